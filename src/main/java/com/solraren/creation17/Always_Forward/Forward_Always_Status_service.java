/*
 * Opens the dialer prefilled with a fixed status code for Always_Forward; back returns to the
 * Always_Forward option screen.
 */
package com.solraren.creation17.Always_Forward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

public class Forward_Always_Status_service extends BaseActivity {

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Forward_Always_Forward_Option.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_activity_always_status_service);
    }

    public void phoneCall(View view){
        // Uri.encode leaves * unescaped but turns each # into %23, giving *%2321%23, so the hashes
        // survive URI parsing instead of starting a fragment.
        String phnumber = Uri.encode("*#21#");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+phnumber));
        startActivity(intent);
    }
}
