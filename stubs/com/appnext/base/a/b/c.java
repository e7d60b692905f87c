/* Stand-in for the Appnext SDK's internals (not Appnext's code): one operation's config. */
package com.appnext.base.a.b;

public final class c {
    private final String key;
    private final String mode;
    private final String type;

    public c(String key, String mode, String type) {
        this.key = key;
        this.mode = mode;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    /** The mode, such as "monitoring". */
    public String bf() {
        return mode;
    }

    /** The type, such as "interval". */
    public String bh() {
        return type;
    }
}
