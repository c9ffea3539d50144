/*
 * Runs a Samsung Pass fingerprint step for a caller that waits through ActivityStarter, and
 * reports the outcome with NotifyCaller. onCreate reads the matcher parameters, UI type,
 * transaction text and prompt text from the intent, then builds SpassFingerprint and Spass. For
 * the availability-check type it answers at once. Subclasses call startUIoperation, which either
 * starts identify through startIdentifyImpl or first opens finger registration; the registration
 * callback onFinished() then starts identify or reports CANCEL. hasStartedIdentify guards identify
 * against a double start and decides whether a cancel reaches the SDK. mIsRegistering stops
 * onPause from cancelling while the registration screen covers this activity.
 */
package com.dorrotro.android.client.asm.spass2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.ActivityStarter.State;
import com.dorrotro.android.client.utils.Logger;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

@SuppressWarnings("deprecation")
public abstract class SamsungUIActivityBase extends Activity implements Handler.Callback ,
            SpassFingerprint.IdentifyListener ,
        SpassFingerprint.RegisterListener {

    public final static String TAG =
        SamsungUIActivityBase.class.getName();

    /**
     * Message codes for handleMessage, which acts only on HANDLER_OP_START_IDENTIFY.
     */
    public static final int HANDLER_OP_START_IDENTIFY = 1;
    public static final int HANDLER_OP_ON_READY  = 2;
    public static final int HANDLER_OP_ON_STARTED  = 3;

    /**
     * Intent extra keys that onCreate reads for the prompt, the transaction text and the UI type.
     */
    public static final String KEY_PROMPT_TEXT = "KEY_PROMPT_TEXT";
    public static final String TRANS_TEXT = "TRANS_TEXT";
    public static final String UI_ID = "UI";

    /**
     * Values of the UI extra. onCreate turns UI_ID_PIN into UI_ID_TRANS when the intent also
     * carries TRANS_TEXT.
     */
    public static final int UI_ID_CREATEPIN= 1;
    public static final int UI_ID_PIN= 2;
    public static final int UI_ID_TRANS= 3;
    public static final int UI_ID_SPASSCHECK= 4;   // for spass availability check only, no content will be displayed on UI.

    public static final String AuthSuccess= "SUCCESS";

    public Spass mSpass ;
    public SpassFingerprint mFingerprint;
    /**
     * True while an identify that startIdentifyImpl reported as started is running. startIdentify
     * refuses to start again while it is set, and cancelIdentifyOperation calls cancelIdentify
     * only when it is set.
     */
    public boolean hasStartedIdentify;
    public int returnedFingerindex=0;
    public int currentUIType= UI_ID_CREATEPIN;
    public String mTransText= null;
    public String mPromptText= null;
    public UVTMatcherInParams mMatcherInParams=null;
    /**
     * Set just before registerFinger opens its screen, so the pause it causes is not taken as a
     * cancel. It is cleared in onFinished().
     */
    private boolean mIsRegistering = false;
    /**
     * Starts the SDK identify call. Return true only if it really started, because the value is
     * stored in hasStartedIdentify.
     */
    public abstract boolean startIdentifyImpl();

    
    /**
     * The SDK cancel runs only when the fingerprint object exists and an identify is running. If
     * it throws UnsupportedOperationException, the flag is still cleared so a later startIdentify
     * can run.
     */
    public void cancelIdentifyOperation() {
        Logger.i(TAG, "Canceling fingerprint authentication");
        if (mFingerprint != null) {
            if (hasStartedIdentify) {
                Logger.i(TAG, "Calling Fingerprint.cancelIdentify");
                try {
                	mFingerprint.cancelIdentify();
				} catch (UnsupportedOperationException e) {
					Logger.e(TAG, "Failed to cancel fingerprint authentication", e);
				}
                hasStartedIdentify = false;
            } else {
                Logger.i(TAG, "Did not call Fingerprint.cancelIdentify, because identify action has not started.");
            }
        } else {
            Logger.e(TAG, "Did not call Fingerprint.cancelIdentify, because mFingerprint is null");
        }
    }

    /**
     * Also reached from onBackPressed and from every onPause outside registration.
     */
    public void cancelOperation(){
        Logger.i(TAG,"cancelOperation");
        cancelIdentifyOperation();

		NotifyCaller(IMatcher.RESULT.CANCEL, null);
    }

    /**
     * Null data is sent as an empty string. The result is written only in the Started state. The
     * New state throws, and any other state writes nothing. The activity finishes whenever the
     * method does not throw.
     */
    public void NotifyCaller(IMatcher.RESULT aResult, String data){
        State state = ActivityStarter.getState(getIntent());
        if(state==State.Started){
            Logger.i(TAG, "NotifyCaller (result="+ aResult + ", data=" + data + ")");
            FpSamsung.ActivityStarterResult res = new FpSamsung.ActivityStarterResult();
            res.result=aResult;
            res.data= (data==null)? "": data;
            ActivityStarter.setResult(getIntent(), res);
        }
        else if(state==State.New){
            throw new IllegalStateException("Illegal ActivityStarter state, should call ActivityStarter.setActivity first");
        }
        finish();
    }
    
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == HANDLER_OP_START_IDENTIFY) {
             startIdentify();
        }
        return true;
    }
    
    @Override
    public void onBackPressed() {
        Logger.i(TAG, "onBackPressed");
        cancelOperation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(TAG,"onCreate");
        final Intent activityStarterIntent = getIntent();
        final State currentState = ActivityStarter.getState(activityStarterIntent);
        switch (currentState) {
            // First launch: this activity is bound to the ActivityStarter intent before its
            // incoming data is read.
            case New:
                ActivityStarter.setActivity(this, activityStarterIntent);
                //initialize element
                mMatcherInParams= (UVTMatcherInParams) ActivityStarter.getIncomingData(getIntent());
                currentUIType = getIntent().getIntExtra(UI_ID, UI_ID_CREATEPIN);
                // A PIN request with transaction text becomes the transaction UI. Paragraph tags
                // turn into line breaks before the HTML is reduced to plain text; for example
                // "<p>A</p><p>B</p>" becomes "<br>A<br>B", which gives A and B on separate lines.
                if (currentUIType == UI_ID_PIN) {
                    mTransText = getIntent().getStringExtra(TRANS_TEXT);
                    if (mTransText != null) {
                        currentUIType = UI_ID_TRANS;
                        mTransText = mTransText.replace("<p>", "<br>").replace("</p>", "");
                        mTransText = Html.fromHtml(mTransText).toString();
                    }
                }
                mPromptText = getIntent().getStringExtra(KEY_PROMPT_TEXT);

                // If building or initializing either SDK object throws, only the check UI type
                // reports ERRORAUTH. Other types return without a result.
                try{
                    mFingerprint= new  SpassFingerprint(this);
                    mSpass = new Spass();
                    mSpass.initialize(this) ;
                }catch(Exception e){
                    Logger.w(TAG,"Failed to Create new instance of fingerprint",e);
                    if (currentUIType == UI_ID_SPASSCHECK){
                        NotifyCaller(IMatcher.RESULT.ERRORAUTH, "");
                    }
                    return;
                }
                
                // The check type shows nothing. SUCCESS with the fixed data string is sent only
                // when isFeatureEnabled(2) is true. A false result or
                // UnsupportedOperationException gives ERRORAUTH.
                if (currentUIType == UI_ID_SPASSCHECK) {
                    if (mSpass == null) {
                        NotifyCaller(IMatcher.RESULT.ERRORAUTH, "");
                        break;
                    }

                    try{
                        boolean isFeatureEnabled_fingerprint = mSpass.isFeatureEnabled(2);
                        if (isFeatureEnabled_fingerprint) {
                            NotifyCaller(IMatcher.RESULT.SUCCESS, "DEVICE_FINGERPRINT_CUSTOMIZED_DIALOG");
                        } else {
                            NotifyCaller(IMatcher.RESULT.ERRORAUTH, "");
                        }
                    }catch (UnsupportedOperationException e) {
                        Logger.i(TAG, "Fingerprint Service is not supported in the device");
                        NotifyCaller(IMatcher.RESULT.ERRORAUTH, "");
                    }
                }
                break;
            // A recreated instance while the operation is running only rebinds to the intent. The
            // fields filled in the New branch are not read again here.
            case Started:
                ActivityStarter.setActivity(this, activityStarterIntent);
                break;
            case Completed:
                Logger.e(TAG, "Activity had been recreated in Completed state and will be finished.");
                finish();
                break;
        }
    }
    
    /**
     * Registration is over, so a pause now ends the operation again. Identify starts only if a
     * finger is now registered.
     */
    public void onFinished() {
        Logger.i(TAG, "RegisterListener.onFinished");
        mIsRegistering = false;
        if (mFingerprint.hasRegisteredFinger()) {
            startIdentify();
        } else {
            NotifyCaller(IMatcher.RESULT.CANCEL, null);            
        }
    }
    
    /**
     * Identify result from the SDK; subclasses decide how each event status is reported.
     */
    @Override
    public abstract void onFinished(int eventStatus);

    @Override
    public void onPause() {
        Logger.i(TAG, "onPause( isFinishing=" + isFinishing());
        // Any pause, except one caused by finger registration, ends the operation as CANCEL.
        // Because NotifyCaller writes only in the Started state, an earlier result stays.
        if (!mIsRegistering) {
            cancelOperation();
        }
        super.onPause();
    }

    @Override
    public void onReady() {
        Logger.i(TAG, "IdentifyListener.onReady()");
    }

    @Override
    public void onStarted() {
        Logger.i(TAG, "IdentifyListener.onStarted()");
    }
    
    /**
     * The flag comes only from the implementation's return value, so a start that reports false
     * can be tried again.
     */
    public void startIdentify() {
        if (!hasStartedIdentify) {
            hasStartedIdentify = startIdentifyImpl();
        } else {
            Logger.w(TAG, "Fingerprint.startIdentify didn't get called because identify action has started.");
        }
    }
    
    /**
     * With a registered finger, identify starts at once. Otherwise mIsRegistering is set before
     * registerFinger, so the pause that the registration screen causes does not cancel.
     */
    public void startUIoperation() {
        if(mFingerprint.hasRegisteredFinger()) {
            startIdentify();
        }
        else {
            mIsRegistering = true;
            mFingerprint.registerFinger(this, this);
        }
    }
}
