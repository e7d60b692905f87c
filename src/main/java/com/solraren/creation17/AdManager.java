/*
 * Static-only helper whose one call asks the Java runtime to run garbage collection.
 */
package com.solraren.creation17;

/**
 * Frees what the ad screens held once the user leaves them.
 */
public final class AdManager {

    private AdManager() {
    }

    public static void release() {
        System.gc();
    }
}
