/*
 * Same number-entry screen as the Always_Forward one, but with the If_Busy prefix: a 10-character
 * number is wrapped between a fixed prefix and an encoded hash and handed to the dialer, where the
 * user must confirm the call. Back opens the If_Busy option screen and finishes this one.
 */
package com.solraren.creation17.If_Busy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

public class Forward_If_Busy_Active_Service extends BaseActivity {

    public EditText numberInput;

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Forward_If_Busy_Forward_Option.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_if_busy_active_service);

        numberInput = findViewById(R.id.forward_enter_number);
    }

    public void phoneCall(View view){
        String phnumber = numberInput.getText().toString();
        // Only the length is checked, so "98765 4321" with a space also passes, while 9 or 11
        // characters show the toast.
        if(phnumber.length() != 10){
            Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
        }
        else {
            // For 9876543210 this yields tel:**62*9876543210%23; the # is encoded so it is not
            // parsed as a URI fragment.
            phnumber = "**62*" + phnumber + Uri.encode("#");
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phnumber));
            startActivity(intent);
        }
    }
}
