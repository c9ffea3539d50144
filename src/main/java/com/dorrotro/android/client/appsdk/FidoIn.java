package com.dorrotro.android.client.appsdk;

import android.app.Activity;

/**
 * Input of IAppSDK.process: the operation name (uafIntent, a Message.OperationID name), the
 * server's request and the activity to start UI from.
 */
public class FidoIn {
    public String uafIntent;
    public String fidoRequest;
    public Activity callerActivity;
    public boolean checkPolicyOnly;
}
