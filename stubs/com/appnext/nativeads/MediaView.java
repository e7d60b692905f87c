/* Stand-in for the Appnext SDK (not Appnext's code): the area where an ad's media would play. */
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private boolean autoPlay = true;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPLay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
