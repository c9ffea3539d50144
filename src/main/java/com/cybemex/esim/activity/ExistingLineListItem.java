/*
 * Activity that only inflates the device row layout also used by ExistingLineList's adapter.
 */
package com.cybemex.esim.activity;

import android.os.Bundle;

import com.cybemex.esim.R;

public class ExistingLineListItem extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_line_list_item);
    }
}
