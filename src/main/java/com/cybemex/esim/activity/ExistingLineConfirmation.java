/*
 * Shows a confirmation screen for one existing device chosen for activation, reading both the
 * chosen device and the full device list from the launching intent. The message text comes from
 * PageManager under "confirm_available_number", with "#number" replaced by the device MDN and
 * rendered as HTML. Each of the three buttons hands off to ExistingLinePresenter: move the chosen
 * line, show the whole list again, or show progress and then relaunch.
 */
package com.cybemex.esim.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.ExistingLineDeviceDetails;
import com.cybemex.esim.presenter.ExistingLinePresenter;
import com.cybemex.esim.presenter.UiPresenter;
import com.cybemex.esim.util.EsimLog;

import java.util.ArrayList;

public class ExistingLineConfirmation extends BaseActivity implements View.OnClickListener {

    private static final String TAG = ExistingLineConfirmation.class.getSimpleName();
    /**
     * Extra key for the chosen device as a Parcelable; onCreate dereferences it right away, so
     * every launch of this screen must supply it.
     */
    public static final String INTENT_EXTRA_SELECTED_DEVICE = "com.cybemex.esim.activity.ExistingLineConfirmation.SELECTED_DEVICE";
    private Button mStartActivating;
    private Button mUseDifferentNumber;
    private Button mCancel;
    private TextView mMessageText;
    /**
     * Kept only so the "use different number" button can hand the same list back to the presenter;
     * it is null if the intent carries no list and is passed on as is.
     */
    private ArrayList<ExistingLineDeviceDetails> mExistingLineDeviceList;
    private ExistingLineDeviceDetails mExistingLineDeviceDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_line_confirmation);
        mExistingLineDeviceDetails = getIntent().getParcelableExtra(INTENT_EXTRA_SELECTED_DEVICE);
        mExistingLineDeviceList = getIntent().getParcelableArrayListExtra(ExistingLineOptions.INTENT_EXTRA_EXISTING_DEVICES_LIST);
        EsimLog.d(TAG, "Selected Device Mdn = " + mExistingLineDeviceDetails.getDeviceMdn());
        EsimLog.d(TAG, "mExistingLineDeviceList = " + mExistingLineDeviceList);

        mMessageText = (TextView) findViewById(R.id.msg_text);
        mStartActivating = (Button) findViewById(R.id.start_activating);
        mUseDifferentNumber = (Button) findViewById(R.id.use_diff_num);
        mCancel = (Button) findViewById(R.id.cancel);

        mStartActivating.setOnClickListener(this);
        mUseDifferentNumber.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        String msg = PageManager.getInstance().getPhonePageMessage("confirm_available_number");
        // A null or empty page message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(msg)) {
            // Every occurrence of "#number" is replaced, e.g. "Use #number?" with MDN 5551234567
            // becomes "Use 5551234567?", before HTML parsing.
            String text = msg.replaceAll("#number", mExistingLineDeviceDetails.getDeviceMdn());
            CharSequence formatted = Html.fromHtml(text);
            mMessageText.setText(formatted);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_activating:
                ExistingLinePresenter.getInstance(this).moveLine(mExistingLineDeviceDetails);
                break;
            case R.id.use_diff_num:
                ExistingLinePresenter.getInstance(this).displayExistingDevices(mExistingLineDeviceList, this);
                break;
            case R.id.cancel:
                // The progress screen is requested before the relaunch call, so it is up while the
                // presenter works.
                UiPresenter.getInstance(this).showProgressScreen();
                ExistingLinePresenter.getInstance(this).relaunchExistingLine();
                break;
        }
    }
}
