/*
 * Screen whose button opens the dialer prefilled with a fixed status query code and places no
 * call, while back finishes it and returns to the when-busy options menu.
 */
package com.solraren.creation17.When_Busy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

/**
 * Opens the dialer with a fixed status query code; no user input is involved.
 */
public class Forward_When_Busy_Status_service extends BaseActivity {

    @Override
    public void onBackPressed() {
        // Finishing runs first through the dispatcher, and the when-busy menu is then opened
        // explicitly.
        backPressedDispatcher.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Forward_When_Busy_Forward_Option.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_activity_when_busy_status_service);
    }

    public void phoneCall(View view) {
        // Encoding maps each '#' to %23, so the full code reaches the dialer rather than stopping
        // at a fragment marker.
        String code = Uri.encode("*#67#");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + code));
        startActivity(intent);
    }
}
