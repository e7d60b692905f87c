/* Stand-in for the Appnext SDK (not Appnext's code): there is no SDK to set up. */
package com.appnext.base;

import android.content.Context;

public final class Appnext {

    private Appnext() {
    }

    public static void init(Context context) {
    }
}
