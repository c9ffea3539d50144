/*
 * Sends a POST to the pound diag URL on a background thread and, when the server accepts it, shows
 * the troubleshooting screen's support layout. doInBackground first points APN routing at the
 * URL's host and then calls requestPoundDiagStatus. That method is static and keeps no state, so
 * it can also be called directly. It builds a one-off client, adds device identity headers, and
 * counts the call as a success only for an HTTP 200 body containing "LS" or "ls". onPostExecute
 * then acts on that Boolean on the UI thread.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import unnamed.ApnConfigurator;
import unnamed.DeviceIdentity;

/**
 * Async task to make a POST request to the pound diag server with apn
 * 
 */
public class PoundDiagTask extends AsyncTask<Void, Void, Boolean> {

	Context mContext;

	public PoundDiagTask(Context context) {
		mContext = context;

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Starts false, so any exception below, such as a malformed URL, ends as a false result
		// rather than a crash.
		Boolean success = false;
		try {
			URL url = new URL(UploadUtility.getServerPoundDiagUrl(mContext));
			String hostName = url.getHost();
			// Routing table and hostname are set before the readiness check and the request, using
			// the host of the same URL the POST goes to.
			ApnConfigurator.setRoutingTable(5);
			ApnConfigurator.setRoutingHostname(hostName);
			LogUtil.d("Set APN routing hostname: " + hostName);
			if (UploadUtility.isLowerEnv() || ApnConfigurator.isApnReady(mContext)) {
				success = requestPoundDiagStatus(mContext);

			} else {
				LogUtil.d("Can't start APN to register");
				// Both branches send the request; the APN check only decides whether this extra
				// log line is written.
				success = requestPoundDiagStatus(mContext);

			}

		} catch (Exception e) {
			LogUtil.d("Exception " + e.getMessage());
		}

		return success;
	}

	/**
	 * Sending a POST request to the server
	 * 
	 * @param context
	 *            - context
	 * @return true, if request is sent successfully and got a expected response
	 */
	@TargetApi(9)
	public static boolean requestPoundDiagStatus(Context context) {
		String responseJSon = null;

		boolean success = false;
		try {
			HttpParams httpParams = new BasicHttpParams();
			// Connection setup and each socket read give up after 61000 ms of waiting.
			int timeoutConnection = 61000;
			HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
			int timeoutSocket = 61000;
			HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
			HttpClient client = new DefaultHttpClient(httpParams);
			HttpPost httppost = new HttpPost(UploadUtility.getServerPoundDiagUrl(context));
			try {

				LogUtil.d("sendRequest URL: " + UploadUtility.getServerPoundDiagUrl(context));

				httppost.addHeader("PUSHID", DeviceIdentity.getMDN(context));

				httppost.addHeader("MDN", DeviceIdentity.getMDN(context));
				LogUtil.d("HEADER_CONNECTION_TYPE: " + DeviceIdentity.getConnectionType(context));

				// A null connection type is sent as an empty CT header, so the header is always
				// present.
				if (DeviceIdentity.getConnectionType(context) != null)
					httppost.addHeader("CT", DeviceIdentity.getConnectionType(context));
				else
					httppost.addHeader("CT", "");
				// Identity lookups have their own try, so a failed lookup only drops the remaining
				// identity headers and the POST is still sent.
				try {
					if (DeviceIdentity.isGsmDevice(context)) {
						httppost.addHeader("IMSI", DeviceIdentity.getImsi(context));
						httppost.addHeader("ICCID", DeviceIdentity.getICCID(context));
						String imei = DeviceIdentity.getIMEI(context);
						// A null or empty IMEI falls back to UploadUtility's value, and the header
						// is left out if that is empty too; the MEID branch works the same way.
						if (imei != null && !imei.isEmpty()) {
							httppost.addHeader("IMEI", imei);
						} else {
							imei = UploadUtility.getIMEI(context);
							if (imei != null && !imei.isEmpty()) {
								httppost.addHeader("IMEI", imei);
							}
						}

					} else {
						String meid = DeviceIdentity.getMEID(context);
						if (meid != null && !meid.isEmpty()) {
							httppost.addHeader("MEID", meid);
						} else {
							meid = UploadUtility.getMEID(context);
							if (meid != null && !meid.isEmpty()) {
								httppost.addHeader("MEID", meid);
							}
						}

					}
				} catch (Exception e) {
					LogUtil.d("Exception in retriving the MEID " + e.getMessage());
				}

				HttpResponse response = client.execute(httppost);

				responseJSon = UploadUtility.readIt(response);
				LogUtil.d("responseJSon" + " : " + response.getStatusLine().getStatusCode());
				try {
					// Example: status 200 with a body containing "LS" gives true; status 200
					// without it, or any other status, leaves false.
					if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
						if (responseJSon != null && (responseJSon.contains("LS") || responseJSon.contains("ls"))) {
							success = true;
						}
					}
				} catch (Exception e) {

				}
			} catch (Exception e) {
				LogUtil.d("Exception" + " : " + e.getMessage());
			} finally {
				// The client is built per call, so its connection manager is shut down here
				// whether the request succeeded or threw.
				client.getConnectionManager().shutdown();
			}
			LogUtil.d("success: " + success + "//" + "responseJSon ==" + responseJSon);

		} catch (Exception e) {
			LogUtil.d("Exception" + " : " + e.getMessage());
		}
		return success;
	}

	@Override
	protected void onPostExecute(Boolean success) {
		try {
			// A false result leaves the layout unchanged; the null check covers the activity's
			// static view not being set.
			if (success) {
				if (TroubleshootMainActivity.supportLayout != null) {
					TroubleshootMainActivity.supportLayout.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {

		}
	}
}
