package com.appnext.d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that notifies an optional listener after the base start or pause call has run.
 */
public final class a extends VideoView {

    public interface a_2 {
        void onPlay();

        void onPause();
    }

    private a_2 nJ;

    public a(Context context) {
        super(context);
    }

    @Override
    public final void pause() {
        super.pause();

        if (nJ != null) {
            nJ.onPause();
        }
    }

    @Override
    public final void start() {
        super.start();

        if (nJ != null) {
            nJ.onPlay();
        }
    }

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only one listener is kept, and a later call replaces it. Passing null turns notifications
     * off.
     */
    public final void a(a_2 playbackListener) {
        this.nJ = playbackListener;
    }

}
