/*
 * Relays one agent request through an Activity and reports its outcome to the
 * ICommunicationClientResponse passed in as ActivityStarter incoming data. The ActivityStarter
 * state of the launching intent decides what onCreate does: New starts the request through
 * UafAppSdkIntent, Started only re-attaches after recreation, and Completed finishes at once. The
 * outcome arrives in onActivityResult, or right away in onCreate when the agent is not installed,
 * and is delivered as a FidoOut before the activity finishes without animation.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.app.Activity;
import com.dorrotro.android.client.utils.ActivityStarter;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class IntentHelperActivity extends Activity {

    private static final String TAG = "IntentHelperActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent thisIntent = getIntent();
        switch (ActivityStarter.getState(thisIntent)) {
            case New:
                ActivityStarter.setActivity(this, thisIntent);
                Logger.d(TAG, "IntentHelperActivity onCreate");

                ICommunicationClientResponse callback = (ICommunicationClientResponse)ActivityStarter.getIncomingData(thisIntent);

                Intent SDKIntent = new Intent();

                // Copies every extra of the launching intent onto the intent handed to
                // processUAFMessage.
                SDKIntent.putExtras(thisIntent);
                SDKIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                Outcome outcome = UafAppSdkIntent.instance().processUAFMessage(this,
                        SDKIntent);

                // When the agent is not installed, the callback is answered here with an exception
                // built from that outcome and the activity finishes; for any other outcome the
                // activity stays open.
                if (outcome == Outcome.NOT_INSTALLED) {
                    Logger.i(TAG, "Return not installed error");

                    FidoOut fidoOut = new FidoOut();
                    fidoOut.fidoResponse = null;
                    fidoOut.fidoException = new AppSDKException(ResultType.fromOutcome(outcome));

                    callback.onResponse(null, fidoOut);
                    ActivityStarter.setResult(getIntent(), null);
                    this.finish();
                    this.overridePendingTransition(0, 0);
                }
                break;
            case Started:
                // Recreated while a request is in flight: this branch only re-registers the
                // instance with ActivityStarter and does not send the request again.
                ActivityStarter.setActivity(this, thisIntent);
                break;
            case Completed:
                Logger.e(TAG, "Activity had been recreated in Completed state and will be finished.");
                this.finish();
                this.overridePendingTransition(0, 0);
                return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.d(TAG, "IntentHelperActivity onConfigurationChanged");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(TAG, "IntentHelperActivity onActivityResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ")");

        // Only a Started request is answered. Result codes other than OK and CANCELED become a
        // PROTOCOL_ERROR.
        if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.Started) {
            FidoOut fidoOut;
            if (resultCode != RESULT_OK && resultCode != RESULT_CANCELED) {
                fidoOut = new FidoOut();
                fidoOut.fidoException = new AppSDKException(ResultType.PROTOCOL_ERROR, "invalid UAF response code: " + resultCode);
            } else {
                fidoOut = UafIntentParser.parseUafResponseIntent(data);
                // A canceled result that parses to a plain FAILURE is reported as CANCELED, so
                // callers can tell a cancel from other failures.
                if (resultCode == RESULT_CANCELED && fidoOut.fidoException != null && fidoOut.fidoException.getResultType().equals(ResultType.FAILURE)) {
                    fidoOut.fidoException = new AppSDKException(ResultType.CANCELED);
                }
            }
            ICommunicationClientResponse icliResponse = (ICommunicationClientResponse) ActivityStarter.getIncomingData(getIntent());
            Logger.i(TAG, "return from onActivity Result");
            icliResponse.onResponse(null, fidoOut);
            // The result is recorded with ActivityStarter before finishing, as on the
            // not-installed path in onCreate.
            ActivityStarter.setResult(getIntent(), null);
        } else if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.New) {
            // Reaching here in state New means setActivity never ran; any other state just
            // finishes.
            throw new IllegalStateException("Illegal ActivityStarter state, should call ActivityStarter.setActivity first");
        }
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Back does nothing, so the user can't close the relay before a result is delivered.
     */
    @Override
    public void onBackPressed() {
        //Disallow back button
    }

}
