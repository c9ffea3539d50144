/*
 * Shows an upgrade-eligibility card in the voice results screen, reads its prompt aloud, and turns
 * recognised speech into a launch of a submenu target. The template response arrives either as
 * JSON in the arguments, parsed with Gson, or from ResponseHolder, and only its first CardData is
 * kept. onSpeechResults later reads that stored cardData. When the card has submenu options,
 * SubMenuBuilder renders them and the prompt is spoken with a completion callback. A later speech
 * result that matches an option's menu name finishes the VoiceActivity and launches that option's
 * page.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.SpeechDoneCallback;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class UpgradeEligibility extends BaseFragment {

	public static final String TAG = "UPGRADE";
	private CardData cardData;

	// gives code outside this class access to the card data
	public static CardData cardDataOf(UpgradeEligibility eligibility) {
		return eligibility.cardData;
	}

	/**
	 * With no "response" argument, onCreateView falls back to the response held in ResponseHolder.
	 */
	public static UpgradeEligibility newInstance(int type) {
		UpgradeEligibility f = new UpgradeEligibility();
		Bundle args = new Bundle();
		args.putInt("templateType", type);
		f.setArguments(args);
		return f;
	}

	/**
	 * The JSON string is parsed into a TemplateResponse in onCreateView instead of being read from
	 * ResponseHolder.
	 */
	public static UpgradeEligibility newInstance(int type, String response) {
		UpgradeEligibility f = new UpgradeEligibility();
		Bundle args = new Bundle();
		args.putInt("templateType", type);
		args.putString("response", response);
		f.setArguments(args);
		return f;
	}

	@TargetApi(11)
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ActivityHelper.prepare(getActivity());
		TemplateResponse upgradeEligibilityResponse;
		// getArguments is non-null only when the fragment was built through one of the newInstance
		// methods.
		String response = getArguments().getString("response");
		if (response != null) {
			// This base overload also receives the JSON string, unlike the ResponseHolder branch
			// below.
			super.onCreateView(inflater, container, response, savedInstanceState);
			Gson gson = new Gson();
			upgradeEligibilityResponse = gson.fromJson(response, TemplateResponse.class);
		} else {
			super.onCreateView(inflater, container, savedInstanceState);
			upgradeEligibilityResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		}
		resultsContainer = (ViewGroup) getActivity().findViewById(
				ViewIds.results);
		TextView speaktext = (TextView) view
				.findViewById(ViewIds.speak_content_text);
		searchTerm = upgradeEligibilityResponse.getSearchTerm();
		speaktext.setText(searchTerm);

		// get cardData from response
		cardData = upgradeEligibilityResponse.getCardData().get(0);

		String textToSpeak = null;

		LinearLayout cardbody = (LinearLayout) view.findViewById(ViewIds.cardBody);
		LayoutInflater layoutInflater = inflater;
		View upgradeEligibilityLayoutView = layoutInflater.inflate(
				LayoutIds.layout_upgrade_eligibility, null);
		cardbody.addView(upgradeEligibilityLayoutView);

		TextView upgradeEligibilityMessageView = (TextView) cardbody
				.findViewById(ViewIds.upgrade_eligibility_message);
		String message = cardData.getMsgInfo().get("upgradeEligiMsg");
		// If msgInfo has no "upgradeEligiMsg", the text view keeps whatever the layout defines.
		if (message != null) {
			upgradeEligibilityMessageView.setText(message);
		}

		if (cardData.getSubMenuOptions().size() > 0) {
			// this means, it has submenu

			for(int i=0; i<cardData.getSubMenuOptions().size();i++){
				SubMenuOption subMenuOption = cardData.getSubMenuOptions().get(i);
				// Only options that carry an Li are passed to addSubMenusOptionsToIgnore, and
				// every option is still rendered by addSubMenus below.
				if(subMenuOption.getLi()!=null)
				{
					addSubMenusOptionsToIgnore(subMenuOption.getMenuName());
				}
			}
			SubMenuBuilder.addSubMenus(cardData.getSubMenuOptions(),
					((LinearLayout) view.findViewById(ViewIds.subMenuOptions)));
			if (cardData.getTextToSpeech() != null
					&& cardData.getTextToSpeech().size() > 0) {
				// Speaks the first two lines joined with no separator, so ["You are eligible.", "
				// Say upgrade."] becomes "You are eligible. Say upgrade."; a single line is spoken
				// alone, and any third line is never spoken.
				SpeechManager
						.getInstance()
						.speak(cardData.getTextToSpeech().get(0)
								+ (cardData.getTextToSpeech().size() > 1
										? cardData.getTextToSpeech().get(1) : ""),
								new SpeechDoneCallback(this));
			}

		} else if (cardData.getTextToSpeech() != null
				&& cardData.getTextToSpeech().size() > 0) {
			// Without submenu options, only the first line is spoken and no SpeechDoneCallback is
			// attached.
			textToSpeak = cardData.getTextToSpeech().get(0);
			speak(textToSpeak);
		}

		animateFragmant();
		Logger2.d(TAG, "aks UpgradeEligibility onCreateView  end");
		return view;
	}

	void speak(String line) {
		SpeechManager.getInstance().speak(line);
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {

		// Returns recResponse as held by BaseFragment.
		return recResponse;
	}

	// called during the checking of submenu of a speech.
	@Override
	protected void onSpeechResults(List<String> speechOptions,
			TemplateResponse result) {

		Logger2.d(TAG, "aks UpgradeEligibility onSpeechResults  start speechOptions = "+speechOptions);

		if (cardData.getSubMenuOptions().size() > 0) {
			for (SubMenuOption subMenuOption : cardData.getSubMenuOptions()) {
				// An option matches if the phrases contain its menu name as is or in lower case,
				// so "Upgrade Now" matches the phrase "upgrade now" but not "Upgrade now".
				if (subMenuOption.getLi() != null
						&& (speechOptions.contains(subMenuOption.getMenuName()
								.toString()) || speechOptions
								.contains(subMenuOption.getMenuName()
										.toLowerCase()))) {
					Logger2.d(TAG, "aks UpgradeEligibility  launching MVM ");
					getActivity().getApplicationContext();
					PageInfoBean pageInfo = subMenuOption.getLi()
							.getPageInfo();
					String actionType = subMenuOption.getLi().getActionType();
					((VoiceActivity) view.getContext()).finish();
					SubMenuBuilder.launch(pageInfo, view.getContext(), actionType);
					// Stops at the first matching option, so at most one page is launched per
					// speech result.
					break;
				} else
					Logger2.d(TAG, "aks UpgradeEligibility NOT  launching MVM ");
			}
		} else
			Logger2.d(TAG,
					"aks UpgradeEligibility NOT  cardData.getSubMenuOptions().size() == 0 ");

	}
}
