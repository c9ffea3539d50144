/*
 * Starts a store flow by showing a dialog fragment, checking connectivity and runtime permissions,
 * and sending a "launchApp" request. onCreate sets flowType and, without connectivity, hands off
 * to notIsStoreFlow. Once permissions are in place, sendStoreQuestionaireAndConfigurationRequest
 * posts the request. onServerResponse stores a non-empty reply in MVDActiveResponse.INSTANCE under
 * key 6, opens TestselectionActivity and removes the dialog. A permission denial shows
 * CustomDialogPermissionNotGrantedPopup, and onDialogClose finishes the activity.
 */
package com.pelvatix.mips.mvdactive.cleaner;

import androidx.fragment.app.FragmentTransaction;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import com.pelvatix.mips.mvdactive.activity.CustomDialogPermissionNotGrantedPopup;
import com.pelvatix.mips.mvdactive.activity.TestselectionActivity;
import com.pelvatix.mips.mvdactive.implementation.MVDActivePoundDiagOutgoignCallReceiver;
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

public class MVDActiveStoreFlowDialogActivity extends FragmentActivity implements ServerRequest.IServerResponse {
	private static final String TAG = "MVDActiveStoreFlowDialogActivity";
	/**
	 * These static fields are shared by every instance of this activity; each onCreate overwrites
	 * them.
	 */
	static String flowType = "";
	static Context mActivity = null;
	static String mLaunchMode = null;
	boolean isPermissionDenied = false;
	FragmentManager mFragManager;
	public static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 10;
	final String[] arrPermission = { Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.ACCESS_FINE_LOCATION };


	public MVDActiveStoreFlowDialogActivity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mActivity = MVDActiveStoreFlowDialogActivity.this;
		mLaunchMode = getIntent().getStringExtra(TestCaseConstants.LAUNCH_MODE);
     // The match is case-insensitive, and a null launch mode falls to "TRADEIN". For example, a
     // launch mode equal to LAUNCH_SELF_FROM_MVM gives "CLNR".
     if (mLaunchMode != null && (mLaunchMode.equalsIgnoreCase(MVDActivePoundDiagOutgoignCallReceiver.CLNR_NUMBERS.get(0)) || mLaunchMode.equalsIgnoreCase(TestCaseConstants.LAUNCH_SELF_FROM_MVM))) {
			flowType = "CLNR";
		} else {
			flowType = "TRADEIN";
		}

		mFragManager = getSupportFragmentManager();
		// The dialog goes up before the connectivity check, so it stays shown while permissions
		// are asked and the request runs; onServerResponse removes it.
		showGeoFencingDialog(10,"");

		// Without a reported network or Wi-Fi connection no request is sent; notIsStoreFlow
		// decides whether to place a call instead.
		if (!Utility.isNetworkConnected(this) && !Utility.isWifiConnected(this)) {
			Toast.makeText(this, "No Connectivity", Toast.LENGTH_SHORT).show();

			notIsStoreFlow();
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				checkForRunTimePermissions();
			} else {
				sendStoreQuestionaireAndConfigurationRequest();
			}
		}
	}


	/**
	 * All the runtime permission related code
	 */

	public void checkForRunTimePermissions() {
		// Collects only the permissions not yet granted. For example, with READ_PHONE_STATE
		// granted and ACCESS_FINE_LOCATION not, only location is requested. When none is missing,
		// the request is sent at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			isPermissionDenied = false;
			List<String> listDeniedPermissions = new ArrayList<>();
			int length = arrPermission.length;
			for (int index = 0; index < length; index++) {
				String permission = arrPermission[index];
				if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
					listDeniedPermissions.add(arrPermission[index]);
				}
			}
			if (!listDeniedPermissions.isEmpty()) {
				requestPermissions(listDeniedPermissions.toArray(new String[listDeniedPermissions.size()]),
						REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
			} else {
				sendStoreQuestionaireAndConfigurationRequest();

			}
			return;
		}
	}



	public void sendStoreQuestionaireAndConfigurationRequest() {
		VZWLog.d("Send the request 11111111111= " + "");

		MVDActiveRequest request = MVDActiveRequest.getNewInstance("launchApp");
		ServerRequest serverRequest = new ServerRequest(MVDActiveStoreFlowDialogActivity.this, false, "launchApp", mActivity);
		serverRequest.setCancellable(true);
		serverRequest.execute(new String[] { TestCaseConstants.serverUrl,
				new Gson().toJson(request)});


	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsService.getInstance().logActivityResume(TAG, null, false, "MVDACTIVE");
	}

	@Override
	protected void onDestroy() {
		// Clears the static reference only if it still points to this instance, so a newer
		// instance's reference is not wiped.
		if (mActivity == this) {
			mActivity = null;
		}
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
		boolean isPermissionNotGranted = false;
		switch (requestCode) {
			case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
				// The decision rests on grantResults[0] alone, the result for the first permission
				// in the request; an empty array counts as a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {					
					sendStoreQuestionaireAndConfigurationRequest();
				
				} else if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
					isPermissionNotGranted = true;
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		if (isPermissionNotGranted) {
			new CustomDialogPermissionNotGrantedPopup(MVDActiveStoreFlowDialogActivity.this, permissions,
					1).show();
		}
	}

 public void onDialogClose() {
		finish();
	}
	/**
	 * End Code for runtime permission.
	 */

	@Override
	public void onServerResponse(String result, boolean isInternetPresent, String responseMode) {
		try {
			// An empty reply is only logged, and the next screen opens either way. Exceptions are
			// swallowed, and the dialog is still removed.
			if (!TextUtils.isEmpty(result)) {
				VZWLog.d("Damage questionare response= " + result);
				MVDActiveResponse.INSTANCE.putResponse(6, result);
			} else {
				VZWLog.d("Damage questionare response= " + isInternetPresent);
			}
			startTestSelectionScreen();
		} catch (Exception err) {
		}
		removeMVMDialog();
	}

	private void startTestSelectionScreen() {
		// NEW_TASK with CLEAR_TASK leaves TestselectionActivity as the only activity in its task.
		// The launch mode passed on is always the first CLNR number, whatever mode this activity
		// received.
		Intent intent = new Intent(getApplicationContext(), TestselectionActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra(TestCaseConstants.LAUNCH_MODE, MVDActivePoundDiagOutgoignCallReceiver.CLNR_NUMBERS.get(0));		
		startActivity(intent);
		finish();
	}
	

	@Override
	public void onServerCancel() {
	} 

	public void notIsStoreFlow() {
		// Only when launched with the first CLNR number does it call that number through a tel:
		// URI and save the call flag; any other mode just finishes.
		if (mLaunchMode!=null && mLaunchMode.equalsIgnoreCase(MVDActivePoundDiagOutgoignCallReceiver.CLNR_NUMBERS.get(0))) {
			Intent in = new Intent(Intent.ACTION_CALL);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			in.setData(Uri.parse("tel:" + mLaunchMode));
			startActivity(in);
			Utility.saveMvdactivecall(mActivity.getApplicationContext(), true);
		}
		finish();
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
			 // commitAllowingStateLoss avoids the exception that commit throws after state is
			 // saved; any other exception is swallowed.
			 fragTran.commitAllowingStateLoss(); 
		 } catch (Exception err) { 
			 
		 } 
	 }
	

	/* for removing dialog */
	 public void removeMVMDialog() { 
		 try { 
			 FragmentTransaction fragTran = mFragManager.beginTransaction(); 
			 // If no fragment has the tag, nothing is committed; exceptions, such as a commit
			 // after state is saved, are swallowed.
			 Fragment ui= mFragManager.findFragmentByTag("mvdActiveDialog"); 
			 if(ui != null) { 
				 fragTran.remove(ui).commit(); 
			 } 
		 } catch (Exception err) { 
			 
		 } 
	 }
}
