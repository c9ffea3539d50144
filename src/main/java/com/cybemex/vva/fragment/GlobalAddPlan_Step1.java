/*
 * Renders a plan card from the shared TemplateResponse, speaks its first prompt, and lets the user
 * pick one of the card's sub-menu options. The user can tap an option, which goes through
 * clickCallBack, or say a number, which goes through onSpeechResults. Both paths end in
 * selectedStartDate, which takes the text before the first comma of the chosen option's name as
 * the effective date. It then broadcasts a NEW_FRAGMENT intent naming GLOBAL_ADDPLAN_STEP2.
 * onCreateView must run first, because it is the only place that sets cardData and
 * templateResponse, which every later method reads.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.PlanInfo;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.GlobalAddPlanStep1SpeechCallback;
import unnamed.GlobalAddPlanStep1ClickCallBack;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalAddPlan_Step1 extends BaseFragment {

    public static final String TAG = "GlobalAddPlan_Step1";
    private int trialNum_speak = 0;
    /**
     * Set in onCreateView from the ResponseHolder singleton; sendToStep2 later copies its status
     * code into the outgoing intent.
     */
    private TemplateResponse templateResponse;
    /**
     * The first card of the response; the sub-menu options used by speech, clicks and
     * selectedStartDate all come from it.
     */
    private CardData cardData;
    View contentView;
    LinearLayout step1Layout;
    /**
     * The last chosen effective date; it stays null until an index from 0 to 3 is selected, and
     * keeps its old value when any other index arrives.
     */
    private String effectDate;
    private SubMenuOption subMenu;  


    public GlobalAddPlan_Step1() {
    }

    // Accessors used by the callback classes.
    public static CardData getCardData(GlobalAddPlan_Step1 step) {
        return step.cardData;
    }

    /**
     * Forwards to selectedStartDate, so a selection made from a callback takes the same path as a
     * spoken one, including the broadcast to step two.
     */
    public static void selectStartDate(GlobalAddPlan_Step1 step, int index) {
        step.selectedStartDate(index);
    }

    public static GlobalAddPlan_Step1 newInstance() {
        // The arguments bundle stays empty; everything this screen shows comes from
        // ResponseHolder, not from the caller.
        GlobalAddPlan_Step1 fragment = new GlobalAddPlan_Step1();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalAddPlan_Step1 onCreateView  start");
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView searchTermText = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        searchTermText.setText(searchTerm);
        LinearLayout rowContainer = (LinearLayout) view.findViewById(ViewIds.cardBody);
     
       
        // Only the first card is used, so a response with an empty card list throws here.
        cardData = templateResponse.getCardData().get(0);
        contentView = ViewInflater.inflate(inflater, "globaladdplan_step1");
        Logger2.d(TAG, "aks onCreateView GlobalPlans cardData.getLayout() = " + cardData.getLayout());
        rowContainer.addView(contentView);
        String planPrice = null;
        String plan = null;
        String accountName = null;
        String mdn = null;          
        // Each pass overwrites all four values, so the last PlanInfo wins; with an empty list all
        // four stay null and the matching views show no text.
        for(PlanInfo plans : cardData.getPlanInfo()) {       
        	plan = plans.getPlan();
        	planPrice = plans.getPlanPrice();
        	accountName = plans.getAccountName();
        	mdn = plans.getMDN();           
        }    
        step1Layout = (LinearLayout)contentView.findViewById(ViewIds.globaladdplan_step1_linearlayout);
        TextView globalHeader = (TextView) contentView.findViewById(ViewIds.globalHeader);
        TextView globalTextView = (TextView) contentView.findViewById(ViewIds.global_talkback_text);
        TextView selectedPlan = (TextView) contentView.findViewById(ViewIds.selectedPlan);
        TextView planCharge = (TextView) contentView.findViewById(ViewIds.planPrice);
        TextView account_Name = (TextView) view.findViewById(ViewIds.accountName);
        TextView mdnName = (TextView) view.findViewById(ViewIds.phoneNumber);
        
        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());
        globalHeader.setText(cardData.getHeader());
        globalTextView.setText(cardData.getMsgInfo().get("global_question"));
        selectedPlan.setText(plan);
        planCharge.setText(planPrice);
        account_Name.setText(accountName);
        // A null number is kept away from formatNumber and simply clears the field; any other
        // number is formatted with US rules.
        if (mdn != null) {
            mdnName.setText(PhoneNumberUtils.formatNumber(mdn, "US"));
        } else {
        	mdnName.setText(null);
        }
        SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
        // Adding the options, speaking the prompt and running the entry animation all need at
        // least one sub-menu option; with none, the card is shown silently and without animation.
        if (cardData.getSubMenuOptions().size() > 0) {
            SubMenuBuilder.addOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, true);
            // Only the first text-to-speech entry is spoken here; the callback is given this
            // fragment so it can act on it when the prompt ends.
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new GlobalAddPlanStep1SpeechCallback(this));            
            animateFragmant();
        }    
       
        Logger2.d(TAG, "aks GlobalAddPlan_Step1 onCreateView  end");
        return view;
    }
    
   

    /**
     * Created when the fragment is constructed and handed to SubMenuBuilder in onCreateView; it
     * holds this fragment so that a tap can call back into it.
     */
    SubMenuOption.ClickCallBack clickCallBack = new GlobalAddPlanStep1ClickCallBack(this);

    
    

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		// Hands the base class the inherited recResponse field unchanged.
		return recResponse;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {
		Logger2.d(TAG, "aks GlobalAddPlan_Step1 onSpeechResults  start speechOptions = " + speechOptions);
		// The checks run in the order 1, 2, 3, so a result list containing both "1" and "2" picks
		// the first option. Each branch checks the option count, so a number beyond the list is
		// ignored. Speech can reach only indices 0 to 2.
		if(speechOptions.contains("1") || speechOptions.contains("one")){		
			if (cardData.getSubMenuOptions().size() > 0) {
				selectedStartDate(0);
			}
		} else if(speechOptions.contains("2") || speechOptions.contains("two")) {			 
			if (cardData.getSubMenuOptions().size() > 1) {
				selectedStartDate(1);
			}
		} else if(speechOptions.contains("3") || speechOptions.contains("three")) {
			if (cardData.getSubMenuOptions().size() > 2) {
				selectedStartDate(2);
			}
		} 
		
		((VoiceActivity) getActivity()).onSpeechResultHandled();
		Logger2.d(TAG, "aks GlobalAddPlan_Step1 onSpeechResults  end " );
	}
	
	/**
	 * Returns the position of the first option whose action id matches, or the option count when
	 * none does; for example, ids 10, 20 and 30 give 1 for 20 and 3 for 99.
	 */
	public int findSubMenuIndex(int actionid) {

        int index = 0;
        for (SubMenuOption subMenu : cardData.getSubMenuOptions()) {
            if (actionid == subMenu.getActionId()) {
                break;
            }
            index++;
        }
        return index;
    }
	
	String firstSegment(String format) {
       
		// The split keeps the text before the first comma, and a name without a comma comes back
		// whole; for example, "A,B" gives "A" and "A" gives "A".
		String[] s = format.split(",");
        return s[0];
    }
	public void selectedStartDate(int index) {
		// Each case reads the option at its own index, so an index at or beyond the option count
		// throws; any index outside 0 to 3 falls to default and resends the previous effectDate.
		switch (index) {
		case 0: 
			 subMenu = cardData.getSubMenuOptions().get(0);
			 effectDate =  firstSegment(subMenu.getMenuName());
			break;
		case 1: 
			 subMenu = cardData.getSubMenuOptions().get(1);
			 effectDate =  firstSegment(subMenu.getMenuName());
			break;
		case 2: 
			subMenu = cardData.getSubMenuOptions().get(2);
			effectDate =  firstSegment(subMenu.getMenuName());
			break;
		case 3: 
			subMenu = cardData.getSubMenuOptions().get(3);
			effectDate =  firstSegment(subMenu.getMenuName());
			break;
		default:
			break;
		}
		sendToStep2(effectDate);	
	}
	
	void sendToStep2(String effectDate){		
		// The effective_date extra uses the same key that GlobalAddPlan_Step2.newInstance stores
		// in its arguments.
		Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "GLOBAL_ADDPLAN_STEP2");
        intent.putExtra("statuscode", templateResponse.getStatusCode());
      	intent.putExtra("effective_date",effectDate);
      	LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
	}
	

}
