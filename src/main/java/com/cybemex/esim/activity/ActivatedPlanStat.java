/*
 * Shows a plan message page and, for the page name "activation_date_reminder", offers to add a
 * reminder for the next activation date to the calendar. onCreate loads the date string and five
 * server pages, from PageManager on a fresh start or from the saved Bundle after recreation, and
 * onSaveInstanceState writes the same six keys back. "Set Reminder" runs
 * checkForCalendarPermission, which either schedules at once, shows a rationale dialog, or
 * requests WRITE_CALENDAR, with onRequestPermissionsResult picking the flow up again. Each outcome
 * is reported in a non-cancelable dialog whose OK closes the activity.
 */
package com.cybemex.esim.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.EventScheduler;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import unnamed.PermissionUtils;

public class ActivatedPlanStat extends BaseActivity {

	private static final String TAG = "ActivatedPlanStat";
	private TextView msgText;
	private Button okBtn, actionbtn;
	/**
	 * Date string taken from the page message "next_date" and passed as is to
	 * EventScheduler.addEventToCalender.
	 */
	String nextdate = null;
	/**
	 * Request code checked in onRequestPermissionsResult; the rationale dialog sends the same
	 * code, so both request paths end up in the same branch.
	 */
	private static final int PERMISSIONS_WRITE_CALENDAR = 1;
	/**
	 * Passed to the scheduler with the event; the three dialog pages below keep the title at
	 * message index 0 and the body at index 1.
	 */
	PhonePage reminderPage = null;
	PhonePage rationaleDialogPage = null;
	PhonePage failureDialogPage = null;
	PhonePage permissionDeniedDialogPage = null;
	PhonePage reminderSuccessDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_details);
		EsimLog.d(TAG);
		msgText = (TextView)findViewById(R.id.msg_text);

		okBtn = (Button)findViewById(R.id.ok_btn);
		actionbtn = (Button)findViewById(R.id.action_btn);

		okBtn.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		// A fresh start reads PageManager, while a recreated activity restores from the Bundle, so
		// the keys here must match those written in onSaveInstanceState.
		if(savedInstanceState == null){
			nextdate=PageManager.getInstance().getPhonePageMessage("next_date");
			reminderPage=PageManager.getInstance().getPhonePage("reminder_details");
			rationaleDialogPage=PageManager.getInstance().getPhonePage("create_reminder_permission_required");
			failureDialogPage=PageManager.getInstance().getPhonePage("reminder_fail_details");
			permissionDeniedDialogPage=PageManager.getInstance().getPhonePage("no_create_reminder_permission_required");
			reminderSuccessDialog=PageManager.getInstance().getPhonePage("activation_date_reminder_success");
		}else{
			nextdate = savedInstanceState.getString("nextdate");
			rationaleDialogPage=savedInstanceState.getParcelable("rationaleDialogPage");
			reminderPage=savedInstanceState.getParcelable("reminderPage");
			failureDialogPage=savedInstanceState.getParcelable("failureDialogPage");
			permissionDeniedDialogPage=savedInstanceState.getParcelable("permissionDeniedDialogPage");
			reminderSuccessDialog=savedInstanceState.getParcelable("reminderSuccessDialog");
		}
		String pageName = getIntent().getStringExtra(INTENT_EXTRA_PAGE_NAME);
		// A missing or empty extra falls back to "preparing_plan_phone_page", which shows only the
		// message with the single OK button.
		if (TextUtils.isEmpty(pageName)) {
			pageName = "preparing_plan_phone_page";
		}
		// Only this page shows the second button; okBtn gets new text but still just finishes.
		if (pageName.equals("activation_date_reminder")) {
			actionbtn.setVisibility(View.VISIBLE);
			actionbtn.setText("Set Reminder");
			okBtn.setText("No,Thanks");
			actionbtn.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							checkForCalendarPermission();
						}
					});

			okBtn.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					});
		}
		// The message is looked up under the same page name, falls back to a local string when
		// empty, and is rendered as HTML.
		String messageString = PageManager.getInstance().getPhonePageMessage(pageName);
		
		if (TextUtils.isEmpty(messageString)) {
			// No messages in the page.
			messageString = getResources().getString(R.string.plan_added_message);
		}
		msgText.setText(Html.fromHtml(messageString));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("nextdate", nextdate);
		outState.putParcelable("reminderPage", reminderPage);
		outState.putParcelable("rationaleDialogPage", rationaleDialogPage);
		outState.putParcelable("failureDialogPage", failureDialogPage);
		outState.putParcelable("permissionDeniedDialogPage", permissionDeniedDialogPage);
		outState.putParcelable("reminderSuccessDialog", reminderSuccessDialog);
	}

	/**
	 * Three outcomes: if already granted, the reminder is set at once; if not granted and the
	 * system says to explain, the rationale dialog is shown; otherwise the permission is requested
	 * directly and the answer arrives in onRequestPermissionsResult.
	 */
	private void checkForCalendarPermission() {
		// Check if the Calendar permission is already available.
		if (PermissionUtils.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
				!= PackageManager.PERMISSION_GRANTED) {
			// Calendar permission has not been granted.
			boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR);
			if (shouldShowRationale) {
				showPermissionRationale();
			} else {
				// Calendar permission has not been granted yet. Request it directly.
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSIONS_WRITE_CALENDAR);
			}
		} else {
			setReminderOnWatch();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Results for any other request code are ignored.
		if (requestCode == PERMISSIONS_WRITE_CALENDAR) {
			// Request for calendar permission.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Permission has been granted for calendar. We can set reminder now.
				setReminderOnWatch();
			} else {
				// Permission request was denied.
				Toast.makeText(this, "Calendar permission not granted", Toast.LENGTH_LONG).show();
                // After a denial, a false rationale flag means the system will no longer prompt,
                // so the user gets the permission-denied dialog; when true, the toast alone is
                // shown and the screen stays open so the user can tap again.
                boolean neverAskPressed = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR);
				if(!neverAskPressed) {
                    EsimLog.d(TAG, "user didn't click never ask again.");
				} else {
					EsimLog.d(TAG, "user clicked never ask again.");
					handleDialogMessage(permissionDeniedDialogPage);
				}
			}
		}
	}
	/**
	 * Any exception thrown while building or adding the event is logged and turned into the
	 * failure dialog; otherwise the success dialog is shown whatever id comes back.
	 */
	private void setReminderOnWatch(){
		try{
			EsimLog.d(TAG,"Next date: "+nextdate);
			EventScheduler scheduler=new EventScheduler(this);
			long id=scheduler.addEventToCalender(this,nextdate,reminderPage,true);
			EsimLog.d("TAG","id: "+id);
			handleDialogMessage(reminderSuccessDialog);
		}catch(Exception e){
			EsimLog.printStackTrace(e);
			handleDialogMessage(failureDialogPage);
		}
	}

	/**
	 * Needs at least two messages, title first and body second; with null or fewer messages it
	 * only logs, shows nothing and leaves the activity open. OK dismisses and finishes, and
	 * setCancelable(false) keeps Back from skipping that step.
	 */
	private void handleDialogMessage(PhonePage phonePage){
		List<String> messages = phonePage.getMessages();
		if(messages==null){
			EsimLog.e(TAG, "messages null");
			return;
		}
		if(messages.size()<2){
			EsimLog.e(TAG, "messages not enough");
			return;
		}
		new AlertDialog.Builder(this)
			.setCancelable(false)
			.setTitle(messages.get(0))
			.setMessage(messages.get(1))
			.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							finish();
						}
					})
			.create()
			.show();
	}

	/**
	 * Uses the same two-message layout as handleDialogMessage. "No Thanks" only dismisses and
	 * leaves the screen open, while "Give Permission" makes the same request as
	 * checkForCalendarPermission.
	 */
	private void showPermissionRationale(){
		List<String> messages = rationaleDialogPage.getMessages();
		if(messages == null){
			EsimLog.e(TAG, "messages null");
			return;
		}
		if(messages.size()<2){
			EsimLog.e(TAG, "messages not enough");
			return;
		}
		new AlertDialog.Builder(this)
				.setCancelable(false)
				.setTitle(messages.get(0))
				.setMessage(messages.get(1))
				.setNegativeButton("No Thanks",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						})
				.setPositiveButton("Give Permission",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								ActivityCompat.requestPermissions(ActivatedPlanStat.this,
										new String[]{Manifest.permission.WRITE_CALENDAR},
										PERMISSIONS_WRITE_CALENDAR);
							}
						})
				.create()
				.show();

	}
}
