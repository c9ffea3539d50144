/*
 * Runs a VoLTE device validation in the background and hands the outcome to the VoLTE result
 * screen. The progress spinner is created in the constructor, shown in onPreExecute and dismissed
 * in showResult. doInBackground posts the JSON held in VoLTETNC.deviceObject and returns an
 * integer code. The parsed response body is kept in the jsonObject field, so showResult can read
 * messages and feature lists from it on the UI thread. After the result activity starts, the
 * calling activity is finished.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.phone.volte.VoLTEResult;
import com.cybemex.hss.mvm.phone.volte.VoLTETNC;

import java.io.IOException;
import java.util.Arrays;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class VolteValidateTask extends AsyncTask{
	Activity act; 
	ProgressDialog dialog;
	private String TAG ="ValidateDevice";
	JSONObject jsonObject;
	String msg=null;
	
	public VolteValidateTask(Activity act) {
		this.act = act;
		dialog = new ProgressDialog(act);
	}
	@Override
	protected void onPreExecute() {
		
		super.onPreExecute();
		dialog.setCancelable(false);
		dialog.setMessage(act.getResources().getString(AppResourceIds2.StringResourceIds.VoLTE_progress));
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.show();	
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// Arrays.copyOf into a String[] throws ArrayStoreException if any argument isn't a String,
		// even though requestConfig never reads the strings.
		return requestConfig(Arrays.copyOf(params, params.length, String[].class));
	}
	@Override
	protected void onPostExecute(Object result) {
		// The background step always returns an Integer, so this cast holds.
		showResult((Integer)result);
	}
	
	protected Integer requestConfig(String... param) {
		// Result codes are as follows. 1 means unsuccessful, which is also what a non-200 status
		// or a missing or unusable errorCode gives. 2 means a network failure and 0 an empty
		// response entity. On status 200 the server's errorCode replaces the code, e.g. a body
		// with errorCode 12007 yields 12007.
		int result = 1, errorCode =1;
		String volte_config_url = MVMRCConstants.volte_config_url;

		HttpResponse response = null;
		HttpEntity responseEntity = null;
		StringEntity request = null;
		
		FileLogger.debug(TAG, "doInBackground url "+volte_config_url);
		//Set the timeout in milliseconds until a connection is established. The default value is zero, that means the timeout is not used. 
		int timeoutConnection = 60000;
		// Set the default socket timeout (SO_TIMEOUT) in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 60000;
		// create HttpParams and set values
		HttpParams httpParameters = new BasicHttpParams();
		// The connect timeout and the read timeout are both 60 seconds.
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(httpParameters, HTTP.ISO_8859_1);
		// Expect-continue makes the client send the headers first and wait for the server's
		// go-ahead before sending the body.
		HttpProtocolParams.setUseExpectContinue(httpParameters, true);

		HttpClient httpclient = new DefaultHttpClient(httpParameters);
		HttpPost httppost = new HttpPost(volte_config_url);
		
		
		try {
			FileLogger.debug(TAG, "deviceObject --> "+VoLTETNC.deviceObject.toString());
			// The request body is the device object's JSON text.
			request = new StringEntity(VoLTETNC.deviceObject.toString());
			httppost.setHeader("Accept", "application/json");
			httppost.setHeader("Content-Type", "application/json");
			httppost.setEntity(request);
			FileLogger.debug(TAG, "request --> "+ request.toString());
			response = httpclient.execute(httppost);
			if (response != null) {
				responseEntity = response.getEntity();
				FileLogger.debug(TAG, "responseEntity --> "+responseEntity);
				
				if (responseEntity != null) {
					int responsecode = response.getStatusLine().getStatusCode();
					FileLogger.debug(TAG, "VOLTE responsecode "+responsecode);
					switch(responsecode){
					case HttpStatus.SC_OK:
						FileLogger.debug(TAG, "VOLTE successful reponse");
					// The body is read from the entity once here and kept as a string for parsing.
					String responseResult = EntityUtils.toString(response.getEntity());
					if(responseResult !=null){
						FileLogger.debug(TAG, "responseResult -->" + responseResult);
						try {
							jsonObject = new JSONObject(responseResult);
							// A missing or non-numeric errorCode leaves errorCode at 1, so the
							// result still reports failure.
							if(jsonObject.has("errorCode")) {
								String errorCodeVolte =jsonObject.getString("errorCode");
								try{
									errorCode = Integer.parseInt(errorCodeVolte);
								}catch(Exception ex){
									FileLogger.debug(TAG, "exception in extracting success msg");
								}
							}
						} catch(Exception ex) {
							FileLogger.debug(TAG, "exception in extracting success msg");
						}
						
						FileLogger.debug(TAG, "result -->" + errorCode);
						result = errorCode;
					}else {
						FileLogger.debug(TAG, "responseResult is null-->");
					}
					break;
					default:
						FileLogger.debug(TAG, "unsuccessful reponse");
						break;
					}
					
				} else {
					result = 0;
				}
			} else {
				// network error
				result = 2;
			}
		} catch (ClientProtocolException e) {
			FileLogger.debug(TAG, "ClientProtocolException -- "+e.toString());
			e.printStackTrace();
		} catch (IOException e) {
			FileLogger.debug(TAG, "IOException -- "+ e.toString());
			e.printStackTrace();
			// network error
			result = 2;
		} catch (Exception e) {
			FileLogger.debug(TAG, "Exception -- "+e.toString());
		} finally {
			// Shutting down the connection manager in finally releases the connection on every
			// path.
			httpclient.getConnectionManager().shutdown();
		}

		return result;
	}
	protected void showResult(Integer result) {
		super.onPostExecute(result);

		// The dialog is set to null after dismissal so a later call skips it. dismiss can throw
		// IllegalArgumentException once the window is detached, which is only logged.
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (IllegalArgumentException e) {
				FileLogger.debug(TAG, "dialog dismiss failed -- "+e.toString());
			}
			dialog = null;
		}
		FileLogger.debug(TAG, "result "+result);
		String errorMsg = null;
		String deleteFeature = null;
		String addFeature = null;
		
		// Only codes 1 and 2 get a built-in message; every other code starts with none.
		switch (result) {
		// Show error message.
		case 1:
			FileLogger.debug(TAG, "VOLTE_UNSUCCESSFUL");
			errorMsg = act.getResources().getString(AppResourceIds2.StringResourceIds.volteUnSuccess);
			break;
		case 2:
			FileLogger.debug(TAG, "NETWORK_ERROR");
			errorMsg = act.getResources().getString(AppResourceIds2.StringResourceIds.NETWORK_ERROR);
			break;

		default:
			break;
		}
		// A server-supplied errorUserMsg overrides the built-in message for any result, including
		// success.
		if(jsonObject != null && jsonObject.has("errorUserMsg")) {
			FileLogger.debug(TAG, "Get error message");
			try {
				errorMsg= jsonObject.getString("errorUserMsg");
			} catch(Exception ex) {
				FileLogger.debug(TAG, "errorMsg not found in JSON --"+ex.toString());
			}
		}
		// Result 12007 can only come from a parsed errorCode, so jsonObject is set here.
		// incompatibleFeaturesMessage, when present, overrides errorUserMsg.
		if(result == 12007) {
			FileLogger.debug(TAG, "Get add / remove feature");
			try {
				if(jsonObject.has("deleteFeatures")) {
					deleteFeature= jsonObject.getString("deleteFeatures");
				}
				if(jsonObject.has("addFeatures")) {
					addFeature= jsonObject.getString("addFeatures");
				}
				if(jsonObject.has("incompatibleFeaturesMessage")) {
					errorMsg= jsonObject.getString("incompatibleFeaturesMessage");
				}
			} catch(Exception ex) {
				FileLogger.debug(TAG, "deleteFeatures  or addFeatures not found in JSON --"+ex.toString());
			}
		}

		// The result screen always receives a non-null message, empty when nothing applied.
		if (errorMsg == null) {
			errorMsg = "";
		}
		FileLogger.debug(TAG, "msg "+errorMsg);
		Intent intentSuccessfulReg = new Intent(act,
				VoLTEResult.class);
		// The extra keys are used exactly as written, and any reader must use the same strings.
		intentSuccessfulReg.putExtra("reponseMessage",
				errorMsg);
		intentSuccessfulReg.putExtra("respnose",
				result);

		if(deleteFeature != null || deleteFeature != ""){
			intentSuccessfulReg.putExtra("removeFeature", deleteFeature);
		}

		if(addFeature != null || addFeature != ""){
			intentSuccessfulReg.putExtra("addFeature",addFeature);
		}
		act.startActivity(intentSuccessfulReg);
		// Finishing the launching activity removes it, so going back from the result screen
		// doesn't return to it.
		act.finish();
	}
}
