/*
 * Posts a plan-change confirmation to SERVER_URL plus /submitChangePlanResult. A reply tagged
 * SubmitChangePlanResponse is parsed by IServerCommand into a ConfirmPlanResponse for
 * ChangePlanPresenter. Volley errors are reported with code 1.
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
public class ConfirmPlanDetails extends IServerCommand {

	public ConfirmPlanDetails(Context context, BaseRequest baseRequest) {
		super(context,baseRequest);
		mServerPath = "/submitChangePlanResult";
        EsimLog.d("ChangePlanDetails", "Request : "+"ConfirmPlanDetails");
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
	 * No catch surrounds this call, so an exception thrown by executePostRequest propagates to the
	 * caller.
	 */
	public void execute() {
        mDataCommunicator.executePostRequest(SERVER_URL+mServerPath, buildRequest(), this, this);
	}
}
