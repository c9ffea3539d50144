/*
 * Runs one form-encoded HTTP POST off the main thread and reports the reply to an IServerResponse
 * listener. doInBackground may pick a connection first. If neither TestCaseConstants.isLowerEnv
 * nor Utility.isActiveTestApp is true, it uses the Network from ApnNetworkProvider when
 * ApnChecks.isApnNeeded says so, or a Firebase-instrumented connection after configuring ApnUtils.
 * sendUploadRequesthttpUrlConn then writes params[1] to params[0], reads the body and disconnects.
 * onPostExecute runs on the main thread, decides success from the JSON "statusCode" and passes the
 * returnValue given at construction back with the result.
 */
package com.pelvatix.mips.mvdactive.net;

import android.content.Context;
import android.net.Network;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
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

public class MVDActiveUploadServerRequest extends AsyncTask<String, Integer, String> {

	private static final String TAG = null;
	private HttpPost httppost;
	private HttpClient httpclient;
	private Context mContext = null;
	String returnValue = "";
	/**
	 * Set by doInBackground and handed to sendUploadRequesthttpUrlConn; it stays null if the
	 * environment check skips setup or setup throws.
	 */
	HttpURLConnection httpConnection = null;
    private IServerResponse serverResponse;

	/**
	 * rValue is not sent; it is echoed back unchanged in onServerResponse so the listener can tell
	 * requests apart.
	 */
	public MVDActiveUploadServerRequest(IServerResponse response, Context mContext, String rValue) {
		super();
		this.serverResponse = response;
		this.mContext = mContext;
		this.returnValue = rValue;
	}

	protected void onPreExecute(){
	}
	
	
	@Override
	protected String doInBackground(String... params) {
		// In a lower environment or the test app, no connection is prepared here, so the upload
		// opens a plain instrumented connection instead.
		if(!(TestCaseConstants.isLowerEnv(mContext) || Utility.isActiveTestApp(mContext))) {
			try {
				URL url = new URL(params[0]);
				if (ApnChecks.isApnNeeded(mContext)) {
					VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation 2 isAPPAPNNeeded ---> ");
					Network network = ApnNetworkProvider.getApnNetwork(mContext);
					if (network != null) {
						VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation 2 inside if network not null ---> " + url.toString());
						httpConnection = (HttpURLConnection) network.openConnection(url);
					} else {

						// With no network available from ApnNetworkProvider, this falls back to
						// the default route.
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

		// Callers must pass at least two params, URL then query; params[1] is read outside any
		// try, so a missing one throws here.
		String p1 = params[0];
		VZWLog.d("DEVICEDETAILSREQUEST1 <==>" + p1);
		return sendUploadRequesthttpUrlConn(httpConnection, params[0], params[1], mContext);
	}
	
	private String sendRequest(String url, String query){
		VZWLog.d("server url: "+url);
		httpclient = Utility.getHttpClient();
		httppost = new HttpPost(url);

		try
		{
			String xmlstring = query;
			StringEntity se = new StringEntity(xmlstring);

			VZWLog.d("DEVICEDETAILSREQUEST <==>"+xmlstring);

			VZWLog.d("sendRequest: "+query);

			httppost.setEntity(se);
			httppost.setHeader("Accept", "gzip, deflate");
			httppost.setHeader("Content-type", "application/x-www-form-urlencoded");

			HttpResponse response = httpclient.execute(httppost);
			return Utility.readIt(response);

		}
		catch(Exception e) {
			e.printStackTrace();
			return null;

		}
	}
	
	@Override
	protected void onPostExecute(String result) {
		VZWLog.d("Response: " + result);
		 VZWLog.d("DEVICEDETAILSRESPONSE  <==>"+result);
		boolean success = false;
		try {
			// The reply is parsed only when it exists and no HttpPost exists or that post was not
			// aborted.
			if(result != null && (httppost == null || !httppost.isAborted())){
				JSONObject json_obj = new JSONObject(result);
				// The check is case-sensitive, so {"statusCode":"success"} gives true but
				// "SUCCESS", a missing key or non-JSON text gives false.
				if(json_obj.has("statusCode") && json_obj.getString("statusCode").equals("success"))
					success = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		VZWLog.d(TAG, "success : "+success+" returnValue: "+returnValue);
		// The listener is called even on failure, with a null result when the request threw.
		serverResponse.onServerResponse(result, success, returnValue);
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
		serverResponse.onServerCancel();
		VZWLog.e(TAG, "onCancelled being called...");
	}
	
	/**
	 * Returns null on any exception, including an error status that makes getInputStream throw;
	 * the finally block disconnects the connection in every case.
	 */
	private String sendUploadRequesthttpUrlConn(HttpURLConnection httpConnection, String url, String query, Context context){
		try
		{
			URL segmentUrl = new URL(url);
			VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation uploadreq ---> " + url);
			if (httpConnection == null) {
				httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(segmentUrl.openConnection());
			}

			httpConnection.setRequestMethod("POST");
			httpConnection.setRequestProperty("Accept", "gzip, deflate");
			httpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			DataOutputStream request = new DataOutputStream(httpConnection.getOutputStream());
			// writeBytes keeps only the low eight bits of each char, sending one byte per
			// character.
			request.writeBytes(query);
			request.flush();
			request.close();
			InputStream in = httpConnection.getInputStream();

			String line;
			StringBuffer response = new StringBuffer();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			// readLine drops line terminators and each line gets '\r' appended, so "a\nb\n" comes
			// back as "a\rb\r".
			while ((line = reader.readLine()) != null) {
				response.append(line);
				response.append('\r');
			}
			reader.close();
			VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered  implementation uploadrequestresponse ---> " + response);
			return response.toString();

		}
		catch(Exception e) {
			VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered  implementation uploadreq Exception ---> " + e.getMessage());
			return null;
		}
		finally {
			try{
				VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered  implementation uploadreq Exception ---> finally called");
				if (httpConnection != null) {
					httpConnection.disconnect();
				}
			}catch(Exception ex){
				VZWLog.d("NEW APPAPN IMPLEMENTATION == >  Entered new implementation uploadreq finally Exception ---> " + ex.getMessage());
			}
		}
	}

	public interface IServerResponse{
		void onServerResponse(String response, boolean success, String returnValue);
		void onServerCancel();
	}

}
