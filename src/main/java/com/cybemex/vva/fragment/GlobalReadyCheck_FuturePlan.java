/*
 * Shows a future plan card from the first card's data: header, question, notice, effective date
 * and order description, plus sub-menu options. When options exist, it builds them, speaks the
 * first text-to-speech string with a FuturePlanSpeechCallback holding this fragment, and animates
 * the card. A spoken yes (code 102) disables touch and sends a deleteFutureTxn request with the
 * card's mdn and tripTo values. A spoken no (code 103) instead sends a local NEW_FRAGMENT
 * broadcast carrying GLOBAL_FUTURE_PLAN_DELETE and the response's status code.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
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
import unnamed.LocalBroadcastHelper;
import unnamed.FuturePlanSpeechCallback;

public class GlobalReadyCheck_FuturePlan extends BaseFragment  {

	/**
	 * Set in onCreateView and read again by sendDeleteBroadcast for the status code, so that
	 * broadcast requires onCreateView to have run first.
	 */
	private TemplateResponse GlobalReadyCheck_FuturePlan;

	public static final String TAG="GlobalReadyCheck_FuturePlan";

	private CardData cardData;

	View cardView;
	LinearLayout linearLayout;

	
	/**
	 * Taps are only logged; the actions run from speech results through processAction.
	 */
	SubMenuOption.ClickCallBack clickCallBack=new SubMenuOption.ClickCallBack() {

		@Override
		public void itemClick(String optionText, int actionID) {

			Logger2.i(TAG, "SubMenuOptions onclicked" + actionID);

		}


	};
	public static GlobalReadyCheck_FuturePlan newInstance() {
		final GlobalReadyCheck_FuturePlan frag=new GlobalReadyCheck_FuturePlan();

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
		GlobalReadyCheck_FuturePlan = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

		final TextView tv= (TextView)view.findViewById(ViewIds.speak_content_text);
		searchTerm = GlobalReadyCheck_FuturePlan.getSearchTerm();

		tv.setText(searchTerm);
		LinearLayout baseLayout;
		baseLayout = (LinearLayout)view.findViewById(ViewIds.cardBody);
		// Only the first card is used, and its layout value is logged but not used to pick the
		// inflated layout.
		cardData = GlobalReadyCheck_FuturePlan.getCardData().get(0);
		cardView = 	ViewInflater.inflate( inflator,"global_future_plan");

		Logger2.d(TAG, "aks onCreateView GlobalReadyCheck_FuturePlan cardData.getLayout() = "+cardData.getLayout());

		baseLayout.addView(cardView);
		

		linearLayout = (LinearLayout) cardView.findViewById(ViewIds.globalreadycheck_futureplan_linearlayout);
		final TextView heading = (TextView)cardView.findViewById(ViewIds.globalHeader);
		final TextView question = (TextView)cardView.findViewById(ViewIds.global_talkback_text);
		final TextView name = (TextView)cardView.findViewById(ViewIds.futurePlan_name);
		final TextView global_message = (TextView)cardView.findViewById(ViewIds.future_plan_notice);
		final TextView effective_date = (TextView)cardView.findViewById(ViewIds.future_effective_date_value);

		Logger2.d(TAG, "global_main_header = "+cardData.getHeader());
		heading.setText(cardData.getHeader());
		// A missing msgInfo key yields null, which TextView shows as empty text.
		question.setText(cardData.getMsgInfo().get("global_question"));
		global_message.setText(cardData.getMsgInfo().get("global_message"));
		effective_date.setText(cardData.getMsgInfo().get("effective_date"));
		name.setText(cardData.getMsgInfo().get("order_desc"));
		
		// Speech is prepared with the application context before the speak call below.
		SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
		
		// If the card has no sub-menu options, it is shown without options, without speech and
		// without the animation.
		if(cardData.getSubMenuOptions().size() > 0 )
		{
			SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);

			// Whenever options exist, the card needs at least one text-to-speech string, or get(0)
			// throws.
			SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new FuturePlanSpeechCallback(this));

			animateFragmant();
		}


		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan onCreateView  end");
		return view;
	}


	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@Override
	protected void onSpeechResults(final List<String> speechOptions, final TemplateResponse templateResponse)
	{
		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan onSpeechResults  start speechOptions = "+speechOptions);

		// Only exact "Yes"/"yes" or "No"/"no" entries count, and yes wins when both are present.
		if (speechOptions.contains("Yes") || speechOptions.contains("yes"))
		{
			processAction(102);
		}
		else if (speechOptions.contains("No") || speechOptions.contains("no"))
		{
			processAction(103);

		}
		((VoiceActivity) getActivity()).resetListening();
		Logger2.d(TAG, "aks GlobalReadyCheck_FuturePlan onSpeechResults  end ");
	}


	/**
	 * Reuses the NEW_FRAGMENT name that sendRequestToServer gives AsyncServerRequestHandler, and
	 * depends on the response stored by onCreateView for the status code.
	 */
	void sendDeleteBroadcast() {
		final Intent intent = new Intent("NEW_FRAGMENT");
		
		intent.putExtra("fragment","GLOBAL_FUTURE_PLAN_DELETE");
		intent.putExtra("statuscode", GlobalReadyCheck_FuturePlan.getStatusCode());
		LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
	}
	/**
	 * Touch is disabled first, before the URL is built and the request starts.
	 */
	public void sendRequestToServer(final String mdn, final String country)
	{
		disableTouch();

		// Placeholders are replaced by URL-encoded values, so mdn "555 0100" and country "New
		// Zealand" give /vva/deleteFutureTxn?mdn=555+0100&country=New+Zealand.
		String url="/vva/deleteFutureTxn?mdn=$MDN$&country=$COUNTRY$";

		try {
			url=url.replace("$MDN$", URLEncoder.encode(mdn, "UTF-8"));
			url=url.replace("$COUNTRY$", URLEncoder.encode(country, "UTF-8"));
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		final RequestBody pojo=new RequestBody(getActivity());
		final List<String> speechOptions = new ArrayList<String>();

		// The body holds one speech option built from the raw, unencoded country, such as "Travel
		// to New Zealand".
		speechOptions.add("Travel to "+country); 

		pojo.setSpeechOptions(speechOptions);
		Logger2.i(TAG, "url: "+url);
		final AsyncServerRequestHandler handler=new AsyncServerRequestHandler("NEW_FRAGMENT",
				getActivity());
		// The handler gets two parameters: the relative URL and the request body as JSON.
		handler.execute(new String[] { url, pojo.getJSON() });      
	}
	/**
	 * Listening is reset before the action runs, and onSpeechResults resets it again after
	 * processAction returns. Code 102 sends the server request, 103 only broadcasts, and any other
	 * code does nothing.
	 */
	public  void processAction(final int actionID) {

		Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = "+actionID);
		((VoiceActivity) getActivity()).resetListening();
		switch (actionID) {
		case 102:
			sendRequestToServer(cardData.getMsgInfo().get("mdn"), cardData.getMsgInfo().get("tripTo"));
			
			break;

		case 103:
			sendDeleteBroadcast();
			break;

		default:
			break;
		}


	}

}
