/*
 * Menu screen for the Always_Forward flow that routes four buttons to the start, stop, status and
 * help screens, with an AdMob interstitial in front of the start and help paths. The interstitial
 * is requested once in onCreate. When a start or help tap finds it loaded, a flag records which
 * path was taken and an AsyncTask shows a please-wait dialog for two seconds before showing the
 * ad. In that branch this class opens no screen itself. When the ad is not loaded, the tap goes
 * straight to the target screen.
 */
package com.solraren.creation17.Always_Forward;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solraren.creation17.Forward_Select_Option;
import com.solraren.creation17.R;

import unnamed.BaseActivity;
import unnamed.ForwardOptionAdListener;

public class Forward_Always_Forward_Option extends BaseActivity implements View.OnClickListener{
    public ImageView startServiceButton;
    public ImageView stopServiceButton;
    public ImageView statusCheckButton;
    public ImageView helpButton;

    public InterstitialAd interstitialAd;

    /**
     * Each flag is set to true just before its ad task starts and is never cleared in this class;
     * the flags are public, so the listener given this activity can reach them.
     */
    public boolean serviceAdShown = false;
    public boolean helpAdShown = false;

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Forward_Select_Option.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_always_forward_option);

        // Loading starts as soon as the screen is created, so the ad can be ready before a button
        // is tapped; isLoaded stays false until loading finishes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intertial_admob));
        interstitialAd.setAdListener(new ForwardOptionAdListener(this));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        startServiceButton = findViewById(R.id.forward_start_service);
        startServiceButton.setOnClickListener(this);

        stopServiceButton = findViewById(R.id.forward_stop_service);
        stopServiceButton.setOnClickListener(this);

        statusCheckButton = findViewById(R.id.status_check);
        statusCheckButton.setOnClickListener(this);

        helpButton = findViewById(R.id.forward_help);
        helpButton.setOnClickListener(this);
    }

    /**
     * onPreExecute shows the dialog on the UI thread, doInBackground waits 2000 ms off the UI
     * thread and dismisses the dialog, and onPostExecute shows the interstitial back on the UI
     * thread; the steps are the same as StartAdTask and only the button that starts it differs.
     */
    public class HelpAdTask extends AsyncTask<String, Void, Object> // doInBackground returns string
    {
        public ProgressDialog progressDialog;
        public Activity activity;

        public HelpAdTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Object doInBackground(String... params) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Thread.interrupted();
            }
            // progressDialog was assigned in onPreExecute, which AsyncTask runs before
            // doInBackground, so it is set by the time this line runs.
            progressDialog.dismiss();
            return "Executed";
        }

        @Override
        public void onPostExecute(Object result) {
            // Reached only when isLoaded was true at tap time, after the two-second wait.
            interstitialAd.show();
        }

        @Override
        public void onPreExecute() {
            progressDialog = ProgressDialog.show(activity, "Please wait ", "Ads is loading...");
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Same steps as HelpAdTask, started by the start-service button instead.
     */
    public class StartAdTask extends AsyncTask<String, Void, Object> // doInBackground returns string
    {
        public ProgressDialog progressDialog;
        public Activity activity;

        public StartAdTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Object doInBackground(String... params) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Thread.interrupted();
            }
            progressDialog.dismiss();
            return "Executed";
        }

        @Override
        public void onPostExecute(Object result) {
            interstitialAd.show();
        }

        @Override
        public void onPreExecute() {
            progressDialog = ProgressDialog.show(activity, "Please wait ", "Ads is loading...");
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }

    @Override
    public void onClick(View v) {
         // Each id matches one of the four buttons registered in onCreate; any other view matches
         // no case and nothing happens.
         switch (v.getId()){
             case R.id.forward_start_service:
                 // The ad path is taken only when the ad is already loaded; otherwise the user
                 // goes straight to the number-entry screen without waiting.
                 if(interstitialAd.isLoaded()){
                     serviceAdShown = true;
                     new StartAdTask(Forward_Always_Forward_Option.this).execute();
                 }
                 else
                 {
                     Intent intent = new Intent(getApplicationContext(), Forward_Always_Active_Service.class);
                     startActivity(intent);
                 }
                 break;
             case R.id.forward_stop_service:
                 Intent intent = new Intent(getApplicationContext(), Forward_Always_Stop_service.class);
                 startActivity(intent);
                 break;
             case R.id.status_check:
                 // Reuses the intent variable declared in the previous case, since all switch
                 // cases share one scope; it is assigned afresh here before use.
                 intent = new Intent(getApplicationContext(), Forward_Always_Status_service.class);
                 startActivity(intent);
                 break;
             case R.id.forward_help:
                 // Same choice as the start button: the ad task runs only if loaded, otherwise the
                 // help screen opens directly.
                 if(interstitialAd.isLoaded()){
                     helpAdShown = true;
                     new HelpAdTask(Forward_Always_Forward_Option.this).execute();
                 }
                 else
                 {
                     Intent intent2 = new Intent(getApplicationContext(), Forward_Always_help.class);
                     startActivity(intent2);
                 }
                 break;
         }
    }
}
