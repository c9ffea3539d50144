/*
 * Shows a card for changing the stored email address inside the voice results screen and sends the
 * new address to the server. onCreateView takes the cached TemplateResponse from ResponseHolder,
 * inflates the email layout into the card body, and calls init to bind the views and the first
 * CardData. It then fills the header, prompt and current address and speaks the first
 * text-to-speech line. Tapping update posts the address to vva/saveEmailAddress with touch
 * disabled, and onResponseReceived reads the reply from ResponseHolder, shows any server error,
 * re-enables touch and asks the host to refresh. The help icon opens a dialog whose HTML message
 * is built once and kept in a field.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;
import com.cybemex.vva.server.IServerResponse;

import java.util.List;

import unnamed.ActivityHelper;
import com.cybemex.vva.activity.FragmentHost;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class UpdateEmailFragment extends BaseFragment implements
		View.OnClickListener, IServerResponse {

	public static final String TAG = "UPDATE";
	private TemplateResponse updateEmailResponse;
	private CardData cardData;
	private TextView update_email_header_label;
	private TextView update_email_message_label;
	private EditText update_email_value;
	private Button button_update;
	private ImageView update_email_questionmark;
	private LinearLayout cardbody;
	/**
	 * Filled on the first help tap and reused on every later tap, so it keeps the links from the
	 * CardData present at that first tap.
	 */
	private String message = null; // message to display in the dialog box

	private TextView update_email_error_message;
	private LinearLayout update_email_error_linearlayout;

	public static UpdateEmailFragment newInstance() {
		UpdateEmailFragment f = new UpdateEmailFragment();
		Bundle args = new Bundle();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		ActivityHelper.prepare(getActivity());
		Logger2.d(TAG, " UpdateEmailFragment onCreateView  start");
		// The response is not passed in the arguments, so ResponseHolder must already hold a
		// TemplateResponse when this fragment is created.
		updateEmailResponse = ResponseHolder.INSTANCE
				.getResponse(TemplateResponse.class);
		resultsContainer = (ViewGroup) getActivity().findViewById(
				ViewIds.results);
		TextView speaktext = (TextView) view
				.findViewById(ViewIds.speak_content_text);
		searchTerm = updateEmailResponse.getSearchTerm();
		speaktext.setText(searchTerm);
		cardbody = (LinearLayout) view.findViewById(ViewIds.cardBody);
		// fragment which has no sub menu options
		LayoutInflater layoutInflater = inflater;
		View updateEmailLayoutView = layoutInflater.inflate(
				LayoutIds.layout_update_email, null);
		cardbody.addView(updateEmailLayoutView);
		// Must run after cardbody.addView, because init looks up the email views through view and
		// sets the cardData that the following setText calls read.
		init();

		// setting values to views
		update_email_header_label.setText(cardData.getHeader());
		update_email_message_label.setText(cardData.getMsgInfo().get(
				"enterEmail"));
		update_email_value.setText(cardData.getMsgInfo().get(
				"emailValue"));

		SpeechManager.getInstance().initialize(
				getActivity().getApplicationContext());
		// SpeechManager is initialized first, and the card must carry at least one text-to-speech
		// line or get(0) throws.
		speak(cardData.getTextToSpeech().get(0));
		animateFragmant();
		Logger2.d(TAG, "aks UpdateEmailFragment onCreateView  end");
		return view;
	}

	void speak(String line) {
		SpeechManager.getInstance().speak(line);
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return null;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions,
			TemplateResponse result) {

	}

	@Override
	public void disableTouch() {
		super.disableTouch();
		// The null check covers calls made before init has bound the field.
		if (update_email_value != null)
			update_email_value.setCursorVisible(false);

	}

	@Override
	public void enableTouch() {
		super.enableTouch();
		if (update_email_value != null)
			update_email_value.setCursorVisible(true);

	}

	void init() {
		// Only the first card is used, so the response must contain at least one CardData.
		cardData = updateEmailResponse.getCardData().get(0);
		update_email_header_label = (TextView) view
				.findViewById(ViewIds.update_email_header_label);
		update_email_message_label = (TextView) view
				.findViewById(ViewIds.update_email_message_label);
		update_email_value = (EditText) view
				.findViewById(ViewIds.update_email_value);
		button_update = (Button) view.findViewById(ViewIds.button_update);
		update_email_questionmark = (ImageView) view
				.findViewById(ViewIds.update_email_questionmark);
		button_update.setOnClickListener(this);
		update_email_questionmark.setOnClickListener(this);

		update_email_error_linearlayout = (LinearLayout) view
				.findViewById(ViewIds.update_email_error_linearlayout);
		update_email_error_message = (TextView) view
				.findViewById(ViewIds.update_email_error_message);
	}

	@Override
	public void onClick(View v) {
		Logger2.d(TAG, "onClick  UpdateEmailFragment");
		if (v.getId() == ViewIds.button_update) {
			if (SubMenuBuilder.isKeyboardVisible(getActivity()))
				SubMenuBuilder.hideKeyboard(getActivity());

			String email = update_email_value.getText().toString();

			// An empty field does nothing beyond hiding the keyboard: no request is sent and no
			// error is shown.
			if (!TextUtils.isEmpty(email)) {
				// stop editing the email while it is being saved
				update_email_value.setFocusable(false);
				update_email_error_linearlayout.setVisibility(View.GONE);
				RequestBody requestBody = new RequestBody(getActivity());

				requestBody.setEmail(email);

				Logger2.d(TAG, "Server Request Paybill" + requestBody.getJSON());
				// Touch stays disabled until onResponseReceived calls enableTouch.
				disableTouch();
				// This fragment is passed as the IServerResponse, and execute takes the endpoint
				// path first and then the JSON body.
				AsyncServerRequestHandler handler = new AsyncServerRequestHandler(
						"NEW_FRAGMENT", getActivity()
								.getApplicationContext(), this);
				handler.execute(new String[] { "vva/saveEmailAddress",
						requestBody.getJSON() });
			}
		} else if (v.getId() == ViewIds.update_email_questionmark) {
			Bundle bundle = new Bundle();
			bundle.putString("title", cardData.getMsgInfo()
					.get("title"));
			if (message == null) {
				// prepare message only when msg is null
				message = cardData.getMsgInfo().get("msgContent1");
				// With msgContent1 "See our ", the result is "See our <a href='…'>Privacy
				// Policy</a> or <a href='…'>Contact Us</a> for more detail", with the two URLs
				// taken from msgInfo.
				message = message
						+ "<a href='"
						+ cardData.getMsgInfo().get("privacyURL")
						+ "'>Privacy Policy</a>"
						+ " or "
						+ "<a href='"
						+ cardData.getMsgInfo().get("contactusURL")
						+ "'>Contact Us</a>" + " for more detail";
			}

			bundle.putString("message", message);
			// The same "securityCodeLabel" string is both the dialog's argument and its
			// fragment-manager tag.
			VzwDialogFragment vzwDialogFragment = VzwDialogFragment
					.newInstance(bundle, "securityCodeLabel");
			vzwDialogFragment.show(getFragmentManager(), "securityCodeLabel");
		}

	}

	@Override
	public void onResponseReceived() {
		Logger2.d(TAG, "UpdateEmailFragment  onResponseReceived start");
		TemplateResponse updateEmailResponse = ResponseHolder.INSTANCE
				.getResponse(TemplateResponse.class);
		// The save reply's first card replaces the field, so later getErrCd/getErrMsg reads and
		// any later help tap's title come from the reply.
		cardData = updateEmailResponse.getCardData().get(0);
		// Show the error message and allow editing again when the server reports an error
		if (!cardData.getErrCd().equalsIgnoreCase("0")) {
			Logger2.d(TAG, "UpdateEmailFragment  onResponseReceived 1");
			// An errCd of "0" skips this block, while any other value, such as "E1", shows the
			// server's errMsg under the field.
			update_email_error_linearlayout.setVisibility(View.VISIBLE);
			update_email_error_message.setText(cardData.getErrMsg());
			// Only the error path restores focus; after a success the field keeps the
			// non-focusable state set in onClick.
			update_email_value.setFocusable(true);
			update_email_value.setFocusableInTouchMode(true);
		}

		enableTouch();
		// getActivity is null if the fragment was detached while the request was pending, and the
		// cast requires the host activity to implement FragmentHost.
		if (getActivity() != null)
			((FragmentHost) getActivity()).refresh();
		Logger2.d(TAG, "UpdateEmailFragment  onResponseReceived end");
	}

}
