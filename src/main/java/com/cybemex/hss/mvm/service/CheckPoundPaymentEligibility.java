/*
 * Builds a JSON eligibility request describing this device, posts it to a fixed URL and, depending
 * on the reply, either opens the app's bill page through an openmvm deep link or places the pound
 * call itself. onHandleIntent creates the Gson instance, then calls buildRequestJson, checks
 * coverage and hands the result to postEligibilityRequest. Once the request has been sent, each
 * exception, non-200 status, missing body, non-zero error code or negative answer ends in
 * dialPoundCall. dialPoundCall sets the PMTCallIntercepted setting before it dials.
 */
package com.cybemex.hss.mvm.service;

import android.Manifest;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import unnamed.AuthInfo3;
import unnamed.ClientInfo3;
import unnamed.DeviceInfo6;
import unnamed.Base64Encoder;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.MvmSettings;
import unnamed.ServiceBody;
import unnamed.ServiceHeader;
import unnamed.ServiceRequest3;
import unnamed.ServiceResponse;
import unnamed.SvcRequestBody;

/**
 * When the user dial #PMT, this service prepares Json request and
 * submit CheckPoundPayment
 */
public class CheckPoundPaymentEligibility extends IntentService  {
	public static String TAG = "CheckPoundPaymentEligibility";
	/**
	 * Rebuilt on every intent by onHandleIntent. It stays empty when buildRequestJson fails.
	 */
	JSONObject requestJson;
	String url = MVMRCConstants.CHECK_POUND_PAYMENT_URL;
	/**
	 * Created at the start of each onHandleIntent. buildRequestJson and the response parsing both
	 * go through this instance, so it must be set before either runs.
	 */
	Gson gson;

	public CheckPoundPaymentEligibility() {
		super("CheckPoundPaymentEligibility");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Context ctx = getApplicationContext();
		// Must happen before buildRequestJson, which serialises the request objects through gson.
		gson = new Gson();
		try {
			FileLogger2.debug(TAG, "onHandleIntent called");
			String dialled_numb = intent.getStringExtra("dialledNumber");
			// buildRequestJson returns an empty JSONObject when any step throws, so the length
			// check below stops the request in that case.
			requestJson = buildRequestJson(ctx, dialled_numb);
		
			// Nothing is sent and nothing is dialled when the object is empty or there is no
			// direct coverage; the case is only logged.
			if (requestJson.toString() == null || requestJson.length() == 0 || !DeviceUtils5.isDirectCoverageAvailable(ctx)) {
				FileLogger2.debug(TAG,"problem with connection or json object");	
			} else {
				FileLogger2.debug(TAG,"start service " + requestJson);
				FileLogger2.debug(TAG, "inside CheckPoundPaymentEligibility request param "
						+ requestJson + "\nurl " + url);
				// IntentService runs onHandleIntent on a worker thread, so the blocking HTTP call
				// below does not run on the main thread.
				postEligibilityRequest(requestJson, ctx);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sends the request and chooses the outcome. A 200 reply with error code 0 and a device-name
	 * flag of "true" opens the bill page; the other outcomes covered here dial the call.
	 */
	private void postEligibilityRequest(JSONObject request, Context ctx) {
		String responseResult;
		MvmSettings mvmSettings=MvmSettings.getInstance(ctx);
		FileLogger2.debug(TAG, "getPoundPaymentResponse " + request.toString());
		
		BasicHttpParams httpParameters = new BasicHttpParams();
		// Connect and read timeouts are both 60000 ms, so a silent server can hold off the
		// fallback dial for up to a minute per phase.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);
		HttpConnectionParams.setSoTimeout(httpParameters, 60000);
		
		HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(httpParameters, "ISO-8859-1");
		// Uses HTTP/1.1 and sends Expect: 100-continue before the body.
		HttpProtocolParams.setUseExpectContinue(httpParameters, true);

		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		HttpPost httppost = new HttpPost(url);
		try {
			StringEntity se = new StringEntity(request.toString());
			httppost.setHeader("Accept", "application/json");
			httppost.setHeader("Content-Type", "application/json");
			httppost.setEntity(se);
			HttpResponse response = httpClient.execute(httppost);

			FileLogger2.debug(TAG, "response " + response);
			if (response != null) {
				HttpEntity resentity = response.getEntity();
				FileLogger2.debug(TAG, "responseEntity " + resentity);
				if (resentity != null) {
					int responsecode = response.getStatusLine().getStatusCode();
					FileLogger2.debug(TAG, "responsecode " + responsecode);
					// Only status 200 is parsed; any other code, for example 500, goes straight to
					// the dial fallback.
					if (responsecode == 200) {
						responseResult = EntityUtils.toString(response.getEntity());
						if (responseResult != null) {
							FileLogger2.debug(TAG,"responseResult -->" + responseResult);
							try {
								// Set when the header reports an error, so that the dial happens
								// once after the branch below.
								boolean ignoreResponse = false;
								if (responseResult.toString() != null) {
									ServiceResponse serviceResponse = gson.fromJson(responseResult, ServiceResponse.class);
									// The error code arrives as a string; "0" means success. A
									// missing header or non-numeric text throws, and the catch
									// below dials instead.
									int errorCode = Integer.parseInt(serviceResponse.getSvcHeader().getErrInfo().getErrorCode());
									if (errorCode == 0) {
										// Boolean.valueOf yields true only for "true" in any
										// letter case; null or any other text counts as not
										// eligible and leads to a dial.
										boolean isEligible = Boolean.valueOf(serviceResponse.getSvcBody().getSvcResp().getDeviceNameExists());
										if (isEligible) {
											// Redirect to My Bill page (if the user's device name is in the
											// approved list.)
											FileLogger2.debug(TAG,"Device name in approved list. Intercepting #PMT and opening My Bill page in App.");
											Intent i = new Intent();
											i.setAction(Intent.ACTION_VIEW);
											// FLAG_ACTIVITY_NEW_TASK is needed because the
											// activity is started from a service context, not from
											// an activity.
											i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											i.setData(android.net.Uri.parse("openmvm://?pageType=bill&sourceID=mfpmt"));
											ctx.startActivity(i);
										}else{
											// If the device name is not in the approved list, DO NOT intercept #PMT .
											FileLogger2.debug(TAG, "Device name not in approved list. Not intercepting #PMT and re-dialing #PMT");
											dialPoundCall(ctx, mvmSettings);
										}
									} else {
										// If the device name can't be verified, DO NOT intercept #PMT
										FileLogger2.debug(TAG, "Bad Response. Unable to verify device name. Not intercepting #PMT and re-dialing #PMT");
										ignoreResponse = true;
									}
									if(ignoreResponse){
										dialPoundCall(ctx, mvmSettings);
									}
								} else {
									// If nothing is returned from server, DO NOT intercept #PMT. (assuming the device name is not in the approved list)
									FileLogger2.debug(TAG, "Bad Response. Unable to verify device name. Not intercepting #PMT and re-dialing #PMT");
									dialPoundCall(ctx, mvmSettings);
								}
							} catch (Exception parseException) {
								// Any failure while parsing or acting on the body falls back to
								// dialling.
								FileLogger2.debug(TAG,"exception in extracting success msg 11 " + parseException.toString());
								dialPoundCall(ctx, mvmSettings);
							}
						} else {
							FileLogger2.debug(TAG,"responseResult is null-->");
							dialPoundCall(ctx, mvmSettings);
						}
					}else {
						FileLogger2.debug(TAG, "unsuccessful reponse");
						dialPoundCall(ctx, mvmSettings);
					}
				} else {
					FileLogger2.debug(TAG, "responseEntity is null-->");
					dialPoundCall(ctx, mvmSettings);
				}
			}
		} catch (ClientProtocolException e) {
			FileLogger2.debug(TAG, "ClientProtocolException -- " + e.toString());
			dialPoundCall(ctx, mvmSettings);
		} catch (IOException e) {
			FileLogger2.debug(TAG, "IOException -- " + e.toString());
			dialPoundCall(ctx, mvmSettings);
		} catch (Exception e) {
			FileLogger2.debug(TAG, "Exception -- 22 " + e.toString());
			dialPoundCall(ctx, mvmSettings);
		} finally {
			// Runs on every path, including the exception paths, so the client's connections are
			// released each time.
			httpClient.getConnectionManager().shutdown();
		}
	}
 
	/**
	 * Sets PMTCallIntercepted before the dial intent is created. The flag is therefore stored even
	 * when the CALL_PHONE permission is missing and no call is made.
	 */
	private void dialPoundCall(Context ctx, MvmSettings mvmSettings) {
		/*
		 * Mark the #PMT call as intercepted before re-dialing it.
		 */
		mvmSettings.putBoolean("PMTCallIntercepted", true, true);
		Intent phonecallintent = new Intent(Intent.ACTION_CALL);
		// In a URI a literal '#' would begin a fragment, so the number is passed through
		// encodePoundSymbol before being placed in the tel: URI.
		phonecallintent.setData(Uri.parse("tel:" + encodePoundSymbol("#768")));
		phonecallintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The call starts only when CALL_PHONE is granted; otherwise the case is only logged.
		if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) { 
			FileLogger2.debug(TAG, "Dialing #PMT");
			ctx.startActivity(phonecallintent);
		} else {
			FileLogger2.debug(TAG,"Do not have permission to make phone call.");
		}
	}

	/**
	 * Replaces a leading '#' with %23, for example "#768" becomes "%23" + "768" = "%23768". The
	 * code assumes the '#' is the first character. Input without '#' is returned unchanged.
	 */
	private String encodePoundSymbol(String number) {
		String ret = number;
		String retString = "%23" + ret.substring(1);
		if (ret.contains("#")) {
			ret = retString;
		}
		FileLogger2.debug(TAG, "retString from poundStringConvertor is "+retString);

		return ret;

	}
	
	/**
	 * Fills the Gson-mapped request objects, serialises them and parses the text back into a
	 * JSONObject. Any exception leaves the empty object created above.
	 */
	private JSONObject buildRequestJson(Context ctx, String dialled_number) {
		JSONObject jsonReq = new JSONObject();
		FileLogger2.debug(TAG, "createGWRRequest");

		try {
			ServiceRequest3 serviceRequest = new ServiceRequest3();
			ServiceHeader header = new ServiceHeader();
			ClientInfo3 clientInfo = new ClientInfo3();
			clientInfo.setClientId("CLIENT_ID_PLACEHOLDER");
			header.setClientInfo(clientInfo);
			serviceRequest.setSvcHeader(header);

			ServiceBody serviceBody = new ServiceBody();
			SvcRequestBody svcReq = new SvcRequestBody();
			svcReq.setMdn(DeviceUtils5.getMDN(ctx));
			AuthInfo3 authInfo = new AuthInfo3();
			DeviceInfo6 device = new DeviceInfo6();
			
			// Hardware that supports LTE is identified by subscriber ID with type IMSI; other
			// devices send the Base64-encoded MEID with type ESN.
			if(DeviceUtils5.isHardwareLteSupported(ctx)){
				device.setDeviceID(DeviceUtils5.getSubscriberId(ctx));
				device.setDeviceType("IMSI");
			}else{
				device.setDeviceID(Base64Encoder.encodeString(DeviceUtils5.getMeid(ctx)));
				device.setDeviceType("ESN");
			}
			String deviceName = DeviceUtils5.getDeviceName();
			device.setDeviceName(deviceName);
			authInfo.setDevice(device);
			svcReq.setAuthInfo(authInfo);
			serviceBody.setSvcReq(svcReq);
			serviceRequest.setSvcBody(serviceBody);

			String jsonString = gson.toJson(serviceRequest);
			jsonReq = new JSONObject(jsonString);
		} catch (Exception je) {
			FileLogger2.debug(TAG, "Exception creating JSON " + je.toString());
		}
		return jsonReq;
	}

}
