/* Stand-in for the Appnext SDK's internals (not Appnext's code): reads operation configs. */
package com.appnext.base.b;

import com.appnext.base.a.b.c;

import org.json.JSONException;
import org.json.JSONObject;

public final class e {
    private static final e INSTANCE = new e();

    private e() {
    }

    public static e cz() {
        return INSTANCE;
    }

    /** The config that the JSON holds (fields key, mode, type), or null for null or unreadable JSON. */
    public static c av(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new c(object.optString("key", null), object.optString("mode", null),
                    object.optString("type", null));
        } catch (JSONException ex) {
            return null;
        }
    }
}
