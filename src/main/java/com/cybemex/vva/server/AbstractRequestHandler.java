/*
 * Issues a content request on the AsyncTask background thread, handing execute's first two
 * arguments to NetworkRequestor with success and error callbacks built on this handler. Subclasses
 * supply the Context, the response handling and the error page.
 */
package com.cybemex.vva.server;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.vva.pojo.response.TemplateResponse;

import unnamed.ErrorCallback;
import unnamed.SuccessCallback;
import unnamed.Logger2;

public abstract class AbstractRequestHandler extends AsyncTask<String, Void, Void> {

	private static final String TAG = AbstractRequestHandler.class.getSimpleName();

	@Override
	protected Void doInBackground(String... params) {
		NetworkRequestor.getInstance(getContext()).requestContent(params[0], params[1], new SuccessCallback(this), new ErrorCallback(this), false);
		return null;
	}

	public abstract Context getContext();

	public abstract void handleResponse(TemplateResponse t);

	public void logLargeString(String message) {
		// Text over 3000 characters is halved recursively: the first half is logged and the rest
		// is recursed on. For example, 7000 characters log 3500, then 1750 and 1750.
		if (message.length() > 3000) {
			Logger2.debug(TAG, message.substring(0, message.length() / 2));
			logLargeString(message.substring(message.length() / 2));
		} else
			Logger2.debug(TAG, message);
	}

	public abstract void loadErrorPage();
}
