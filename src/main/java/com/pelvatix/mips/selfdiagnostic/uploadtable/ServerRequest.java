/*
 * Posts a diagnostic JSON body to the upload server, either as an AsyncTask that reports to an
 * IServerResponse callback or synchronously through the static method. doInBackground points APN
 * routing at the server host and calls sendRequest only in a lower environment or when the APN is
 * ready. sendRequest attaches device identity and app headers and sets responseSuccess for an HTTP
 * 200 body containing "SS" or "ss". onPostExecute passes the raw body, that flag, returnValue and
 * transactionId to the callback on the UI thread. The static method sends the same headers with
 * its own client and writes a result code into the given UploadOutcome. On success it asks
 * UploadDatabaseHandler to clean up that transaction's stored rows.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import unnamed.ApnConfigurator;
import unnamed.DeviceIdentity;
import unnamed.UploadOutcome;

public class ServerRequest extends AsyncTask<String, Integer, String> {

	/**
	 * Both are assigned by sendRequest; onPostExecute reads httppost later, so it stays null
	 * whenever no request was built.
	 */
	private HttpClient httpclient;
	private HttpPost httppost;

	private IServerResponse serverResponse;

	private static final String TAG = null;

	private boolean isCancellable = false;

	/**
	 * Every use is null-checked, so the progress hooks are optional.
	 */
	private IServerProgressCallback mProgressCallback = null;

	private Context mContext = null;

	/**
	 * Handed back unchanged as the reqName argument of onServerResponse, so the caller can tell
	 * requests apart.
	 */
	private String returnValue;

	/**
	 * Startime for upload
	 */
	private String startTime = "";

	/**
	 * Was response successful?
	 */
	private boolean responseSuccess = false;

	private final int transactionId;

	/**
	 * Constructor for ServerRequest.
	 * 
	 * @param serverResponse
	 *            - callback receiving the server response
	 * @param context
	 *            - context
	 * @param time
	 *            - startTime
	 */
	public ServerRequest(IServerResponse serverResponse, String returnValue, Context context, Integer transactionId,
			String time) {
		this.serverResponse = serverResponse;
		this.returnValue = returnValue;
		// Unboxed into the final int, so passing a null transactionId throws a
		// NullPointerException when the task is created.
		this.transactionId = transactionId;
		// Sent verbatim as the TIME header.
		this.startTime = time;
		this.mContext = context;
	}

	/**
	 * Sets whether request could be cancelled or not.
	 * 
	 * @param isCancellable
	 *            - true : cancellable. false: not-cancellable.
	 */
	public void setCancellable(boolean isCancellable) {
		this.isCancellable = isCancellable;
	}

	@Override
	protected void onPreExecute() {
		if (mProgressCallback != null) {
			mProgressCallback.onProgressPreExecute();
		}
	}


	@Override
	protected String doInBackground(String... arg) {
		// Stays empty when the APN is not ready or the URL cannot be parsed, and that empty string
		// is what onPostExecute receives.
		String responseJSon = "";
		try {
			URL url = new URL(UploadUtility.getServerUrl(mContext));
			String hostName = url.getHost();
			ApnConfigurator.setRoutingTable(5);
			ApnConfigurator.setRoutingHostname(hostName);
			LogUtil.d("Set APN routing hostname: " + hostName);
			if (UploadUtility.isLowerEnv() || ApnConfigurator.isApnReady(mContext)) {
				// The body is the second argument; fewer than two arguments throws
				// ArrayIndexOutOfBoundsException, which is caught below, leaving the empty result.
				responseJSon = sendRequest(UploadUtility.getServerUrl(mContext), arg[1]);

			} else {
				LogUtil.d("Can't start APN to register");

			}

		} catch (Exception e) {
			LogUtil.d("Exception " + e.getMessage());
		}

		return responseJSon;
	}

	/**
	 * Send request to the server
	 */
	@SuppressLint("NewApi")
	private String sendRequest(String serverUrl, String body) {

		LogUtil.d("server url: " + serverUrl);
		LogUtil.d("sendRequest: " + body);
		// This path uses a client obtained from UploadUtility, while the static method builds its
		// own with 61000 ms timeouts.
		httpclient = UploadUtility.getHttpClient();

		httppost = new HttpPost(serverUrl);
		String responseJSon = null;
		try {
			StringEntity se = new StringEntity(body);

			httppost.setEntity(se);
			httppost.setHeader("Accept", "application/json");
			httppost.addHeader("CMD", "selfDiagnosticDiag");

			httppost.addHeader("PUSHID", DeviceIdentity.getMDN(mContext));
			// Identity lookups have their own try, so a failure drops only the remaining identity
			// headers. A null or empty IMEI or MEID falls back to UploadUtility's value, and the
			// header is omitted if that is empty too.
			try {
				if (DeviceIdentity.isGsmDevice(mContext)) {

					String imsi = DeviceIdentity.getImsi(mContext);
					httppost.addHeader("IMSI", imsi);
					httppost.addHeader("ICCID", DeviceIdentity.getICCID(mContext));
					String imei = DeviceIdentity.getIMEI(mContext);
					if (imei != null && !imei.isEmpty()) {
						httppost.addHeader("IMEI", imei);
					} else {
						imei = UploadUtility.getIMEI(mContext);
						if (imei != null && !imei.isEmpty()) {
							httppost.addHeader("IMEI", imei);
						}
					}

				} else {
					String meid = DeviceIdentity.getMEID(mContext);
					if (meid != null && !meid.isEmpty()) {
						httppost.addHeader("MEID", meid);
					} else {
						meid = UploadUtility.getMEID(mContext);
						if (meid != null && !meid.isEmpty()) {
							httppost.addHeader("MEID", meid);
						}
					}

				}
			} catch (Exception e) {
				LogUtil.d("Exception in retriving the MEID " + e.getMessage());
			}
			// TIMESTAMP is taken at send time, whereas TIME carries the startTime given to the
			// constructor.
			httppost.addHeader("APPVERSION", UploadUtility.getAppVersion(mContext));
			httppost.addHeader("TIMESTAMP", "" + UploadUtility.getCurrentTimeInMillis());
			httppost.addHeader("FIRMWARE", "" + UploadUtility.getSoftwareVersion());
			httppost.addHeader("TIME", "" + startTime);
			httppost.addHeader("OSTYPE", "Android");
			httppost.addHeader("MDN", DeviceIdentity.getMDN(mContext));

			httppost.setHeader("Content-type", "application/json");

			// execute HTTP post request
			HttpResponse response = httpclient.execute(httppost);
			responseJSon = UploadUtility.readIt(response);

			LogUtil.d("responseJSon ====: " + responseJSon);

			try {
				// Only HTTP 200 with "SS" or "ss" in the body sets responseSuccess; the raw body
				// is returned either way for the callback.
				if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
					if (responseJSon != null && (responseJSon.contains("SS") || responseJSon.contains("ss"))) {
						responseSuccess = true;

					}
				}
			} catch (Exception e) {
				responseSuccess = false;
			}
		} catch (Exception e) {
			LogUtil.d(e.getMessage() + "Exception in sendRequest");
		}
		return responseJSon;
	}

	@Override
	protected void onPostExecute(final String result) {
		try {
			// A null result means sendRequest threw before a body was read; the abort check is
			// then skipped and responseSuccess keeps its value.
			if (result != null) {

				// If sendRequest never ran, httppost is still null; the exception from this call
				// is caught below and responseSuccess stays false.
				if (httppost.isAborted()) {
					// Something went wrong
					responseSuccess = false;
				}
			}

		} catch (Exception e) {

		} finally {
			// Runs in finally so the post-execute hook fires even when the abort check throws.
			if (mProgressCallback != null) {
				mProgressCallback.onProgressPostExecute();
			}

		}
		LogUtil.d(TAG, "success : " + responseSuccess + " returnValue: " + returnValue);

		// Called with the raw body, the success flag, the caller's returnValue and the
		// transactionId fixed at construction.
		serverResponse.onServerResponse(result, responseSuccess, returnValue, transactionId);

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		// After a cancel, AsyncTask calls onCancelled instead of onPostExecute, so the
		// post-execute progress hook does not run in that case.
		serverResponse.onServerCancel();
	}

	/**
	 * Synchronous counterpart for callers that run their own executor. It builds the same headers,
	 * sends them with a one-off client and replaces the body with a result code before filling
	 * outcome.
	 */
	@SuppressLint("NewApi")
	public static UploadOutcome uploadRDDPortalRequestUsingExecutorService(String body, Context context,
			UploadOutcome outcome, String startTime) {

		String responseJSon = null;

		HttpParams httpParams = new BasicHttpParams();
		int timeoutConnection = 61000;
		HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
		int timeoutSocket = 61000;
		HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
		// Connection setup and each socket read give up after 61000 ms of waiting.
		HttpClient client = new DefaultHttpClient(httpParams);
		HttpPost httppost = new HttpPost(UploadUtility.getServerUrl(context));
		boolean success = false;
		try {

			StringEntity se = new StringEntity(body);

			LogUtil.d("sendRequest URL: " + UploadUtility.getServerUrl(context));
			LogUtil.d("sendRequest: " + body);

			httppost.setEntity(se);

			httppost.setHeader("Accept", "application/json");
			httppost.addHeader("CMD", "selfDiagnosticDiag");

			httppost.addHeader("PUSHID", DeviceIdentity.getMDN(context));
			try {
				if (DeviceIdentity.isGsmDevice(context)) {
					String imsi = DeviceIdentity.getImsi(context);
					httppost.addHeader("IMSI", imsi);
					httppost.addHeader("ICCID", DeviceIdentity.getICCID(context));
					String imei = DeviceIdentity.getIMEI(context);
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
			httppost.addHeader("APPVERSION", UploadUtility.getAppVersion(context));
			httppost.addHeader("TIMESTAMP", "" + UploadUtility.getCurrentTimeInMillis());
			httppost.addHeader("FIRMWARE", "" + UploadUtility.getSoftwareVersion());
			httppost.addHeader("OSTYPE", "Android");
			httppost.addHeader("MDN", DeviceIdentity.getMDN(context));
			httppost.addHeader("TIME", "" + startTime);
			httppost.setHeader("Content-type", "application/json");

			// execute HTTP post request
			HttpResponse response = client.execute(httppost);
			responseJSon = UploadUtility.readIt(response);

			LogUtil.d("responseJSon" + " : " + response.getStatusLine().getStatusCode());

			try {
				if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
					// Example: a 200 with "ss" in the body gives success true and response SD001.
					// A 500, or a 200 without the marker, gives SD003. An exception from execute
					// skips this block and leaves response null.
					if (responseJSon != null && (responseJSon.contains("SS") || responseJSon.contains("ss"))) {
						success = true;

						responseJSon = "SD001";
					} else {
						responseJSon = "SD003";

					}
				} else {
					responseJSon = "SD003";

				}
			} catch (Exception e) {
				responseJSon = "SD003";
			}
		} catch (Exception e) {
			LogUtil.d("Exception" + " : " + e.getMessage());
		} finally {
			// Shuts down the per-call client even when building or sending the request threw.
			client.getConnectionManager().shutdown();
		}
		// outcome is filled in place and also returned to the caller.
		outcome.setSuccess(success);
		outcome.setResponse(responseJSon);
		LogUtil.d("success: " + success + "//" + "responseJSon ==" + responseJSon);
		// Only a successful upload triggers the database update or delete for the outcome's
		// transaction id.
		if (success) {
			UploadDatabaseHandler handler = UploadDatabaseHandler.getInstance();
			handler.handleUploadTrigger(context, outcome.getTransactionId());
		}
		return outcome;
	}

	/**
	 * Hooks run on the UI thread: onProgressPreExecute before background work starts and
	 * onProgressPostExecute at the end of onPostExecute.
	 */
	public interface IServerProgressCallback {

		/**
		 * Execute when your progress starts
		 */
		void onProgressPreExecute();

		/**
		 * Execute instance after your progress complete or cancel
		 */
		void onProgressPostExecute();

	}

	/**
	 * This can be use for receiving the server response.
	 */
	public interface IServerResponse {

		/**
		 * This function received the response from server. Also it tells the status of request.
		 * @param response - response of request
		 * @param success - true: status success. false: failure
		 * @param reqName - name that is used for indicating the request
		 * @param transactionId - transaction id of the request
		 */
		void onServerResponse(String response, boolean success, String reqName, Integer transactionId);

		/**
		 * This function called after cancel of request
		 */
		void onServerCancel();
	}
}
