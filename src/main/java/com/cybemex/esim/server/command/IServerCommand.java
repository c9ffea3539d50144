/*
 * Base for the server commands: it captures the request bytes, chooses the server URL and turns
 * each successful Volley reply into a typed response for a presenter. Each subclass sets
 * mServerPath and posts to SERVER_URL plus that path. It passes itself as both Volley listeners,
 * so successes land in onResponse here and failures in its own onErrorResponse. Parse and other
 * failures go to UiPresenter through processServerError.
 */
package com.cybemex.esim.server.command;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cybemex.esim.common.SimActivationException;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.response.ActivateDeviceResponse;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.common.server.response.ChangePlanResponse;
import com.cybemex.esim.common.server.response.ConfirmPlanResponse;
import com.cybemex.esim.common.server.response.ExistingLineResponse;
import com.cybemex.esim.common.server.response.GetPlanResponse;
import com.cybemex.esim.common.server.response.LaunchAppResponse;
import com.cybemex.esim.common.server.response.MsgToOwnerResponse;
import com.cybemex.esim.presenter.ActivateDevicePresenter;
import com.cybemex.esim.presenter.ChangePlanPresenter;
import com.cybemex.esim.presenter.ExistingLinePresenter;
import com.cybemex.esim.presenter.GetPlanPresenter;
import com.cybemex.esim.presenter.IPreseneter;
import com.cybemex.esim.presenter.LaunchAppPresenter;
import com.cybemex.esim.presenter.MsgToOwnerPresenter;
import com.cybemex.esim.presenter.UiPresenter;
import com.cybemex.esim.server.DataCommunicator;
import com.cybemex.esim.util.EsimLog;

import unnamed.ApnFlags;
import unnamed.MvmSettings;

public abstract class IServerCommand implements Response.ErrorListener, Response.Listener{

	/**
	 * Obtained from DataCommunicator.getInstance in the constructor; a subclass may replace it
	 * before sending.
	 */
	protected DataCommunicator mDataCommunicator;
	protected Context mContext;
	protected byte[] mRequestString;
	/**
	 * Static, so one value is shared by every command. Each constructor sets it according to
	 * ApnFlags.apnRequired, which changes the URL for all later commands.
	 */
	private static final String DEFAULT_SERVER_URL = "https://activation.example/rps/activation";
	protected static String SERVER_URL = DEFAULT_SERVER_URL;
	protected String mServerPath;
    /**
     * The original request, passed on to the presenter with the parsed reply. It stays null when
     * the byte[] constructor is called directly, as MsgToOwnerCommand does.
     */
    BaseRequest baseRequest;

	public IServerCommand(Context context, BaseRequest baseRequest) {
        // Serializes with toString and then getBytes using the platform default charset, so the
        // payload is whatever text BaseRequest.toString produces.
        this(context,baseRequest.toString().getBytes());
        this.baseRequest = baseRequest;
    }

	public IServerCommand(Context context, byte[] requestString){
		mContext = context;
		mRequestString = requestString;
		mDataCommunicator = DataCommunicator.getInstance(mContext);

		// Example: with apnRequired true and ESIM_RPS_URL empty or null, TextUtils.isEmpty returns
		// true and the default URL is used. With a non-empty setting, that string becomes
		// SERVER_URL.
		if (ApnFlags.apnRequired) {
			String rpsUrl = MvmSettings.getInstance(context).getString("ESIM_RPS_URL");
			this.SERVER_URL = TextUtils.isEmpty(rpsUrl) ? DEFAULT_SERVER_URL : rpsUrl;
		} else {
			this.SERVER_URL = DEFAULT_SERVER_URL;
		}
	}

    protected void processServerError(SimActivationException e){
        EsimLog.d("IServerCommand", "processServerError");
        UiPresenter.getInstance(mContext).processServerError(e);
    }

    protected void handleResponse(Object response) {
        IPreseneter presenter = null;
        // The first pass reads only the shared fields, so the service type can choose the concrete
        // class. The same JSON is then parsed again into that class.
        BaseResponse baseResponse = new Gson().fromJson(response.toString(), BaseResponse.class);
        EsimLog.d("IServerCommand", "Server Command : Esim BaseResponse : "+baseResponse.toString());
        // A reply with no service type is dropped: no presenter is called and no error is
        // reported.
        if (baseResponse.getServiceTypeResponse() != null) {
            if (baseResponse.getServiceTypeResponse().equals(
                    "LaunchAppResponse")) {
                baseResponse = new Gson().fromJson(response.toString(),
                        LaunchAppResponse.class);
                presenter = LaunchAppPresenter.getInstance(mContext);
            } else if (baseResponse.getServiceTypeResponse().equals(
                    "GetPlanResponse")) {
                baseResponse = new Gson().fromJson(response.toString(),
                        GetPlanResponse.class);
                presenter = GetPlanPresenter.getInstance(mContext);
            } else if (baseResponse.getServiceTypeResponse().equals(
                    "ExistingLineResponse")) {
                baseResponse = new Gson().fromJson(response.toString(),
                        ExistingLineResponse.class);
                presenter = ExistingLinePresenter.getInstance(mContext);
            } else if (baseResponse.getServiceTypeResponse().equals(
                    "ChangePlanResponse")) {
                baseResponse = new Gson().fromJson(response.toString(),
                        ChangePlanResponse.class);
                presenter = ChangePlanPresenter.getInstance(mContext);
            }else if (baseResponse.getServiceTypeResponse().equals(
                    "SubmitChangePlanResponse")) {
                baseResponse = new Gson().fromJson(response.toString(),
                        ConfirmPlanResponse.class);
                presenter = ChangePlanPresenter.getInstance(mContext);
            }else if (baseResponse.getServiceTypeResponse().equals(
                    "DeviceActivationResponse")) {
                baseResponse = new Gson().fromJson(response.toString(),
                        ActivateDeviceResponse.class);
                presenter = ActivateDevicePresenter.getInstance(mContext);
            }else if (baseResponse.getServiceTypeResponse().equals(
                    "MsgToOwnerResponse")) {
                baseResponse = new Gson().fromJson(response.toString(),
                        MsgToOwnerResponse.class);
                presenter = MsgToOwnerPresenter.getInstance(mContext);
            }
			// Receives the fully typed response together with the request this command was built
			// from.
			presenter.onResponse(baseResponse, baseRequest);
		}

    }

    @Override
    public void onResponse(Object response) {
        try{
            handleResponse(response);
        }catch(JsonParseException jsonParseException){
            processServerError(new SimActivationException(2, jsonParseException));
        }catch(Exception e) {
            processServerError(new SimActivationException(0, e));
        }
    }
}
