/*
 * Shows an error or follow-up screen for a numeric fallout code read from the intent through
 * Utils.getFalloutData. onCreate registers the device event handler on the bus and shows the
 * server page text, or, when that is empty, a local message picked by code. populateUI then sets
 * header and button labels for that code. The stored code later decides in handleResponseButton
 * and handleActionButton whether to finish, open payment, post a bus message, send a message
 * request or launch login. Codes 1 to 6 and 8 have their own cases; any other code gets the
 * default error message, and both buttons just finish.
 */
package com.cybemex.esim.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.DeviceEventBusHandler;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.FalloutDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.models.PostMessage;
import com.cybemex.esim.common.server.request.MsgToOwnerRequest;
import com.cybemex.esim.presenter.LaunchAppPresenter;
import com.cybemex.esim.presenter.UiPresenter;
import com.cybemex.esim.server.CommandExecutor;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Pages;
import com.cybemex.esim.util.Utils;

import java.util.List;

import unnamed.ApnFlags;
import unnamed.EsimState;
import unnamed.EsimEventBus;

public class PlanFalloutActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "PlanFalloutActivity";
	TextView msgText;
	TextView msgHeader;
	Button responseBtn;
	Button actionBtn;
	/**
	 * Default error string loaded in onCreate; it is the fallback for unknown codes and for pages
	 * that cannot be found.
	 */
	String def_message;
	/**
	 * Fallout code taken from the fallout details; it is -1 until onCreate reads it, and both
	 * button handlers switch on it.
	 */
	private int fallout = -1;
	private FalloutDetailsDto falloutDetailsDto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fallout);
		EsimLog.d(TAG);
		
		msgText = (TextView) findViewById(R.id.msg_text);
		msgHeader = (TextView)findViewById(R.id.msg_header);
		actionBtn = (Button) findViewById(R.id.action_btn);
		responseBtn = (Button) findViewById(R.id.response_btn);
		actionBtn.setOnClickListener(this);
		responseBtn.setOnClickListener(this);
		msgHeader.setVisibility(View.GONE);
		def_message = getResources().getString(R.string.default_error_msg);
		// register the device event handler on the event bus once
		if (!EsimEventBus.getDefault()
				.isRegistered(
						DeviceEventBusHandler
								.getInstance(PlanFalloutActivity.this))) {
			EsimEventBus.getDefault().register(
					DeviceEventBusHandler.getInstance(this));
		}
		
		falloutDetailsDto = Utils.getFalloutData(getIntent());
		EsimLog.d(TAG, "falloutdetails: " + falloutDetailsDto.toString());
		fallout = falloutDetailsDto.getFallOut();
		EsimLog.d(TAG, "fallout: " + fallout);
		// Server-supplied page text takes priority; otherwise getLocalMessage picks the page for
		// this code.
		if (!TextUtils.isEmpty(falloutDetailsDto.getPageText())) {
			EsimLog.d(TAG, "page text not empty");
			msgText.setText(Html.fromHtml(falloutDetailsDto.getPageText()));
		}
		else{
			EsimLog.d(TAG, "page text empty");
			msgText.setText(Html.fromHtml(getLocalMessage(fallout)));
		}
		
		populateUI(fallout);
	}

	/**
	 * Maps a code to a phone page id and resolves its text through getFalloutMessage; a code with
	 * no case, 7 for example, gets the default error string.
	 */
	private String getLocalMessage(int fallout) {
		String message = null;

		switch (fallout) {
		case 5:
			message = getFalloutMessage("error_default_response");
			break;

		case 1:
			message = getFalloutMessage("error_max_lines_exceeded");
			break;

		case 2:
			message = getFalloutMessage("error_past_due_balance");
			break;

		case 3:
			message = getFalloutMessage("update_your_plan");
			break;

		case 4:
			message = getFalloutMessage("account_member_flow");
			break;
		case 6:
			message = getFalloutMessage("text_sent");
			break;
		case 8:
			message = getFalloutMessage("sending_sms_fail");
			break;
		default:
			EsimLog.d(TAG, "wrong fallout code.");
			message = def_message;
		}
		return message;
	}

	/**
	 * Codes 5 and 1 keep the buttons as laid out; for 2 and 3 the response label changes without
	 * touching its visibility, and 6 and 8 only show a header.
	 */
	private void populateUI(int fallout) {
		switch (fallout) {
		case 5:
			break;

		case 1:
			break;

		case 2:
			actionBtn.setText("Close");
			actionBtn.setVisibility(View.VISIBLE);
			responseBtn.setText("Pay my balance");
			break;

		case 3:
			responseBtn.setText("Tell me more");
			actionBtn.setVisibility(View.VISIBLE);
			actionBtn.setText("I'd rather do this later.");
			break;

		case 4:
			responseBtn.setVisibility(View.VISIBLE);
			responseBtn.setText(getString(R.string.esim_member_sms));
			actionBtn.setVisibility(View.VISIBLE);
			actionBtn.setText(getString(R.string.esim_member_login));
			break;
		case 6:
			msgHeader.setVisibility(View.VISIBLE);
			msgHeader.setText("Text Sent");
			break;
		case 8:
			msgHeader.setVisibility(View.VISIBLE);
			msgHeader.setText("Text Not Sent");
			break;
		default:
			EsimLog.d(TAG, "wrong fallout code.");
			
		}
	}

	/**
	 * Looks up the text in this order: the server phone page, then Pages.getPage, then the default
	 * error string. A page whose message list is null also yields the default. Messages are joined
	 * with a line break after each one, so "A" and "B" give "A<br/>B<br/>".
	 */
	private String getFalloutMessage(String messageId) {

		String defMess = def_message;
		PhonePage page = null;
		List<String> messages = null;
		page = PageManager.getInstance().getPhonePage(messageId);

		if (page == null) {
			defMess = Pages.getPage(messageId);
			if (TextUtils.isEmpty(defMess)) {
				EsimLog.d(TAG, "Using *** local string *** for : " + messageId);
				defMess = def_message;
			}
		} else {
			SpannableStringBuilder selectedTextBody = new SpannableStringBuilder();
			messages = page.getMessages();
			if (messages == null) {
				EsimLog.d(TAG,
						"There are no messagees to display for phone page : "
								+ messageId);
				return defMess;
			}
			for (String message : messages) {
				selectedTextBody.append(message);
				selectedTextBody.append("<br/>");
			}
			defMess = selectedTextBody.toString();
		}
		return defMess;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.response_btn:
			handleResponseButton();
			break;
		case R.id.action_btn:
			handleActionButton();
			break;

		default:
			break;
		}
	}

	private void handleResponseButton() {
		switch (fallout) {
		case 5:
		case 1:
		case 6:
		case 8:
			finish();
			break;
		case 2:
			handlePayMyBill();
			finish();
			break;

		case 3: 
			// Sets the stored flag for logging in as owner before posting a PostMessage with code
			// 9 and no payload to the bus that the handler from onCreate listens on.
			DeviceDetailsManager.setDoLogginAsOwner(this, true);
			PostMessage postMessage = new PostMessage(9, null);
			EsimEventBus.getDefault().post(postMessage);
			finish();
			break;

		case 4: 
			MsgToOwnerRequest msgToOwnerRequest = new MsgToOwnerRequest();
			msgToOwnerRequest.setDeliverBucket(1);
			// Unlike the other cases, this one keeps the activity open and shows a progress screen
			// while the request with deliver bucket 1 is processed.
			CommandExecutor.getInstance(this).processMsgToOwnerRequest(msgToOwnerRequest);
			UiPresenter.getInstance(this).showProgressScreen(getResources().getString(R.string.progress_sending_sms));
			break;
		default:
			finish();
			break;
		}
	}

	private void handleActionButton() {
		switch (fallout) {
		case 1:
		    finish();
			break;

		case 2:
		    finish();
			break;

		case 3: {
			Intent intent = new Intent(this, ActivationDeclinedActivity.class);
		    // CLEAR_TASK with NEW_TASK starts the declined screen in a fresh task, clearing the
		    // current one; flow 1 is the value passed from here.
		    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		    intent.putExtra("falloutDetails", falloutDetailsDto);
		    intent.putExtra("flow", 1);
		    startActivity(intent);
		}
		// falls through to finish this screen
		case 5:
		    finish();
			break;
		case 4:
			// Sets the state to 1 and launches login without finishing this screen.
			EsimState.getInstance().setState(1);
			LaunchAppPresenter.getInstance(this).launchMFLogin();
			break;
		default:
		    finish();
		}

	}
		

	/**
	 * Opens the payment URI as a view intent in a new, cleared task; the relaunch extra is added
	 * only when ApnFlags.apnRequired is false.
	 */
	private void handlePayMyBill() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse("openmvm://?pageType=payment&0"));
		
		if(!ApnFlags.apnRequired){
			intent.putExtra("relaunch", true);
		}
		startActivity(intent);
	}
}
