/* Stand-in for the Appnext SDK's internals (not Appnext's code): logs what went wrong. */
package com.appnext.core;

import android.util.Log;

public final class g {

    private g() {
    }

    public static void c(Throwable throwable) {
        Log.e("Appnext", "operation failed", throwable);
    }
}
