/*
 * Fetches this device's IMEI from the server and passes it to another component by broadcast.
 * Without connectivity, onCreate shows a toast and finishes. Otherwise requestIMEI makes sure
 * READ_PHONE_STATE is held before sendStoreCheckRequest posts a "getImei" request. isValidResponse
 * stores the reply in the shared MVDActiveResponse.INSTANCE under key 9, and parseJsonResponse
 * reads it back. Server results and a permission denial all end in sendInformationToSearchMModule,
 * which broadcasts a JSON ImeiResult and finishes.
 */
package com.pelvatix.mips.mvdactive.cleaner;

import androidx.fragment.app.FragmentTransaction;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.pelvatix.mips.mvdactive.model.MVDActiveGetIMEIValue;
import com.pelvatix.mips.mvdactive.model.MVDActiveRequest;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.net.ServerRequest;
import com.pelvatix.mips.mvdactive.utility.MVDActiveDialog;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsService;
import unnamed.AppConstants;

public class GetImeiActivity extends FragmentActivity implements ServerRequest.IServerResponse {
	private static final String TAG = "GetImeiActivity";
	private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 10;
	private final String[] arrPermission = {
			Manifest.permission.READ_PHONE_STATE,
	};

	private Context mActivity = null;
	private FragmentManager mFragManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mActivity = GetImeiActivity.this;
		mFragManager = getSupportFragmentManager();
		AnalyticsService.getInstance().logActivity(TAG,null, "MVDACTIVE", false);

		// Proceeds only if Utility reports a network or Wi-Fi connection; when neither is
		// reported, the activity finishes without broadcasting any result.
		if (!Utility.isNetworkConnected(this) && !Utility.isWifiConnected(this)) {
			Toast.makeText(this, "No Connectivity",
					Toast.LENGTH_SHORT).show();

			finish();
		}
		else {
			requestIMEI();
		}
	}
	
	
	
	/**
	 * Get IMEI
	 */
	private void requestIMEI() {
		// Runtime permissions exist only from API 23; on older releases the permission is granted
		// at install, so the request goes out directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (isPermissionGranted(arrPermission[0])) {
				sendStoreCheckRequest();
			} else {
				List<String> listDeniedPermissions = new ArrayList<>();
				listDeniedPermissions.add(arrPermission[0]);
				requestPermissions(listDeniedPermissions.toArray(new String[listDeniedPermissions.size()]),
						REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
			}

		} else {
			sendStoreCheckRequest();
		}
	}
	
	/**
	 * On success the IMEI is set and the message is "MVDID:" plus the IMEI, so "A1" gives
	 * "MVDID:A1"; on failure the IMEI is empty and the message holds the error text.
	 */
	private void sendInformationToSearchMModule(String message, boolean isSuccess){
		VZWLog.d("sendInformationToSearchMModule "+message+"//"+isSuccess);
		ImeiResult response = new ImeiResult();
		if(isSuccess){
			response.setImei(message);
			response.setSuccess(isSuccess);
			response.setMessage("MVDID:"+message);
		}
		else{
			response.setImei("");
			response.setSuccess(isSuccess);
			response.setMessage(message);
		}
		
		VZWLog.d("Response JSON is ====="+new Gson().toJson(response)) ;
		Intent intent = new Intent("com.cybemex.getimei");
		intent.putExtra("GETIMEI", new Gson().toJson(response));
		// Only receivers holding AppConstants.ACCESS_SERVICE_PERMISSION get the broadcast; the
		// activity then finishes, its one job done.
		sendBroadcast(intent, AppConstants.ACCESS_SERVICE_PERMISSION);
		finish();
	}

	private void sendStoreCheckRequest() {
		// Carrier and OS type are set to null before serializing; a default Gson omits null fields
		// from the JSON it writes.
		MVDActiveRequest request = MVDActiveRequest.getNewInstance("getImei", mActivity,"CLNR");
		request.getRequest().setCarrier(null);
		request.getRequest().setOstype(null);
		ServerRequest serverRequest = new ServerRequest(GetImeiActivity.this, false, "getImei", mActivity);
		serverRequest.setCancellable(true);
		VZWLog.d("Send the request for IMEI ="+ new Gson().toJson(request));
		// The server URL and the request JSON are the two task arguments; the reply comes back in
		// onServerResponse.
		serverRequest.execute(new String[] { TestCaseConstants.serverUrl,  new Gson().toJson(request)});
		
	}

	@Override
	public void onServerResponse(String result, boolean isInternetPresent, String responseMode) {
		// The order matters: isValidResponse must store the reply before parseJsonResponse reads
		// it back. A null result, or one that cannot be stored, is reported as a server failure.
		if (result != null  && isValidResponse(result)) {
			parseJsonResponse();
		} else {
			sendInformationToSearchMModule("Response is null or server is Down !!!",false);
		}
	}
	
	private void parseJsonResponse(){
		// Reads back the reply stored under key 9. A missing body gives "Server response
		// failure."; an empty IMEI gives "IMEI value is null".
		MVDActiveGetIMEIValue response = MVDActiveResponse.INSTANCE.getResponse(MVDActiveGetIMEIValue.class);
		if (response != null && response.getResponse()!= null) {
			if (!TextUtils.isEmpty(response.getResponse().getDeviceImei())) {				
				sendInformationToSearchMModule(response.getResponse().getDeviceImei(),true);
			} else {
				sendInformationToSearchMModule("IMEI value is null",false);
			}
		} else {
			sendInformationToSearchMModule("Server response failure.",false);
		}
	}
	
	/**
	 * Returns true only when putResponse completes without throwing; any exception is swallowed
	 * and yields false.
	 */
	private boolean isValidResponse(String jsonResponse) {
		boolean isPassed = false;
		try {			
			MVDActiveResponse.INSTANCE.putResponse(9, jsonResponse);			
				isPassed = true;			
		} catch (Exception e) {
		}
		return isPassed;
	}

	@Override
	public void onServerCancel() {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, int[] grantResults) {
		boolean isPermissionNotGranted = false;
		switch (requestCode) {
		case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
			// Only one permission is requested, so only the first grant result is read. An empty
			// array counts as a denial and is broadcast as "Permission Not Granted".
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				sendStoreCheckRequest();
			} else if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
				isPermissionNotGranted = true;
			}
			break;
		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		if (isPermissionNotGranted) {
			sendInformationToSearchMModule("Permission Not Granted",false);
		}
	}

	private boolean isPermissionGranted(String permission) {
		return PackageManager.PERMISSION_GRANTED == checkSelfPermission(permission);
	}
	
	
	private void showGeoFencingDialog(int requestCode, String responseMode) {
		 try { 
			 FragmentTransaction fragTran = mFragManager.beginTransaction(); 
			 Fragment ui = mFragManager.findFragmentByTag("mvdActiveDialog");
			 if (ui != null) {
				 fragTran.remove(ui); 
			 } 
			 
			 MVDActiveDialog dlgMockBlockRequest = MVDActiveDialog.newInstance(requestCode, responseMode,null);
			 fragTran.add(dlgMockBlockRequest,"mvdActiveDialog"); 
			 fragTran.commitAllowingStateLoss(); 
		 } catch (Exception err) { 
			 
		 } 
	 }

	/* for removing dialog */
	 public void removeMVMDialog() { 
		 // Removes the fragment tagged "mvdActiveDialog" if present; any exception, such as a
		 // commit after state is saved, is swallowed.
		 try { 
			 FragmentTransaction fragTran = mFragManager.beginTransaction(); 
			 Fragment ui= mFragManager.findFragmentByTag("mvdActiveDialog"); 
			 if(ui != null) {
				 fragTran.remove(ui).commit(); 
			 } 
		 } catch (Exception err) { 
			 
		 } 
	 }
	 
	 /**
	  * Gson serializes this class by its fields, so the JSON keys are isSuccess, message and imei;
	  * it has setters only.
	  */
	 class ImeiResult{
		 private boolean isSuccess ;
		 private String message;
		 private String imei;
		 
		 public void setSuccess(boolean isSuccess){
			 this.isSuccess = isSuccess;
		 }
		 
		 public void setMessage(String message){
			 this.message = message;
		 }
		 
		 public void setImei(String imei){
			 this.imei = imei;
		 }
	 }
}
