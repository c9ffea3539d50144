/*
 * Shows the final result card of the plan change. It reads the first card of the shared
 * TemplateResponse and fills in account, plan, price and effective date from the card's last
 * PlanInfo. When the card has a note, it also shows the note as HTML with a detail listener. It
 * speaks the first text-to-speech entry without a callback and always runs the entry animation.
 * Speech results are not interpreted here; they are only reported to the activity as handled.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import unnamed.SpeechManager;
import unnamed.GlobalAddPlanStep3NoteClickListener;
import unnamed.ViewInflater;
import unnamed.Logger2;

public class GlobalAddPlan_Step3 extends BaseFragment {

    public static final String TAG = "GlobalAddPlan_Step3";
    private String utterance = null;
    private TemplateResponse templateResponse;
    private CardData cardData;
    private String plan_id = null;
    private String account_phone_num = null;  
   
    View contentView;
    LinearLayout step3Layout;

    public GlobalAddPlan_Step3() {
    }

    // Accessor used by the callback classes.
    public static CardData getCardData(GlobalAddPlan_Step3 step) {
        return step.cardData;
    }

    public static GlobalAddPlan_Step3 newInstance() {
        // The arguments stay empty: the effective date shown on this screen comes from the card's
        // PlanInfo, not from the caller as it does in step two.
        GlobalAddPlan_Step3 fragment = new GlobalAddPlan_Step3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalAddPlan_Step3 onCreateView  start");
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView searchTermText = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        searchTermText.setText(searchTerm);
        LinearLayout rowContainer = (LinearLayout) view.findViewById(ViewIds.cardBody);
         
        // Reads the first card, so an empty card list throws here.
        cardData = templateResponse.getCardData().get(0);
        contentView = ViewInflater.inflate(inflater, "globaladdplan_step3");
        Logger2.d(TAG, "aks onCreateView GlobalPlans cardData.getLayout() = " + cardData.getLayout());
       
        rowContainer.addView(contentView);
       
        //card data
        String planPrice = null;
        String plan = null;
        String accountName = null;   
        String effDate =  null;
        
        // Each pass overwrites every field, so the last PlanInfo supplies them all; with no
        // PlanInfo the views show no text and account_phone_num stays null.
        for (PlanInfo plans : cardData.getPlanInfo()) {
       	    plan = plans.getPlan();
       	    planPrice = plans.getPlanPrice();
       	    accountName = plans.getAccountName();
       	    account_phone_num = plans.getMDN();
       	    plan_id = plans.getID();
       	    effDate = plans.getEffectiveDate();
        }    
       
        step3Layout = (LinearLayout) contentView.findViewById(ViewIds.globaladdplan_step3_linearlayout);
        TextView account_Name = (TextView) contentView.findViewById(ViewIds.accountName);
        TextView mdnName = (TextView) view.findViewById(ViewIds.phoneNumber);
        TextView globalHeader = (TextView) contentView.findViewById(ViewIds.globalHeader);
        TextView global_Body = (TextView) contentView.findViewById(ViewIds.global_verification);
        TextView selectedPlan = (TextView) contentView.findViewById(ViewIds.selectedPlan);
        TextView planCharge = (TextView) contentView.findViewById(ViewIds.planPrice);
        TextView effectDate = (TextView) contentView.findViewById(ViewIds.effectdate);
        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());
        globalHeader.setText(cardData.getHeader());
        global_Body.setText(cardData.getMsgInfo().get("global_message"));  
        planCharge.setText(planPrice);
        selectedPlan.setText(plan);
        planCharge.setText(planPrice);
        account_Name.setText(accountName);
        // A null number clears the field instead of reaching formatNumber; any other number is
        // formatted with US rules.
        if (account_phone_num != null) {
        	mdnName.setText(PhoneNumberUtils.formatNumber(account_phone_num, "US"));
        } else {
        	mdnName.setText(null);
        }
        effectDate.setText(effDate);
        
        // The note row is made visible, and the detail icon gets its listener, only when the card
        // has a note; the note text is rendered as HTML.
        if(cardData.getMsgInfo().get("note") != null) {
        	contentView.findViewById(ViewIds.show_plan_detail).setVisibility(LinearLayout.VISIBLE);
        	((TextView)contentView.findViewById(ViewIds.global_plan_note)).setText(Html.fromHtml(cardData.getMsgInfo().get("note")));
        	((ImageView)contentView.findViewById(ViewIds.global_plan_note_detail)).setOnClickListener(new GlobalAddPlanStep3NoteClickListener(this));
        }       
        SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
        // The size check keeps a card with no spoken text silent, and the null callback registers
        // nothing to run when the prompt ends.
        if (cardData.getTextToSpeech().size() > 0) {
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), null);
        }
        // Runs whether or not the card has sub-menu options, unlike the earlier steps, which
        // animate only when options exist.
        animateFragmant();
        Logger2.d(TAG, "aks GlobalAddPlan_Step3 onCreateView  end");
        return view;
    }
    

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		// Hands the base class the inherited recResponse field unchanged.
		return recResponse;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {
		Logger2.d(TAG, "aks GlobalAddPlan_Step3 onSpeechResults  start speechOptions = " + speechOptions);
		 // The contents of the result list are not used; every call ends by telling the activity
		 // the result was handled.
		 if(!speechOptions.isEmpty()) {			           
	        } 
		((VoiceActivity) getActivity()).onSpeechResultHandled();
		Logger2.d(TAG, "aks GlobalAddPlan_Step3 onSpeechResults  end " );
	}		

	    	
       
}
