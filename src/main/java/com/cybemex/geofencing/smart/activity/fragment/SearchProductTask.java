package com.cybemex.geofencing.smart.activity.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;

/**
 * <h1>SearchProductTask</h1> Sends a JSON request and reads the response.
 */
public class SearchProductTask extends AsyncTask<Context, Integer, String> {
	private static final String TAG = "GetOptTask ";
	private APICallBack apiCallBack;
	private String jsonRequest;
	private Context context = null;

	public SearchProductTask(String jsonRequest, APICallBack apiCallBack,
			Context context) {

		SmartLogger.d(TAG, " GetOptTask" + jsonRequest);
		this.jsonRequest = jsonRequest;
		this.apiCallBack = apiCallBack;
		this.context = context;
	}

	/**
	 * params are ignored because the body comes from the constructor. The result is "" for a null
	 * response, any status other than 200, or any exception.
	 */
	@Override
	protected String doInBackground(Context... params) {

		String result = "";

		try {

			SmartLogger.d(TAG, " ....");

			StringEntity stringEntity = new StringEntity(jsonRequest);

			SmartLogger.d(TAG, "Request with params: " + jsonRequest.toString());

			// Init or clear the stored cookies
			DataRequest.init();
			// httpclient is read only after init() has run. Cookies are cleared before this
			// request is sent.
			DataRequest.httpclient.getCookieStore().clear();
			// Send the request and recieve the response
			HttpResponse response = DataRequest.getData(
					"Http://URL", stringEntity);
			// If the request did not return then fail the request
			if (response == null) {
				return result;
			}

			int response_code = response.getStatusLine().getStatusCode();
			HttpEntity responseEntity = response.getEntity();
			InputStream inputStream = responseEntity.getContent();
			try {
			// if the response is a sucess then read the returned body
			if (response_code == HttpStatus.SC_OK) {
				BufferedReader bufferedReader = new BufferedReader(
						new InputStreamReader(inputStream, "UTF-8"));
				String inputStr;
				// readLine drops line terminators, so a body of "{" then "}" on two lines is
				// joined as "{}".
				while ((inputStr = bufferedReader.readLine()) != null) {
					result += inputStr;
				}
				bufferedReader.close();
				SmartLogger.d(TAG, "Got Response - " + result);
			}
			} finally {
				inputStream.close();
			}
			// catch the error and log the error
		} catch (ConnectTimeoutException exception) {
			SmartLogger.d(TAG, "Exception " + exception.toString());
		} catch (Exception exception) {
			SmartLogger.d(TAG, "Exception " + exception.toString());
		}
		return result;

	}

	@Override
	protected void onPostExecute(String result) {
		if (!TextUtils.isEmpty(result)) {
		}

		SmartLogger.d(TAG, "onPostExecute" + result.toString());
	}
}
