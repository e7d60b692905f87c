/* Stand-in for the Appnext SDK's internals (not Appnext's code): keeps the application context. */
package com.appnext.base.a.a;

import android.content.Context;

public final class a {
    private static Context context;

    private a() {
    }

    public static void g(Context context) {
        a.context = context.getApplicationContext();
    }
}
