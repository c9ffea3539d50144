package com.cybemex.hss.datameter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cybemex.hss.myverizon.R;

import unnamed.DataMeterWidgetUtil;

/**
 * Developer test screen of the data meter widgets: asks both widgets to refresh their usage, as
 * their own refresh button does.
 */
public class DataMeterTestScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button refresh = new Button(this);
        refresh.setText(R.string.datameter_test_refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataMeterWidgetUtil.refreshAllWidgets(DataMeterTestScreenActivity.this);
            }
        });
        root.addView(refresh);
        setContentView(root);
    }
}
