/*
 * Shows a call-forwarding card built from a TemplateResponse, parsed from the "response" argument
 * JSON or, when that is absent, taken from ResponseHolder. onCreateView sets up one of three
 * states from the first card: not eligible (error text, steps hidden), already forwarded (the
 * forwarded number plus any submenu options), or eligible (number entry, contact list, submit
 * button). Speech results, submenu clicks, contact searches and the contact picker all lead to
 * showPickerView, which sets mSelectedContact and offers a Yes/No confirmation handled by
 * processActionId. Action 102 runs makeServerCall, which accepts only a ten-digit number and posts
 * it to "vva/saveCallForwarding". The fields cardData, mSelectedContact and utterance are shared
 * by these callbacks, so onCreateView must run before any of them.
 */
package com.cybemex.vva.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.BaseColumns;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.devices.DeviceBean;
import com.cybemex.hss.mvm.beans.devices.DeviceDetailListBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.StringIds;
import unnamed.SpeechManager;
import unnamed.TandcClickListener;
import unnamed.SubmitClickListener2;
import unnamed.SubMenuClickCallBack;
import unnamed.CallForwardingSpeechCallback;
import unnamed.TalkbackCallback;
import unnamed.NoRecordFoundCallback;
import unnamed.CorrectConfirmCallback;
import unnamed.VoiceRecResponseImpl;
import unnamed.ContactSelectionCallback;
import unnamed.AnimatorEndListener;
import unnamed.NotEligibleSpeechCallback;
import unnamed.ForwardedSpeechCallback;
import unnamed.ForwardedNoOptionsCallback;
import unnamed.ContactListClickListener;
import unnamed.AutoCompleteFocusListener;
import unnamed.AutoCompleteTextWatcher;
import unnamed.SubMenuSpeechCallback;
import unnamed.NoSubMenuSpeechCallback;
import unnamed.ContactEntry;
import unnamed.ContactImageLoader;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.ActivityHelper;
import unnamed.Logger2;

public class CallForwarding extends BaseFragment implements AdapterView.OnItemClickListener,
		AdapterView.OnItemSelectedListener, ContactsAdapter.ContactsCallback {
	public static final String TAG = CallForwarding.class.getSimpleName();
	/**
	 * Request code that onActivityResult checks before reading the picked contact's URI from the
	 * returned Intent.
	 */
	private static final int RESULT_CONTACT_SELECTED = 100;
	/**
	 * Assigned only in the eligible branch of onCreateView and null otherwise, so every other use
	 * checks it for null first.
	 */
	private AutoCompleteTextView autoComptextView = null;
	private View mCardBodyInnerView = null;
	private CardData cardData = null;
	/**
	 * Contact chosen for forwarding. Speech, the contact picker, autocomplete clicks and contact
	 * searches set it, action 103 clears it, and makeServerCall reads it or builds it from the
	 * typed text.
	 */
	private ContactEntry mSelectedContact = null;
	private String args = "1";
	/**
	 * Last digit string taken from speech, or the raw typed text when submitting. It is a field,
	 * so contactsSearched can fall back to a number heard earlier.
	 */
	private String utterance = null;
	private Handler mHandler = new Handler();

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

		ActivityHelper.initActivity(getActivity());
		Logger2.d(TAG, "onCreateView Call forwarding");
		// Set only when the fragment was created by newInstance(String), which stores the JSON
		// under this same key.
		String jsonData = null;
		if (getArguments() != null) {
			jsonData = getArguments().getString("response");
		}
		TemplateResponse response;
		// With JSON present, the base class receives it too. Otherwise the response comes from the
		// shared ResponseHolder, for example after newInstance() with no arguments.
		if (jsonData != null) {
			super.onCreateView(layoutInflater, container, jsonData, savedInstanceState);
			response = new Gson().fromJson(jsonData, TemplateResponse.class);
		} else {
			super.onCreateView(layoutInflater, container, savedInstanceState);
			response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		}

		// resultsContainer and view are inherited fields, and view is set by the base onCreateView
		// calls above.
		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

		TextView speakTextView = (TextView) view.findViewById(ViewIds.speak_content_text);
		searchTerm = response.getSearchTerm();
		speakTextView.setText(searchTerm);
		// Only the first card is used, so the response must carry at least one card.
		cardData = response.getCardData().get(0);

		LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
		mCardBodyInnerView = ViewInflater.inflate(layoutInflater, getActivity().getString(StringIds.layout_callforwarding));

		TextView header = (TextView) mCardBodyInnerView.findViewById(ViewIds.typename);
		TextView mBody = (TextView) mCardBodyInnerView.findViewById(ViewIds.cfmessage);
		TextView cfnumber = (TextView) mCardBodyInnerView.findViewById(ViewIds.caller_mdn);
		TextView msgbody = (TextView) mCardBodyInnerView.findViewById(ViewIds.help_text);

		cardBody.addView(mCardBodyInnerView);

		header.setText(cardData.getHeader());

		cfnumber.setText(cardData.getUserMdnFormatted());

		// The "pleaseNote" text is wrapped in <b> tags and the charge text is appended right after
		// it. Html.fromHtml then renders the first part in bold.
		String msg = cardData.getMsgInfo().get("pleaseNote");
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append("<b>").append(msg).append("</b>");
		builder.append(cardData.getMsgInfo().get("chargedMinsForCallForwarded"));
		msgbody.setText(Html.fromHtml(builder.toString()), TextView.BufferType.SPANNABLE);

		ImageView tandc = (ImageView) view.findViewById(ViewIds.tandc);
		// The terms icon is hidden when there is no airtime tooltip text and is clickable
		// otherwise.
		if (cardData.getMsgInfo().get("airtimeToolTipText") == null) {
			tandc.setVisibility(View.GONE);
		} else {
			tandc.setOnClickListener(new TandcClickListener(this));
		}
		LaunchAppBean launchAppBean;
		DeviceDetailListBean detailListBean;
		launchAppBean = LaunchAppBean.getInstance();
		detailListBean = launchAppBean.getDeviceDetailList();
		// Looks for the device whose MDN equals the card's user MDN and shows its nickname. The
		// first match with a non-null nickname wins. If none matches, the message view keeps its
		// layout text.
		if (detailListBean != null) {
			ArrayList<DeviceBean> DeviceBeans = detailListBean.getBeanList("deviceList");
			if (DeviceBeans != null) {
				Logger2.d(TAG, "DeviceBeans.size( =  " + DeviceBeans.size());

				for (int i = 0; i < DeviceBeans.size(); i++) {
					DeviceBean DeviceBean = DeviceBeans.get(i);
					if (DeviceBean.getMdn().equals(cardData.getUserMdn()) && DeviceBean.getNickName() != null) {
						mBody.setText(DeviceBean.getNickName());
						break;
					}
				}
			}
		}

		
		// The three branches are exclusive: eligibility is tested first, then a non-empty
		// forwarded number, and only then the number-entry state.
		if (!cardData.isEligibleForCallForward()) {
			TextView activationMessage = (TextView) view.findViewById(ViewIds.activation_message);
			view.findViewById(ViewIds.activation_error).setVisibility(View.VISIBLE);
			activationMessage.setText(cardData.getMsgInfo().get("callForwardingNotEligible"));
			view.findViewById(ViewIds.steplayout).setVisibility(View.GONE);
			view.findViewById(ViewIds.cfmessage).setVisibility(View.GONE);
			view.findViewById(ViewIds.caller_mdn).setVisibility(View.GONE);
			view.findViewById(ViewIds.clselect).setVisibility(View.GONE);
			view.findViewById(ViewIds.help_message).setVisibility(View.GONE);

			
			animateFragmant();
			// Every branch speaks the first text-to-speech entry. The speech callback passed
			// differs by state, so each state continues in its own way after the prompt.
			if (cardData.getTextToSpeech().get(0) != null) {
				SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new NotEligibleSpeechCallback(this));
			}
		} else if (cardData.getFwdToMdn() != null && !cardData.getFwdToMdn().isEmpty()) {
			
			// An existing forward replaces the entry controls with the selected-contact view. Only
			// the forwarded number is filled in, and the name and phone-type lines are hidden.
			view.findViewById(ViewIds.contactlist).setVisibility(View.GONE);
			view.findViewById(ViewIds.steplayout).setVisibility(View.GONE);
			View contactSelectedView = mCardBodyInnerView.findViewById(ViewIds.cSelected);
			mCardBodyInnerView.findViewById(ViewIds.clselect).setVisibility(View.GONE);
			contactSelectedView.setVisibility(View.VISIBLE);
			contactSelectedView.findViewById(ViewIds.fusername).setVisibility(View.GONE);
			contactSelectedView.findViewById(ViewIds.fuserphoneType).setVisibility(View.GONE);
			TextView forwardedContact = (TextView) contactSelectedView.findViewById(ViewIds.fuserphone);
			forwardedContact.setText(cardData.getFwdToMdnFormatted());
			// Submenu options are drawn only when the card has some. The speech callback depends
			// on whether options exist.
			if(cardData.getSubMenuOptions().size() > 0) {
				SubMenuBuilder.build(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false); 
				SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new ForwardedSpeechCallback(this));
			} else {
				SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new ForwardedNoOptionsCallback(this));
			}

			
			animateFragmant();
		} else { // eligible for call forwarding
			// Eligible state: the contact-list icon, the focus and text listeners on the number
			// field, and the submit button are wired here. The fields they act on must already be
			// set.
			view.findViewById(ViewIds.contactlist).setOnClickListener(new ContactListClickListener(this));
			autoComptextView = (AutoCompleteTextView) view.findViewById(ViewIds.numberEdit);
			autoComptextView.setOnFocusChangeListener(new AutoCompleteFocusListener(this));
			autoComptextView.addTextChangedListener(new AutoCompleteTextWatcher(this));
			// Each option name is passed to addSubMenusOptionsToIgnore before the options are
			// drawn.
			if(cardData.getSubMenuOptions().size() > 0) {	
				for(int i=0;i< cardData.getSubMenuOptions().size(); i++) {
					addSubMenusOptionsToIgnore(cardData.getSubMenuOptions().get(i).getMenuName());
					}
				SubMenuBuilder.build(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false); 
				SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new SubMenuSpeechCallback(this));
			} else {
				SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new NoSubMenuSpeechCallback(this));
			}
			Button submitAction = (Button) view.findViewById(ViewIds.button_submit);
			submitAction.setOnClickListener(new SubmitClickListener2(this));
			
			animateFragmant();
		}

		return view;
	}

	public static CallForwarding newInstance(String response) {
		
		Bundle args = new Bundle();
		args.putString("response", response);
		CallForwarding fragment = new CallForwarding();
		fragment.setArguments(args);
		return fragment;

	}

	/**
	 * Checks in a fixed order: yes gives 102, no gives 103, then a case-insensitive submenu name
	 * match runs that option's action. Only after that does it look for a spoken number.
	 */
	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {
		Logger2.d(TAG, "speechOptions: " + speechOptions.toString());
		if (speechOptions != null && speechOptions.size() > 0) {
			if (speechOptions.contains(getActivity().getString(StringIds.speech_yes))
					|| speechOptions.contains(getActivity().getString(StringIds.speech_Yes))) {
				processActionId(102);
			} else if (speechOptions.contains(getActivity().getString(StringIds.speech_no))
					|| speechOptions.contains(getActivity().getString(StringIds.speech_No))) {
				processActionId(103);
			} else {
				for (SubMenuOption subMenuOption : cardData.getSubMenuOptions()) {
					for (String speechOption : speechOptions) {
						if (subMenuOption.getMenuName().equalsIgnoreCase(speechOption)) {
							processActionId(subMenuOption.getActionId());
							return;
						}
					}
				}
				// Takes the first option that still has digits after non-digits are removed.
				// Example: "555 123 4567" becomes "5551234567". An option with no digits becomes
				// "", which parseDouble rejects, so the loop moves on.
				for (String speechOption : speechOptions) {
					try {
						String digits = speechOption.replaceAll("\\D+", "");
						Double.parseDouble(digits);
						utterance = digits;
						break;
					} catch (NumberFormatException nfe) {
						continue;
					}
				}
				// Exactly ten digits counts as a number, and the number serves as both the entry's
				// name and its number. Otherwise, when nothing is forwarded yet, the talkback
				// prompt is spoken.
				if (utterance != null && utterance.length() == 10) { // valid number
					mSelectedContact = new ContactEntry(this, utterance, "home", utterance);
					setAutoCompleteTextMessage(utterance);
					showPickerView(mSelectedContact, false);
				} else if(cardData.getFwdToMdn()==null || cardData.getFwdToMdn().isEmpty()){ // try contact search

					setAutoCompleteTextMessage("");
					SpeechManager.getInstance().speak(getActivity().getResources().getString(StringIds.callforwarding_talkback), new TalkbackCallback(this));
				}
			}
		}
	}

	/**
	 * Shared click handler passed to SubMenuBuilder for every option set built in this fragment,
	 * both card options and Yes/No.
	 */
	SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickCallBack(this);

	/**
	 * Single dispatch point for spoken and clicked actions. Unlisted ids fall through the switch
	 * with no effect.
	 */
	public void processActionId(int actionId) {
		Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionId);
		switch (actionId) {

		case 102:
			makeServerCall();
			break;
		// Undoes a selection: the picker area comes back, the confirmation and chosen contact are
		// cleared, and the card's own options and prompt are restored when the card has options.
		case 103:
			mCardBodyInnerView.findViewById(ViewIds.clselect).setVisibility(View.VISIBLE);
			mCardBodyInnerView.findViewById(ViewIds.cSelected).setVisibility(View.GONE);
			mCardBodyInnerView.findViewById(ViewIds.talkback_text).setVisibility(View.GONE);
			
			if (autoComptextView != null)
				autoComptextView.setText("");
			mSelectedContact = null;
			((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
			if(cardData.getSubMenuOptions().size()>0) {
				SubMenuBuilder.build(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false); 
				SpeechManager.getInstance().speak(getActivity().getResources().getString(StringIds.callforwarding_textToSpeech), new CallForwardingSpeechCallback(this));
			}
			break;
		// Finishes the hosting activity, then opens the page of each option whose action id is
		// 121.
		case 121:
			if (cardData.getSubMenuOptions() != null) {
				for (SubMenuOption subMenuOption : cardData.getSubMenuOptions()) {
					if (subMenuOption.getActionId() == 121) {
						((VoiceActivity) view.getContext()).finish();

						SubMenuBuilder.openPage(subMenuOption.getLi().getPageInfo(), view.getContext(),
								null);
					}
				}
			}
			break;
		// Sends the disable phrase from resources as if it had been spoken, to "vva/getActivity",
		// with touch disabled while the request runs.
		case 1022:
			RequestBody requestBody = new RequestBody(getActivity());
			List<String> speechOptions = new ArrayList<String>();
			speechOptions.add(getActivity().getResources().getString(StringIds.disable_callforwarding));
			requestBody.setSpeechOptions(speechOptions);
			disableTouch();
			new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity())
					.execute(new String[] { "vva/getActivity", requestBody.getJSON() });
			break;
		}
	}
	
	/**
	 * A picked contact has its non-digits removed. Example: "(555) 123-4567" becomes "5551234567",
	 * ten digits, so it is sent. Typed text is used as it stands, so "555-123-4567" has 12
	 * characters and is not sent.
	 */
	private void makeServerCall() {
		RequestBody requestBody = new RequestBody(getActivity());

		
		if (mSelectedContact != null) {
			mSelectedContact.number = mSelectedContact.number.replaceAll("\\D+", "");
		}  else {
			if (autoComptextView != null && autoComptextView.getText() != null) {
				
				utterance = autoComptextView.getText().toString();
				mSelectedContact = new ContactEntry(this, utterance, "home", utterance);
			}
		}

		// Only a ten-digit number is sent, as the first forward-to number in the request body.
		// Touch is disabled before the request starts.
		if (mSelectedContact != null && mSelectedContact.getNumber().length() == 10) {
			requestBody.setFwdCallToNumber0(mSelectedContact.getNumber());
			Logger2.i(TAG, "Server Request" + requestBody.getJSON());

			disableTouch();
			new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute(new String[] {
					"vva/saveCallForwarding", requestBody.getJSON() });
		} else {
			// On rejection the field is set to a single space. setAutoCompleteTextMessage ignores
			// only empty text.
			setAutoCompleteTextMessage(" ");
		}
		// The keyboard is hidden whether or not the request was sent.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity() != null && getActivity().getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

	}

	/**
	 * Leaves the arguments unset, so onCreateView reads the response from ResponseHolder.
	 */
	public static CallForwarding newInstance() {
		return new CallForwarding();
	}

	@Override
	public void disableTouch() {
		super.disableTouch();
		if (autoComptextView != null) {
			autoComptextView.setCursorVisible(false);
		}
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	int timeoutMs = 10 * 1000; 
	VoiceRecResponse voiceRecCallback = new VoiceRecResponseImpl(this);

	/**
	 * Static bridges that let the listener and callback classes, which receive this fragment,
	 * reach its private state and methods.
	 */
	public static CardData getCardData(CallForwarding callForwarding) {
		return callForwarding.cardData;
	}

	public static void startStepAnimation(CallForwarding callForwarding, int viewOneId, int viewTwoId,
			int viewOneImage, int viewTwoImage) {
		callForwarding.animateSteps(viewOneId, viewTwoId, viewOneImage, viewTwoImage);
	}

	public static void requestServerCall(CallForwarding callForwarding) {
		callForwarding.makeServerCall();
	}

	@Override
	public void contactsSearched(Cursor cursor, boolean allowTalkback) {
		int count = cursor.getCount();
		if (allowTalkback) {
			// With no contact found, a ten-digit utterance is still offered as the number.
			// Otherwise the talkback prompt is spoken with NoRecordFoundCallback.
			if (count == 0) {
				try {
					utterance = utterance != null ? utterance.replaceAll("\\D+", "") : null;
					if (utterance != null && utterance.length() == 10) { // valid number
						mSelectedContact = new ContactEntry(this, utterance, "home", utterance);
						setAutoCompleteTextMessage(utterance);
						showPickerView(mSelectedContact, false);
						return;
					}
				} catch (NumberFormatException nfe) {
					Logger2.e(TAG, "exception no record found");
				}
				setAutoCompleteTextMessage("");
				SpeechManager.getInstance().speak(getActivity().getResources().getString(StringIds.callforwarding_talkback), new NoRecordFoundCallback(this));
			} else if (count == 1) { // single contact found
				List<ContactEntry> contacts = getContactFromCursor(cursor, 1);
				if (contacts.size() > 0) {
					mSelectedContact = contacts.get(0);
					showPickerView(mSelectedContact, false);
				}
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void setAutoCompleteTextMessage(String text) {
		if (!text.isEmpty() && autoComptextView != null) {
			autoComptextView.setText(text);
			autoComptextView.setSelection(autoComptextView.getText().length());
		}
	}

	/**
	 * Looks up a number through PhoneLookup and returns [display name, phone type label] from the
	 * first row. It returns null when the query gives no cursor, finds no row, or throws.
	 */
	public static List<String> getContactName(final Context context, final String phoneNumber) {
		Cursor cursor = null;
		List<String> contactInfo = null;
		try {
			ContentResolver cr = context.getContentResolver();
			Uri uri = android.net.Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
			cursor = cr.query(uri, new String[] { PhoneLookup.DISPLAY_NAME, PhoneLookup.TYPE }, null, null, null);
			if (cursor == null) {
				return null;
			}
			String contactName = null;
			if (cursor.moveToFirst()) {
				contactInfo = new ArrayList<String>();
				contactName = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
				int contactType = cursor.getInt(cursor.getColumnIndex(PhoneLookup.TYPE));
				String phoneType = ContactsAdapter.getPhoneType(contactType);

				contactInfo.add(contactName);
				contactInfo.add(phoneType);
			}
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		} catch (Exception ex) {
			Logger2.e(TAG, "Exception reading contacts!!");

		}
		return contactInfo;

	}

	/**
	 * Maps home, mobile and work to localized labels. Any other type gives an empty string.
	 */
	private String getPhoneType(int type) {
		
		String phoneType = "";
		switch (type) {
		case Phone.TYPE_HOME:
			phoneType = getActivity().getResources().getString(StringIds.home);
			break;
		case Phone.TYPE_MOBILE:
			phoneType = getActivity().getResources().getString(StringIds.mobile);
			break;
		case Phone.TYPE_WORK:
			phoneType = getActivity().getResources().getString(StringIds.work);
			break;
		

		}
		return phoneType;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter's items are cursors placed on the clicked row, so the contact id can be read
		// from it directly.
		Cursor cr = (Cursor) parent.getItemAtPosition(position);
		updateAutoCompleteSelection(cr);
	}

	private void updateAutoCompleteSelection(Cursor cr) {
		
		ContactEntry selectedContact = getContact(cr);
		if (selectedContact != null) {
			mSelectedContact = selectedContact;
			updateSelectedContact(mSelectedContact);
		}
	}

	/**
	 * Reads the row's _ID, then queries Data for that contact's phone rows and uses only the first
	 * one. A contact with no phone rows still gives an entry, with null name, type and number. The
	 * method returns null only for a null cursor or id.
	 */
	private ContactEntry getContact(Cursor cursor) {
		
		String contactName = null;
		String phoneNumber = null;
		String phoneType = null;
		if (cursor != null) {

			String contactId = null;

			contactId = cursor.getString(cursor.getColumnIndexOrThrow(BaseColumns._ID));
			String selection2 = null;
			if (contactId != null) {

				selection2 = Data.CONTACT_ID + " = " + contactId + " AND " + Data.MIMETYPE + " = '"
						+ Phone.CONTENT_ITEM_TYPE + "'";

				String[] projection2 = new String[] { Data.DISPLAY_NAME, Data.DATA1, Data.DATA2 };

				int nameIdx = -1, numberIdx = -1, typeIdx = -1;
				Cursor c2 = getActivity().getContentResolver().query(Data.CONTENT_URI, projection2, selection2, null,
						null);
				if (c2.moveToFirst()) {
					nameIdx = c2.getColumnIndexOrThrow(Data.DISPLAY_NAME);
					numberIdx = c2.getColumnIndexOrThrow(Data.DATA1);
					typeIdx = c2.getColumnIndexOrThrow(Data.DATA2);
					contactName = c2.getString(nameIdx);
					phoneNumber = c2.getString(numberIdx);
					int contactType = c2.getInt(typeIdx);

					phoneType = ContactsAdapter.getPhoneType(contactType);
				}

				c2.close();
				return new ContactEntry(this, contactName, phoneType, phoneNumber);
			}
		}
		return null;
	}

	/**
	 * Called from contactsSearched with a limit of one, so the result holds the contact at the
	 * cursor's first row. Each pass runs a second Data query for that contact's first phone row.
	 */
	private List<ContactEntry> getContactFromCursor(Cursor cursor, int contactLimit) {
		
		List<ContactEntry> contactList = new ArrayList<ContactEntry>();
		if (cursor != null && cursor.moveToFirst()) {

			int count = 0;

			do {
				count++;

				String contactName = null;
				String phoneNumber = null;
				String phoneType = null;

				String contactId = null;
				int nameIdx = -1, numberIdx = -1, typeIdx = -1;

				contactId = cursor.getString(cursor.getColumnIndexOrThrow(BaseColumns._ID));

				String selection2 = null;

				String[] projection2 = null;
				if (contactId != null) {

					selection2 = Data.CONTACT_ID + " = " + contactId + " AND " + Data.MIMETYPE + " = '"
							+ Phone.CONTENT_ITEM_TYPE + "'";

					projection2 = new String[] { Data.DISPLAY_NAME, Data.DATA1, Data.DATA2 };

					Cursor c2 = getActivity().getContentResolver().query(Data.CONTENT_URI, projection2, selection2,
							null, null);
					if (c2.moveToFirst()) {

						nameIdx = c2.getColumnIndexOrThrow(Data.DISPLAY_NAME);
						numberIdx = c2.getColumnIndexOrThrow(Data.DATA1);
						typeIdx = c2.getColumnIndexOrThrow(Data.DATA2);

						contactName = c2.getString(nameIdx);

						phoneNumber = c2.getString(numberIdx);
						int contactType = c2.getInt(typeIdx);
						phoneType = ContactsAdapter.getPhoneType(contactType);
					}
					c2.close();
					ContactEntry info = new ContactEntry(this, contactName, phoneType, phoneNumber);
					contactList.add(info);
				}
			} while (count < contactLimit);

		}
		return contactList;
	}

	/**
	 * Hides the keyboard if something has focus, then shows the chosen contact's name, type and
	 * number in the confirmation view.
	 */
	private void updateSelectedContact(ContactEntry info) {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity().getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

		Logger2.d(TAG, "Name:" + info.getName() + " Number: " + info.getNumber());
		showPickerView(info, true);

	}

	/**
	 * With showContactView the selection area is swapped for the contact card. Otherwise the
	 * number is expected to be in the text field already. Either way the current options are
	 * replaced with Yes (102) and No (103), and the current speech is stopped before the
	 * confirmation prompt so the two do not overlap.
	 */
	private void showPickerView(ContactEntry info, boolean showContactView) {
		if (showContactView) {
			mCardBodyInnerView.findViewById(ViewIds.clselect).setVisibility(View.GONE);
		
			View v = mCardBodyInnerView.findViewById(ViewIds.cSelected);
			v.setVisibility(View.VISIBLE);
			((TextView) v.findViewById(ViewIds.fusername)).setText(info.getName());
			((TextView) v.findViewById(ViewIds.fuserphoneType)).setText(info.getType());
			((TextView) v.findViewById(ViewIds.fuserphone)).setText(info.getNumber());
		}
		mCardBodyInnerView.findViewById(ViewIds.talkback_text).setVisibility(View.VISIBLE);
		
		List<SubMenuOption> menuOptions = new ArrayList<SubMenuOption>();
		
	
		SubMenuOption option1 = constructSubMenuOption("Yes",102,"Call Forwarding");
		SubMenuOption option2 = constructSubMenuOption("No",103,"Call Forwarding");
		menuOptions.add(option1);
		menuOptions.add(option2);
		((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
		SubMenuBuilder.build(menuOptions, (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false); 
		
		SpeechManager.getInstance().stop();
		SpeechManager.getInstance().speak(getActivity().getResources().getString(StringIds.store_locator_correct),
				new CorrectConfirmCallback(this));
	}
	
	/**
	 * Spoken text is set to the menu name, so each built option is read out as its label.
	 */
	private SubMenuOption constructSubMenuOption(String menuName,int id,String pageType) {
		SubMenuOption mOption = new SubMenuOption();
		mOption.setActionId(id);
		mOption.setMenuName(menuName);
		mOption.setTextToSpeech(menuName);
		mOption.setPageType(pageType);
		
		return mOption;
		
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		switch (reqCode) {
		case (RESULT_CONTACT_SELECTED):
			if (resultCode == Activity.RESULT_OK) {
				Uri contactData = data.getData();
				String[] projection = new String[] {
						Phone._ID,
						Phone.DISPLAY_NAME,
						Phone.HAS_PHONE_NUMBER,
						Phone.NUMBER,
						Phone.PHOTO_ID,
						Phone.TYPE, };
				Cursor c = getActivity().getContentResolver().query(contactData, projection, null, null, null);

				if (c.moveToFirst()) {
					
					String name = c.getString(c.getColumnIndex(Phone.DISPLAY_NAME));

					View v = view.findViewById(ViewIds.cSelected);
					v.setVisibility(View.VISIBLE);
					
					((TextView) view.findViewById(ViewIds.fusername)).setText(name);
					TextView number = ((TextView) view.findViewById(ViewIds.fuserphone));
					number.setVisibility(View.VISIBLE);
					
					String phoneNo = c.getString(c.getColumnIndex(Phone.NUMBER));
					number.setText(phoneNo);
					int contactType = c.getInt(c.getColumnIndex(Phone.TYPE));
					String phoneType = getPhoneType(contactType);
					ContactEntry info = new ContactEntry(this, name, phoneType, phoneNo);
				
					// The picked number must have ten digits once non-digits are removed. Example:
					// "+1 555 123 4567" gives "15551234567", eleven digits, so the card is hidden
					// and a prompt to pick again is spoken.
					String num = phoneNo.replaceAll("\\D+", "");
					if (num != null && num.length() == 10) {
						mSelectedContact = info;
						updateSelectedContact(mSelectedContact);
					} else {
						v.setVisibility(View.GONE);
						SpeechManager.getInstance().speak(
								getActivity().getResources().getString(StringIds.callforwarding_contactselection),
								new ContactSelectionCallback(this));
					}
				}
				c.close();

			}
		}

	}

	private void enableCallForwarding(String number) {

	}

	/**
	 * Finds a contact id by phone number, then fills the selected-contact view from that contact's
	 * first phone row and hides the number field. Returns the contact name, or "" when the number
	 * matches no contact or the contact has no phone row.
	 */
	private String updateContact(String contact) {
		String data = "";

		// look up the contact id for the given phone number
		ContentResolver cr = getActivity().getContentResolver();
		Uri uri = android.net.Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contact));
		Cursor cursor = cr.query(uri, new String[] { PhoneLookup._ID }, null, null, null);
		String id = null;
		if (cursor.moveToFirst()) {
			id = cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup._ID));
		}

		cursor.close();

		String selection2 = null;

		String[] projection2 = null;
		if (id != null) {

			selection2 = Data.CONTACT_ID + " = " + id + " AND " + Data.MIMETYPE + " = '" + Phone.CONTENT_ITEM_TYPE
					+ "'";

			projection2 = new String[] { Data.DISPLAY_NAME, Data.DATA1 };

			Cursor c2 = getActivity().getContentResolver().query(Data.CONTENT_URI, projection2, selection2, null, null);
			int nameIdx = c2.getColumnIndexOrThrow(Data.DISPLAY_NAME);
			int numberIdx = c2.getColumnIndexOrThrow(Data.DATA1);
			String[] cells = new String[c2.getCount()];

			TextView name = null;
			TextView number = null;
			View v = null;
			v = view.findViewById(ViewIds.cSelected);
			v.setVisibility(View.VISIBLE);
			view.findViewById(ViewIds.numberEdit).setVisibility(View.GONE);
			
			// A new cursor starts before the first row, so moveToNext here reads the first phone
			// row.
			if (c2.moveToNext()) {
				String tempName = c2.getString(nameIdx);
				String tempNumbers = c2.getString(numberIdx);
				name = ((TextView) view.findViewById(ViewIds.fusername));
				name.setText(tempName);
				number = ((TextView) view.findViewById(ViewIds.fuserphone));
				number.setVisibility(View.VISIBLE);
				number.setText(tempNumbers);
				data = tempName;
				
				ImageView contactImage = (ImageView) view.findViewById(ViewIds.contentImage);
				// Uses the contact's photo when the loader finds one, and the default profile
				// drawable otherwise.
				ContactImageLoader loader = new ContactImageLoader(getActivity(), contactImage, tempNumbers);
				if (!loader.loadImage()) {
					contactImage.setImageResource(DrawableIds.contactprofile);
				}

			}
			c2.close();
		}
		return data;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void animateSteps(int viewOneId, int viewTwoId, int viewOneImage, int viewTwoImage) {
		ImageView view1 = (ImageView) view.findViewById(viewOneId);
		ImageView view2 = (ImageView) view.findViewById(viewTwoId);
		int animateBy = (int) (view1.getWidth() / 1.3);
		// setX sets translationX relative to the layout position, so animating translationX to 0
		// returns the icon to where the layout put it.
		view2.setX(animateBy);
		view2.setAlpha((float) 0.3);
		view1.setImageResource(viewOneImage);
		view2.setImageResource(viewTwoImage);
		ObjectAnimator textAlpha = ObjectAnimator.ofFloat(view2, "translationX", 0);
		ObjectAnimator textVisibility = ObjectAnimator.ofFloat(view2, View.ALPHA, 1);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(textAlpha, textVisibility);
		set.setDuration(300);
		set.addListener(new AnimatorEndListener(this));
		set.start();
	}
}
