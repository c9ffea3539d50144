package com.cybemex.vva.server;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.cybemex.vva.pojo.response.TemplateResponse;

import unnamed.Logger2;

/**
 * This class handles the creation of request and processing of responses.
 * Which just sends the response to the UIThread with out any processing
 */
public class QuickAsyncServerRequestHandler extends AbstractRequestHandler {

	Context context;
	IQServerResponse responseListener;
	public static final String TAG = "QuickAsyncServerRequestHandler";

	public QuickAsyncServerRequestHandler(Context con, IQServerResponse listenter) {
		super();
		this.responseListener = listenter;
		this.context = con;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public Context getContext() {

		return context;
	}

	@Override
	public void handleResponse(TemplateResponse response) {
		// The response is passed on unchanged; no parsing or formatting happens in this handler.
		Logger2.d(TAG, "Large Response from server");

		/*
		 * Just sends the response to the UI thread or caller thread for the
		 * further formatting or usage
		 */
		responseListener.onResponseReceived(response);
	}


	@Override
	public void loadErrorPage()
	{
		// A failure reaches the listener as a null response, so listeners must treat null as the
		// error case.
		responseListener.onResponseReceived(null);
	}
}
