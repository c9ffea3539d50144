/*
 * Offers three choices for an existing plan: add a new line, pick an existing line, or close. The
 * device list arrives in the intent and is forwarded unchanged to
 * ExistingLinePresenter.displayExistingDevices when the existing-line button is pressed. The other
 * two buttons need no list.
 */
package com.cybemex.esim.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.ExistingLineDeviceDetails;
import com.cybemex.esim.presenter.ExistingLinePresenter;

import java.util.ArrayList;

public class ExistingLineOptions extends BaseActivity implements View.OnClickListener {

    /**
     * Public so ExistingLineList and ExistingLineConfirmation read the list under the same key.
     */
    public static final String INTENT_EXTRA_EXISTING_DEVICES_LIST = "com.cybemex.esim.activity.ExistingLineOptions.INTENT_EXTRA_EXISTING_DEVICES_LIST";
    private Button mAddNewLine, mUseExistingLine, mClose;
    private TextView mMessageText;
    private ArrayList<ExistingLineDeviceDetails> mExistingLineDeviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_line_options);
        mMessageText = (TextView) findViewById(R.id.msg_text);

        mAddNewLine = (Button) findViewById(R.id.add_new_line);
        mUseExistingLine = (Button) findViewById(R.id.use_existing_line);
        mClose = (Button) findViewById(R.id.close);

        mAddNewLine.setOnClickListener(this);
        mUseExistingLine.setOnClickListener(this);
        mClose.setOnClickListener(this);

        String msg = PageManager.getInstance().getPhonePageMessage("confirm_use_existing_plan");
        // A null or empty message keeps the layout's default text; here the text is set plain, not
        // parsed as HTML.
        if (!TextUtils.isEmpty(msg)) {
            mMessageText.setText(msg);
        }

        // Read after the listeners are attached, which is fine because clicks are only delivered
        // after onCreate returns; null if the extra is absent.
        mExistingLineDeviceList = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_EXISTING_DEVICES_LIST);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_line:
                ExistingLinePresenter.getInstance(this).addNewLine();
                break;

            case R.id.use_existing_line:
                ExistingLinePresenter.getInstance(this).displayExistingDevices(mExistingLineDeviceList, this);
                break;

            case R.id.close:
                // Only finishes this activity, with no presenter call.
                finish();
                break;
        }
    }
}
