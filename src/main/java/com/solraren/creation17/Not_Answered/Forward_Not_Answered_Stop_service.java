/*
 * Screen whose button opens the dialer prefilled with a fixed stop code and places no call, while
 * back finishes it and returns to the not-answered options menu.
 */
package com.solraren.creation17.Not_Answered;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

/**
 * Opens the dialer with a fixed stop code; no user input is involved.
 */
public class Forward_Not_Answered_Stop_service extends BaseActivity {

    @Override
    public void onBackPressed() {
        // Activity's default handling finishes the screen, and the not-answered menu is then
        // started by hand.
        backPressedDispatcher.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Forward_Not_Answered_Forward_Option.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_activity_not_answered_stop_service);
    }

    public void phoneCall(View view) {
        // The '#' characters become %23 after encoding, so the code is not split off as a URI
        // fragment.
        String code = Uri.encode("##61#");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + code));
        startActivity(intent);
    }
}
