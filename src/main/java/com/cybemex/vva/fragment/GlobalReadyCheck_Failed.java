/*
 * Shows a card reporting a failed global check, built from the first card of the template response
 * held in ResponseHolder. onCreateView puts the response's search term in the speech text view and
 * inflates global_failed into the card body. It then fills the card's message from msgInfo and
 * speaks the first text-to-speech string, if there is one. onSpeechResults turns a spoken yes into
 * code 102 and a no into 103 for processAction, and only 103 changes the screen, by clearing the
 * sub-menu options container.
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
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.SpeechManager;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;
import unnamed.Logger2;

public class GlobalReadyCheck_Failed extends BaseFragment {

	public static final String TAG="GlobalReadyCheck_Failed";

	private CardData cardData;

	private TemplateResponse GlobalReadyCheck_Failed;

	View cardView;

	LinearLayout linearLayout;

	/**
	 * Taps are only logged with their action ID and never reach processAction.
	 */
	SubMenuOption.ClickCallBack clickCallBack=new SubMenuOption.ClickCallBack() {

		@Override
		public void itemClick(String optionText, int actionID) {

			Logger2.i(TAG, "SubMenuOptions onclicked" + actionID);

		}


	};
	/**
	 * The arguments Bundle stays empty, because everything shown is read from ResponseHolder when
	 * the view is created.
	 */
	public static GlobalReadyCheck_Failed newInstance() {
		final GlobalReadyCheck_Failed frag=new GlobalReadyCheck_Failed();

		final Bundle args = new Bundle();
		frag.setArguments(args);
		return frag;
	}


	@Override
	public View onCreateView(final LayoutInflater inflator,
			final ViewGroup container, final Bundle savedInstanceState)
	{
		super.onCreateView(inflator, container, savedInstanceState);
		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onCreateView  start");

		// Reads whichever TemplateResponse ResponseHolder currently holds, so the response for
		// this card must be stored before the view is created.
		GlobalReadyCheck_Failed = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

		final TextView tv= (TextView)view.findViewById(ViewIds.speak_content_text);
		searchTerm = GlobalReadyCheck_Failed.getSearchTerm();

		tv.setText(searchTerm);
		LinearLayout baseLayout;
		baseLayout = (LinearLayout)view.findViewById(ViewIds.cardBody);
		// Only the first card is used, so the response must carry at least one card or get(0)
		// throws.
		cardData = GlobalReadyCheck_Failed.getCardData().get(0);
		cardView = 	ViewInflater.inflate( inflator,"global_failed");
		baseLayout.addView(cardView);

		linearLayout = (LinearLayout) cardView.findViewById(ViewIds.globalreadycheck_failed_linearlayout);

		final TextView main_msg = (TextView)cardView.findViewById(ViewIds.global_verification_question_failed);
		// When the global_message key is missing, the text is set to empty and null is not passed
		// to Html.fromHtml.
		if (cardData.getMsgInfo().get("global_message")!=null) {
			main_msg.setText(Html.fromHtml(cardData.getMsgInfo().get("global_message")));
		}
		else
			main_msg.setText("");

		if(cardData.getTextToSpeech().size()>0)
		{
			SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), null);

		}

		animateFragmant();

		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onCreateView  end");
		return view;
	}


	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@Override
	protected void onSpeechResults(final List<String> speechOptions, final TemplateResponse templateResponse)
	{
		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onSpeechResults  start speechOptions = "+speechOptions);

		// Each entry must match exactly: "Yes" and "yes" count, but "YES" or "yes please" do not.
		// Yes wins when both answers are present, and listening is reset whatever was heard.
		if (speechOptions.contains("Yes") || speechOptions.contains("yes"))
		{
			processAction(102);
		}
		else if (speechOptions.contains("No") || speechOptions.contains("no"))
		{
			processAction(103);

		}
		((VoiceActivity) getActivity()).resetListening();
		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onSpeechResults  end ");

	}

	/**
	 * Code 102 is accepted but changes nothing, 103 removes every view in the sub-menu options
	 * container, and any other code is ignored.
	 */
	public  void processAction(final int actionID) {

		Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = "+actionID);
		switch (actionID) {
		case 102:
			break;

		case 103:
			((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
			break;

		default:
			break;
		}


	}

}
