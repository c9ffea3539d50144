/*
 * Shows either the result of a VoLTE provisioning attempt or a review screen for feature changes,
 * chosen from two intent extras. onCreate reads the message from "reponseMessage" and the code
 * from "respnose". Code 12007 loads the review layout with add and remove lists. Any other code
 * loads the result layout, and codes 0 and 12006 also write allow_volte_provisioning as 1 into
 * system settings. On the review screen, yes adds a confirmation flag to the static
 * VoLTETNC.deviceObject and starts a VolteValidateTask, or swaps to the result layout with a
 * network error when there is no coverage.
 */
package com.cybemex.hss.mvm.phone.volte;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;

import unnamed.AppResourceIds2.LayoutResourceIds;
import unnamed.AppResourceIds2.StringResourceIds;
import unnamed.AppResourceIds2.ViewResourceIds;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.VolteValidateTask;

public class VoLTEResult extends Activity implements View.OnClickListener {
    String TAG = VoLTEResult.class.getSimpleName();
    /**
     * HTML text shown on either screen. It is null if the caller sent none.
     */
    String msg = null;
    /**
     * Selects the screen. It is 0 when the extra is absent.
     */
    int responseID;
    private Button ok;
    private Button back;
    private Button mvm;
    private Button yes;
    private Button no;
    private TextView tv;
    private TextView AFeatures;
    private TextView RFeatures;
    private TextView extraMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();

        try {
            if (i != null) {
                FileLogger2.debug(TAG, " caller is not null");
                msg = i.getStringExtra("reponseMessage");
                // A missing "respnose" extra yields 0, which takes the success branch below and
                // writes the setting.
                responseID = i.getIntExtra("respnose", 0);

                FileLogger2.debug(TAG,
                        "msg " + msg + " responseID " + responseID);
                if (responseID == 12007) {
                    // review screen for the features to add and remove
                    setContentView(LayoutResourceIds.volteformreview);
                    yes = (Button) findViewById(ViewResourceIds.yes);
                    no = (Button) findViewById(ViewResourceIds.no);
                    AFeatures = (TextView) findViewById(ViewResourceIds.AFeatures);
                    RFeatures = (TextView) findViewById(ViewResourceIds.RFeatures);
                    extraMsg = (TextView) findViewById(ViewResourceIds.extramsg);
                    String addList = i.getStringExtra("addFeature");
                    String removeList = i.getStringExtra("removeFeature");
                    LinearLayout add = (LinearLayout) findViewById(ViewResourceIds.add);
                    LinearLayout remove = (LinearLayout) findViewById(ViewResourceIds.remove);
                    // Each block stays hidden unless its extra was sent and its TextView exists in
                    // the layout. The text shown is whatever formatPackageList returns for the raw
                    // extra.
                    if (addList != null && AFeatures != null) {
                        add.setVisibility(View.VISIBLE);
                        AFeatures.setText(DeviceUtils5
                                .formatPackageList(addList).toString());
                    }

                    if (removeList != null && RFeatures != null) {
                        remove.setVisibility(View.VISIBLE);
                        RFeatures.setText(DeviceUtils5
                                .formatPackageList(removeList).toString());
                    }

                    // Blank or whitespace-only messages leave the extra text hidden. Others are
                    // rendered as HTML.
                    if (msg != null && !msg.trim().isEmpty() && extraMsg != null) {
                        extraMsg.setVisibility(View.VISIBLE);
                        extraMsg.setText(Html.fromHtml(msg));
                    }

                    yes.setOnClickListener(this);
                    no.setOnClickListener(this);
                } else {
                    setContentView(LayoutResourceIds.volteresult);
                    // Only codes 0 and 12006 take this branch. VoLTETNC passes 2 or 3, which show
                    // the message without touching settings.
                    if (responseID == 0
                            || responseID == 12006) {
                        // success case
                        FileLogger2.debug(TAG, "response success");
                        try {
                            // Writing Settings.System needs the write-settings permission. A
                            // failure is only logged, and the result screen is still shown.
                            Settings.System.putInt(getApplicationContext()
                                            .getContentResolver(),
                                    "allow_volte_provisioning", 1);
                            FileLogger2.debug(TAG, "settings set");
                        } catch (Exception e1) {
                            FileLogger2.debug(TAG,
                                    "Exception in msg modifying settings--");
                        }
                    }
                    ok = (Button) findViewById(ViewResourceIds.ok);
                    tv = (TextView) findViewById(ViewResourceIds.responseMessage);
                    ok.setOnClickListener(this);
                    // A null or empty message leaves tv as the layout defines it.
                    if (msg != null && !msg.isEmpty() && tv != null) {
                        FileLogger2.debug(TAG, " msg is " + msg);
                        tv.setText(Html.fromHtml(msg));
                    }
                }
                // back and mvm are looked up after either setContentView, so both layouts must
                // contain these ids.
                back = (Button) findViewById(ViewResourceIds.back);
                mvm = (Button) findViewById(ViewResourceIds.mvm);
                back.setOnClickListener(this);
                mvm.setOnClickListener(this);
            } else {
                FileLogger2.debug(TAG, " caller is null");
            }
        } catch (Exception e) {
            // Any exception while building the screen ends here and is only logged. The activity
            // stays open on whatever content was set before the failure.
            FileLogger2.debug(TAG, " intent called from unknown source "
                    + e.toString());
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // no on the review screen just closes it, the same as ok and back.
        if (id == ViewResourceIds.ok || id == ViewResourceIds.no
                || id == ViewResourceIds.back) {
            finish();
        } else if (id == ViewResourceIds.mvm) {
            // Implicit intent for a fixed custom action. FLAG_ACTIVITY_NEW_TASK starts the target
            // in its own task.
            Intent intent = new Intent();
            intent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (id == ViewResourceIds.yes) {
            // user confirmed the review, send the feature change to the network
            try {
                // The confirmed change is sent only with direct coverage. Otherwise the network
                // error is shown in place of the review screen.
                if (DeviceUtils5.isDirectCoverageAvailable(getApplicationContext())) {
                    FileLogger2.debug(TAG, " network available so remove add features");
                    // deviceObject is the static object that VoLTETNC.sendRequest builds, so that
                    // screen must have run in this process first. The flag is added to that same
                    // object before the task starts.
                    VoLTETNC.deviceObject.put("userFomReviewConfirm", "true");
                    VolteValidateTask validateTask = new VolteValidateTask(
                            VoLTEResult.this);
                    validateTask.execute();
                } else {
                    FileLogger2.debug(TAG, " no network so cant add or remove features");
                    // setContentView discards the review views, so each button is looked up and
                    // wired again. The earlier references point to the discarded layout.
                    setContentView(LayoutResourceIds.volteresult);
                    ok = (Button) findViewById(ViewResourceIds.ok);
                    ok.setOnClickListener(this);
                    back = (Button) findViewById(ViewResourceIds.back);
                    mvm = (Button) findViewById(ViewResourceIds.mvm);
                    back.setOnClickListener(this);
                    mvm.setOnClickListener(this);
                    tv = (TextView) findViewById(ViewResourceIds.responseMessage);
                    if (tv != null) {
                        tv.setText(getResources().getString(
                                StringResourceIds.NETWORK_ERROR));
                    }
                }
            } catch (JSONException e) {
                // If put throws, the tap has no visible effect beyond this log entry.
                FileLogger2.debug(TAG, " Exception in calling network intent" + e.toString());

            }
        }

    }
}
