/* Stand-in for the Appnext SDK (not Appnext's code). */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
