/*
 * Collects a ten-character number and fills the phone dialer with a call-forwarding code built
 * from it; the user still places the call. The input field is found in onCreate and read in
 * phoneCall, which has the View parameter of a click handler; back returns to
 * Forward_Not_Answered_Forward_Option.
 */
package com.solraren.creation17.Not_Answered;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

public class Forward_Not_Answered_Active_Service extends BaseActivity {

    /**
     * Assigned in onCreate, so phoneCall relies on onCreate having run first.
     */
    public EditText enterNumber ;

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen, so it does not stay under the options screen.
        backPressedDispatcher.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Forward_Not_Answered_Forward_Option.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_not_answered_active_service);
        enterNumber = findViewById(R.id.forward_enter_number);
    }


    public void phoneCall(View view) {
        String number = enterNumber.getText().toString();
        // Only the length is checked, so any ten characters pass; an empty field has length 0 and
        // gets the toast, as does "98765".
        if (number.length() != 10){
            Toast.makeText(getApplicationContext(),"Enter Valid Mobile Number",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the tail is encoded, so its '#' becomes "%23" and is not read as a URI fragment;
        // for 9876543210 the data is "tel:**61*9876543210**10%23".
        String code = "**61*"+number+ Uri.encode("**10#");
        // ACTION_DIAL only opens the dialer with the code filled in, so no call permission is
        // needed here.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+code));
        startActivity(intent);
    }

}
