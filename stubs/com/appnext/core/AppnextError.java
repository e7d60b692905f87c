/* Stand-in for the Appnext SDK (not Appnext's code): why an ad did not load. */
package com.appnext.core;

public class AppnextError {
    public final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
