/*
 * Transparent activity that receives an assist payload as JSON, turns it into a model, and then
 * either shows the overlay-permission dialog or launches the assist flow at once. In onCreate it
 * hands itself and the model to the shared AssistiveUtils singleton. When the user returns,
 * onActivityResult (request codes 1023 and 1024) or the launcher callback checks overlay
 * permission and the accessibility service, then launches the assist or starts the overlay and
 * finishes. The static serviceDetected flag keeps the 1024 path and the launcher path from
 * launching again once either has done so.
 */
package com.pelvatix.mips.mobilefirst.dhc.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.vz.assisttouch.model.AssistBean;

import unnamed.AssistiveUtils;
import unnamed.DiagLog;
import unnamed.R;

/**
 * DHCMobibleFirstAssistiveMainActivity to handle Assist Overlay permission dialogs.
 */
public class DHCMobibleFirstAssistiveMainActivity extends FragmentActivity {
    /**
     * The assist model.
     */
    private AssistBean assistModel;
    /**
     * The assistive util.
     */
    private AssistiveUtils assistiveUtils;
    /**
     * The start activity for result.
     */
    public ActivityResultLauncher<Intent> startActivityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object o) {
            // The raw-typed callback receives an Object, so it is cast to ActivityResult before
            // handling.
            handleActivityResult((ActivityResult) o);
        }

        public void handleActivityResult(ActivityResult result) {
            DiagLog.logSelfDebug("DHCMobibleFirstAssistiveMainActivity registerForActivityResult requestCode " + result.getResultCode());

            // Ignores the result code and only asks whether the accessibility service is now
            // enabled. The flag is set before launching so a later callback in the same process
            // does not launch a second time.
            if (AssistiveUtils.isAccessibilityServiceEnabled(getApplicationContext(), "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService") && !AssistiveUtils.serviceDetected) {
                AssistiveUtils.serviceDetected = true;
                assistiveUtils.launchAssist(assistModel, true);
            }
            // Finishes whatever the outcome, launched or not.
            finish();
        }
    });

    /**
     * launch assist overlay.
     *
     * @param bundle the bundle
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        DiagLog.logSelfDebug("DHCMobibleFirstAssistiveMainActivity start ");
        setContentView(R.layout.dhc_mf_assistive_transperent_layout);
        // Makes the window background transparent so only the dialogs or overlays started below
        // are visible over the previous screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Intent i = getIntent();
        if (i.hasExtra("assist_json")) {

            String jData = i.getStringExtra("assist_json");
            Gson mGson = new Gson();
            DiagLog.logSelfDebug("DHCMobibleFirstAssistiveMainActivity json data " + jData);

            // Gson returns null for empty JSON input. In that case nothing further runs and the
            // activity stays open without finishing.
            assistModel = mGson.fromJson(jData, AssistBean.class);

            if (assistModel != null) {
                // Points the singleton at this activity and model, so its dialog and launch
                // helpers use the same payload as the result handlers below.
                assistiveUtils = AssistiveUtils.getInstance(this);
                assistiveUtils.setActivity(this);
                assistiveUtils.setAssistModel(assistModel);

                // Overlay permission is a runtime check only from API 23 (M). Below that, or once
                // permission is granted, the assist launches straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getApplicationContext())) {
                    assistiveUtils.showOverlayPermissionDialog(this);
                } else {
                    assistiveUtils.launchAssist(assistModel, true);
                }
            }

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            DiagLog.logSelfDebug("DHCMobibleFirstAssistiveMainActivity onActivityResult requestCode " + requestCode + " resultCode " + resultCode);
            super.onActivityResult(requestCode, resultCode, data);
            boolean serviceEnabled = AssistiveUtils.isAccessibilityServiceEnabled(this, "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService");

            switch (requestCode) {
                // For request 1024 the assist launches only if the accessibility service is now
                // enabled and no earlier callback has already set serviceDetected.
                case 1024:
                    if (serviceEnabled) {
                        if (!AssistiveUtils.serviceDetected) {
                            AssistiveUtils.serviceDetected = true;
                            assistiveUtils.launchAssist(assistModel, true);
                        }
                    }
                    finish();
                    break;
                // For 1023, overlay permission decides. With it, launchAssist runs if the
                // accessibility service is on, otherwise startOverlay runs. Without it nothing
                // launches, and the activity finishes in every case.
                case 1023:
                    if (Settings.canDrawOverlays(this)) {
                        if (serviceEnabled) {
                            assistiveUtils.launchAssist(assistModel, true);
                        } else {
                            assistiveUtils.startOverlay(assistModel, true);
                        }
                    }
                    finish();
                    break;
            }
        } catch (Exception e) {
            // Any failure in the handlers is only logged, and finish is skipped in that case.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }


    }


}
