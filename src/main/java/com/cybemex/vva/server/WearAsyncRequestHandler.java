package com.cybemex.vva.server;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.vva.utils.MVMWearDataService;

import unnamed.AppConfig;
import unnamed.PrefSettings;
import unnamed.WearErrorListener;
import unnamed.WearResponseListener;

/**
 * This class handles the request creation from server and handles response when
 * response received from server.
 */

public class WearAsyncRequestHandler extends AsyncTask<String, Void, Void> {

	private static final String TAG = "WearAsyncTask";
	private Context mContext;

	/**
	 * These static accessors let the listener classes reach the private context and the error
	 * page.
	 */
	public static Context getContext(WearAsyncRequestHandler handler) {
		return handler.mContext;
	}

	public static void showErrorPage(WearAsyncRequestHandler handler) {
		handler.loadErrorPage();
	}

	public WearAsyncRequestHandler(Context con) {
		mContext = con;
	}

	/*
	 * This method sends the request to the server; the listeners handle the
	 * response and the error
	 */
	@Override
	protected Void doInBackground(String... param) {

		if (AppConfig.devMode) {
			String ur = PrefSettings.getInstance(mContext)
					.getString("Wear_url",
							"https://mobile-dev.example/dev02/app/");
			if (ur != null) {

				NetworkRequestor.getInstance(mContext).setServerUrl(ur);
			}
		}
		// param must hold at least two values. param[0] and param[1] are sent, and the whole array
		// goes to the response listener. In dev mode the server URL is taken from preferences
		// first.
		NetworkRequestor.getInstance(mContext).sendRequest(param[0], param[1],
				new WearResponseListener(this, param),
				new WearErrorListener(this), false);
		// The result arrives through the listeners, so the task itself returns nothing.
		return null;
	}

	/*
	 * This method loads error page when server request has some issue
	 */
	private void loadErrorPage() {
		// The failure is reported to MVMWearDataService through the "server issue" action rather
		// than handled here.
		Intent intent = new Intent(mContext, MVMWearDataService.class);
		intent.setAction("server issue");
		mContext.startService(intent);
	}

}
