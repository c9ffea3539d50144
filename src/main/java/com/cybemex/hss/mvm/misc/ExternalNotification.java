/*
 * Activity that copies a notification's intent extras into the static paramJson, then either
 * answers at once or asks the user through a two-step dialog, and starts a DeepLinkResponseTask
 * after recording userResponse. When button_type is "1" the answer is accept with PG_show NO and
 * no dialog; any other value shows the dialog with PG_show YES. A five-minute Handler timeout
 * records reject and sends it if the dialog is still held. onDestroy cancels that timeout and
 * dismisses the dialog.
 */
package com.cybemex.hss.mvm.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeepLinkResponseTask;
import unnamed.DeviceUtils;
import unnamed.FileLogger;
import unnamed.R;

/**
 * ExternalNotification - Activity to handle the external notification received
 * and send user response to the server
 * 
 */
public class ExternalNotification extends Activity implements OnClickListener {

	/**
	 * Created in onCreate on every launch; set to null once dismissed, which the timeout checks
	 * before sending.
	 */
	Dialog dialog;

	String TAG = ExternalNotification.class.getSimpleName();
	TextView alertTitle, alertMsg;
	LinearLayout ln, ln2;
	Button Reset, Discard, Cancel, Confirm;
	/**
	 * Application context, used by the timeout runnable for the coverage check.
	 */
	Context cnt;
	/**
	 * Static, so it outlives this instance and is replaced on each onCreate.
	 */
	public static JSONObject paramJson;
	private final Handler handler = new Handler();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialog = new Dialog(this);
		cnt = getApplicationContext();
		
		paramJson = new JSONObject();

		try {
			// JSONObject.put with a null value removes the key, so a missing extra leaves no
			// entry; a missing button_type therefore skips both branches below.
			paramJson.put("deepLinkURL",
					getIntent().getStringExtra("deepLinkURL"));
			paramJson.put("button_type",
					getIntent().getStringExtra("button_type"));
			paramJson.put("txId", getIntent().getStringExtra("txId"));
			paramJson.put("sourceID", getIntent().getStringExtra("sourceID"));
			paramJson.put("extra_param", getIntent().getStringExtra("extra_param"));
			
			FileLogger.debug(TAG, " JSON object " + paramJson.toString());			
		} catch (JSONException e) {
			FileLogger.debug(TAG, "Error while creating JSON object " + e.toString());
			e.printStackTrace();
		}
		

		try {
			if(paramJson.has("button_type")) {
			String buttontype = paramJson.getString("button_type");
			
			// Only "1" takes the one-click path; any other value shows the dialog.
			if(buttontype != null && buttontype !="" && buttontype.equalsIgnoreCase("1")) {
				
				FileLogger.debug(TAG, "one click event" );
				paramJson.put("PG_show", "NO");
				paramJson.put("userResponse", "accept");
				// When the coverage check returns false, onCreate returns here, before the timeout
				// below is posted.
				if(!DeviceUtils.isDirectCoverageAvailable(this)) return;
				new DeepLinkResponseTask(this).execute();
			}	else {			
				paramJson.put("PG_show", "YES");
			// Set the popup window to be shown
			showAlertDalog();
			}
		}
		} catch (Exception e1) {
			FileLogger.debug(TAG, "Error while sending JSON params "+ e1.toString());
		}

		// 300000 ms is five minutes; the runnable sends only while dialog is non-null, which a
		// Confirm click and onDestroy clear.
		handler.postDelayed(new Runnable() 
		{	
			public void run() 
			{	
				try {paramJson.put("userResponse", "reject");} catch (JSONException e) {e.printStackTrace();}
				if (dialog!=null) 
				{	      
					dialog.dismiss();
					dialog=null;
					if(!DeviceUtils.isDirectCoverageAvailable(cnt)) return;
					new DeepLinkResponseTask(ExternalNotification.this).execute();
				}
			}

		}, 300000);
	}
	
	
	/**
	 * Creates the popup window to be shown
	 */
	private void showAlertDalog() {
		FileLogger.debug(TAG, "show dialog start");
		// requestWindowFeature must come before setContentView, or the dialog throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.pswdialog);
		// Not cancelable, so only the buttons or the timeout close it.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		// Get references to the required UI elements
		alertTitle = (TextView) dialog.findViewById(R.id.titleTextView);
		alertTitle.setText(R.string.password_reset_title);
		alertMsg = (TextView) dialog.findViewById(R.id.messageTextView);
		alertMsg.setText(R.string.password_reset_msg);
		ln = (LinearLayout) dialog.findViewById(R.id.LinearLayout01);
		ln2 = (LinearLayout) dialog.findViewById(R.id.LinearLayout02);
		Reset = (Button) dialog.findViewById(R.id.positiveButton);
		Cancel = (Button) dialog.findViewById(R.id.negativeButton);
		Discard = (Button) dialog.findViewById(R.id.negative1);
		Confirm = (Button) dialog.findViewById(R.id.positive1);
		// Only the first pair is wired now; Discard and Confirm get listeners after Reset is
		// pressed.
		Reset.setOnClickListener(this);
		Cancel.setOnClickListener(this);
		dialog.show();
		FileLogger.debug(TAG, "show dialog end");
	}
	
	
	/**
	 * Handle click on both types of buttons based on the case.
	 */
	public void onClick(View v) {
		int id = v.getId();
		// First step: hide the first button row, show the confirmation text and second row, and
		// record accept, which Confirm later sends.
		if (id == R.id.positiveButton) {
			FileLogger.debug(TAG, "user accepeted password reset");
			ln.setVisibility(View.GONE);
			alertTitle.setText(R.string.password_confirmation_title);
			alertMsg.setText(R.string.password_confirmation_msg);
			try {paramJson.put("userResponse", "accept");} catch (JSONException e) {e.printStackTrace();}
			ln2.setVisibility(View.VISIBLE);
			Discard.setOnClickListener(this);
			Confirm.setOnClickListener(this);
		} else if (id == R.id.negativeButton || id == R.id.negative1) {
			FileLogger.debug(TAG, "user rejected password reset");
			try {paramJson.put("userResponse", "reject");} catch (JSONException e) {e.printStackTrace();}
			if(!DeviceUtils.isDirectCoverageAvailable(this)) return;
			new DeepLinkResponseTask(this).execute();
		} else if (id == R.id.positive1) {
			FileLogger.debug(TAG, "user confirmed password reset");
			// Clearing dialog here stops the timeout from sending a second response.
			if (dialog!=null) {
				dialog.dismiss();
				dialog=null;
			}
			if(!DeviceUtils.isDirectCoverageAvailable(this)) return;
			new DeepLinkResponseTask(this).execute();
		}
	}
	
	
	
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback, so the timeout cannot fire after the
		// activity is gone.
		handler.removeCallbacksAndMessages(null);
		if (dialog!=null) {
			dialog.dismiss();
			dialog=null;
		}
	}
}
