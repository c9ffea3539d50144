/*
 * Blank screen that closes itself: it sets its layout on create and calls finish as soon as it is
 * resumed, before the base resume runs.
 */
package com.cybemex.vva.activity;

import android.os.Bundle;
import android.os.PersistableBundle;

import unnamed.BaseActivity;
import unnamed.LayoutIds;

public class FinishActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstance, PersistableBundle persistentState) {
        super.onCreate(savedInstance, persistentState);
        setContentView(LayoutIds.layout_activity_finish);
    }

    @Override
    protected void onResume() {
        finish();
        super.onResume();
    }
}
