package com.cybemex.hss.myverizon.rdd.guidednav;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.hss.myverizon.rdd.views.MFTextView;

import unnamed.R;
import unnamed.AssistiveConnector;
import unnamed.PersistentConnection;
import unnamed.Logger;

public class GuidedNavActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "RDD_ASSISTIVE";

    private String xid = null;
    private String cmd = null;
    private Button buttonyes, buttonno;
    private MFTextView title;
    private GuidedNavResponseDto response;
    ConstraintLayout outerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guidednav_activity);

        // Get the footer container and populate the buttons.
        outerLayout = (ConstraintLayout) findViewById(R.id.footerBtnContainer);
        buttonyes = (Button) outerLayout.findViewById(R.id.btn_right);
        buttonno = (Button) outerLayout.findViewById(R.id.btn_left);
        title = (MFTextView) findViewById(R.id.guidedNavTitle);

        // Register on click listeners for the buttons.
        buttonyes.setOnClickListener(this);
        buttonno.setOnClickListener(this);

        Logger.debug(TAG, "GuidedNavActivity onCreate");

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            xid = extras.getString("xid");
            cmd = extras.getString("cmd");
            response = (GuidedNavResponseDto) extras.getParcelable("response");
        }


        // Posted on the main looper, so the timeout runs on the UI thread 60000 ms (60 s) after
        // creation unless the activity is already finishing.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user already answered and the activity is closing.
                if (isFinishing()) {
                    return;
                }
                // Close the activity if there is no response from user.
                Logger.debug(TAG, "User didn't provide input. Timing out.");
                response.setUserAction("timedout");
                Logger.debug(TAG, "User declined");
                sendError("GN005");
                GuidedNavActivity.this.finish();
            }
        }, 60000);
    }

    @Override
    public void onClick(View v)
    {
        // The right button accepts: the assistive client is started off the UI thread because
        // binding and starting it block.
        if (v.getId() == R.id.btn_right)
        {
            response.setError("GN000");
            Logger.debug(TAG, "User accepted");
            response.setUserAction("Accepted");

            // The activity finishes right after this thread starts, so the thread keeps using the
            // activity as its Context after finish().
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AssistiveConnector assistive = new AssistiveConnector();
                        boolean started = false;

                        if (assistive.bindAssistiveService(GuidedNavActivity.this))
                        {
                            // Mode 2 leaves out status, error and userAction for the assistive
                            // client. The server copy sent by sendResponse uses mode 1.
                            Logger.debug(TAG, "json passed to assistive : " + response.toJson2(2));
                            started = assistive.startAssistiveClient(GuidedNavActivity.this, response.toJson2(2));
                            Logger.debug(TAG, "startAssistiveClient : " + started);
                            // Unbind whether or not the start succeeded, so the binding never
                            // outlives this call.
                            assistive.unbindAssistiveService(GuidedNavActivity.this);

                            if(started) {
                                sendResponse();
                            } else {
                                // A failed start is still reported through sendResponse, with
                                // status "failure" and error GN000 kept from above.
                                response.setStatus("failure");
                                sendResponse();
                            }

                        } else {
                            Logger.error(TAG, "assistive connection failed.");
                            response.setStatus("failure");
                            // Only a failed bind sends GN001.
                            sendError("GN001");
                        }
                    } catch (Throwable e) {
                        Logger.logException(TAG, e);
                    }
                }
            }).start();
        }
        else if (v.getId() == R.id.btn_left)
        {
            response.setUserAction("Declined");
            Logger.debug(TAG, "User declined");
            sendError("GN003");
        }
        // Reached for every click, including views other than the two buttons, which send nothing.
        this.finish();
    }

    /**
     * Back counts as a decline. The GN003 passed to sendError becomes the error that is sent.
     */
    @Override
    public void onBackPressed() {
        Logger.debug(TAG, "User declined back pressed");
        response.setUserAction("Declined");
        response.setError("GN000");
        sendError("GN003");
        super.onBackPressed();
    }

    @Override
    protected void onUserLeaveHint() {
        Logger.debug(TAG, "onUserLeaveHint");
        response.setUserAction("Declined");
        response.setError("GN000");
        sendError("GN003");
        super.onUserLeaveHint();
    }

    /**
     * Sends the DTO as it stands. Callers set status and error before calling.
     */
    private void sendResponse()
    {
        try {
            Logger.debug(TAG, "message sent to server : " + response.toJson2(1));
            PersistentConnection.sendDiagData(this, xid, cmd, response.toJson2(1));
        } catch (Throwable e) {
            Logger.debug(TAG, "sending data to server  failed.");
            Logger.logException(TAG, e);
        }
    }

    /**
     * Sets the error before serializing, so the code is part of the mode 1 JSON sent to the
     * server.
     */
    private void sendError(String error) {
        try {
            response.setError(error);
            Logger.debug(TAG, "message sent to server : " + response.toJson2(1));
            PersistentConnection.sendDiagData(this, xid, cmd, response.toJson2(1));
        } catch (Throwable e) {
            Logger.debug(TAG, "sending data to server  failed.");
            Logger.logException(TAG, e);
        }
    }

}
