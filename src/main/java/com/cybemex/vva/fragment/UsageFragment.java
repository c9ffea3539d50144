/*
 * Shows the usage card. It reads a template response either from a JSON argument or from
 * ResponseHolder, inflates the first card's layout, fills its days-left, cycle-end and header
 * texts, and hands each usage-info group to a pager adapter as one page. The days row and header
 * container are kept in static fields so the inner pages can toggle them, and onDestroyView clears
 * them. After building the view, it draws the sub-menu options and may speak the card's text.
 * Later, it matches recognised speech against option names to open a linked page.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.mobilefirst.support.views.CustomViewPager;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.pojo.response.UsageInfo;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.SubMenuSpeechCallback;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;

public class UsageFragment extends BaseFragment {

	public static final String TAG = "UsageFragment";
	/**
	 * These are static so the inner pages can reach them. They are set in onCreateView and cleared
	 * on destroy only while this instance still owns the pager.
	 */
	static LinearLayout usageDaysLayout;
	static LinearLayout headerContainer;
	private CardData cardData;
	public static CustomViewPager mCustomeViewPager = null;
	UsageFragment$CircleAdapter circleAdapter;
	CirclePageIndicator mCirclePageIndicator;
	private LinearLayout subMenuOptions;
	private String utterance = null;


	/**
	 * Static accessor that exposes this fragment's private option container.
	 */
	public static LinearLayout getSubMenuOptions(UsageFragment thiz) {
		return thiz.subMenuOptions;
	}

	public static UsageFragment newInstance() {
		return new UsageFragment();
	}

	/**
	 * The JSON response travels in the arguments bundle under "response", which the framework
	 * keeps across fragment recreation.
	 */
	public static UsageFragment newInstance(String response) {
		Bundle args = new Bundle();
		args.putString("response", response);
		UsageFragment fragment = new UsageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@SuppressLint("NewApi")
	@TargetApi(11)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ActivityHelper.prepare(getActivity());
		Logger2.d(TAG,"aks onCreateView Usage start");
		String response = null;

		if(getArguments() != null)
			response = getArguments().getString("response");

		TemplateResponse templateResponse = null;

		// With an argument, the base layout's header bar is hidden. Without one, the response
		// comes from ResponseHolder.
		if(response != null) {
			super.onCreateView(inflater, container, response, savedInstanceState);
			Gson gson = new Gson();
			templateResponse = gson.fromJson(response, TemplateResponse.class);
			view.findViewById(ViewIds.headerlayout).setVisibility(View.GONE);
		} else {
			super.onCreateView(inflater, container, savedInstanceState);
			templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		}
		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
		TextView speechText = (TextView) view.findViewById(ViewIds.speak_content_text);
		searchTerm = templateResponse.getSearchTerm();
		speechText.setText(searchTerm);

		// Only the first card is used, so the card list must not be empty.
		cardData =templateResponse.getCardData().get(0);

		final LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);

		View usage = ViewInflater.inflate(inflater, cardData.getLayout());
		Logger2.d(TAG,"aks onCreateView Usage  1 cardData.getLayout() = "+cardData.getLayout());
		cardBody.addView(usage);

		TextView usDaysLeft_AND_CycEnDSon = (TextView) cardBody.findViewById(ViewIds.daysleft);
		// Both date lines are HTML strings from the card's message info, rendered through
		// Html.fromHtml.
		usDaysLeft_AND_CycEnDSon.setText(Html.fromHtml(cardData.getMsgInfo().get("usageDaysLeftCycle")));
		TextView endDate = (TextView) cardBody.findViewById(ViewIds.cycleendson);
		endDate.setText(Html.fromHtml(cardData.getMsgInfo().get("usageCycleEnds")));
		// These statics must be assigned before the pager builds its pages, because each page's
		// onCreateView changes their visibility.
		usageDaysLayout = (LinearLayout) usage.findViewById(ViewIds.usage_days_linearlayout);
		headerContainer = (LinearLayout) usage.findViewById(ViewIds.cardHeaderContainer);
		headerContainer.setVisibility(View.VISIBLE);
		TextView usageCardheader = (TextView) usage.findViewById(ViewIds.cardHeader);
		usageCardheader.setText(cardData.getHeader());

		// The adapter must exist before the loop below adds pages to it.
		initCircularView(usage);

		int i =0;
		for(List<UsageInfo> usageInfo : cardData.getUsageInfoList()) {
			Logger2.d(TAG,"aks onCreateView Usage  i = "+i);
			circleAdapter.addFragment(usageInfo);
			i++;
		}
		circleAdapter.notifyDataSetChanged();
		Logger2.d(TAG,"aks onCreateView Usage 6");

		// getCount shows the indicator for two or more pages, and a single page hides it here.
		// With zero pages, the indicator keeps its layout visibility.
		if(circleAdapter.getCount() == 1) {
			mCirclePageIndicator.setVisibility(View.INVISIBLE);
		}
		
		subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
		String speech = null;
		// Speech is built only from one or two parts, and two parts are joined with no separator.
		// Any other size leaves it null, so nothing is spoken.
		if(cardData.getTextToSpeech() != null && cardData.getTextToSpeech().size() > 0) {

			if(cardData.getTextToSpeech().size() == 2) {
				speech = cardData.getTextToSpeech().get(0)+cardData.getTextToSpeech().get(1);
			}
			else if(cardData.getTextToSpeech().size() == 1) {
				speech = cardData.getTextToSpeech().get(0);
			}
		}
		showSubMenuOptions(cardData.getSubMenuOptions(), false,speech);
		Logger2.d(TAG,"aks onCreateView Usage end");
		return view;
	}

	void showSubMenuOptions(final List<SubMenuOption> subMenuOptions, boolean speechClicked, String speech) {

		// Options that carry a link are registered by menu name as ones to ignore before the
		// options are drawn.
		for(int i=0; i<cardData.getSubMenuOptions().size();i++) {
			SubMenuOption subMenuOption = cardData.getSubMenuOptions().get(i);
			if(subMenuOption.getLi() != null)
				addSubMenusOptionsToIgnore(subMenuOption.getMenuName());
		}
		SubMenuBuilder.addSubMenuOptions(subMenuOptions,UsageFragment.this.subMenuOptions, speechClicked);

		//Speak the response
		if(speech != null){
			// The callback receives this fragment and the option list once speaking starts its
			// work.
			SpeechManager.getInstance().speak(speech, new SubMenuSpeechCallback(this, subMenuOptions));
		}
		animateFragmant();
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse templateResponse) {
		Logger2.d(TAG, "aks UsageFragment onSpeechResults  start speechOptions = "+speechOptions);
		if(!speechOptions.isEmpty()) {
			utterance = speechOptions.get(0);
			// Prefer the first option that reads as a number once whitespace is removed
			for (String text : speechOptions) {
				try {
					// For example, "1 2 3" becomes "123", which parses, so it replaces the first
					// option as the utterance.
					String line = text.replaceAll("\\s","");
					Double.parseDouble(line);
					utterance = line;
					break;
				}
				catch (NumberFormatException e) {
					continue;
				}
			}
			for(SubMenuOption subMenuOption : cardData.getSubMenuOptions()) {
				// Matching is by substring on the menu name, as given or lowercased. The first
				// matching option that has a link finishes the activity and opens its page.
				if(utterance.contains(subMenuOption.getMenuName().toString()) || utterance.contains(subMenuOption.getMenuName().toLowerCase())) {
					if(subMenuOption.getLi() != null) {
						((VoiceActivity) view.getContext()).finish();
						SubMenuBuilder.openPage(subMenuOption.getLi().getPageInfo(), view.getContext(), subMenuOption.getLi().getActionType());
						break;
					}
				}
			}

		}
		((VoiceActivity)getActivity()).onSpeechHandled();
		Logger2.d(TAG, "aks UsageFragment onSpeechResults  end ");
	}

	private void initCircularView(View view) {
		Logger2.d(TAG,"initCircularView start");
		// Uses the child fragment manager so the pages are owned by this fragment.
		circleAdapter = new UsageFragment$CircleAdapter(this, getChildFragmentManager());
		mCustomeViewPager = (CustomViewPager)view.findViewById(ViewIds.customViewPager);	
		mCustomeViewPager.setAdapter(circleAdapter); 				
		mCirclePageIndicator = (CirclePageIndicator)view.findViewById(ViewIds.circlePageIndicator);
		mCirclePageIndicator.setViewPager(mCustomeViewPager);
		Logger2.d(TAG,"initCircularView end");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the statics only if the pager still uses this instance's adapter, so views of a
		// newer UsageFragment are left alone.
		if (mCustomeViewPager != null && mCustomeViewPager.getAdapter() == circleAdapter) {
			usageDaysLayout = null;
			headerContainer = null;
			mCustomeViewPager = null;
		}
	}
}
