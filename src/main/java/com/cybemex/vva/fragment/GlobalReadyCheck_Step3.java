/*
 * Shows one step of a global-readiness card from the cached template response and turns a spoken
 * or tapped choice into a server request. onCreateView must run first. It reads the shared
 * TemplateResponse and keeps its first CardData in a field. It then inflates the card into the
 * body and fills in its texts. When the card has sub-menu options, it also builds them, speaks the
 * first text-to-speech string and starts the fragment animation. Voice answers go through
 * onSpeechResults and taps go through clickCallBack, and both end in processActionItem.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.StringIds;
import unnamed.SpeechManager;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;

public class GlobalReadyCheck_Step3 extends BaseFragment {

	public static final String TAG = "GlobalReadyCheck_Step3";
	/**
	 * First entry of the response's card list. It is set in onCreateView and read by every later
	 * path, so those paths need onCreateView to have run; an empty card list makes the get(0)
	 * there throw.
	 */
	private CardData cardData;
	private TemplateResponse templateResponse;

	private String utterance = null;
	LinearLayout stepLinearLayout;

	View cardView;

	public static GlobalReadyCheck_Step3 newInstance() {
		GlobalReadyCheck_Step3 fragment = new GlobalReadyCheck_Step3();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState); 

		Logger2.d(TAG, "aks GlobalReadyCheck_Step3 onCreateView  start");
		templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
		TextView speakText = (TextView) view.findViewById(ViewIds.speak_content_text);
		searchTerm = templateResponse.getSearchTerm();
		speakText.setText(searchTerm);

		LinearLayout layout = (LinearLayout) view.findViewById(ViewIds.cardBody);
		cardData = templateResponse.getCardData().get(0);


		cardView = ViewInflater.inflate(inflater, "global_step3");
		Logger2.d(TAG, "aks onCreateView GlobalPlans cardData.getLayout() = " + cardData.getLayout());
		layout.addView(cardView);

		stepLinearLayout = (LinearLayout) cardView.findViewById(ViewIds.globalreadycheck_step3_linearlayout);

		TextView global_main_header = (TextView) cardView.findViewById(ViewIds.globalHeader);
		TextView global_step1_talkback = (TextView) cardView.findViewById(ViewIds.global_talkback_text);
		TextView global_step1_verification = (TextView) cardView.findViewById(ViewIds.global_verification);
		TextView global_step1_compatibility = (TextView)cardView.findViewById(ViewIds.compatibility);
		
		Logger2.d(TAG, "global_main_header = " + cardData.getHeader());
		global_main_header.setText(cardData.getHeader());

		global_step1_talkback.setText(cardData.getMsgInfo().get("global_question"));
		// global_verify is parsed as HTML, so its markup shows as styled text; the other message
		// strings are set as plain text.
		global_step1_verification.setText(Html.fromHtml(cardData.getMsgInfo().get("global_verify")));
		String compatiblity = cardData.getMsgInfo().get("global_message");   
		global_step1_compatibility.setText(compatiblity.contains("'") ? compatiblity.replaceAll("'", "'") : compatiblity);


        SpeechManager.getInstance().init(getActivity().getApplicationContext());
		// For a card with no sub-menu options, the options, speech and animation are all skipped
		// and the card stays static.
		if (cardData.getSubMenuOptions().size() > 0) {
			SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
					clickCallBack , true);
			// Only the first text-to-speech string is spoken, and the completion listener is
			// empty, so nothing waits for the speech to end.
			SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0),
					new OnTtsCompletedListener() {
						@Override
						public void onDone() {
						}
					});
			animateFragmant();
		}
		Logger2.d(TAG, "aks GlobalReadyCheck_Step3 onCreateView  end");
		return view;
	}
	
	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@TargetApi(9)
	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse results) {

			Logger2.d(TAG, "aks GlobalReadyCheck_Step3 onSpeechResults  start speechOptions = " + speechOptions);
			// List.contains compares whole entries with equals, so an entry "check plans" selects
			// option 0 but "check plans now" or "Check Plans" does not. The size checks keep a
			// spoken number from choosing an option the card lacks.
			if (speechOptions.contains("1") || speechOptions.contains("one") || speechOptions.contains("check plans")) {
				if (cardData.getSubMenuOptions().size() > 0) {
					processActionItem(0);
				}
			}
			else if (speechOptions.contains("2") || speechOptions.contains("two")) {
				if (cardData.getSubMenuOptions().size() > 1) {
					processActionItem(1);
				}
			}

			// This runs for every result, matched or not, so the activity is told the speech was
			// handled even when no option fired.
			VoiceActivity activity = (VoiceActivity) getActivity();
			activity.onSpeechResultsHandled();

			Logger2.d(TAG, "aks GlobalReadyCheck_Step3 onSpeechResults  end ");
	}
	
	/**
	 * Returns the position of the first option whose action id equals the argument, or the number
	 * of options when none matches. For action ids 5, 7 and 9, an argument of 7 gives 1 and 8
	 * gives 3.
	 */
	public int findOptionIndex(int actionIDs){
		int index=0;
		for (SubMenuOption actionID : cardData.getSubMenuOptions()) {
			if(actionIDs == actionID.getActionId())
			break;
			index++;
		}
		return index;
	}

	/**
	 * Taps arrive here with the option's action id, which processActionItem reads the same way as
	 * the option index chosen by voice.
	 */
	SubMenuOption.ClickCallBack clickCallBack = new SubMenuOption.ClickCallBack() {


		@Override
		public void itemClick(String optionText, int actionID) {
			Logger2.d(TAG, "Item is click at index  = " + actionID);
			processActionItem(actionID);
		}
	};
	/**
	 * Blocks touch and builds the request path with both values URL-encoded; for example, a tripTo
	 * of "United Kingdom" becomes country=United+Kingdom. It then attaches the check-plan speech
	 * option and runs the request asynchronously under the NEW_FRAGMENT tag.
	 */
	public void sendRequestToServer(String mdn,String tripTo){
		disableTouch();
		String url = "vva/getActivity/internationalPlan?mdn=$MDN$&country=$COUNTRY$";
		try {
			// Every Java platform must support UTF-8, so the catch below is not expected to run.
			// If it did, unreplaced placeholders would go out in the URL.
			url = url.replace("$MDN$", URLEncoder.encode(mdn,
					"UTF-8"));
			url = url.replace("$COUNTRY$", URLEncoder.encode(tripTo,
					"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		RequestBody request = new RequestBody(getActivity());
		List<String> speechOptionList = new ArrayList<String>();
		speechOptionList.add(getActivity().getResources().getString(StringIds.check_plan_speechoptions));
		request.setSpeechOptions(speechOptionList);
		Logger2.i(TAG, "url: "+url +"speechOptionList: "+speechOptionList);
		disableTouch();
		new AsyncServerRequestHandler("NEW_FRAGMENT",
				getActivity()).execute(url, request.getJSON());
	
	}

     /**
      * Only action 0 has a case: it takes the mdn and tripTo values from the card's msgInfo map
      * and sends the plan request. Any other value is logged and does nothing.
      */
     public void processActionItem(int actionID) {
         Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionID);
		    switch (actionID) {
                case 0:
                    sendRequestToServer(cardData.getMsgInfo().get("mdn"),cardData.getMsgInfo().get("tripTo"));
                    break;
		    }

	}
}
