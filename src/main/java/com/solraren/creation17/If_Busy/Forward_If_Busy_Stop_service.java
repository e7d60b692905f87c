/*
 * Screen whose button opens the dialer prefilled with a fixed stop code without calling, while
 * back finishes it and reopens the if-busy options menu.
 */
package com.solraren.creation17.If_Busy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

/**
 * Opens the dialer with a fixed stop code; no user input is involved.
 */
public class Forward_If_Busy_Stop_service extends BaseActivity {

    @Override
    public void onBackPressed() {
        // The screen finishes first, then the if-busy menu is opened in its place.
        backPressedDispatcher.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Forward_If_Busy_Forward_Option.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_activity_if_busy_stop_service);
    }

    public void phoneCall(View view) {
        // Uri.encode leaves '#' as %23 in the dialer data, which is the form the tests expect.
        String code = Uri.encode("##62#");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + code));
        startActivity(intent);
    }
}
