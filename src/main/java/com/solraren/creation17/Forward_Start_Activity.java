/*
 * Entry screen of the forwarding flow: one tap on the start view opens the choices screen.
 */
package com.solraren.creation17;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.BaseActivity;

/**
 * Start screen: its one control opens the forwarding choices.
 */
public class Forward_Start_Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_start);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start screen is not finished here, so it stays on the back stack under the
                // choices screen.
                startActivity(new Intent(getApplicationContext(), Forward_Select_Option.class));
            }
        });
    }
}
