/*
 * Runs a three-second countdown under three text lines taken from the launching intent. When the
 * countdown expires, it reports RESULT_OK, launches the platform success animation with the
 * request-sent message, and closes itself. Callers fill EXTRA_TITLE, EXTRA_TEXT and EXTRA_MESSAGE
 * and start it for result with DELAYED_RESULT. The views are looked up only after super.onCreate
 * returns, and the layout comes from getLayoutResource.
 */
package com.cybemex.hss.myverizon.wearable;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.DelayedConfirmationView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.activity.BaseActivity;
import com.cybemex.hss.myverizontabletlte.R;

/**
 * Shows a delayed confirmation countdown with a title, a name and a message.
 */
public class DelayedConfirmationScreen extends BaseActivity implements DelayedConfirmationView.DelayedConfirmationListener {
    private static final String TAG = "DelayedScreen";
    public static final String EXTRA_TEXT = "extra_text";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE= "extra_message";
    /**
     * Request code passed to startActivityForResult; RequestHelpConfirmSignInFragment finishes its
     * own activity when a result with this code comes back.
     */
    public static final int DELAYED_RESULT = 11;

    private DelayedConfirmationView mDelayedView;
    private TextView mTextViewTitle;
    private TextView mTextViewCustomerName;
    private TextView mTextViewMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDelayedView = (DelayedConfirmationView) findViewById(R.id.delayed_confirm);
        // The total is 3000 ms; start() begins the countdown, and onTimerFinished fires when it
        // runs out.
        mDelayedView.setTotalTimeMs(3000L);
        mDelayedView.start();

        // Listen for delayed confirmation events
        mDelayedView.setListener(this);

        mTextViewTitle = ((TextView) findViewById(R.id.txtTitle));
        // Each line shows the matching string extra from the intent that opened this screen.
        mTextViewTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        mTextViewCustomerName = ((TextView) findViewById(R.id.txtName));
        mTextViewCustomerName.setText(getIntent().getStringExtra(EXTRA_TEXT));
        mTextViewMessage = ((TextView) findViewById(R.id.txtMessage));
        mTextViewMessage.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
    }

    @Override
    public void onTimerFinished(View view) {
        // Timer ran out, proceed.
        Log.d(TAG,"Smart:onTimerFinished");
        // The result is set before finish() so the caller's onActivityResult sees RESULT_OK; the
        // animation activity is started first so it shows as this screen closes.
        setResult(RESULT_OK);
        showConfirmationAnimation();
        finish();

    }

    /**
     * Launches the platform ConfirmationActivity with the success animation type and the
     * request-sent string.
     */
    private void showConfirmationAnimation() {
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                ConfirmationActivity.SUCCESS_ANIMATION);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.req_sent));
        startActivity(intent);
    }


    @Override
    public void onTimerSelected(View view) {
        // Tapping the timer is ignored.
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_delayed_confirm_screen;
    }

}
