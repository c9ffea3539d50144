/*
 * Posts a request to a server path the caller supplies, so the endpoint is chosen at construction
 * rather than fixed in the class. The reply goes through the common IServerCommand handling.
 * Submission failures are reported as code 4 and Volley errors as code 1.
 */
package com.cybemex.esim.server.command;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybemex.esim.common.SimActivationException;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.util.EsimLog;

public class GetPlanDetails extends IServerCommand {

	public GetPlanDetails(Context context,String serverPath, BaseRequest baseRequest) {
		super(context,baseRequest);
		// Appended to SERVER_URL with no separator added, so a path such as /x yields SERVER_URL
		// followed by /x.
		mServerPath = serverPath;
        EsimLog.d("GetPlanDetails", "Request : "+"GetPlanDetails");
	}

     public BaseRequest buildRequest() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setRequestString(mRequestString);
        return baseRequest;
   }

	public void execute() {
		try {
            mDataCommunicator.executePostRequest(SERVER_URL+mServerPath, buildRequest(), this, this);
		} catch (Exception e) {
			processServerError(new SimActivationException(4, e));
		}
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
        EsimLog.d("GetPlanDetails" ,"GetPlanDetails :  Esim onErrorResponse : "+volleyError);
        processServerError(new SimActivationException(1, volleyError));
	}
}
