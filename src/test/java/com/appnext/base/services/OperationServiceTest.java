/*
 * Drives OperationService under Robolectric by starting it with hand-built intents, then judges it
 * by three outputs: local broadcasts caught by listen, log lines under the AppnextOperation tag
 * read back by dispatched, and shared preferences. Each start call runs the service to idle, so
 * the lines after it see all of its work. Robolectric resets preferences and logs between tests,
 * while starts within one test share them.
 */
package com.appnext.base.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The service, started with intents as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class OperationServiceTest {
    /**
     * Used as both the extra's key and its value: the service takes the activity path only when
     * the extra holds this same string, as the config test shows with a different value.
     */
    private static final String DETECTED = "com.appnext.sdk.DETECTED_ACTIVITIES";

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Intent> broadcasts = new ArrayList<>();

    /** Delivers the intent and waits until the service's worker and the main looper are idle. */
    private void start(Intent intent) {
        // Every call builds a fresh service instance, so anything carried from one start to the
        // next within a test lives outside the instance.
        Robolectric.buildService(OperationService.class, intent).create().startCommand(0, 1);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // Idled once more after the loop, because a worker that finishes can post to the main
        // looper after the main looper's turn has passed.
        ShadowLooper.idleMainLooper();
    }

    private static Intent config(String json) {
        return new Intent().putExtra("config_data_obj", json);
    }

    private List<String> dispatched() {
        List<String> actions = new ArrayList<>();
        // Each log message is one dispatched operation, written as "operation " plus its name, in
        // dispatch order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppnextOperation")) {
            actions.add(item.msg);
        }
        return actions;
    }

    private void listen() {
        // Only local broadcasts reach this receiver; the global broadcast path is never listened
        // to.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION"));
    }

    @Test
    public void detectedActivitiesAreBroadcastLocally() {
        listen();
        ArrayList<DetectedActivity> activities = new ArrayList<>();
        activities.add(new DetectedActivity(DetectedActivity.WALKING, 80));
        activities.add(new DetectedActivity(DetectedActivity.STILL, 20));
        // The result goes under the extra name that the service reads it from.
        start(new Intent().putExtra(DETECTED, DETECTED).putExtra(
                "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                new ActivityRecognitionResult(activities, 1000L, 10L)));

        // Exactly one broadcast, carrying both activities, WALKING at 80 and STILL at 20, in
        // order, as a serializable extra.
        assertEquals(1, broadcasts.size());
        assertEquals(activities, broadcasts.get(0).getSerializableExtra("com.appnext.sdk.ACTIVITIES_EXTRA"));
    }

    @Test
    public void detectedActivitiesWithoutAResultSendNothing() {
        listen();
        start(new Intent().putExtra(DETECTED, DETECTED));
        assertTrue(broadcasts.isEmpty());
        // Without a result the service neither broadcasts nor falls through to dispatching.
        assertTrue(dispatched().isEmpty());
    }

    @Test
    public void configIsDispatchedUnderItsActionElseItsKey() {
        start(config("{\"key\":\"sync\"}").putExtra("action", "upload"));
        start(config("{\"key\":\"sync\"}").putExtra(DETECTED, "another value"));
        // First start: the "upload" action wins over the key. Second start: there is no action, so
        // the key "sync" is used, and the non-matching detected extra does not divert it.
        assertEquals(List.of("operation upload", "operation sync"), dispatched());
    }

    @Test
    public void limitedAdTrackingStoresOnlyTheFlag() {
        // With ad tracking limited, the service stores only the lat flag: no last-update entry for
        // the key and no dispatch.
        Settings.Secure.putInt(context.getContentResolver(), "limit_ad_tracking", 1);
        start(config("{\"key\":\"sync\"}"));
        SharedPreferences settings = context.getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
        assertTrue(settings.getBoolean("lat", false));
        assertFalse(settings.contains("sync_lastupdate"));
        assertTrue(dispatched().isEmpty());
    }

    @Test
    public void intervalConfigRunLessThanFourSecondsAgoIsSkippedUnlessMonitoring() {
        String interval = "{\"key\":\"scan\",\"mode\":\"periodic\",\"type\":\"interval\"}";
        start(config(interval));
        start(config(interval));
        String monitoring = "{\"key\":\"watch\",\"mode\":\"monitoring\",\"type\":\"interval\"}";
        start(config(monitoring));
        start(config(monitoring));
        // Two back-to-back periodic scans give one dispatch, because the second falls inside the
        // four-second window; the monitoring watch runs both times.
        assertEquals(List.of("operation scan", "operation watch", "operation watch"), dispatched());
    }

    @Test
    public void missingOrUnreadableConfigDoesNothing() {
        start(new Intent());
        start(config("not json"));
        // Neither a missing extra nor unparsable JSON may throw out of start, and both log
        // nothing.
        assertTrue(dispatched().isEmpty());
    }
}
