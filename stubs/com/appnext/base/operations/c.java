/*
 * Stand-in for the Appnext SDK's internals (not Appnext's code): runs an operation, which here
 * stamps when its config last ran (the stamp that OperationService's throttle reads) and logs it.
 */
package com.appnext.base.operations;

import android.os.Bundle;
import android.util.Log;

import com.appnext.base.b.i;

public final class c {
    private static final String TAG = "AppnextOperation";
    private static final c INSTANCE = new c();

    private c() {
    }

    public static c bG() {
        return INSTANCE;
    }

    public void a(String action, com.appnext.base.a.b.c config, Bundle bundle) {
        i.cG().putLong(config.getKey() + "_lastupdate", System.currentTimeMillis());
        Log.i(TAG, "operation " + action);
    }
}
