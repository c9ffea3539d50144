/*
 * Runs PIN creation, PIN checking and PIN change as a small state machine whose current step is
 * held in uiId. onCreate reads the ACTION extra as a PinMode and takes either matcher or settings
 * parameters from ActivityStarter, then picks the first step and builds a PinManager. updatePinpad
 * builds a fresh PinPadView for the step's pad type, and PinCallback.onPinEntered moves between
 * steps on each entry. Every way out (success, cancel, back, pause, forgot PIN) ends in
 * PinCallback.finishWithResult. That method needs ActivityStarter.setActivity to have been called
 * first, and it clears matcherCallback so that no second result is sent.
 */
package com.dorrotro.android.client.asm.authui.pin;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.authui.pin.PINMatcher.PinMode;
import com.dorrotro.android.client.asm.pinmanagement.PinDatabase;
import com.dorrotro.android.client.asm.pinmanagement.PinManager;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ShowWhenLocked;
import com.dorrotro.android.uaf.UVTHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinPadListener;
import unnamed.PinPadView;
import unnamed.PinPadView.Type;

/**
 * Its fields are public so the static helpers onPinMismatch and forwardResult can read and change
 * the activity's state.
 */
public class PINActivity extends AppCompatActivity {

    public static final String TAG = PINActivity.class.getSimpleName();

    /**
     * The starting value has pad type INVALID_TYPE. If onCreate does not replace it, updatePinpad
     * reports CANCEL instead of showing a pad.
     */
    public UiId uiId = UiId.UI_ID_MAX;
    public PinPadView pinPad = null;
    public PinManager pinManager;
    public UVTMatcherInParams matcherInParams;
    public List<IMatcher.Extension> extensions = null;
    /**
     * Counts confirmation mismatches for the current new PIN. It is reset to 0 whenever a first
     * new PIN is entered in the UI_ID_CREATEPIN or UI_ID_CHANGEPIN_NEW1 step.
     */
    public int attempts = 0;
    public PinMode pinMode;
    /**
     * onPause cancels the operation only once this flag is set, so a pause before the window is
     * attached does not end the flow.
     */
    public boolean attachedToWindow = false;

    /**
     * With 1 the first mismatch already reaches the else branch of onPinMismatch: attempts goes
     * from 0 to 1, and 1 < 1 is false, so the forgot link is shown at once.
     */
    public int maxAttempts = 1;
    public PinDatabase.PinConfig pinConfig;
    /**
     * Holds the old PIN after it has been verified during a change, for use in changePin. It is
     * saved and restored with the instance state.
     */
    public String currentPin;
    public IMatcher.IAntiHammeringCallback antiHammeringCallback;
    /**
     * Null until onCreate creates it, and set back to null by finishWithResult. Because of that,
     * later back presses or pauses do not deliver another result.
     */
    public PinCallback matcherCallback = null;
    /**
     * Holds the first entry of a new PIN so the confirmation step can compare against it.
     */
    public String newPin;
    /**
     * True when the incoming data was settings parameters. It makes finishWithResult answer with
     * MatcherSettingsOutParams instead of UVTMatcherOutParams.
     */
    public boolean settingsRequest = false;
    /**
     * Stays -1 until it is read from the anti-hammering callback. It is refreshed after each
     * failed verification and is the count that showAttemptsFeedback works from.
     */
    public int failedCount = -1;

    /*
    * This lists the UI States
    * */
    public enum UiId {
        UI_ID_CREATEPIN(Type.CREATE_PIN),
        UI_ID_CREATEPIN_CONF(Type.CONFIRM_PIN),
        UI_ID_CHECKPIN(Type.ENTER_PIN),
        UI_ID_CHANGEPIN(Type.ENTER_PIN),
        UI_ID_CHANGEPIN_NEW1(Type.CREATE_PIN),
        UI_ID_CHANGEPIN_NEW2(Type.CONFIRM_PIN),
        UI_ID_MAX(Type.INVALID_TYPE);

        public final Type padType;

        UiId(Type padType) {
            this.padType = padType;
        }
    }

    /**
     * Leaves uiId in the confirmation step, so the user types the confirmation again on a rebuilt
     * pad. Once attempts reaches maxAttempts, the forgot text is also turned into a visible,
     * underlined back link.
     */
    public static void onPinMismatch(PINActivity activity) {
        activity.attempts++;
        activity.updatePinpad();
        if (activity.attempts < activity.maxAttempts) {
            activity.pinPad.showError(activity.getString(R.string.nnl_asm_pin_pins_dont_match));
        } else {
            activity.pinPad.showError(activity.getString(R.string.nnl_asm_pin_pins_dont_match));
            // The click listener for this view is set in updatePinpad and forwards "FORGOT_PIN"
            // through handleResult.
            TextView forgotText = (TextView) activity.findViewById(R.id.bt_forgot);
            forgotText.setText(R.string.nnl_asm_pin_forgot_bck);
            forgotText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            forgotText.setVisibility(View.VISIBLE);
        }
        TextView description = (TextView) activity.findViewById(R.id.description);
        description.setText(R.string.nnl_asm_pin_reg_reenter_prompt);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Bundle stateBundle = new Bundle();
        stateBundle.putString("CUREDITTEXT", pinPad.curEditText);
        updatePinpad();
        pinPad.restoreState(stateBundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("STATE", uiId);
        outState.putString("CURRENT_PIN", currentPin);
        outState.putString("NEW_PIN", newPin);
        outState.putString("CUREDITTEXT", pinPad.curEditText);
    }

    /**
     * Each call creates a new PinPadView with matcherCallback as its listener and binds the forgot
     * button again. When uiId is null or UI_ID_MAX, no pad is built and CANCEL is delivered if a
     * callback still exists.
     */
    public final void updatePinpad() {
        Logger.i(TAG, "updatePinpad. State: " + uiId);
        if (uiId != null && uiId.padType != Type.INVALID_TYPE) {
            pinPad = new PinPadView(this, matcherCallback, uiId.padType, pinConfig);
            View forgotPin = findViewById(R.id.bt_forgot);
            forgotPin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In an entry step this attaches a "FORGOT_PIN" extension and cancels. In a
                    // confirmation step it steps back instead.
                    forwardResult(PINActivity.this, "FORGOT_PIN");
                }
            });
        } else if (matcherCallback != null) {
            matcherCallback.finishWithResult(IMatcher.RESULT.CANCEL);
        }
    }

    /**
     * Sets the Actionbar layout
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.nnl_asm_pin_actionbar);
        final View customNav = actionBar.getCustomView();

        TextView actionbarTitle = (TextView) customNav.findViewById(R.id.title_pin_create);
        // The setup below runs inside the try, so any AsmException is reported as ERRORAUTH and
        // the activity finishes without animation.
        try {
            if (getIntent().getBooleanExtra("KEY_SHOW_WHEN_LOCKED", false)) {
                ShowWhenLocked.enable(this);
            }

            getIntent().getStringExtra("KEY_PROMPT_TEXT");
            // Global enrollment defaults to true when the extra is missing.
            boolean globalEnroll = getIntent().getBooleanExtra("GLOBAL_ENROLLMENT", true);
            // The ACTION extra is an ordinal into PinMode.values(). A missing extra gives
            // PinMode.MAX, which on a first launch reaches the "Unexpected state" branch and ends
            // with ERRORAUTH.
            int action = getIntent().getIntExtra("ACTION", PinMode.MAX.ordinal());
            pinMode = PinMode.values()[action];
            // New is the only state that reads the incoming data and picks a first step. Started
            // only rebinds this instance, and Completed finishes at once without showing anything.
            switch (ActivityStarter.getState(getIntent())) {
                case New: {
                    // finishWithResult throws while the state is still New, so setActivity has to
                    // come before any PIN can be handled.
                    ActivityStarter.setActivity(this, getIntent());
                    try {
                        // When the incoming data is settings parameters, this cast throws
                        // ClassCastException and the catch below takes the settings path.
                        this.matcherInParams = (UVTMatcherInParams) ActivityStarter.getIncomingData(getIntent());

                        // ENROLL starts at PIN creation, IDENTIFY and REGISTER start at the PIN
                        // check, and MANAGE starts by asking for the current PIN. Any other mode
                        // is rejected.
                        if (pinMode == PinMode.ENROLL) {
                            uiId = UiId.UI_ID_CREATEPIN;
                            actionbarTitle.setText(getResources().getString(R.string.nnl_asm_pin_create));
                        } else if (pinMode == PinMode.IDENTIFY || pinMode == PinMode.REGISTER) {
                            uiId = UiId.UI_ID_CHECKPIN;
                            actionbarTitle.setText(getResources().getString(R.string.nnl_asm_pin_confirm));
                        } else if (pinMode == PinMode.MANAGE) {
                            uiId = UiId.UI_ID_CHANGEPIN;
                            actionbarTitle.setText(getResources().getString(R.string.nnl_asm_pin_create));
                        } else {
                            Logger.e(TAG, "Unexpected state");
                            ActivityStarter.setResult(getIntent(), new IMatcher.MatcherOutParams(IMatcher.RESULT.ERRORAUTH));
                            finish();
                            overridePendingTransition(0, 0);
                            return;
                        }

                        antiHammeringCallback = matcherInParams.getAntiHammeringCallback();
                        // This snapshot lets feedback after the first failed entry be based on
                        // earlier failures as well.
                        failedCount = antiHammeringCallback.getFailedCount();
                        pinManager = new PinManager(matcherInParams.getAAID(), PINActivity.this, antiHammeringCallback)
                                .setCallerId(matcherInParams.getCallerId())
                                .setAppId(matcherInParams.getAppId())
                                .setKeyId(matcherInParams.getKeyId())
                                .setGlobalEnrollment(globalEnroll);
                        // pinConfig supplies the repeat and sequence limits used by checkPattern
                        // and the attempt thresholds used by showAttemptsFeedback.
                        pinConfig = pinManager.getPinConfig();

                    } catch (ClassCastException e) {
                        Logger.i(TAG, "Failed to get MatcherInParams, check for PINChangeInParams");
                        final IMatcher.MatcherSettingsInParams settingsInParams;
                        settingsInParams = (IMatcher.MatcherSettingsInParams) ActivityStarter.getIncomingData(getIntent());
                        settingsRequest = true;
                        // The settings path accepts only MANAGE. Its error reply uses settings out
                        // parameters, matching the kind of input it received.
                        if (pinMode == PinMode.MANAGE) {
                            uiId = UiId.UI_ID_CHANGEPIN;

                            antiHammeringCallback = settingsInParams.getAntiHammeringCallback();
                            failedCount = antiHammeringCallback.getFailedCount();

                            // Unlike the matcher path, this PinManager gets no caller, app or key
                            // ids.
                            pinManager = new PinManager(settingsInParams.getAAID(), PINActivity.this, antiHammeringCallback).setGlobalEnrollment(globalEnroll);
                            pinConfig = pinManager.getPinConfig();
                        } else {
                            Logger.e(TAG, "Unexpected state, expected MANAGE state");
                            ActivityStarter.setResult(getIntent(), new IMatcher.MatcherSettingsOutParams(IMatcher.RESULT.ERRORAUTH));
                            finish();
                            overridePendingTransition(0, 0);
                            return;
                        }
                    }

                    break;
                }
                case Started:
                    // This is a recreated instance, so it is re-registered with ActivityStarter.
                    // The current step comes from savedInstanceState below.
                    ActivityStarter.setActivity(this, getIntent());
                    break;
                case Completed:
                    Logger.e(TAG, "Activity had been recreated in Completed state and will be finished");
                    finish();
                    overridePendingTransition(0, 0);
                    return;
                default:
                    break;
            }

            // Saved values override the first step chosen above, so a recreated activity resumes
            // in the same step with the same pending PINs.
            if (savedInstanceState != null) {
                uiId = (UiId) savedInstanceState.getSerializable("STATE");
                currentPin = savedInstanceState.getString("CURRENT_PIN");
                newPin = savedInstanceState.getString("NEW_PIN");
            }

            // Created before updatePinpad because the new pad receives this object as its
            // listener.
            matcherCallback = new PinCallback();
            updatePinpad();
            pinPad.restoreState(savedInstanceState);

            // The on-screen back button passes a null result, just like the back key, so no
            // extension is attached.
            final View btn_back = findViewById(com.dorrotro.android.client.asm.authui.pin.R.id.btn_back);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    forwardResult(PINActivity.this, null);
                }
            });

        } catch (AsmException e) {
            Logger.e(TAG, "Unexpected condition. This may indicate a programming issue", e);
            ActivityStarter.setResult(getIntent(), new IMatcher.MatcherOutParams(IMatcher.RESULT.ERRORAUTH));
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Invoked when the back key is pressed; cancels or returns to the previous step.
    */
    @Override
    public void onBackPressed() {
        Logger.v(TAG, "onBackPressed");
        handleResult(null);
    }

    /**
     * Steps back from a confirmation screen, otherwise cancels the operation.
     * A non-null result is passed on as an extension.
    */
    public final void handleResult(String result) {
        // Confirmation steps go back to the matching first-entry step. Entry steps cancel through
        // matcherCallback. Any other value of uiId, including UI_ID_MAX while a PIN is being
        // processed, ignores the request.
        switch (uiId) {
            case UI_ID_CREATEPIN_CONF: // back from confirmation returns to PIN creation
                uiId = UiId.UI_ID_CREATEPIN;
                updatePinpad();
                break;
            case UI_ID_CHANGEPIN_NEW2: // back from confirmation returns to new PIN entry
                uiId = UiId.UI_ID_CHANGEPIN_NEW1;
                updatePinpad();
                break;
            case UI_ID_CREATEPIN:
            case UI_ID_CHECKPIN:
            case UI_ID_CHANGEPIN:
            case UI_ID_CHANGEPIN_NEW1: // pass cancel result to UAF service
                // matcherCallback is null once a result has been delivered, so repeated back
                // presses do nothing.
                if (matcherCallback != null) {
                    if (result != null) {
                        // Replaces any earlier list. finishWithResult passes extensions on only in
                        // the UVTMatcherOutParams reply, not in the settings reply.
                        extensions = new ArrayList<>();
                        IMatcher.Extension e = new IMatcher.Extension();
                        e.id = "dorrotro.pin.result";
                        // The result string's bytes are Base64 encoded in the URL-safe alphabet
                        // without padding or line breaks.
                        e.data = android.util.Base64.encodeToString(result.getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
                        e.fail_if_unknown = false;
                        extensions.add(e);
                    }
                    matcherCallback.onCancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used by the click listeners so that both the forgot link and the back button go through
     * handleResult.
     */
    public static void forwardResult(PINActivity activity, String result) {
        activity.handleResult(result);
    }

    /**
     * Invoked to check repeated and sequential digits.
    */
    public final String checkPattern(String pin, int maxRepeatedDigits, int maxSequentialDigits) {
        // Walks each adjacent pair and keeps three run lengths: equal digits, digits rising by one
        // and digits falling by one. Each run resets to 1 when the pair breaks it. Example with a
        // limit of 3 sequential digits: "1234" gives a rising run of 2, 3 and then 4, and 4 > 3
        // yields the sequential message. A PIN shorter than two characters never enters the loop
        // and returns null.
        String error_message = null;
        int repeatCounter = 1;
        int ascSequenceCounter = 1;
        int descSequenceCounter = 1;
        for (int i = 0; i < pin.length() - 1; i++) {
            int firstNumber = Character.getNumericValue(pin.charAt(i));
            int secondNumber = Character.getNumericValue(pin.charAt(i + 1));

            if (firstNumber == secondNumber) {
                repeatCounter++;
                // A repeated digit ends any rising or falling run, and vice versa in the branches
                // below.
                ascSequenceCounter = descSequenceCounter = 1;
            } else if (firstNumber == secondNumber - 1) {
                ascSequenceCounter++;
                repeatCounter = descSequenceCounter = 1;
            } else if (firstNumber == secondNumber + 1) {
                descSequenceCounter++;
                repeatCounter = ascSequenceCounter = 1;
            } else {
                repeatCounter = ascSequenceCounter = descSequenceCounter = 1;
            }
            // Checked after every pair without leaving the loop, so a later violation overwrites
            // an earlier message. The message shows the pinConfig limit, which is what both
            // callers pass in.
            if (repeatCounter > maxRepeatedDigits) {
                error_message = String.format(getString(R.string.nnl_asm_pin_err_repeated_digits), pinConfig.maxRepeatDigits);
            } else if (ascSequenceCounter > maxSequentialDigits || descSequenceCounter > maxSequentialDigits) {
                error_message = String.format(getString(R.string.nnl_asm_pin_err_sequential_digits), pinConfig.maxSequentialDigits);
            }
        }

        return error_message;
    }

    /**
     * Handles PINs entered on the pin pad according to the current UI state.
    */

    public class PinCallback implements PinPadListener {

        /**
         * Each entry is handled according to uiId. A step change rebuilds the pad through
         * updatePinpad, and a rejected entry keeps the step and clears the input.
         */
        public void onPinEntered(String pin) {
            switch (uiId) {
                case UI_ID_CREATEPIN:
                    Logger.i(TAG, "Begin to confirm pin");
                    attempts = 0;
                    String error_message = checkPattern(pin, pinConfig.maxRepeatDigits, pinConfig.maxSequentialDigits);
                    if (error_message != null) {
                        pinPad.showError(error_message);
                        // Stays in UI_ID_CREATEPIN so the user can choose another PIN.
                        pinPad.resetInput(true);
                        return;
                    }
                    newPin = pin;
                    uiId = UiId.UI_ID_CREATEPIN_CONF;
                    updatePinpad();
                    break;
                case UI_ID_CREATEPIN_CONF:
                    if (newPin.equals(pin)) {
                        Logger.i(TAG, "Create new pin succeeded");
                        // Set to UI_ID_MAX before enrolling so that a back press during enrollment
                        // falls to handleResult's default branch.
                        uiId = UiId.UI_ID_MAX;
                        try {
                            pinManager.enroll(pin);
                            finishWithResult(IMatcher.RESULT.SUCCESS);
                        } catch (AsmException e) {
                            Logger.e(TAG, "PIN enrollment failed");
                            // A failed enrollment is reported as CANCEL, not as an error result.
                            finishWithResult(IMatcher.RESULT.CANCEL);
                        }
                    } else {
                        Logger.i(TAG, "Confirm pin failed");
                        onPinMismatch(PINActivity.this);
                    }
                    break;
                case UI_ID_CHECKPIN:
                case UI_ID_CHANGEPIN: {

                    UiId prevState = uiId;
                    // Marks the activity busy while verifying. prevState keeps the step needed to
                    // decide what happens next.
                    uiId = UiId.UI_ID_MAX;
                    boolean pinVerified = false;
                    PinManager.VerifyStatus verifyStatus = pinManager.verify(pin);

                    if (verifyStatus.equals(PinManager.VerifyStatus.SUCCESS)) {
                        pinVerified = true;
                    } else {
                        Logger.e(TAG, "PIN Match operation failed, state: " + prevState);
                        // Refreshed so that showAttemptsFeedback reflects the failure just
                        // counted.
                        failedCount = antiHammeringCallback.getFailedCount();

                        // Lockout and erasure finish with their own results. Any other failure
                        // goes on to the retry handling below.
                        if (verifyStatus.equals(PinManager.VerifyStatus.PIN_LOCKOUT)) {
                            matcherCallback.finishWithResult(IMatcher.RESULT.USER_LOCKOUT);
                        }
                        if (verifyStatus.equals(PinManager.VerifyStatus.PIN_ERASED)) {
                            Logger.e(TAG, "Anti-hammering test failed");
                            matcherCallback.finishWithResult(IMatcher.RESULT.KEY_DISAPPEARED_PERMANENTLY);
                        }
                    }
                    switch (prevState) {
                        case UI_ID_CHECKPIN: // PIN entered during regular authentication
                            if (pinVerified) {
                                matcherCallback.finishWithResult(IMatcher.RESULT.SUCCESS);
                            } else { // show error and get next PIN
                                Logger.i(TAG, "Auth pin failed");
                                showAttemptsFeedback();
                                // Restores the check step and clears the pad so the user can try
                                // again.
                                uiId = prevState;
                                pinPad.resetInput(true);
                            }
                            break;
                        case UI_ID_CHANGEPIN: // user was asked to enter current PIN during PIN change
                            if (pinVerified) {   // get some new PIN
                                Logger.i(TAG, "Begin to confirm new pin 1");
                                // The verified old PIN is kept because changePin needs it together
                                // with the new one.
                                currentPin = pin;
                                uiId = UiId.UI_ID_CHANGEPIN_NEW1;
                                updatePinpad();
                            } else {
                                showAttemptsFeedback();
                                uiId = UiId.UI_ID_CHANGEPIN;
                                Logger.i(TAG, "Confirm pin failed");
                                pinPad.resetInput(true);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case UI_ID_CHANGEPIN_NEW1: {
                    Logger.i(TAG, "Begin to confirm new pin 2");
                    attempts = 0;
                    String error_message1 = checkPattern(pin, pinConfig.maxRepeatDigits, pinConfig.maxSequentialDigits);
                    // The reuse check runs only when the pattern check passed, so at most one
                    // message is shown.
                    if (error_message1 == null && pinManager.hasPinBeenUsed(pin)) {
                        error_message1 = getString(R.string.nnl_asm_pin_used_before);
                    }
                    if (error_message1 != null) {
                        pinPad.showError(error_message1);
                        pinPad.resetInput(true);
                        return;
                    }
                    newPin = pin;
                    uiId = UiId.UI_ID_CHANGEPIN_NEW2;
                    updatePinpad();

                    break;
                }
                case UI_ID_CHANGEPIN_NEW2: {
                    if (newPin.equals(pin)) {
                        // Any status other than SUCCESS from changePin is reported as CANCEL.
                        PinManager.VerifyStatus verifyStatus = pinManager.changePin(currentPin, pin);
                        finishWithResult(verifyStatus.equals(PinManager.VerifyStatus.SUCCESS) ? IMatcher.RESULT.SUCCESS : IMatcher.RESULT.CANCEL);
                    } else {
                        Logger.i(TAG, "Change pin failed");
                        onPinMismatch(PINActivity.this);
                    }
                    break;
                }

                default:
                    break;
            }
        }

        /**
         * Started writes the result, then falls through to the cleanup shared with Completed. New
         * throws because setActivity was never called. Settings requests get
         * MatcherSettingsOutParams. Matcher requests get UVTMatcherOutParams carrying the
         * extensions and a UVT built from the AAID and the final challenge.
         */
        public final void finishWithResult(IMatcher.RESULT result) {
            switch (ActivityStarter.getState(getIntent())) {
                case New:
                    throw new IllegalStateException("Illegal ActivityStarter state, should call ActivityStarter.setActivity first");
                case Started:
                    if (settingsRequest) {
                        ActivityStarter.setResult(getIntent(), new IMatcher.MatcherSettingsOutParams(result));
                    } else {
                        ActivityStarter.setResult(getIntent(), new UVTMatcherOutParams(result, null, extensions, new UVTHelper(matcherInParams.getAAID(), matcherInParams.getFinalChallenge()).createUVT()));
                    }
                // intentional fall through
                case Completed:
                default:
                    // Clearing the callback here stops the onPause caused by finish() from
                    // cancelling again.
                    matcherCallback = null;
                    finish();
                    overridePendingTransition(0, 0);
                    break;
            }
        }


        /**
         * Cancels the operation.
        */
        public void onCancel() {
            finishWithResult(IMatcher.RESULT.CANCEL);
        }
    }

    /**
         * Invoked to check and show number of failed attempts
    */

    public final void showAttemptsFeedback() {
        // With lockoutPeriod non-zero, only the plain invalid-PIN message is shown. Otherwise the
        // thresholds use integer division. Example with maxFalseAttempts 10: a count of 5 shows
        // the numbered message in a dialog, 6 shows it under the pad, 7 shows the anti-hammering
        // dialog, 9 shows the last-attempt dialog, and 10 passes null.
        String alert = getString(R.string.nnl_asm_pin_msg_invalid_pin);
        if (pinConfig.lockoutPeriod != 0) {
            pinPad.showError(alert);
            return;
        } else {
            if (failedCount >= pinConfig.maxFalseAttempts / 2) {
                alert = String.format(getResources().getString(R.string.nnl_asm_pin_invalid_pin_with_number), failedCount);
            }
            // This branch is tested first, so it wins over an equal later threshold. With
            // maxFalseAttempts 5, both max-1 and max/2+2 are 4, and the last-attempt dialog is the
            // one shown.
            if (failedCount == pinConfig.maxFalseAttempts - 1) {
                alert = getString(R.string.nnl_asm_pin_alert_message_before_last_attempt);
                showAlert(alert);
                alert = null; // already shown in the alert
            } else if (failedCount == pinConfig.maxFalseAttempts / 2 + 2) {
                alert = String.format(getString(R.string.nnl_asm_pin_antihammering_alert_message), pinConfig.maxFalseAttempts);

                showAlert(alert);
                alert = null; // already shown in the alert
            } else if (failedCount == pinConfig.maxFalseAttempts / 2) {
                showAlert(alert);
                alert = null; // already shown in the alert
            } else if (failedCount == pinConfig.maxFalseAttempts) {
                alert = null; // in the case of lockout there is no reason to show non-zero failed attempts
            }
        }
        // When a dialog has already shown the message, or at full lockout, alert is null here.
        pinPad.showError(alert);
    }

    /**
     * The dialog cannot be cancelled by touching outside it. The OK button has no listener, so
     * pressing it only dismisses the dialog.
     */
    public final void showAlert(String alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.nnl_asm_pin_alert);
        builder.setMessage(alert).setCancelable(false).
                setPositiveButton(getString(R.string.nnl_asm_pin_ok), null);
        builder.create().show();
    }

    @Override
    public void onAttachedToWindow() {
        Logger.v(TAG, "onAttachedToWindow");
        // Set before super so that any pause from now on counts as leaving a visible screen.
        attachedToWindow = true;
        super.onAttachedToWindow();
    }

    @Override
    public void onPause() {
        Logger.v(TAG, "onPause");
        // Leaving the foreground cancels the whole operation. After finishWithResult the callback
        // is null, so the pause caused by finishing does nothing.
        if (matcherCallback != null && attachedToWindow) {
            matcherCallback.onCancel();
        }
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity, rather than being consumed by a view, resets the
        // ActivityStarter timeout for this intent.
        ActivityStarter.resetTimeout(getIntent());

        return super.onTouchEvent(event);
    }
}
