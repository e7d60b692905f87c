/*
 * Checks under Robolectric which recorder hears each start and pause call. Each recorder appends
 * its name and the event to one shared list, so the list shows both the order of the events and
 * who received them.
 */
package com.appnext.d;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video view tells its one listener of start and pause. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackListenerTest {

    private static a.PlaybackListener recorder(final List<String> events, final String name) {
        return new a.PlaybackListener() {
            @Override
            public void onPlay() {
                events.add(name + " play");
            }

            @Override
            public void onPause() {
                events.add(name + " pause");
            }
        };
    }

    @Test
    public void onlyTheLatestListenerHearsStartAndPause() {
        List<String> events = new ArrayList<>();
        a video = new a(RuntimeEnvironment.getApplication());
        video.a(recorder(events, "first"));
        video.start();
        video.a(recorder(events, "second"));
        video.pause();
        video.a(null);
        video.start();
        // Expected: the first recorder's play, then the second recorder's pause; the start after
        // null is passed must add nothing.
        assertEquals(List.of("first play", "second pause"), events);
    }
}
