/*
 * Runs ApnRouteTask before posting the add-plan preparation request, so, unlike the other commands
 * here, execute itself sends nothing. Replies follow the common IServerCommand path. Exceptions
 * when starting the task or when posting are reported with code 4, and Volley errors with code 1.
 */
package com.cybemex.esim.server.command;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybemex.esim.common.SimActivationException;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.server.DataCommunicator;
import com.cybemex.esim.util.EsimLog;

import java.util.concurrent.Executors;

import unnamed.ApnRouteTask;
import unnamed.ApnUtils;

public class CheckPlanCommand extends IServerCommand implements ApnRouteTask.ApnRouteListener {

    private static final String TAG = "CheckPlanCommand";
    public CheckPlanCommand(Context context, BaseRequest baseRequest) {
        super(context, baseRequest);
        // Replaces the communicator the base constructor obtained with one from
        // DataCommunicator.newInstance, and this command posts through that one.
        mDataCommunicator = DataCommunicator.newInstance(mContext);
        mServerPath ="/addPlanPreparationResult";
    }

    public BaseRequest buildRequest() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setRequestString(mRequestString);
        return baseRequest;
    }

    public void execute() {
        try {
            ApnUtils.setRefreshIntervalMs(1);
            // The request is posted from APNFinish once the route task completes
            new ApnRouteTask(mContext, this).executeOnExecutor(Executors.newCachedThreadPool());
        } catch (Exception e) {
            processServerError(new SimActivationException(4, e));
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        EsimLog.d(TAG, "Error Esim response received from server" + volleyError.getMessage());
        processServerError(new SimActivationException(1, volleyError));
    }

    @Override
    public void APNFinish(Boolean result) {
        // The result is only logged; a false value still leads to the post below.
        EsimLog.d(TAG, "APNFinish : result = " + result);
        try {
            mDataCommunicator.executePostRequest(SERVER_URL+mServerPath, buildRequest(), CheckPlanCommand.this, CheckPlanCommand.this);
        } catch (Exception e) {
            processServerError(new SimActivationException(4, e));
        }
    }
}
