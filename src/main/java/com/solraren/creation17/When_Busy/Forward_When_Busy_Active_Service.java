/*
 * Collects a ten-character number and fills the dialer with a when-busy forwarding code built from
 * it; the user places the call. onCreate finds the field, phoneCall reads it, and back returns to
 * Forward_When_Busy_Forward_Option.
 */
package com.solraren.creation17.When_Busy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solraren.creation17.R;

import unnamed.BaseActivity;

public class Forward_When_Busy_Active_Service extends BaseActivity {


    /**
     * Set in onCreate; phoneCall reads it and needs onCreate to have run.
     */
    public EditText enterNumber ;

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Forward_When_Busy_Forward_Option.class);
        startActivity(intent);
        // finish() is called explicitly after opening the options screen, so this screen leaves
        // the back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_when_busy_active_service);
        enterNumber = findViewById(R.id.forward_enter_number);
    }



    public void phoneCall(View view) {
        String number = enterNumber.getText().toString();
        // Length is the only check: "12345" or an empty field shows the toast, while any ten
        // characters pass.
        if (number.length() != 10){
            Toast.makeText(getApplicationContext(),"Enter Valid Mobile Number",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only "#" is encoded, to "%23", so for 9876543210 the dialer gets
        // "tel:**67*9876543210%23" without the code being cut at '#'.
        String code = "**67*"+number+ Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+code));
        startActivity(intent);
    }

}
