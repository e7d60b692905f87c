/* Stand-in for the Appnext SDK's internals (not Appnext's code): its settings, in SharedPreferences. */
package com.appnext.base.b;

import android.content.Context;
import android.content.SharedPreferences;

public final class i {
    private static final i INSTANCE = new i();

    private SharedPreferences preferences;

    private i() {
    }

    public static i cG() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
