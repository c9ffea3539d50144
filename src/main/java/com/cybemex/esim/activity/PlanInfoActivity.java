/*
 * Shows a confirmation screen for adding a payment plan and, on confirmation, asks
 * ActivateDevicePresenter to activate the device. onCreate reads a GetPlanResponse from the
 * "param" intent extra and shows the page message that PageManager returns, rendered as HTML.
 * onClick then decides what to do from that response, the click source and GetPlanPresenter's
 * stored request. Any button other than OK closes the screen.
 */
package com.cybemex.esim.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.request.ActivateDeviceRequest;
import com.cybemex.esim.common.server.response.GetPlanResponse;
import com.cybemex.esim.presenter.ActivateDevicePresenter;
import com.cybemex.esim.presenter.GetPlanPresenter;
import com.cybemex.esim.util.EsimLog;

public class PlanInfoActivity extends BaseActivity implements  View.OnClickListener{

    private static final String TAG = PlanInfoActivity.class.getSimpleName();
    ProgressDialog dialog;
    private GetPlanResponse getPlanResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The extras must use the app's class loader before the Parcelable is read back; otherwise
        // unmarshalling GetPlanResponse can fail.
        intent.setExtrasClassLoader(GetPlanResponse.class.getClassLoader());
        // This is null when the caller sent no "param" extra; onClick checks for that case.
        getPlanResponse = (GetPlanResponse) intent.getParcelableExtra("param");
        setContentView(R.layout.activity_plan_info);
        EsimLog.d(TAG);


        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);

        TextView msg_text = (TextView) findViewById(R.id.msg_text);
        String pageMessage = PageManager.getInstance().getPhonePageMessage("confirm_add_payment_plan");
        // A null or empty server message falls back to the bundled string, so the screen always
        // has text.
        if (TextUtils.isEmpty(pageMessage)) {
            pageMessage = getResources().getString(R.string.esim_plan_info_temp);
        }
        msg_text.setText(Html.fromHtml(pageMessage));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_btn) {
            if (getPlanResponse == null) {
                EsimLog.d(TAG, "get plan response null");
                finish();
                return;
            }
            // Only status code 0 goes on to activation; every other value closes the screen.
            if (getPlanResponse.getStatusCode() == 0) {
                // If GetPlanPresenter holds no request, nothing is sent and the screen stays open.
                if (GetPlanPresenter.getInstance(PlanInfoActivity.this).getGetPlanRequest() != null) {
                    ActivateDeviceRequest request = new ActivateDeviceRequest();
                    request.setDeliverBucket(1);
                    // The activity does not finish here, so it stays visible while activation
                    // runs.
                    ActivateDevicePresenter.getInstance(PlanInfoActivity.this).activateDevice(request, true, false);

                }
            } else {
                EsimLog.d(TAG, "get plan response status code: 1");
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
