/*
 * Sends a form-encoded HTTP POST off the main thread, optionally behind a progress dialog, and
 * reports the reply to an IServerResponse listener. Connection setup in doInBackground follows the
 * same environment and ApnChecks branches as the upload task. The returnValue chooses whether the
 * body gets a "query=" prefix. onPreExecute shows a dialog tagged "mvdActiveDialog" through
 * mFragManager and notifies the optional IServerProgressCallback. onPostExecute or onCancelled
 * removes that dialog, notifies the callback where it applies and tells the listener. When the
 * dialog is cancellable, the back key reaches backKeyPressed, which cancels the task.
 */
package com.pelvatix.mips.mvdactive.net;

import android.content.Context;
import android.net.Network;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pelvatix.mips.mvdactive.utility.MVDActiveDialog;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApnChecks;
import unnamed.ApnNetworkProvider;
import unnamed.ApnUtils;
import unnamed.BaseDialogFragment;

public class ServerRequest extends AsyncTask<String, Integer, String> implements
		MVDActiveDialog.OnBackKeyListiner {

	private static final String TAG = null;
	private HttpPost httppost;
	private HttpClient httpclient;
	private FragmentManager mFragManager;
	/**
	 * Defaults to true, so constructors that do not set it show the dialog.
	 */
	private boolean showProgressAnimation = true;
	private String returnValue;
	HttpURLConnection httpConnection = null;

	/**
	 * Read in onPreExecute, so it must be set before execute to take effect.
	 */
	private boolean isCancellable = false;

	private IServerProgressCallback mProgressCallback = null;
	private Context mContext = null;

	public void setCancellable(boolean isCancellable) {
		this.isCancellable = isCancellable;
	}

	/**
	 * Chains through the (FragmentManager, IServerResponse, String, Context) constructor, leaving
	 * mFragManager and returnValue null, so every body gets the "query=" prefix.
	 */
	public ServerRequest(IServerResponse response, boolean showProgressAnimation, IServerProgressCallback progressCallback,
						 Context ctx) {
		this(null, response, null, ctx);
		this.showProgressAnimation = showProgressAnimation;
		this.mProgressCallback = progressCallback;
		mContext = ctx;
	}

	/**
	 * Chains the same way with rValue kept, then replaces the animation flag that the chain set to
	 * false.
	 */
	public ServerRequest(IServerResponse response, boolean showProgressAnimation1, String rValue, Context ctx) {
		this(null, response, rValue, ctx);
		this.showProgressAnimation = showProgressAnimation1;
		mContext = ctx;
	}

	private IServerResponse serverResponse;

	/**
	 * Turns the progress animation off and stores rValue, which later picks the body format.
	 */
	public ServerRequest(FragmentManager fragMan, IServerResponse response, String rValue, Context ctx) {
		this(fragMan, response, false, ctx);
		returnValue = rValue;
	}

	/**
	 * Leaves showProgressAnimation at its default true and returnValue null.
	 */
	public ServerRequest(Context context, FragmentManager fragMan, IServerResponse response) {
		super();
		this.serverResponse = response;
		this.mFragManager = fragMan;
		mContext = context;
	}

	public ServerRequest(FragmentManager fragMan, IServerResponse response, boolean showProgressAnimation, Context ctx) {
		super();
		this.serverResponse = response;
		this.mFragManager = fragMan;
		this.showProgressAnimation = showProgressAnimation;
		mContext = ctx;
	}

	public ServerRequest(FragmentManager fragMan, IServerResponse response, boolean showProgressAnimation1, String rValue, Context ctx) {
		super();
		this.serverResponse = response;
		this.mFragManager = fragMan;
		this.showProgressAnimation = showProgressAnimation1;
		mContext = ctx;
		returnValue = rValue;
	}



	/**
	 * Runs on the main thread before doInBackground, so the dialog appears before any network work
	 * starts.
	 */
	protected void onPreExecute() {
		if (showProgressAnimation)
			showGeoFencingDialog(10, "");
		if (mProgressCallback != null) {
			mProgressCallback.onProgressPreExecute();
		}
	}

    public boolean isShowProgressAnimation() {
        return showProgressAnimation;
    }

    public void setShowProgressAnimation(boolean showProgressAnimation) {
        this.showProgressAnimation = showProgressAnimation;
    }



	@Override
	protected String doInBackground(String... params) {
		VZWLog.d("!TestCaseConstants.isLowerEnv(mContext) == " +!TestCaseConstants.isLowerEnv(mContext));
		VZWLog.d("!Utility.isActiveTestApp(mContext) == " +!Utility.isActiveTestApp(mContext));
		if (!(TestCaseConstants.isLowerEnv(mContext) || Utility.isActiveTestApp(mContext))) {
			try {
				URL url = new URL(params[0]);

				if (ApnChecks.isApnNeeded(mContext)) {
					VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation 2 isAPPAPNNeeded ---> ");
					Network network = ApnNetworkProvider.getApnNetwork(mContext);
					if (network != null) {
						VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation 2 inside if network not null ---> " + url.toString());
						httpConnection = (HttpURLConnection) network.openConnection(url);

					} else {
						httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
					}

				} else {
					VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered old implementation 2  ---> ");
					String urlString = url.getHost();
					ApnUtils.setRetryCount(5);
					ApnUtils.setRouteHost(urlString);
					ApnUtils.startApn(mContext);
					httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String p1 = params[0];
		VZWLog.d("DEVICEDETAILSREQUEST1 <==>" + p1);

		// params[0] is the URL and params[1] the raw query; both must be present.
		return sendRequesthttpUrlConn(httpConnection, params[0], params[1], mContext);
	}

	private String sendRequesthttpUrlConn(HttpURLConnection httpConnection, String url, String query, Context ctx) {
		try {
			// Examples: returnValue "getImei" with query "a=1" sends "a=1", while a null or any
			// other returnValue with query "x" sends "query=x". The name match is exact and
			// case-sensitive.
			if (returnValue != null) {
				VZWLog.d("returnValue<==>" + returnValue);

				if (returnValue.equals("launchApp") || returnValue.equals("getMVDAConfig") || returnValue.equals("getImei") || returnValue.equals("validatePOSToken")) {
					// these requests send the body without the "query=" prefix
				} else {
					query = "query=" + query;
				}

			} else {
				query = "query=" + query;

			}
			URL segmentUrl = new URL(url);
			VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation 1 query---> " + url + query);
			// Covers the case where doInBackground prepared nothing, either because of the
			// environment check or because setup threw.
			if (httpConnection == null) {
				VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation httpurlConn is null---> ");
				httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(segmentUrl.openConnection());
			}

			httpConnection.setRequestMethod("POST");
			httpConnection.setRequestProperty("Accept", "gzip, deflate");
			httpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			DataOutputStream request = new DataOutputStream(httpConnection.getOutputStream());
			// The body is written as UTF-8 bytes.
			request.write(query.getBytes("UTF-8"));
			request.flush();
			request.close();
			// getInputStream throws for an error status, so such replies end up as a null result
			// through the catch below.
			InputStream in = httpConnection.getInputStream();

			String line;
			StringBuffer response = new StringBuffer();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			// Line terminators are replaced by '\r' after each line, so a two-line reply "a\nb"
			// becomes "a\rb\r".
			while ((line = reader.readLine()) != null) {
				response.append(line);
				response.append('\r');
			}
			reader.close();
			VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered  implementation 3 ---> " + response);
			return response.toString();


		} catch (Exception e) {
			VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered  implementation 3 Exception ---> " + e.getMessage());
			return null;
		} finally {
			try {
				VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered  implementation 3 Exception ---> finally called");
				// Runs after the return value is computed, so the connection is released on
				// success and on failure alike.
				if (httpConnection != null) {
					httpConnection.disconnect();
				}
			} catch (Exception ex) {
				VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation finally Exception ---> " + ex.getMessage());
			}

		}


	}


	private String sendRequest(String url, String query) {
		VZWLog.d("server url: " + url);
		httpclient = Utility.getHttpClient();
		httppost = new HttpPost(url);

		try {

			StringEntity se;
			VZWLog.d("return value <==>" + returnValue);

			if (returnValue != null) {
				VZWLog.d("returnValue<==>" + returnValue);

				if (returnValue.equals("launchApp") || returnValue.equals("getMVDAConfig") || returnValue.equals("getImei") || returnValue.equals("validatePOSToken")) {
					se = new StringEntity(query);

				} else {
					se = new StringEntity("query=" + query);

				}

			} else {
				se = new StringEntity("query=" + query);

			}

			VZWLog.d("sendRequest: " + query);

			httppost.setEntity(se);
			httppost.setHeader("Accept", "gzip, deflate");
			httppost.setHeader("Content-type", "application/x-www-form-urlencoded");

			HttpResponse response = httpclient.execute(httppost);
			return Utility.readIt(response);

		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
	}

	@Override
	protected void onPostExecute(String result) {
		VZWLog.d("Response: " + result);
		VZWLog.d("DEVICEDETAILSRESPONSE  <==>" + result);

		boolean success = false;
		try {
			// Only a non-null reply from a post that was not aborted is parsed, and success needs
			// "statusCode" to equal "success" exactly.
			if (result != null && (httppost == null || !httppost.isAborted())) {
				JSONObject json_obj = new JSONObject(result);
				if (json_obj.has("statusCode")
						&& json_obj.getString("statusCode").equals("success"))
					success = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			if (showProgressAnimation)
				removeMVMDialog();
			if (mProgressCallback != null) {
				mProgressCallback.onProgressPostExecute();
			}
		}
		VZWLog.d(TAG, "success : " + success + " returnValue: " + returnValue);
		// With the progress animation on, a null or empty result removes the dialog first. In
		// either case the callback receives the null or empty result with success false.
		if ((result == null || result.length() <= 0) && showProgressAnimation) {            // If server is sending empty response//
			removeMVMDialog();
		}
		// Always reached after onPostExecute's cleanup, with success false for null, empty or
		// non-success replies.
		serverResponse.onServerResponse(result, success, returnValue);
	}

	private void showGeoFencingDialog(int progress, String message) {
		try {
			// Any earlier fragment with the same tag is removed in the same transaction before the
			// new one is added, so repeated calls replace the dialog.
			FragmentTransaction ft = mFragManager.beginTransaction();
			Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
			if (prev != null) {
				ft.remove(prev);
			}

			BaseDialogFragment dialogFragment = null;

			// The task is passed as the back-key listener only when isCancellable is true;
			// otherwise null is passed.
			if (isCancellable) {
				dialogFragment = MVDActiveDialog.newInstance(progress, message, this);
			} else {
				dialogFragment = MVDActiveDialog.newInstance(progress, message, null);
			}

			ft.add(dialogFragment, "mvdActiveDialog");
			// commitAllowingStateLoss lets the dialog be added even after the activity has saved
			// its state.
			ft.commitAllowingStateLoss();
			VZWLog.i(TAG, "Dialog " + dialogFragment.getView());
		} catch (Exception e) {
			VZWLog.e(TAG, "Exception in showing Geofencing dialog " + e.toString());
		}
	}


	public void removeMVMDialog() {
		try {
			FragmentTransaction ft = mFragManager.beginTransaction();
			Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
			if (prev != null) {
				// Uses plain commit, which throws once state is saved; the catch below logs that
				// and the dialog stays.
				ft.remove(prev).commit();
			}
		} catch (Exception e) {
			VZWLog.e(TAG, "Exception in removing Geofencing dialog " + e.toString());
		}
	}

	@Override
	public void backKeyPressed() {
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				httppost.abort();
				return null;
			}
		};

		VZWLog.e(TAG, "Cancellning " + isCancelled());
		// cancel(true) may interrupt the background thread; AsyncTask then calls onCancelled
		// instead of onPostExecute, and onCancelled removes the dialog.
		this.cancel(true);
		// new Handler() binds to the calling thread's Looper, so the check runs on that thread
		// 5000 ms later.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				VZWLog.e(TAG, "Cancelling from handler " + isCancelled());

				// If the task was not marked cancelled, for example because it had already
				// finished, the dialog is removed here.
				if (!ServerRequest.this.isCancelled() && showProgressAnimation) {
					removeMVMDialog();
				}
			}
		}, 5000);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		// Removes the dialog before telling the listener, matching the order in onPostExecute.
		if (showProgressAnimation)
			removeMVMDialog();
		serverResponse.onServerCancel();
		VZWLog.e(TAG, "onCancelled being called...");
	}

	private void showServerFialDailog() {
		MVDActiveDialog serverFailDialog = MVDActiveDialog
				.showServerFialDailog();
		FragmentTransaction fragTran = mFragManager.beginTransaction();
		mFragManager.findFragmentByTag("mvdActiveDialog");

		fragTran.add(serverFailDialog, "mvdActiveDialog");
		fragTran.commitAllowingStateLoss();
	}
	
	/**
	 * isSuccess is true only for a JSON reply whose statusCode is "success", and returnValue
	 * echoes the constructor argument.
	 */
	public interface IServerResponse {
		public void onServerResponse(String response, boolean isSuccess, String returnValue);
		
		public void onServerCancel();
	}

	/**
	 * Called on the main thread around the request, whether or not the progress animation is
	 * shown.
	 */
	public interface IServerProgressCallback {
		void onProgressPreExecute();

		void onProgressPostExecute();
	}
	
}
