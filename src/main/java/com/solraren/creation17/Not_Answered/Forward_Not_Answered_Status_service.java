/*
 * Fills the dialer with a fixed query code for not-answered forwarding; back returns to
 * Forward_Not_Answered_Forward_Option.
 */
package com.solraren.creation17.Not_Answered;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

public class Forward_Not_Answered_Status_service extends BaseActivity {

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen before the options screen opens.
        backPressedDispatcher.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Forward_Not_Answered_Forward_Option.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_activity_not_answered_status_service);
    }

    public void phoneCall(View view) {
        // Encoding turns each '#' into "%23", giving "*%2361%23", so Uri.parse keeps the whole
        // code instead of cutting it at the first '#'.
        String code = Uri.encode("*#61#");
        Intent ussdIntent = new Intent(Intent.ACTION_DIAL);
        ussdIntent.setData(Uri.parse("tel:" + code));
        startActivity(ussdIntent);
    }
}
