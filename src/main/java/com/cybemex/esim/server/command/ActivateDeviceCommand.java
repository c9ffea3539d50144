/*
 * Sends a device activation request and hands any reply to the shared handling in IServerCommand.
 * Exceptions thrown while submitting are reported with code 4, and Volley errors delivered later
 * with code 1, both through processServerError.
 */
package com.cybemex.esim.server.command;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybemex.esim.common.SimActivationException;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.util.EsimLog;

public class ActivateDeviceCommand extends IServerCommand {

    private static final String TAG = "ActivateDeviceCommand";

    public ActivateDeviceCommand(Context context, BaseRequest baseRequest) {
        super(context, baseRequest);
        mServerPath = "/deviceActivationResult";
    }

    public BaseRequest buildRequest() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setRequestString(mRequestString);
        return baseRequest;
    }

    public void execute() {
        try {
            // The command is passed as both listeners, so a success reaches
            // IServerCommand.onResponse and a failure reaches onErrorResponse below.
            mDataCommunicator.executePostRequest(SERVER_URL + mServerPath, buildRequest(), this, this);
        } catch (Exception e) {
            processServerError(new SimActivationException(4, e));
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        EsimLog.d(TAG,"GetPlanDetails Esim : onErrorResponse : "+volleyError);
        processServerError(new SimActivationException(1, volleyError));
    }
}
