/*
 * Sends a message-to-owner request built from raw bytes to SERVER_URL plus /sendMessageToOwner,
 * wrapping the bytes in a MsgToOwnerRequest rather than a plain BaseRequest. Because it uses the
 * byte[] base constructor, the stored baseRequest stays null, so a presenter called for its reply
 * receives a null request. Submission failures report code 4 and Volley errors code 1.
 */
package com.cybemex.esim.server.command;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybemex.esim.common.SimActivationException;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.request.MsgToOwnerRequest;
import com.cybemex.esim.util.EsimLog;

/**
 * This class is responsible for making
 * a request to server.
 *
 */
public class MsgToOwnerCommand extends IServerCommand {

    private static final String TAG = "MsgToOwnerCommand";
	/**
	 * The bytes are stored as given, with no BaseRequest serialization.
	 */
	public MsgToOwnerCommand(Context context, byte[] requestString) {
		super(context,requestString);
		mServerPath = "/sendMessageToOwner";
	}

    public BaseRequest buildRequest() {
        MsgToOwnerRequest msgToOwnerRequest = new MsgToOwnerRequest();
        msgToOwnerRequest.setRequestString(mRequestString);
        return msgToOwnerRequest;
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
        EsimLog.d(TAG ,"GetPlanDetails :  Esim onErrorResponse : "+volleyError);
        processServerError(new SimActivationException(1, volleyError));
	}

}
