/*
 * Shows the follow-up card for deleting a future plan, using the second card of the stored
 * template response. It fills the header, notice, effective date and order description from that
 * card. When the card has sub-menu options, it builds them, speaks the first text-to-speech string
 * with a FuturePlanDeleteSpeechCallback holding this fragment, and animates the card. A spoken
 * reply is compared with the option names, and each match triggers code 135, which disables touch
 * and sends the deleteFutureTxn request for the card's mdn and tripTo. The static getCardData
 * gives outside code the card this fragment loaded.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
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

import unnamed.SpeechManager;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.VoiceRecResponse;
import unnamed.Logger2;
import unnamed.FuturePlanDeleteSpeechCallback;

public class GlobalReadyCheck_FuturePlan_Delete extends BaseFragment {

	private TemplateResponse GlobalReadyCheck_FuturePlan_Delete;

	public static final String TAG="GlobalReadyCheck_FuturePlan_Delete";

	private CardData cardData;

	View cardView;
	LinearLayout linearLayout;

	/**
	 * Holds the first utterance of the latest non-empty speech result; it keeps that value across
	 * calls until a new non-empty result replaces it.
	 */
	private String utterance = null;

	/**
	 * Taps are only logged; deletion starts only from a spoken option name.
	 */
	SubMenuOption.ClickCallBack clickCallBack=new SubMenuOption.ClickCallBack() {

		@Override
		public void itemClick(String optionText, int actionID) {

			Logger2.i(TAG, "SubMenuOptions onclicked" + actionID);

		}


	};
	public static GlobalReadyCheck_FuturePlan_Delete newInstance() {
		final GlobalReadyCheck_FuturePlan_Delete frag=new GlobalReadyCheck_FuturePlan_Delete();

		final Bundle args = new Bundle();
		frag.setArguments(args);
		return frag;
	}


	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View onCreateView(final LayoutInflater inflator,
			final ViewGroup container, final Bundle savedInstanceState)
	{
		super.onCreateView(inflator, container, savedInstanceState);

		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan onCreateView  start");
		GlobalReadyCheck_FuturePlan_Delete = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

		final TextView tv= (TextView)view.findViewById(ViewIds.speak_content_text);
		searchTerm = GlobalReadyCheck_FuturePlan_Delete.getSearchTerm();

		tv.setText(searchTerm);
		LinearLayout baseLayout;
		baseLayout = (LinearLayout)view.findViewById(ViewIds.cardBody);
		// Index 1 is used, so the response must carry at least two cards, and the first card is
		// not shown on this screen.
		cardData = GlobalReadyCheck_FuturePlan_Delete.getCardData().get(1);
		cardView = 	ViewInflater.inflate( inflator,"global_future_plan_delete");
		
		Logger2.d(TAG, "aks onCreateView GlobalReadyCheck_FuturePlan_Delete cardData.getLayout() = "+cardData.getLayout());

		baseLayout.addView(cardView);
		

		linearLayout = (LinearLayout) cardView.findViewById(ViewIds.globalreadycheck_futureplan_delete_linearlayout);
		final TextView heading = (TextView)cardView.findViewById(ViewIds.globalHeader);
		final TextView name = (TextView)cardView.findViewById(ViewIds.futurePlan_name);
		final TextView global_message = (TextView)cardView.findViewById(ViewIds.future_plan_notice);
		final TextView effective_date = (TextView)cardView.findViewById(ViewIds.future_effective_date_value);

		Logger2.d(TAG, "global_main_header = "+cardData.getHeader());
		heading.setText(cardData.getHeader());
		global_message.setText(cardData.getMsgInfo().get("global_message"));
		effective_date.setText(cardData.getMsgInfo().get("effective_date"));
		name.setText(cardData.getMsgInfo().get("order_desc"));
		
		
		// Speech is prepared with the application context before the speak call below.
		SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
		
		// With no sub-menu options there is no speech or animation, and no spoken reply can match,
		// since onSpeechResults compares against this same list.
		if(cardData.getSubMenuOptions().size() > 0 )
		{
			SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);

			SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new FuturePlanDeleteSpeechCallback(this));

			animateFragmant();
		}


		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan_Delete onCreateView  end");
		return view;
	}

/**
 * Returns the given fragment's private card, which is null until that fragment's onCreateView has
 * run.
 */
public static CardData getCardData(GlobalReadyCheck_FuturePlan_Delete globalReadyCheck_FuturePlan_Delete) {
	return globalReadyCheck_FuturePlan_Delete.cardData;
}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	protected void onSpeechResults(final List<String> speechOptions, final TemplateResponse templateResponse)
	{
		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan_Delete onSpeechResults  start speechOptions = "+speechOptions);

		// An empty result skips all matching, but listening is still reset below.
		if (!speechOptions.isEmpty())
		{
			// only the first recognized utterance is used
			try {
				// The loop stores the first element and stops, so ["yes", "yet"] gives "yes".
				for (final String utt : speechOptions) {


					utterance = utt;
					break;
									}
			} catch (final NumberFormatException e) {
			}

		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan_Delete utterance = "+utterance);

		 if (!utterance.isEmpty()){
				// Each option's menu name is compared ignoring case, so "YES" matches an option
				// named "Yes". Every matching option calls processAction, so two options with the
				// same name would send two requests.
				for (final SubMenuOption option : cardData.getSubMenuOptions()){
					if (utterance.equalsIgnoreCase(option.getMenuName()))
					{
						Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan_Delete utterance = "+utterance);
					
						processAction(135);
						}
					}
		 		}	
		}
		((VoiceActivity) getActivity()).resetListening();
		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan_Delete onSpeechResults  end ");
	}


	public void sendRequestToServer(final String mdn, final String country)
	{
		disableTouch();

		// Built exactly as on the future plan screen: mdn "555 0100" and country "New Zealand"
		// give /vva/deleteFutureTxn?mdn=555+0100&country=New+Zealand.
		String url="/vva/deleteFutureTxn?mdn=$MDN$&country=$COUNTRY$";

		try {
			url=url.replace("$MDN$", URLEncoder.encode(mdn, "UTF-8"));
			url=url.replace("$COUNTRY$", URLEncoder.encode(country, "UTF-8"));
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		final RequestBody pojo=new RequestBody(getActivity());
		final List<String> speechOptions = new ArrayList<String>();

		// The speech option uses the raw country, not the encoded one, such as "Travel to New
		// Zealand".
		speechOptions.add("Travel to "+country); 

		pojo.setSpeechOptions(speechOptions);
		Logger2.i(TAG, "url: "+url);
		final AsyncServerRequestHandler handler=new AsyncServerRequestHandler("NEW_FRAGMENT",
				getActivity());
		handler.execute(new String[] { url, pojo.getJSON() });      
	}
	
	/**
	 * Only code 135 acts, sending the request with the card's mdn and tripTo. Listening is reset
	 * here and again in onSpeechResults after this returns.
	 */
	public  void processAction(final int actionID) {

		Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = "+actionID);
		((VoiceActivity) getActivity()).resetListening();
		
		switch (actionID) {
		case 135:
			sendRequestToServer(cardData.getMsgInfo().get("mdn"), cardData.getMsgInfo().get("tripTo"));
			break;

		default:
			break;
		}


	}


}
