/* Stand-in for the Appnext SDK's internals (not Appnext's code): keeps the application context. */
package com.appnext.base.b;

import android.content.Context;

public final class d {
    private static Context context;

    private d() {
    }

    public static void init(Context context) {
        d.context = context.getApplicationContext();
    }
}
