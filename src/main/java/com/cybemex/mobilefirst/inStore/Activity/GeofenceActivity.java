/*
 * Builds its layout in code with no layout resource: a vertical column of three buttons, each
 * bound to one GeofenceRegistrationService action. A tap sends an Intent carrying that action
 * through enqueueWork, so the fetching, re-plotting or removal runs in the service and not on this
 * screen. The screen keeps no state of its own, so recreating it loses nothing.
 */
package com.cybemex.mobilefirst.inStore.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;

/**
 * Developer test screen of the in-store geofences: fetches the store fences, plots the stored
 * ones again, or removes them all, through GeofenceRegistrationService.
 */
public class GeofenceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addButton(root, R.string.geofence_test_get, GeofenceRegistrationService.ACTION_GEOFENCE_GET_FENCES);
        addButton(root, R.string.geofence_test_replot, GeofenceRegistrationService.ACTION_REPLOT_FENCES);
        addButton(root, R.string.geofence_test_remove_all, GeofenceRegistrationService.ACTION_GEOFENCE_REMOVE_ALL_FENCES);
        setContentView(root);
    }

    /**
     * The listener captures action, which is why it is final. label is a string resource id,
     * passed straight to setText.
     */
    private void addButton(LinearLayout root, int label, final String action) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GeofenceActivity.this, GeofenceRegistrationService.class);
                intent.setAction(action);
                GeofenceRegistrationService.enqueueWork(GeofenceActivity.this, intent);
            }
        });
        root.addView(button);
    }
}
