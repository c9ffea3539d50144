/*
 * Screen shown after a plan activation is declined. onCreate reads a parcelable from the intent
 * extras, and its concrete type (fallout details, change-plan response or confirm-plan response)
 * decides which field gets filled. It then shows the "cancel_change_plan" page text with "Close"
 * and "Add watch now." buttons. "Add watch now." stores the owner-login flag, posts a PostMessage
 * to the device event bus and finishes, while "Close" just finishes.
 */
package com.cybemex.esim.activity;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.cybemex.esim.common.server.response.ChangePlanResponse;
import com.cybemex.esim.common.server.response.ConfirmPlanResponse;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Pages;

import java.util.List;

public class ActivationDeclinedActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "ActivationDeclinedActivity";

	private TextView msgText;
	private Button responseBtn;

	private Button actionBtn;

	private FalloutDetailsDto falloutDetailsDto;

	private ChangePlanResponse changePlanResponse;
	private ConfirmPlanResponse confirmPlanResponse;

	/**
	 * Read from the intent extra "flow"; stays -1 when that extra is absent.
	 */
	private int flow = -1;
	private final int FLOW_FALLOUT = 1;
	private final int FLOW_CHANGEPLAN = 2;
	private final int FLOW_EFFECTIVEDATE = 3;
	private final int FLOW_CONFIRMPLAN = 4;

	/**
	 * Filled only when the parcelable is a ConfirmPlanResponse, from the "selectedDate" extra.
	 */
	private String selectedDate = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fallout);
		// The class loader is set first so the server model classes can be unmarshalled from the
		// extras; getExtras() requires that the intent carries extras.
		getIntent().setExtrasClassLoader(FalloutDetailsDto.class.getClassLoader());
		final Parcelable parcelable = getIntent().getExtras().getParcelable("falloutDetails");
		flow = getIntent().getExtras().getInt("flow", -1);
		// If the parcelable is null or none of the three types, all three model fields stay null.
		if(parcelable instanceof FalloutDetailsDto){
			falloutDetailsDto = (FalloutDetailsDto)parcelable;
		} else if(parcelable instanceof ChangePlanResponse){
			changePlanResponse = (ChangePlanResponse) parcelable;
		} else if(parcelable instanceof ConfirmPlanResponse){
			confirmPlanResponse = (ConfirmPlanResponse) parcelable;
			selectedDate = getIntent().getStringExtra("selectedDate");
		}

		msgText = (TextView)findViewById(R.id.msg_text);
		actionBtn = (Button)findViewById(R.id.action_btn);
		actionBtn.setVisibility(View.VISIBLE);
		responseBtn = (Button)findViewById(R.id.response_btn);
		responseBtn.setText("Add watch now.");
		actionBtn.setText("Close");
		actionBtn.setOnClickListener(this);
		responseBtn.setOnClickListener(this);

		// populateMessages may return null, so an empty string is passed to fromHtml instead.
		final String msgStr = populateMessages("cancel_change_plan");
		msgText.setText(Html.fromHtml(msgStr != null ? msgStr : ""));
	}


	/**
	 * The server page is preferred, with each message followed by a line break. Returns null when the
	 * page has no message list. Without a page, the local string from Pages.getPage is used, which
	 * may also be empty.
	 */
	private String populateMessages(String phonePageName) {
		final PhonePage page = PageManager.getInstance().getPhonePage(phonePageName);
		if(page != null) {
			// For messages ["A", "B"] the result is "A<br/>B<br/>", which fromHtml renders as two
			// lines.
			final SpannableStringBuilder sb = new SpannableStringBuilder();
			List<String> messages = page.getMessages();
			if(messages == null) {
				EsimLog.d(TAG, "There are no messagees to display for phone page : "+phonePageName);
				return null;
			}
			for (final String message : messages) {
				sb.append(message);
				sb.append("<br/>");
			}
			return sb.toString();
		} else {
			final String msgStr = Pages.getPage(phonePageName);
			if(!TextUtils.isEmpty(msgStr)) {
				EsimLog.d(TAG, "Using *** local string *** for : "+phonePageName);
			}
			return msgStr;
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks from any other view id fall through and are ignored.
		switch (v.getId()) {

			case R.id.response_btn:
				handleResponseButton();
				break;
			case R.id.action_btn:
				handleActionButton();
				break;
		}


	}

	private void handleActionButton() {
		finish();
	}

	/**
	 * The owner-login flag is stored before the event with code 9 is posted, and then the screen
	 * closes.
	 */
	private void handleResponseButton() {
		DeviceDetailsManager.setDoLogginAsOwner(this, true);
		PostMessage postMessage = new PostMessage(9, null);
		DeviceEventBusHandler.getInstance(this).onEvent(postMessage);
		finish();
	}
}
