/*
 * Lists every plan on the first card of the shared response, one row per plan with its type and
 * description, and lets the user pick one by spoken number or through the click callback.
 * onCreateView builds the rows and speaks the card's first speech text, if it has one. A choice
 * reaches menuControl, which broadcasts a NEW_FRAGMENT request for the GLOBAL_PLANS screen,
 * carrying the chosen plan's type and the response status code. There is no confirmation step, so
 * one spoken number or one click leads straight to that request.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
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
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.PlanInfo;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.ViewTags;
import unnamed.SpeechManager;
import unnamed.ListSpeechCallback;
import unnamed.ListPlanSpeechCallback;
import unnamed.ListPlanClickCallBack;
import unnamed.ViewInflater;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalPlans_List extends BaseFragment {
	public static final String TAG = "GlobalPlans_List";
	/**
	 * Response read from the shared holder; its status code goes into the navigation broadcast.
	 */
	private TemplateResponse GlobalPlans_List; 
	View mainCardView;
	/**
	 * Row k belongs to getPlanInfo().get(k). onCreateView sizes this array to the plan count.
	 */
	View[] planItemViews = new View[20];
	LinearLayout planContainer;
	/**
	 * First card of the response; all of its plans are listed, with no filtering.
	 */
	private CardData cardData;
	/**
	 * Set by menuControl; onSpeechResults logs it right after.
	 */
	private PlanInfo selected_planInfo;
	private String subMenu_question = null;
	private boolean isFirstquestion = true;

	private LinearLayout subMenuOptions;

	// Accessors for the callback classes
	public static CardData accessCardData(GlobalPlans_List fragment) {
		return fragment.cardData;
	}

	public static void accessMenuControl(GlobalPlans_List fragment, int index) {
		fragment.menuControl(index);
	}

	public static void accessTalkToPlan(GlobalPlans_List fragment, List pInfo, int index) {
		fragment.talkToPlan(pInfo, index);
	}

	/**
	 * Takes no arguments, but an empty bundle is still attached.
	 */
	public static GlobalPlans_List newInstance(){
		Bundle args = new Bundle();
		GlobalPlans_List curr_fragment = new GlobalPlans_List();
		curr_fragment.setArguments(args);
		return curr_fragment;
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Logger2.d(TAG, "aks onCreateView Usage start");
		resultsContainer = (ViewGroup)  getActivity().findViewById(ViewIds.results);

		GlobalPlans_List = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

		final TextView speak_content_text_tv = (TextView) view.findViewById(ViewIds.speak_content_text);
		searchTerm = GlobalPlans_List.getSearchTerm();
		speak_content_text_tv.setText(searchTerm);
		// get(0) requires at least one card in the response.
		cardData = GlobalPlans_List.getCardData().get(0);

		final LinearLayout container_main = (LinearLayout) view.findViewById(ViewIds.cardBody);
		mainCardView = ViewInflater.inflate(inflater, "layout_globalplan_list_main");
		Logger2.d(TAG, "aks onCreateView GlobalPlans_List cardData.getLayout() = "+cardData.getLayout());
		container_main.addView(mainCardView);	
		planContainer = (LinearLayout) mainCardView.findViewById(ViewIds.preferred_pricing_plans_list_linearlayout);
		TextView global_mainHeader = ((TextView) mainCardView.findViewById(ViewIds.globalHeader));

		Logger2.d(TAG, "global_main_header = "+cardData.getHeader());
		global_mainHeader.setText(cardData.getHeader());
		subMenu_question =  cardData.getMsgInfo().get("global_question");

		Logger2.d(TAG, "aks onCreateView GlobalPlans_List cardData.getMsgInfo() = "+subMenu_question);
		int j= 0;
		planItemViews = new View[cardData.getPlanInfo().size()];
		// Each plan gets a row labelled with its 1-based position, e.g. the third plan shows "3",
		// the number the user speaks.
		for(PlanInfo pInfo :cardData.getPlanInfo()){

			planItemViews[j] = ViewInflater.inflate(inflater, "layout_globalplan_list");
			planContainer.addView(planItemViews[j]);
			TextView globalPlanType = (TextView) planItemViews[j].findViewById(ViewIds.type_globalPlan);
			TextView planDesc = (TextView) planItemViews[j].findViewById(ViewIds.type_globalPlan_desc);
			TextView menuTxt = (TextView) planItemViews[j].findViewById(ViewIds.menuTxt1);

			globalPlanType.setText(pInfo.getTypeOfPlan()); 
			planDesc.setText(pInfo.getPlanDesc());
			// The callback is set on the plan before its click listener is fetched for the row.
			pInfo.setClickCallBack(clickCallBack);
			Logger2.d(TAG, "createMenuItem : "+pInfo.getActionId());
			planItemViews[j].setTag(ViewTags.subMenuActionKey, pInfo.getActionId());
			planItemViews[j].setOnClickListener(pInfo.getClickListener());
			j++;
			Logger2.d(TAG, "aks onCreateView Plans  i = "+(j-1));
			Logger2.d(TAG, "aks onCreateView TypeOfPlan: "+pInfo.getTypeOfPlan());
			menuTxt.setText(""+j);
			// The label's view id is replaced by the plan's action id.
			menuTxt.setId(pInfo.getActionId());
		}
		// Only the first speech text is spoken, and only if the card has any.
		if (cardData.getTextToSpeech().size() > 0) {
			SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new ListSpeechCallback(this));
		}
		SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
		subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
		animateFragmant();
		Logger2.d(TAG, "aks onCreateView GlobalPlans_List end");
		return view;

	}
	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {
		Logger2.d(TAG, "aks GlobalPlans_List onSpeechResults  start speechOptions = "+speechOptions); 

			// Only numbers 1 to 4 are checked, in that order, each selecting plan n-1 if the card
			// has that many; e.g. ["4"] with 3 plans does nothing, and listening stops either way.
			if(speechOptions.contains("1") || speechOptions.contains("one")  ){
				
					if(cardData.getPlanInfo().size() > 0){
						menuControl(0);
						Logger2.d(TAG, "aks GlobalPlans_List selected Plan = "+selected_planInfo.getPlan());
					}
				
			}else if(speechOptions.contains("2") || speechOptions.contains("two") ){
					if(cardData.getPlanInfo().size() > 1){
						menuControl(1);
						Logger2.d(TAG, "aks GlobalPlans_List selected Plan = "+selected_planInfo.getPlan());
					}
				
			}else if(speechOptions.contains("3") || speechOptions.contains("three") ){
				if(cardData.getPlanInfo().size() > 2){
					menuControl(2);
					Logger2.d(TAG, "aks GlobalPlans_List selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(speechOptions.contains("4") || speechOptions.contains("four") ){
				if(cardData.getPlanInfo().size() > 3){
					menuControl(3);
					Logger2.d(TAG, "aks GlobalPlans_List selected Plan = "+selected_planInfo.getPlan());
				}
			}	
		
		((VoiceActivity)getActivity()).stopListening();
		Logger2.d(TAG, "aks GlobalPlans onSpeechResults  end "); 
	}
	/**
	 * Field initializer creates the callback with this fragment before onCreateView hands it to
	 * each plan.
	 */
	PlanInfo.ClickCallBack clickCallBack = new ListPlanClickCallBack(this);


	/**
	 * Same announcement format as the plan screen, e.g. index 2 gives "3for," followed by the
	 * plan's speech text.
	 */
	private void talkToPlan(List<PlanInfo> pInfo, int index){
		String planNames = Integer.toString(index+1)+ "for,"+pInfo.get(index).getTextToSpeech();
		SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
		SpeechManager.getInstance().speak(planNames,new ListPlanSpeechCallback(this,index,pInfo));	
	}
	

	/**
	 * Indices past the last plan are ignored; otherwise the chosen plan's type is sent on, e.g. a
	 * plan of type "Monthly Plans" requests the plan screen for that type.
	 */
	private void menuControl(int index){

		if(index<=cardData.getPlanInfo().size()-1){
			selected_planInfo = cardData.getPlanInfo().get(index);
			launchGlobalPlans(selected_planInfo.getTypeOfPlan());
		}
	}	

	/**
	 * Returns the card's plan count when no plan has that action id.
	 */
	public int indexOfPlan(int actionId){
		int i = 0;
		for(PlanInfo pInfo: cardData.getPlanInfo()){
			if(actionId == pInfo.getActionId())
				return i;
			i++;
		}
		return i;
	}
	

	/**
	 * Uses the "Type of Plan" key, which GlobalPlans.newInstance also stores the type under.
	 */
	void launchGlobalPlans(String type) {
		Logger2.d(TAG, "launchNextFragment");
		Intent i = new Intent("NEW_FRAGMENT");
		i.putExtra("fragment", "GLOBAL_PLANS"); 
		i.putExtra("statuscode", GlobalPlans_List.getStatusCode());
		i.putExtra("Type of Plan", type);
		LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(i);
		
	}
}
