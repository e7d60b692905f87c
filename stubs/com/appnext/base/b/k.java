/* Stand-in for the Appnext SDK's internals (not Appnext's code). */
package com.appnext.base.b;

import android.content.Context;
import android.provider.Settings;

public final class k {

    private k() {
    }

    /** Whether the user limited ad tracking on the device. */
    public static boolean p(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 1;
    }
}
