/*
 * Shows a confirmation screen for a register or authenticate request launched through
 * ActivityStarter and reports the user's choice back as an IMatcher.RESULT. onCreate checks the
 * request state on the launching intent, attaches this instance to ActivityStarter, fills the
 * prompt text and wires the Authorize and Decline buttons. Button presses, the back key and
 * missing layout views all go through finishWithResult, which records a result only while the
 * request is Started and sets finished. onPause uses that flag to report SYSTEM_CANCELED when
 * nothing was delivered, then finishes the activity, so leaving the screen always ends the
 * request.
 */
package com.dorrotro.android.client.asm.presence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;

/**
 * This Activity will be started by the Matcher's {@link PresenceMatcher#register(IMatcher.MatcherInParams)} and {@link PresenceMatcher#authenticate(IMatcher.MatcherInParams)} methods
 *
 */
public class PresenceActivity extends Activity {

    public static final String LOG_TAG = "PresenceActivity";

    /**
     * String extra denoting what action this activity will be performing.
     */
    public static final String KEY_ACTION = "ACTION";

    /*
     * Prompt string which will be displayed to the user
     */
    public static final String KEY_PROMPT_TEXT = "KEY_PROMPT_TEXT";

    /*
    * Set to true once a result has been delivered through 'finishWithResult()'.
    */
    public boolean finished;


    /**
     * Represents the possible actions for this Activity.
     */
    public static enum ACTION {REGISTER, AUTHENTICATE};

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Logger.d(LOG_TAG, "'Back' button pressed, canceling");
        // Records CANCEL and sets finished, so the later onPause does not replace the result with
        // SYSTEM_CANCELED.
        finishWithResult(IMatcher.RESULT.CANCEL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance starts with no result delivered, including one recreated for a request
        // that is still running.
        finished = false;

        Intent activityIntent = getIntent();
        switch (ActivityStarter.getState(activityIntent)) {
            case New:
                // finishWithResult and onPause throw IllegalStateException while the state is
                // still New, so this must run before any result can be reported.
                ActivityStarter.setActivity(this, activityIntent);
                break;

            case Started:
                // The activity was recreated while its request was still running; attach the new instance.
                ActivityStarter.setActivity(this, activityIntent);
                break;

            case Completed:
                // The activity was recreated after its request had completed; finish it.
                Logger.e(LOG_TAG, "Activity had been recreated in Completed state and will be finished.");
                // Returns before the layout is set, so no UI is built and no result is reported a
                // second time.
                finish();
                return;

            default:
                break;
        }


        // The prompt extra is absent when the matcher found no prompt extension, which makes
        // promptText null.
        ACTION action = (ACTION) activityIntent.getSerializableExtra(KEY_ACTION);
        String promptText = getIntent().getStringExtra(KEY_PROMPT_TEXT);

        setContentView(R.layout.nnl_asm_presence_layout);

        // Used only in the AUTHENTICATE branch, for its transaction text.
        final UVTMatcherInParams inParams = (UVTMatcherInParams) ActivityStarter.getIncomingData(activityIntent);

        TextView uiText;
        // A resource ID missing at runtime surfaces as NoSuchFieldError; this and a null view both
        // end the request with ERRORAUTH.
        try {
            uiText = (TextView) findViewById(R.id.asm_presence_text_view);
        } catch (NoSuchFieldError e) {
            Logger.e(LOG_TAG, "Text view resource ID was not found.", e);
            finishWithResult(IMatcher.RESULT.ERRORAUTH);
            return;
        }
        if (uiText == null) {
            Logger.e(LOG_TAG, "Failed to find text view.");
            finishWithResult(IMatcher.RESULT.ERRORAUTH);
            return;
        }

        // Show the transaction text, the supplied prompt or the default prompt for the action.
        switch (action) {
            case REGISTER:
                if (promptText != null) {
                    uiText.setText(promptText);
                } else {
                    uiText.setText(getString(R.string.nnl_asm_reg_default_prompt));
                }
                break;

            case AUTHENTICATE:
                // Precedence is transaction text, then supplied prompt, then default string: with
                // no transaction text and a prompt of "Confirm login", the prompt is shown.
                // Registration never shows transaction text.
                if (inParams.getTransText() != null) {
                    uiText.setText(inParams.getTransText());
                } else {
                    if (promptText != null) {
                        uiText.setText(promptText);
                    } else {
                        uiText.setText(getString(R.string.nnl_asm_auth_default_prompt));
                    }
                }
                break;
        }

        Button authorizeButton;
        try {
            authorizeButton = (Button) findViewById(R.id.asm_presence_authorize_button);
        } catch (NoSuchFieldError e) {
            Logger.e(LOG_TAG, "'Authorize' button resource ID was not found.", e);
            finishWithResult(IMatcher.RESULT.ERRORAUTH);
            return;
        }

        if (authorizeButton == null) {
            Logger.e(LOG_TAG, "Failed to find 'Authorize' button.");
            finishWithResult(IMatcher.RESULT.ERRORAUTH);
            return;
        }
        authorizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d(LOG_TAG, "'Authorize' button pressed.");
                completeWithResult(PresenceActivity.this,IMatcher.RESULT.SUCCESS);
            }
        });

        Button declineButton;
        try {
            declineButton = (Button) findViewById(R.id.asm_presence_decline_button);
        } catch (NoSuchFieldError e) {
            Logger.e(LOG_TAG, "'Decline' button resource ID was not found.", e);
            finishWithResult(IMatcher.RESULT.ERRORAUTH);
            return;
        }
        if (declineButton == null) {
            Logger.e(LOG_TAG, "Failed to find 'Decline' button.");
            finishWithResult(IMatcher.RESULT.ERRORAUTH);
            return;
        }

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d(LOG_TAG, "'Decline' button pressed, canceling");
                completeWithResult(PresenceActivity.this, IMatcher.RESULT.CANCEL);
            }
        });
    }

    /**
     * Lets the anonymous click listeners report through the enclosing activity instance.
     */
    public static void completeWithResult(PresenceActivity activity, IMatcher.RESULT result) {
        activity.finishWithResult(result);
    }

    @Override
    public void onPause() {
        super.onPause();
        // If no result has been delivered yet, report the request as canceled by the system.
        if (!finished) {
            Logger.d(LOG_TAG, "'onPause()' called, canceling");
            // Only a Started request gets SYSTEM_CANCELED; in the Completed state nothing is
            // reported, and New is rejected as in finishWithResult.
            if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.Started) {
                ActivityStarter.setResult(getIntent(), IMatcher.RESULT.SYSTEM_CANCELED);
            } else if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.New) {
                throw new IllegalStateException("Illegal AsctivityStarter state, should call AsctivityStarter.setActivity first");
            }
        }

        // The screen is never left paused; it finishes, so the request cannot resume in the
        // background.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * In the Completed state the result is dropped and the activity only finishes; finished stays
     * false in that case.
     */
    public final void finishWithResult(IMatcher.RESULT result) {
        if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.Started) {

            // Set before the result is stored so that onPause, which runs after finish(), sees
            // that a result was already delivered.
            finished = true;
            ActivityStarter.setResult(getIntent(), result);
        } else if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.New) {
            throw new IllegalStateException("Illegal AsctivityStarter state, should call AsctivityStarter.setActivity first");
        }
        finish();
    }

}
