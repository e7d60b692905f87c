/*
 * An IntentService that handles each intent on its worker thread and routes it down one of two
 * paths. Intents whose extras carry the detected-activities marker are read as Google Play
 * activity recognition results and rebroadcast inside the app. All other intents are parsed into a
 * config object and handed to the operations dispatcher. That config path first runs three init
 * calls, then may stop early on k.p, on a missing config or on a recent update, and catches any
 * Throwable through g.c.
 */
package com.appnext.base.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.appnext.base.a.b.c;
import com.appnext.base.b.d;
import com.appnext.base.b.e;
import com.appnext.base.b.i;
import com.appnext.base.b.k;
import com.appnext.core.g;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OperationService extends IntentService {

	private static final String TAG = OperationService.class.getSimpleName();

	public OperationService() {
		// IntentService uses this name for its worker thread.
		super(OperationService.class.getName());
	}

	// true when the intent carries an activity recognition result
	private static boolean isActivityRecognitionResult(final Intent intent){
		if(intent == null){
			return false;
		}
		Bundle extras = intent.getExtras();
		if(extras == null){
			return false;
		}

		String detectedActivityKey = extras.getString("com.appnext.sdk.DETECTED_ACTIVITIES");
		// The marker is recognised when the extra's value equals its own key, so a missing extra
		// or any other value sends the intent to runOperation.
		if(detectedActivityKey == null || !detectedActivityKey.equals("com.appnext.sdk.DETECTED_ACTIVITIES")){
			return false;
		}
		return true;
	}

	private void runOperation(final Intent intent){
		try {

			// These init calls run before any early return, so i.cG() can take the "lat" write
			// below.
			i.cG().init(this.getApplicationContext());
			d.init(this.getApplicationContext());
			com.appnext.base.a.a.a.g(this.getApplicationContext());

			// check if adv id is limited
			if (k.p(this.getApplicationContext())) {
				// When k.p is true, the flag is stored and the config is never parsed or
				// dispatched.
				i.cG().putBoolean("lat", true);
				return;
			}

			String configJson = null;
			String action = null;
			Bundle bundle = null;
			c config = null;

			// A null intent leaves config null, so the method returns at the next check without
			// dispatching.
			if (intent != null) {
				configJson = intent.getStringExtra("config_data_obj");
				action = intent.getStringExtra("action");
				bundle = intent.getExtras();
				e.cz();
				config = e.av (configJson);
			}
			if (config == null){
				return;
			}

			// skip interval operations that were updated less than 4 seconds ago
			String  mode = config.bf ();
			// The throttle applies only when mode is non-null, is not "monitoring"
			// (case-insensitive), and bh() equals "interval" ignoring case.
			if (mode != null && !mode.equalsIgnoreCase ("monitoring") && "interval".equalsIgnoreCase (config.bh())) {
				// A missing timestamp defaults to 0, so a first run is never skipped; with a
				// stored 10000 and now 12500 the gap is 2500, under 4000, so the intent is
				// dropped.
				long  sinceLastUpdate = System.currentTimeMillis () - i.cG ().getLong (config.getKey () + "_lastupdate", 0);
				if (sinceLastUpdate < 4 * 1000) {
					return;
				}
			}

			if (action == null) {
				// Without an "action" extra, the config key serves as the action name.
				action = config.getKey();
			}
			com.appnext.base.operations.c.bG().a(action, config, bundle);
		} catch (Throwable e) {
			g.c(e);
		}
	}

	private void broadcastDetectedActivities(final Intent intent){
		ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
		if (result == null) return;

		ArrayList<DetectedActivity> activities = (ArrayList<DetectedActivity>) result.getProbableActivities();
		if (activities != null) {
			Intent detectedActivityIntent = new Intent("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");
			detectedActivityIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA", activities);
			// The list goes only to receivers registered with LocalBroadcastManager for this
			// action in this process.
			LocalBroadcastManager.getInstance(this).sendBroadcast(detectedActivityIntent);
		}
	}

	@Override
	public void onHandleIntent(Intent intent) {
		if(!isActivityRecognitionResult(intent)){
			runOperation(intent);
		}else{
			broadcastDetectedActivities(intent);
		}
	}
}
