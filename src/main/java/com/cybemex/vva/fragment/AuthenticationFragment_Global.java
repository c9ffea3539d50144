/*
 * Shows an authentication card from a voice-assistant response and submits the user's answer to
 * the server. onCreateView reads the shared TemplateResponse, and init binds the widgets and takes
 * the first card. The card's pageType then chooses a challenge-question form; otherwise the login
 * type found by getLoginType sets the label, hint and spoken prompt. The continue button builds a
 * RequestBody and posts it through AsyncServerRequestHandler, either to the challenge-question
 * endpoint or to an international-plan URL filled from the card. onResponseReceived reloads the
 * first card from ResponseHolder, shows any error, resets the field and re-enables touch. Each
 * edit of the field restarts SpeechManager listening.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;
import com.cybemex.vva.server.IServerResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import com.cybemex.vva.activity.FragmentHost;
import unnamed.SubMenuClickCallback;
import unnamed.SubMenuBuilder;
import unnamed.SpeechOptionsHolder;
import unnamed.Logger2;

public class AuthenticationFragment_Global extends BaseFragment implements TextWatcher, View.OnClickListener, IServerResponse {

	/**
	 * Read from the card's msgInfo "apiName" in init; the shown code only logs it.
	 */
	private String mApiName;
	private String mLogin_type;
	private String mPageType;

	/**
	 * First card of the current response; onResponseReceived replaces it with the first card of
	 * each new response.
	 */
	private CardData cardData;
	private TemplateResponse authenticationResponse;

	private EditText confirm_password_value;
	private Button button_continue;
	private TextView confirm_password_label;

	private LinearLayout cardbody;
	private LinearLayout subMenuOptions;
	public static final String TAG = "LOGIN_AuthenticationFragment_Global";
	LinearLayout authenticationErrorLayout;
	private TextView authentication_error_message;

	private LinearLayout secret_question_linearlayout;
	private TextView secret_question_header;
	private TextView secret_question_info;

	private TextView mobile_number_label;
	private TextView mobile_number_value;
	private String textToSpeechAnsSecretQue;
	/**
	 * Set only in onCreateView, when the first card has a non-"0" error code; it suppresses the
	 * spoken prompts and the initial focus request, and onResponseReceived does not change it.
	 */
	private boolean isLoginError = false;

	/**
	 * Chooses both the form set up in onCreateView and the endpoint used by onClick.
	 */
	private boolean isPageTypeWifiChallengeQuestion = false;

	/**
	 * Handed to SubMenuBuilder so taps on sub menu options reach this fragment.
	 */
	SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickCallback(this);

	public static AuthenticationFragment_Global newInstance() {
		AuthenticationFragment_Global fragment = new AuthenticationFragment_Global();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		Logger2.d(TAG, "aks AuthenticationFragment_Global onCreateView  start");
		// ResponseHolder must hold a TemplateResponse with at least one card here, because init
		// reads card index 0.
		authenticationResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		// Looked up in the activity's layout, not in this fragment's view.
		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

		((TextView) view.findViewById(ViewIds.speak_content_text)).setText(searchTerm = authenticationResponse.getSearchTerm());

		cardbody = (LinearLayout) view.findViewById(ViewIds.cardBody);
		subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
		// Inflated without a parent and then attached to the card body, so it lives inside
		// cardbody.
		View inflatedLayout = inflater.inflate(LayoutIds.layout_authentication, null);
		cardbody.addView(inflatedLayout);

		// Must run before the error check below, since it sets cardData and binds the error views.
		init();

		// The comparison ignores case; for example an error code of "0" leaves the error layout
		// hidden, while "1" shows it with the card's errMsg.
		if (!cardData.getErrCd().equalsIgnoreCase("0")) {
			isLoginError = true;
			authenticationErrorLayout.setVisibility(View.VISIBLE);
			authentication_error_message.setText(cardData.getErrMsg());
		}

		mLogin_type = getLoginType();
		Logger2.d(TAG, "Switch mLogin_type = " + mLogin_type);

		// A missing pageType compares unequal, so the password form is used.
		if ("wifi-challengeQuestion".equals(cardData.getMsgInfo().get("pageType"))){
			isPageTypeWifiChallengeQuestion = true;
		}

		if (!isPageTypeWifiChallengeQuestion){
			// A null mLogin_type is switched as an empty String, because a switch on a null String
			// throws NullPointerException. Only "AM" and "BPW" set the label, set the hint and speak a
			// prompt; "SSN" sets only the label; every other type keeps the inflated layout as it
			// is.
			switch (mLogin_type != null ? mLogin_type : "") {
			case "AM":
				confirm_password_label.setText("Please enter Account password");
				confirm_password_value.setHint("Password");
				if (!isLoginError){
					speakText("Please enter your Account Password using keyboard");
				}
				break;

			case "SSN":
				confirm_password_label.setText("Please enter SSN");
				break;

			case "AUTH-LOCK":
				break;

			case "BPW":
				confirm_password_label.setText("Please enter Billing password");
				confirm_password_value.setHint("Enter Billing Password");
				if (!isLoginError){
					speakText("Please enter your Billing Password using keyboard");
				}
				break;
			case "MESSAGE":
				break;
			case "best":
				break;
			case "auth-max":
				break;
			case "QWEST":
				break;
			case "business_user":
				break;
			case "fraud":
				break;

			default:
				break;
			}
		}else{
			// The first text-to-speech entry is spoken as the question prompt, so the list must
			// not be empty on this page type.
			textToSpeechAnsSecretQue = cardData.getTextToSpeech().get(0);

			Logger2.d(TAG, "challengeQst  = " + cardData.getMsgInfo().get("challengeQst"));
			// msgInfo values are cast to CharSequence for the TextViews.
			confirm_password_label.setText((CharSequence) cardData.getMsgInfo().get("challengeQst"));
			confirm_password_value.setHint("Answer");

			secret_question_linearlayout.setVisibility(View.VISIBLE);
			secret_question_header.setText(cardData.getHeader());
			secret_question_info.setText((CharSequence)cardData.getMsgInfo().get("verifyUserIdMsg"));

			mobile_number_label.setText((CharSequence) cardData.getMsgInfo().get("yourUserIdMsg"));
			mobile_number_value.setText((CharSequence) cardData.getMsgInfo().get("userIdForValidate"));

			speakText(textToSpeechAnsSecretQue);
		}


		// Only a non-empty list replaces the shared options; otherwise the options left by an
		// earlier screen stay in SpeechOptionsHolder.
		if ((cardData.getSpeechOptions() != null) && cardData.getSpeechOptions().size() > 0){
			SpeechOptionsHolder.speechOptions = cardData.getSpeechOptions();
		}

		if (!isLoginError) {
			confirm_password_value.requestFocus();

			// The shared options must be non-null here, or toString throws.
			Logger2.d(TAG,"speechOptionsBeforeError = "+ SpeechOptionsHolder.speechOptions.toString());
		}

		// No animation and no spoken sub menu prompt on first display.
		setSubMenuOptions(cardData.getSubMenuOptions(), false, null);
		animateFragmant();

		Logger2.d(TAG, "aks AuthenticationFragment_Global onCreateView  end");

		return view;
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return null;
	}

	@Override
	protected void onSpeechResults(List<String> results, com.cybemex.vva.pojo.response.TemplateResponse response) {
		// The field stops taking focus once speech results arrive; onResponseReceived restores it
		// when the server returns an error.
		confirm_password_value.setFocusable(false);
	}

	@Override
	public void disableTouch() {
		super.disableTouch();
		// The null check covers calls made before init has bound the field.
		if (confirm_password_value != null) {
			confirm_password_value.setCursorVisible(false);
		}
	}

	@Override
	public void enableTouch() {
		super.enableTouch();
		if (confirm_password_value != null) {
			confirm_password_value.setCursorVisible(true);
		}
	}

	@Override
	public void onClick(View v) {
		Logger2.d(TAG, "onClick AuthenticationFragment_Global ");

		if (v.getId() == ViewIds.button_continue) {

			if (SubMenuBuilder.isKeyboardVisible(getActivity())) {
				SubMenuBuilder.hideKeyboard(getActivity());
			}

			RequestBody requestBody = new RequestBody(v.getContext());

			// The challenge answer and the password go to different endpoints with different
			// request fields.
			if (isPageTypeWifiChallengeQuestion){
				requestBody.setChlgQstnAswr(confirm_password_value.getText().toString());

				// Same fallback as onCreateView: the card's own options when non-empty, else the
				// shared ones.
				if ((cardData.getSpeechOptions() != null) && cardData.getSpeechOptions().size() > 0){
					requestBody.setSpeechOptions(cardData.getSpeechOptions());
				}else{
					requestBody.setSpeechOptions(SpeechOptionsHolder.speechOptions);
				}

				// The request body carries the challenge answer, so it is not logged
				Logger2.d(TAG, "Server Request ");
				// Touch stays disabled until onResponseReceived calls enableTouch.
				disableTouch();
				new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity().getApplicationContext(), this).execute(new String[] {
                        "vva/submitChallengeQuestion", requestBody.getJSON() });
			}
			else
			{
				requestBody.setPassword(confirm_password_value.getText().toString());
				requestBody.setLoginType(mLogin_type);
				requestBody.setIsSecure("Y");

				if ((cardData.getSpeechOptions() != null) && cardData.getSpeechOptions().size() > 0){
					requestBody.setSpeechOptions(cardData.getSpeechOptions());
				}else{
					requestBody.setSpeechOptions(SpeechOptionsHolder.speechOptions);
				}

				// The request body carries the password, so it is not logged
				Logger2.d(TAG, "Server Request Global_Plan");
				disableTouch();
				// The placeholders are replaced with form-encoded msgInfo values; for example a
				// tripTo of "United Kingdom" becomes "United+Kingdom".
				String url = "vva/getActivity/internationalPlan?mdn=$MDN$&country=$COUNTRY$";
				String enc = null;
				try {
					enc = URLEncoder.encode(cardData.getMsgInfo().get("mdn"), "UTF-8");
					url = url.replace("$MDN$", enc);
					enc = URLEncoder.encode(cardData.getMsgInfo().get("tripTo"), "UTF-8");
					url = url.replace("$COUNTRY$", enc);

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity().getApplicationContext(), this).execute(new String[] {
						url, requestBody.getJSON() });
			}

			// Restored by onResponseReceived on an error.
			confirm_password_value.setFocusable(false);

		} else if (v.getId() == ViewIds.confirm_password_value) {
			// Tapping the field stops any current speech and starts listening again.
			SpeechManager.getInstance().stop();
			SpeechManager.getInstance().start(getActivity().getApplicationContext());
		}

	}

	/**
	 * Adds the options to the sub menu container with this fragment's click callback, speaks
	 * subMenuTTS only when it is non-null, and then re-runs the fragment animation.
	 */
	void setSubMenuOptions(List<SubMenuOption> options, boolean animate, String subMenuTTS) {
		SubMenuBuilder.addSubMenuOptions(options, subMenuOptions, clickCallBack, animate);
		if (subMenuTTS != null) {
			speakText(subMenuTTS);
		}
		animateFragmant();
	}

	void speakText(String text) {
		SpeechManager manager = SpeechManager.getInstance();
		// The null check means nothing is spoken when no SpeechManager instance is returned.
		if (manager != null) manager.speak(text);

	}

	void init() {
		Logger2.d(TAG, "AuthenticationFragment init start ");
		// The first card drives the whole screen; any further cards are not read.
		cardData = authenticationResponse.getCardData().get(0);
		confirm_password_label = (TextView) view.findViewById(ViewIds.confirm_password_label);
		confirm_password_value = (EditText) view.findViewById(ViewIds.confirm_password_value);
		// With this fragment as text watcher, every edit restarts speech listening through
		// onTextChanged.
		confirm_password_value.addTextChangedListener(this);
		button_continue = (Button) view.findViewById(ViewIds.button_continue);
		button_continue.setOnClickListener(this);
		mApiName = cardData.getMsgInfo().get("apiName");

		authenticationErrorLayout = (LinearLayout) view.findViewById(ViewIds.authentication_error_linearlayout);
		authentication_error_message = (TextView) view.findViewById(ViewIds.authentication_error_message);

		Logger2.d(TAG, "AuthenticationFragment init mApiName =  " + mApiName);

		secret_question_linearlayout = (LinearLayout) view.findViewById(ViewIds.secret_question_linearlayout);
		secret_question_header = (TextView) view.findViewById(ViewIds.secret_question_header);
		secret_question_info = (TextView) view.findViewById(ViewIds.secret_question_info);
		mobile_number_label = (TextView) view.findViewById(ViewIds.mobile_number_label);
		mobile_number_value = (TextView) view.findViewById(ViewIds.mobile_number_value);

		Logger2.d(TAG, "AuthenticationFragment init end ");
	}

	/**
	 * Scans the links in order and keeps the first non-blank loginType; for example links with
	 * loginTypes "  " and then "BPW" give "BPW". If none qualifies, the field's previous value is
	 * returned, which is null on first use.
	 */
	String getLoginType() {
		LaunchAppBean bean = LaunchAppBean.getInstance();
		List<LinkBean> linkBeanList = bean.getLinkInfoList();

		for (LinkBean b : linkBeanList) {
			PageInfoBean pageInfo = b.getPageInfo();
			if (pageInfo != null) {
				if ((pageInfo.getLoginType() != null) && !(pageInfo.getLoginType().trim().equalsIgnoreCase(""))) {
					mLogin_type = pageInfo.getLoginType();
					Logger2.d(TAG, "getLoginType  mLogin_type =  " + mLogin_type);
					break;
				}
			}
		}

		Logger2.d(TAG, "getLoginType  mLogin_type =  " + mLogin_type);
		return mLogin_type;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		Logger2.d(TAG, "beforeTextChanged ");

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		Logger2.d(TAG, "onTextChanged ");
		// Stop before start, so listening restarts rather than overlapping with a session already
		// running.
		SpeechManager.getInstance().stop();
		SpeechManager.getInstance().start(getActivity().getApplicationContext());
	}

	@Override
	public void afterTextChanged(Editable s) {
		Logger2.d(TAG, "afterTextChanged ");

	}

	@Override
	public void onResponseReceived() {
		Logger2.d(TAG, "AuthenticationFragment  onResponseReceived start");

		// Re-reads the shared holder, which the server request is expected to have updated.
		cardData = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class).getCardData().get(0);

		if (!cardData.getErrCd().equalsIgnoreCase("0")) {
			Logger2.d(TAG, "AuthenticationFragment  onResponseReceived 1");
			authenticationErrorLayout.setVisibility(View.VISIBLE);
			authentication_error_message.setText(cardData.getErrMsg());
			
			// An error card that carries a link with page info finishes the host activity and
			// opens that page with the link's action type.
			if(cardData.getLi()!=null && cardData.getLi().getPageInfo()!=null){
				((VoiceActivity)view.getContext()).finish();
				Logger2.d(TAG, "Account locked and forwarding to MVM login page ");
				SubMenuBuilder.openPage(cardData.getLi().getPageInfo(), view.getContext(), cardData.getLi().getActionType());
			}
			
			// Makes the field editable and focused again with an empty value, so the user can
			// retry.
			confirm_password_value.setFocusable(true);
			confirm_password_value.setText("");
			confirm_password_value.setFocusableInTouchMode(true);
			confirm_password_value.requestFocus();
		}
		// hideLoading runs only while the fragment is still attached to an activity.
		if (getActivity() != null)
			((FragmentHost) getActivity()).hideLoading();
		enableTouch();
		Logger2.d(TAG, "AuthenticationFragment  onResponseReceived end");

	}

}
