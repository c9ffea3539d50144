/*
 * Posts a change-plan request to SERVER_URL plus /changePlanResult and relies on IServerCommand to
 * parse the reply and pass it to a presenter. Volley errors are reported with code 1.
 */
package com.cybemex.esim.server.command;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybemex.esim.common.SimActivationException;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.util.EsimLog;

/**
 * This class is responsible for making
 * a request to server.
 *
 */
public class ChangePlanDetails extends IServerCommand {

	public ChangePlanDetails(Context context, BaseRequest baseRequest) {
		super(context,baseRequest);
		mServerPath = "/changePlanResult";
        EsimLog.d("ChangePlanDetails", "Request : "+"ChangePlanDetails");
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
        EsimLog.d("ChangePlanDetails" ,"GetPlanDetails : onErrorResponse : "+volleyError);
        processServerError(new SimActivationException(1, volleyError));
	}

    public BaseRequest buildRequest() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setRequestString(mRequestString);
        return baseRequest;
    }

	/**
	 * No catch surrounds this call, so an exception thrown by executePostRequest reaches the
	 * caller instead of processServerError.
	 */
	public void execute() {
        mDataCommunicator.executePostRequest(SERVER_URL+mServerPath, buildRequest(), this, this);
	}
}
