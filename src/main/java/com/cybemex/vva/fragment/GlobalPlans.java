/*
 * Shows the plans of one plan type from the shared server response and lets the user pick one, by
 * spoken number or through the callback classes, then confirm it with Yes or No. onCreateView
 * keeps only the card's plans whose type matches the type given to newInstance, stores them in
 * plans with matching rows in planItemViews, and speaks an intro. A choice reaches menuControl,
 * which keeps only the chosen row and either shows the Yes/No picker through showPickerView or
 * confirms at once. Once the picker is shown, isFirstquestion is false, and onSpeechResults
 * matches Yes/No instead of plan numbers. processAction then sends a plan review request or asks
 * for this screen again, and screen changes are requested with local NEW_FRAGMENT broadcasts.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.PlanInfo;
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
import unnamed.ViewTags;
import unnamed.SpeechManager;
import unnamed.SpeechDoneCallback;
import unnamed.SubMenuCallBack;
import unnamed.YesNoCallBack;
import unnamed.PlanClickCallBack;
import unnamed.PlanSpeechCallback;
import unnamed.PickerSpeechCallback;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalPlans extends BaseFragment {

	public static final String TAG = "GlobalPlans";
	/**
	 * Response read from the shared holder in onCreateView; both navigation broadcasts forward its
	 * status code.
	 */
	private TemplateResponse GlobalPlans; 
	View mainCardView;
	/**
	 * Index k holds the row of plans.get(k). onCreateView sizes this array to the plan count.
	 */
	View[] planItemViews = new View[20];
	LinearLayout planContainer;
	/**
	 * Card at index 1 of the response; supplies the plans, sub menu options and the speech texts
	 * chosen by index in onCreateView and showPickerView.
	 */
	private CardData cardData;
	/**
	 * Matching plans only, in card order; a spoken number n selects index n-1.
	 */
	public List<PlanInfo> plans = new ArrayList<PlanInfo>();
	/**
	 * Set together with selected_planInfo in menuControl and used by processAction(102).
	 */
	private String selected_mdn;
	private String selected_type_plan;
	private PlanInfo selected_planInfo;
	private int num_selected_plan;
	private String subMenu_question = null;
	/**
	 * Stays true until showPickerView runs; after that, speech is read as a Yes/No answer instead
	 * of a plan number.
	 */
	private boolean isFirstquestion = true;
	/**
	 * First recognized alternative, compared with the sub menu names when no number was heard.
	 */
	private String utterance = null;

	private LinearLayout subMenuOptions;

	// Accessors for the callback classes
	public static CardData accessCardData(GlobalPlans fragment) {
		return fragment.cardData;
	}

	public static void accessMenuControl(GlobalPlans fragment, int index) {
		fragment.menuControl(index);
	}

	public static void accessTalkToPlan(GlobalPlans fragment, List pInfo, int index) {
		fragment.talkToPlan(pInfo, index);
	}

	/**
	 * The type is stored under the same "Type of Plan" key that onCreateView reads and
	 * launchGlobalPlans broadcasts.
	 */
	public static GlobalPlans newInstance(String type_plan){
		GlobalPlans curr_fragment = new GlobalPlans();
		Bundle args = new Bundle();
		args.putString("Type of Plan", type_plan);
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

		// The card lookup below uses get(1), so the response must hold at least two cards.
		GlobalPlans = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

		final TextView speak_content_text_tv = (TextView) view.findViewById(ViewIds.speak_content_text);
		searchTerm = GlobalPlans.getSearchTerm();
		speak_content_text_tv.setText(searchTerm);
		cardData = GlobalPlans.getCardData().get(1);

		final LinearLayout container_main = (LinearLayout) view.findViewById(ViewIds.cardBody);
		mainCardView = ViewInflater.inflate(inflater, "layout_globalplan_main");
		Logger2.d(TAG, "aks onCreateView GlobalPlans cardData.getLayout() = "+cardData.getLayout());
		container_main.addView(mainCardView);	
		planContainer = (LinearLayout) mainCardView.findViewById(ViewIds.preferred_pricing_plans_linearlayout);
		TextView global_mainHeader = ((TextView) mainCardView.findViewById(ViewIds.globalHeader));
		subMenu_question =  cardData.getMsgInfo().get("global_question");

		
		// Must be read before the loop, which compares each plan's type with it, ignoring case.
		selected_type_plan = getArguments().getString("Type of Plan");

		Logger2.d(TAG, "global_main_header = "+selected_type_plan);
		global_mainHeader.setText(selected_type_plan);
		Logger2.d(TAG, "aks onCreateView GlobalPlans cardData.getMsgInfo() = "+subMenu_question);
		int j= 0;
		// Sized to all card plans, not just the matches, so every matching index fits; e.g. 5 card
		// plans with 2 matches fill slots 0 and 1 and leave 2 to 4 null.
		planItemViews = new View[cardData.getPlanInfo().size()];
		for(PlanInfo pInfo :cardData.getPlanInfo()){

			if(pInfo.getTypeOfPlan().equalsIgnoreCase(selected_type_plan)){
				num_selected_plan = j;
				planItemViews[j] = ViewInflater.inflate(inflater, "layout_globalplan");
				planContainer.addView(planItemViews[j]);
				TextView globalPlanView = (TextView) planItemViews[j].findViewById(ViewIds.globalPlan);
				TextView planPrice = (TextView) planItemViews[j].findViewById(ViewIds.planPrice);
				TextView menuTxt = (TextView) planItemViews[j].findViewById(ViewIds.menuTxt1);	
				WebView planDetail_webView = (WebView) planItemViews[j].findViewById(ViewIds.planDetail_webView);
				
				globalPlanView.setText(pInfo.getPlan());  
				planPrice.setText(pInfo.getPlanPrice());
				WebSettings webSettings = planDetail_webView.getSettings();
				webSettings.setDefaultFontSize(13);
				planDetail_webView.loadData(pInfo.getPlanHtmlDesc().replace("¿", ""), "text/html; charset=utf-8", null);

				// The callback is set on the plan before its click listener is fetched for the
				// row.
				pInfo.setClickCallBack(clickCallBack);
				Logger2.d(TAG, "createMenuItem : "+pInfo.getActionId());
				planItemViews[j].setTag(ViewTags.subMenuActionKey, pInfo.getActionId());
				planItemViews[j].setOnClickListener(pInfo.getClickListener());
				j++;
				Logger2.d(TAG, "aks onCreateView Plans  i = "+(j-1));
				Logger2.d(TAG, "aks onCreateView Plan && Price: "+pInfo.getPlan()+ "&& "+pInfo.getPlanPrice());
				// j has already been incremented, so the label shows the 1-based number the user
				// speaks; the label's view id is then replaced by the plan's action id.
				menuTxt.setText(""+j);
				menuTxt.setId(pInfo.getActionId());
				plans.add(pInfo);
			}
		}
		// With exactly one matching plan, its description web view is shown at once; with several,
		// it stays as laid out until showPickerView.
		if(plans.size()<=1 && !plans.isEmpty())
			planContainer.findViewById(ViewIds.planDetail_webView).setVisibility(View.VISIBLE);
		SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
		subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
		// Options and the intro prompt appear only when the card has sub menu options; the prompt
		// is speech text 0, 1 or 2 by plan type, and any other type speaks an empty string.
		if(cardData.getSubMenuOptions().size() > 0){
			SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions),subMenuCallBack,false);
			String txttoSpk = "";
			if(selected_type_plan.equalsIgnoreCase("Daily Pass")){
				txttoSpk = cardData.getTextToSpeech().get(0);
			}else if(selected_type_plan.equalsIgnoreCase("Pay As You Go")){
				txttoSpk = cardData.getTextToSpeech().get(1);
			}else if(selected_type_plan.equalsIgnoreCase("Monthly Plans")){
				txttoSpk = cardData.getTextToSpeech().get(2);
			}
			SpeechManager.getInstance().speak(txttoSpk, new SpeechDoneCallback(this));
		}
		animateFragmant();

		Logger2.d(TAG, "aks onCreateView Usage end");
		return view;

	}
	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {
		Logger2.d(TAG, "aks GlobalPlan onSpeechResults  start speechOptions = "+speechOptions); 

		// After the picker is shown, an alternative equal to Yes or yes runs action 102, and No or
		// no runs 103; anything else does nothing.
		if(!isFirstquestion){
			if(speechOptions.contains("Yes") || speechOptions.contains("yes")){
				processAction(102); 
			}else if(speechOptions.contains("No") || speechOptions.contains("no"))
				processAction(103);

		}else{
			// Numbers are checked in order from 1 to 9, so ["2","1"] selects plan 0; a number
			// beyond the plan count does nothing, e.g. "three" with 2 plans.
			if(speechOptions.contains("1") || speechOptions.contains("one")  ){
				
					if(plans.size() > 0){
						menuControl(0);
						Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
					}
				
			}else if(speechOptions.contains("2") || speechOptions.contains("two") ){
					if(plans.size() > 1){
						menuControl(1);
						Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
					}
				
			}else if(speechOptions.contains("3") || speechOptions.contains("three") ){
				if(plans.size() > 2){
					menuControl(2);
					Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(speechOptions.contains("4") || speechOptions.contains("four") ){
				if(plans.size() > 3){
					menuControl(3);
					Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(speechOptions.contains("5") || speechOptions.contains("five") ){
				if(plans.size() > 4){
					menuControl(4);
					Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(speechOptions.contains("6") || speechOptions.contains("six")  ){
				if(plans.size() > 5){
					menuControl(5);
					Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(speechOptions.contains("7") || speechOptions.contains("seven")  ){
				if(plans.size() > 6){
					menuControl(6);
					Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(speechOptions.contains("8") || speechOptions.contains("eight")  ){
				if(plans.size() > 7){
					menuControl(7);
					Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(speechOptions.contains("9") || speechOptions.contains("nine") ){
				if(plans.size() > 8){
					menuControl(8);
					Logger2.d(TAG, "aks GlobalPlans selected Plan = "+selected_planInfo.getPlan());
				}
			}else if(!speechOptions.isEmpty()){
				try{
					for(final String speech : speechOptions){
						
						utterance = speech;
						
						break;
					}
				}catch(NumberFormatException e){
				}

				Logger2.d(TAG, "aks GlobalPlans utterance = "+utterance);
				// Each sub menu name equal to the utterance, ignoring case, sends a broadcast for
				// the plan list.
				if(!utterance.isEmpty()){
					for(SubMenuOption sMenu :cardData.getSubMenuOptions()){
						if(utterance.equalsIgnoreCase(sMenu.getMenuName() )){
							Logger2.d(TAG, "aks GlobalPlans utterance = "+utterance);
							launchPlanList();
						}
					}
				}
			}
		}	
		((VoiceActivity)getActivity()).stopListening();
		Logger2.d(TAG, "aks GlobalPlans onSpeechResults  end "); 
	}
	/**
	 * Field initializers create these callbacks with the fragment at construction, before
	 * onCreateView hands clickCallBack to each plan.
	 */
	PlanInfo.ClickCallBack clickCallBack = new PlanClickCallBack(this);

	/**
	 * yesNoCallBack serves the picker's Yes/No options; subMenuCallBack serves the card's own sub
	 * menu options.
	 */
	SubMenuOption.ClickCallBack yesNoCallBack = new YesNoCallBack(this);
	SubMenuOption.ClickCallBack subMenuCallBack = new SubMenuCallBack(this);
	/**
	 * Speaks the 1-based number and the plan's speech text, e.g. index 0 gives "1for," followed by
	 * that text; the callback receives the index and the list.
	 */
	private void talkToPlan(List<PlanInfo> pInfo, int index){
		String planNames = Integer.toString(index+1)+ "for,"+pInfo.get(index).getTextToSpeech();
		SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
		SpeechManager.getInstance().speak(planNames,new PlanSpeechCallback(this,index,pInfo));	
	}
	/**
	 * menuControl removes the other rows first, so the first web view still in the container
	 * belongs to the chosen plan. The sub menu is then replaced by Yes (102) and No (103), ongoing
	 * speech is stopped, and a new prompt is spoken.
	 */
	private void showPickerView(int index){
		isFirstquestion = false;
		((VoiceActivity)getActivity()).stopListening();

		mainCardView.findViewById(ViewIds.global_talkback_text).setVisibility(View.VISIBLE);
		mainCardView.findViewById(ViewIds.global_horizontal_line).setVisibility(View.VISIBLE);
		planContainer.findViewById(ViewIds.planDetail_webView).setVisibility(View.VISIBLE);


		List<SubMenuOption>  subMenuOptions = new ArrayList<SubMenuOption>();

		SubMenuOption yesMenu = constructSubMenuOption("Yes", 102, "GlobalPlans");
		SubMenuOption noMenu = constructSubMenuOption("No", 103, "GlobalPlans");

		subMenuOptions.add(yesMenu);
		subMenuOptions.add(noMenu);

		((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
		SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
		SubMenuBuilder.addSubMenuOptions(subMenuOptions, (LinearLayout) view.findViewById(ViewIds.subMenuOptions),yesNoCallBack,false);
		SpeechManager.getInstance().stop();

		// Prompt joins the chosen plan's second speech text with speech text 4 of the card.
		String txt_prompt = plans.get(index).getTextToSpeech2()+", "+cardData.getTextToSpeech().get(4);
		SpeechManager.getInstance().speak(txt_prompt, new PickerSpeechCallback(this));

	}
	/**
	 * Indices past the last plan are ignored. Otherwise every other row is removed, e.g. index 1
	 * of 3 removes rows 0 and 2; several plans lead to the picker, and a single plan is confirmed
	 * at once with 102.
	 */
	private void menuControl(int index){

		if(index<=plans.size()-1){
			selected_planInfo = plans.get(index);
			selected_mdn = selected_planInfo.getMDN();

			for(int i=0; i<plans.size() ; i++){
				if(index != i){
					planContainer.removeView(planItemViews[i]);
				}
			}
			if(plans.size()>1){
				showPickerView(index);
			}else {
				processAction(102); 
			}


		}
	}	


	/**
	 * The option's display name and its spoken text are the same string.
	 */
	private SubMenuOption constructSubMenuOption(String optionName,
			int menuOption, String pageType) {
		SubMenuOption subMenuOpt = new SubMenuOption();
		subMenuOpt.setActionId(menuOption);
		subMenuOpt.setMenuName(optionName);
		subMenuOpt.setTextToSpeech(optionName);
		subMenuOpt.setPageType(pageType);

		return subMenuOpt;
	}

	/**
	 * Position of the plan with that action id in plans; if none matches it returns plans.size(),
	 * e.g. 3 for three plans.
	 */
	public int indexOfPlan(int actionId){
		int i = 0;
		for(PlanInfo pInfo: plans){
			if(actionId == pInfo.getActionId())
				return i;
			i++;
		}
		return i;
	}
	/**
	 * Same lookup over the card's sub menu options, returning their count when nothing matches.
	 */
	public int indexOfSubMenuOption(int actionId){
		int i = 0;
		for(SubMenuOption subOption: cardData.getSubMenuOptions()){
			if(actionId == subOption.getActionId())
				return i;
			i++;
		}
		return i;
	}
	
	/**
	 * Fills the $MDN$ and $PLANID$ placeholders with URL-encoded values, e.g. "a b" becomes "a+b",
	 * then posts the URL with an empty speech list. If encoding throws, any placeholder not yet
	 * replaced stays in the URL.
	 */
	public void sendRequestToServer(String mdn, String planId){
		disableTouch();
		String requestURL = "vva/reviewPlan?mdn=$MDN$&planId=$PLANID$";
		try {
			requestURL = "vva/reviewPlan?mdn=$MDN$&planId=$PLANID$".replace("$MDN$", URLEncoder.encode(mdn, "UTF-8"));
			requestURL = requestURL.replace("$PLANID$", URLEncoder.encode(planId, "UTF-8"));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		RequestBody requestBody = new RequestBody(getActivity());
		requestBody.setSpeechOptions(new ArrayList<String>());
		Logger2.i(TAG, "url: "+requestURL);
		disableTouch();
		new AsyncServerRequestHandler("NEW_FRAGMENT",getActivity()).execute(
				requestURL,requestBody.getJSON());
	}
	/**
	 * Action 102 needs menuControl to have set selected_planInfo and selected_mdn first.
	 */
	public void processAction(int actionId) {

		Logger2.d(TAG,"processSpeechResultOrClickedItem actionID  = "+actionId);
		// 102 confirms the selected plan, 103 shows this plan type again
		switch (actionId) {
		case 102:
			sendRequestToServer(selected_mdn, selected_planInfo.getID());
			break;
		case 103:
			launchGlobalPlans(selected_type_plan);
			break;

		default:
			break;
		}
	}

	/**
	 * Asks, through a local broadcast, for the plan type list screen, passing the response's
	 * status code.
	 */
	public void launchPlanList() {
		Intent i = new Intent("NEW_FRAGMENT");
		i.putExtra("fragment", "GLOBAL_PLANS_LIST");
		i.putExtra("statuscode", GlobalPlans.getStatusCode());
		LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(i);
	}
	/**
	 * Asks for this plan screen again for the given type, using the key that newInstance stores.
	 */
	void launchGlobalPlans(String type) {
		Intent i = new Intent("NEW_FRAGMENT");		
		i.putExtra("fragment", "GLOBAL_PLANS"); 
		i.putExtra("statuscode", GlobalPlans.getStatusCode());
		i.putExtra("Type of Plan", type);
		LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(i);
	}
}
