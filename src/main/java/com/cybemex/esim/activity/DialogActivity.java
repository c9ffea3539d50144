/*
 * Shows the activity_dialog layout as its screen, with no logic beyond the base activity.
 */
package com.cybemex.esim.activity;

import android.os.Bundle;

import com.cybemex.esim.R;

public class DialogActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
    } 
}
