/*
 * Runs one HTTP POST on an AsyncTask and hands the reply to the IServerResponse given at
 * construction. The JSON passed as the second execute argument is URL-encoded into a "query=" form
 * body and posted to the server URL from SmartSharedPref. The listener gets the reply string
 * together with a success flag and the caller's returnValue tag. When showProgressAnimation is
 * true, a spinner dialog is added under "SPINNER_DIALOG" before the call and removed afterwards; a
 * cancellable request passes itself to that dialog so the back key cancels it. Cancelling leads to
 * onCancelled and onServerCancel instead of onPostExecute.
 */
package com.cybemex.geofencing.smart.net;

import android.os.AsyncTask;
import android.os.Handler;
import androidx.fragment.app.Fragment;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.GeofencingDialog.OnBackKeyListiner;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

import unnamed.DelayedCancelRunnable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ServerRequestCanceller;

/**
 * AsyncTask class for server communication.
 * 
 */
public class ServerRequest extends AsyncTask<String, Integer, String> implements OnBackKeyListiner
{
	private static final String TAG = "ServerRequest";
	private HttpClient httpclient;
	private HttpPost httppost;
	private boolean showProgressAnimation = true;
	private IServerProgressCallback mProgressCallback = null;
	private boolean isCancellable = false;
	private boolean isParallel = false;
	private IServerResponse serverResponse;
	private FragmentManager mFragManager;
	/**
	 * Tag handed back unchanged in onServerResponse, so one listener can tell several requests
	 * apart, e.g. "12345:0" from "12345:1".
	 */
	private String returnValue;
	
	public ServerRequest(FragmentManager fragManager, IServerResponse serverResponse)
	{
	  
		this.serverResponse = serverResponse;
		this.mFragManager = fragManager;
	}
	
	// Accessor used by the request canceller.
	public static HttpPost getHttpPost(ServerRequest request) {
		// Null until sendRequest has built the post on the background thread.
		return request.httppost;
	}

	public void setCancellable(boolean isCancellable) {
		this.isCancellable = isCancellable;
	}
	
	public ServerRequest(IServerResponse serverResponse, boolean showProgressAnimation, IServerProgressCallback aProgressCallback)
	{
		// Resolves to the (FragmentManager, IServerResponse, String) constructor, so this request
		// has no fragment manager and no returnValue.
		this(null, serverResponse, null);
		this.showProgressAnimation = showProgressAnimation;
		this.mProgressCallback = aProgressCallback;
	}
	
	public ServerRequest(IServerResponse serverResponse, boolean showProgressAnimation, String returnValue)
	{
		this(null, serverResponse, returnValue);
		this.showProgressAnimation = showProgressAnimation;
	}
	
	public ServerRequest(FragmentManager fragManager, IServerResponse serverResponse, String returnValue)
	{
		this(fragManager, serverResponse);
		this.returnValue = returnValue;
	}
	
	public boolean isShowProgressAnimation()
	{
		return showProgressAnimation;
	}
	
	public void setShowProgressAnimation(boolean showProgressAnimation)
	{
		this.showProgressAnimation= showProgressAnimation;
	}
	
	@Override
	protected void onPreExecute()
	{
	  // Runs on the UI thread before doInBackground starts, so the spinner is up while the POST is
	  // in flight.
	  if(showProgressAnimation)
	  {
		showGeoFencingDialog(2, "");
	  }
	
	  if(mProgressCallback != null)
      {
		mProgressCallback.onProgressPreExecute();
      }
	}

	@Override
	protected String doInBackground(String... params)
	{
		// params[1] is the request body; the target address comes from SmartSharedPref.
		return sendRequest(SmartSharedPref.getServerURL(MVMViewManager.INSTANCE.getAppContext()), params[1]);
	}
	
	/**
	 * Send HTTP POST Request
	 * @return 
	 */
	private String sendRequest(String URL, String content)
	{
		SmartLogger.d(TAG, "reportOnExit: " + URL);
		httpclient = Utils.getHttpClient();
		// Kept in a field so onPostExecute can check isAborted and getHttpPost can hand it out.
		httppost = new HttpPost( URL);
		String response = null;
		try
		{
			// The body is form-encoded as query=<URL-encoded JSON>, e.g. {"a":1} becomes
			// query=%7B%22a%22%3A1%7D.
			StringEntity stringEntity = new StringEntity("query=" + URLEncoder.encode(content, "UTF-8"));
			SmartLogger.d(TAG, "sendRequest: " + content);
			
			httppost.setEntity(stringEntity);
			httppost.setHeader("Accept", "gzip, deflate");			
			httppost.setHeader("Content-type", "application/x-www-form-urlencoded");
			
			HttpResponse resp = httpclient.execute(httppost);
			
			response = Utils.readIt(resp);
		} 
		catch (Exception e)
		{
			// Any failure, network or encoding, leaves response null, which onPostExecute treats
			// as no reply.
			e.printStackTrace();
		}
		return response;
	}
	
	@Override
	protected void onPostExecute(String result)
	{
		boolean isStatusCode200 = false;
		SmartLogger.d(TAG, "Response :: " + result);
		try
		{
			// Success requires a non-null reply, a post that was not aborted, and a top-level
			// "response" entry that itself parses as JSON with statuscode "200". For example,
			// {"response":"{\"statuscode\":\"200\"}"} gives true, and a numeric 200 also matches
			// because getString returns it as "200".
			if(result != null && !(httppost.isAborted()))
			{
				JSONObject jResultSet = new JSONObject(result);
				
				if(jResultSet.has("response"))
				{
					JSONObject jResponseSet = new JSONObject(jResultSet.getString("response"));
					if(jResponseSet.has("statuscode") && jResponseSet.getString("statuscode").equals("200"))
					{
						isStatusCode200 = true;
					}
				}
			}
		}
		catch (JSONException jsonException)
		{
			jsonException.printStackTrace();
		}
		finally
		{
			// Runs even when parsing throws, so the spinner is removed and the progress callback
			// is always notified. It runs for requests that showed no spinner too, so it removes
			// whichever dialog sits under the shared tag.
			removeMVMDialog();
			if(mProgressCallback != null)
	      	{
				mProgressCallback.onProgressPostExecute();
	      	}
		}
		
		SmartLogger.d(TAG, "success : " + isStatusCode200 + " returnValue: " + returnValue);
		
		// Read as (non-empty result) OR (no spinner). A request without a spinner always reaches
		// the listener, even with null. A request with a spinner and a null or empty reply gets
		// the failure dialog and no listener call.
		if(result != null && result.length() > 0 || !showProgressAnimation)
		{
			serverResponse.onServerResponse(result, isStatusCode200, returnValue);
		}
		else
		{
		  removeMVMDialog();
		  showServerFialDailog();
		}	
	}
	
	/**
	 * Show Geofencing Dialog
	 */
	private void showGeoFencingDialog(int type, String strMessage)
	{
		try
		{
			// Removing any old spinner and adding the new one in one transaction leaves a single
			// dialog under "SPINNER_DIALOG". commitAllowingStateLoss lets this commit even after
			// the activity has saved its state.
			FragmentTransaction ft = mFragManager.beginTransaction();
			Fragment prev = mFragManager.findFragmentByTag("SPINNER_DIALOG");
			if (prev != null) {
				ft.remove(prev);
			}
			
			DialogFragment newFragment;
			// Only a cancellable request registers itself as the dialog's back-key listener.
			if(isCancellable)
			{
				newFragment = GeofencingDialog.newInstance(type, strMessage, this);
			}
			else
			{
				newFragment = GeofencingDialog.newInstance(type, strMessage, null);
			}
			ft.add(newFragment, "SPINNER_DIALOG");
			ft.commitAllowingStateLoss();
			SmartLogger.i(TAG, "Dialog " + newFragment.getView());
		}
		catch (Exception e) 
		{
			SmartLogger.e(TAG, "Exception in showing Geofencing dialog " + e.toString());
		}
	}
	
	/**
	 * Remove Geofencing Dialog
	 */
	public void removeMVMDialog()
	{
		try 
		{
			if (mFragManager != null) 
			{
				FragmentTransaction ft = mFragManager.beginTransaction();
				
				if (ft != null) 
				{
					Fragment prev = mFragManager.findFragmentByTag("SPINNER_DIALOG");
					if (prev != null) 
					{
						// A plain commit throws once the activity state is saved; the catch below
						// logs that instead of crashing.
						ft.remove(prev).commit();
					}
				}
			}
		} 
		catch (Exception e) 
		{
			SmartLogger.e(TAG, "Exception in removing Geofencing dialog " + e.toString());
		}
	}
	
	/* (non-Javadoc)
	 * @see com.cybemex.geofencing.smart.utils.GeofencingDialog.OnBackKeyListiner#backKeyPressed()
	 */
	@Override
	public void backKeyPressed() 
	{
		// Both the canceller and the runnable posted 5000 ms later receive this request.
		// cancel(true) interrupts the background thread, and AsyncTask then calls onCancelled
		// instead of onPostExecute.
		new ServerRequestCanceller(this);
		try
		{
			SmartLogger.e(TAG, "Cancellning "+isCancelled());
			cancel(true);
		}
		catch (Exception e)
		{
			SmartLogger.e(TAG, "Exception: " + e.getMessage());
		}
		new Handler().postDelayed(new DelayedCancelRunnable(this), 5*1000);
	}
	
	@Override
	protected void onCancelled() 
	{
		super.onCancelled();
		// Removes the spinner only if this request showed one, then notifies the listener, which
		// gets no onServerResponse for this request.
		if(showProgressAnimation)
		{
			removeMVMDialog();
		}
		serverResponse.onServerCancel();
		SmartLogger.e(TAG, "onCancelled being called...");
	}
	
	private void showServerFialDailog()
	{
		// Requests built without a fragment manager cannot show the failure dialog.
		if (mFragManager == null)
		{
			return;
		}
		GeofencingDialog dialog = GeofencingDialog.showServerFialDailog();
		FragmentTransaction ft = mFragManager.beginTransaction();
		mFragManager.findFragmentByTag("geofencingDialog");
		ft.add(dialog, "geofencingDialog");
		ft.commitAllowingStateLoss();
	}

	public boolean isParallel() {
		return isParallel;
	}

	public void setParallel(boolean isParallel) {
		this.isParallel = isParallel;
	}

	public interface IServerProgressCallback {

		/**
		 * Called before the request is sent.
		 */
		void onProgressPreExecute();

		/**
		 * Called after the response arrived, whether or not it could be parsed.
		 */
		void onProgressPostExecute();
	}

	/**
	 * Receives the server reply of a request.
	 */
	public interface IServerResponse {

		/**
		 * @param response - body of the reply, may be null when no spinner was shown
		 * @param success - true when the reply's statuscode is "200"
		 * @param returnValue - the tag given to the request, passed back unchanged
		 */
		void onServerResponse(String response, boolean success, String returnValue);

		/**
		 * Called when the request is cancelled.
		 */
		void onServerCancel();
	}
}
