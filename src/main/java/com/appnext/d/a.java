/*
 * A VideoView that reports playback to one optional listener: start() and pause() run the
 * superclass first, then notify.
 */
package com.appnext.d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class a extends VideoView {

    public interface PlaybackListener {
        void onPlay();

        void onPause();
    }

    /**
     * Only one listener is held; a(...) replaces any earlier one, and null turns callbacks off.
     */
    private PlaybackListener playbackListener;

    public a(Context context) {
        super(context);
    }

    @Override
    public final void pause() {
        super.pause();

        if (playbackListener != null) {
            // The listener hears every pause() call, since no playback state is checked here.
            playbackListener.onPause();
        }
    }

    @Override
    public final void start() {
        super.start();

        if (playbackListener != null) {
            playbackListener.onPlay();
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

    public final void a(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

}
