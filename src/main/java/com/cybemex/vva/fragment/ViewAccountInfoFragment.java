/*
 * Shows the account details card, taken from the first card of the shared ResponseHolder response.
 * onCreateView inflates the account layout into the card body, then init takes card 0 and finds
 * the field views, and each label and value is then filled from the card's message map. When the
 * map holds a success message, that message is shown, the updated field is tinted dark green and
 * the first speech line is spoken. Otherwise any sub menu options are built and speech follows.
 * The host activity must be a VoiceActivity, whose voice listener is reset at the end.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.AccountSpeechCallback;
import unnamed.ActivityHelper;
import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class ViewAccountInfoFragment extends BaseFragment {


	/**
	 * Found by init and null until it runs, so onCreateView uses them only after calling init.
	 */
	private TextView account_information_label, account_number_label, account_number_value,
			email_label, email_value, contact_number_label,contact_nuber_value,
			billing_address_label, billing_address_aptsuit_value,
			billing_address_city_state_value,update_successful_message_value;
	private LinearLayout cardbody,subMenuOptions,update_successful_linearlayout;
	/**
	 * Read from the message map; a non-null value sends onCreateView down the success path.
	 */
	private String mMessageUpdateSuccessful = null;
	private TemplateResponse viewAccountInfoResponse;
	private CardData cardData;
	public static final String TAG = "ACCOUNTINFO";

	/**
	 * Static accessor for the card chosen in init; it is null before this fragment's view has been
	 * created.
	 */
	public static CardData getCardData(ViewAccountInfoFragment viewAccountInfoFragment) {
		return viewAccountInfoFragment.cardData;
	}

	public static ViewAccountInfoFragment newInstance() {
		ViewAccountInfoFragment fragment = new ViewAccountInfoFragment();
		Bundle args = new Bundle();
		return fragment;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		ActivityHelper.setup(getActivity());
    Logger2.d(TAG, "aks ViewAccountInfoFragment onCreateView  start");

		viewAccountInfoResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		resultsContainer = (ViewGroup)getActivity().findViewById(ViewIds.results);
		TextView speakContent = (TextView) view
				.findViewById(ViewIds.speak_content_text);
		searchTerm = viewAccountInfoResponse.getSearchTerm();
		speakContent.setText(searchTerm);
		cardbody = (LinearLayout) view.findViewById(ViewIds.cardBody);
		subMenuOptions =(LinearLayout)view.findViewById(ViewIds.subMenuOptions);
		// Added before init so that init's lookups through the fragment view can find the account
		// fields.
		View wrapper = inflater.inflate(LayoutIds.layout_account_info, null);
		cardbody.addView(wrapper);

		init();
		account_information_label.setText(cardData.getHeader());

		// Values are read by fixed keys from the card's message map; the two address lines are
		// trimmed of surrounding whitespace.
		account_number_label.setText((CharSequence)cardData.getMsgInfo().get("accountNumberLabel"));
		account_number_value.setText((CharSequence)cardData.getMsgInfo().get("accountNumberValue"));

		email_label.setText((CharSequence)cardData.getMsgInfo().get("emailLabel"));
		email_value.setText((CharSequence)cardData.getMsgInfo().get("emailValue"));

		contact_number_label.setText((CharSequence)cardData.getMsgInfo().get("contactNumberLabel"));
		contact_nuber_value.setText((CharSequence)cardData.getMsgInfo().get("contactNumberValue"));

		billing_address_label.setText((CharSequence)cardData.getMsgInfo().get("billingAddressLabel"));
		billing_address_aptsuit_value.setText(cardData.getMsgInfo().get("aptSuite").trim());
		billing_address_city_state_value.setText(cardData.getMsgInfo().get("city").trim());

		mMessageUpdateSuccessful = cardData.getMsgInfo().get("messageUpdateSuccessful");

		// The speech engine is initialized before any branch below speaks.
		SpeechManager.getInstance().initialize(getActivity().getApplicationContext());

		if(mMessageUpdateSuccessful != null)
		{
			update_successful_linearlayout.setVisibility(View.VISIBLE);
			update_successful_message_value.setText(Html.fromHtml(mMessageUpdateSuccessful));
			// The map's updateType entry picks which value is tinted.
			highlightUpdatedInfo(cardData.getMsgInfo().get("updateType"));
			SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), subMenuOptions,false);
			speak(cardData.getTextToSpeech().get(0));
		}
		else
		{
			// Without a success message and with sub menu options, the first two speech lines are
			// joined into one utterance with a callback, so "Your account." and " Say update
			// email." are spoken together. Without options, only the first line is spoken.
			if (cardData.getSubMenuOptions().size() > 0)
			{
				SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(),subMenuOptions,false);
				if (cardData.getTextToSpeech() != null) {
					SpeechManager
							.getInstance()
							.speak(cardData.getTextToSpeech().get(0) + cardData.getTextToSpeech().get(1),
									new AccountSpeechCallback(this));
				}
			}
			else if(cardData.getTextToSpeech() != null && cardData.getTextToSpeech().size() > 0){
				speak(cardData.getTextToSpeech().get(0));
			}
		}
		animateFragmant();
		((VoiceActivity)getActivity()).resetVoiceListener();
    Logger2.d(TAG, "aks ViewAccountInfoFragment onCreateView  end");
		return view;
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return null;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse templateResponse) {
	}

	void init()
	{
    Logger2.d(TAG, "init start ");
		cardData = viewAccountInfoResponse.getCardData().get(0);

		account_information_label = (TextView)view.findViewById(ViewIds.account_information_label);
		update_successful_message_value = (TextView)view.findViewById(ViewIds.update_successful_message_value);
		account_number_label = (TextView)view.findViewById(ViewIds.account_number_label);
		account_number_value = (TextView)view.findViewById(ViewIds.account_number_value);
		email_label = (TextView) view.findViewById(ViewIds.email_label);
		email_value = (TextView) view.findViewById(ViewIds.email_value);
		contact_number_label = (TextView)view.findViewById(ViewIds.contact_number_label);
		contact_nuber_value = (TextView)view.findViewById(ViewIds.contact_nuber_value);
		billing_address_label = (TextView)view.findViewById(ViewIds.billing_address_label);
		billing_address_aptsuit_value = (TextView)view.findViewById(ViewIds.billing_address_aptsuit_value);
		billing_address_city_state_value = (TextView)view.findViewById(ViewIds.billing_address_city_state_value);
		update_successful_linearlayout = (LinearLayout)view.findViewById(ViewIds.update_successful_linearlayout);
    Logger2.d(TAG, "init end ");
	}

	/**
	 * "address" tints both address lines, and "email" and "contact" tint one value each. Any other
	 * value changes nothing, and null is only logged.
	 */
	void highlightUpdatedInfo(String updateType)
	{
    Logger2.d(TAG, "highlightUpdatedInfoColor start ");
		if(updateType != null) {
			switch (updateType) {
				case "address":
					billing_address_aptsuit_value.setTextColor(getResources().getColor(ColorIds.dark_green));
					billing_address_city_state_value.setTextColor(getResources().getColor(ColorIds.dark_green));
					break;
				case "email":
					email_value.setTextColor(getResources().getColor(ColorIds.dark_green));
					break;
				case "contact":
					contact_nuber_value.setTextColor(getResources().getColor(ColorIds.dark_green));
					break;
			}
		}
		else
		{
      Logger2.d(TAG, "highlightUpdatedInfoColor updateType = null ");
		}
	}

	/**
	 * Speaks without a callback, unlike the sub menu branch of onCreateView.
	 */
	void speak(String textToSpeech)
	{
		SpeechManager.getInstance().speakText(textToSpeech);
	}


}
