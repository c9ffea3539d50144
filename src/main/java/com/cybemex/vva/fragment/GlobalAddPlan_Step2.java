/*
 * Shows the confirmation screen for a plan change. It reads the second card of the shared
 * TemplateResponse, the effective date passed in through the fragment arguments, and the plan and
 * account details from the card's last PlanInfo. The user answers by tapping, through
 * clickCallBack, or by saying yes or no; both lead to processAction. There, 102 sends a confirm
 * request to the server and 103 speaks a retry prompt, then a second one. cancelTransaction2
 * broadcasts a return to the main layout, and every value processAction sends is filled in by
 * onCreateView, which must run first.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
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
import unnamed.SpeechManager;
import unnamed.GlobalAddPlanStep2NoteClickListener;
import unnamed.GlobalAddPlanStep2SpeechCallback;
import unnamed.GlobalAddPlanStep2ClickCallBack;
import unnamed.GlobalAddPlanStep2RetrySpeechCallback;
import unnamed.GlobalAddPlanStep2SecondRetrySpeechCallback;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalAddPlan_Step2 extends BaseFragment {
    /**
     * Counts "no" answers on this fragment instance; processAction uses it to choose which retry
     * prompt, if any, to speak.
     */
    private int trialNum_speak = 0;
    public static final String TAG = "GlobalAddPlan_Step2";
    private TemplateResponse templateResponse;
    private CardData cardData;
    /**
     * The effective date taken from the arguments; it is shown on screen and placed unencoded in
     * the confirm URL.
     */
    private String date_value = null;  
    /**
     * Copied, together with account_phone_num, from the last PlanInfo in onCreateView, and sent by
     * the confirm request in processAction.
     */
    private String plan_id = null;
    private String account_phone_num = null;  

    View contentView;
    LinearLayout step2Layout;

    public GlobalAddPlan_Step2() {
    }

    // Accessor used by the callback classes.
    public static CardData getCardData(GlobalAddPlan_Step2 step) {
        return step.cardData;
    }

    public static GlobalAddPlan_Step2 newInstance(String effDate) {
    	GlobalAddPlan_Step2 fragment = new GlobalAddPlan_Step2();
        Bundle args = new Bundle();
        // Stored under effective_date, the same key onCreateView reads back, so the date travels
        // with the fragment's arguments.
        args.putString("effective_date", effDate);
        fragment.setArguments(args);
        return fragment;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalAddPlan_Step2 onCreateView  start");
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView searchTermText = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        searchTermText.setText(searchTerm);
        LinearLayout rowContainer = (LinearLayout) view.findViewById(ViewIds.cardBody);
        
        // Unlike the other two steps, this screen reads the second card, so the response must
        // carry at least two cards.
        cardData = templateResponse.getCardData().get(1);
        contentView = ViewInflater.inflate(inflater, "globaladdplan_step2");
        Logger2.d(TAG, "aks onCreateView GlobalAddPlan_Step2 cardData.getLayout() = " + cardData.getLayout());
       
        rowContainer.addView(contentView);
        date_value = getArguments().getString("effective_date");
       
        //card data
        String planPrice = null;
        String plan = null;
        String accountName = null;
        // Each pass overwrites the fields, so the last PlanInfo wins; an empty list leaves plan_id
        // and account_phone_num null, and sendRequestToServer then encodes them as empty strings.
        for (PlanInfo plans : cardData.getPlanInfo()) {
            plan = plans.getPlan();
            planPrice = plans.getPlanPrice();
            accountName = plans.getAccountName();
            account_phone_num = plans.getMDN();
            plan_id = plans.getID();
        } 
        
        step2Layout = (LinearLayout) contentView.findViewById(ViewIds.globaladdplan_step2_linearlayout);
        TextView accountName_view = (TextView) view.findViewById(ViewIds.accountName);
        TextView phoneNumber = (TextView) view.findViewById(ViewIds.phoneNumber);
        TextView globalHeader = (TextView) contentView.findViewById(ViewIds.globalHeader);
        TextView globalmsg = (TextView) contentView.findViewById(ViewIds.global_talkback_text);
        TextView selectedplan = (TextView) contentView.findViewById(ViewIds.selectedPlan);
        TextView planCharge = (TextView) contentView.findViewById(ViewIds.planPrice);
        TextView effectdate = (TextView) view.findViewById(ViewIds.effectdate);
        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());
        globalHeader.setText(cardData.getHeader());
        globalmsg.setText(cardData.getMsgInfo().get("global_question"));
        selectedplan.setText(plan);
        planCharge.setText(planPrice);
        TextView currentPlanCharge = (TextView) contentView.findViewById(ViewIds.currentPlanCharge);
        TextView newPlanCharge = (TextView) contentView.findViewById(ViewIds.newPlanCharge);
        TextView currentCharge = (TextView) contentView.findViewById(ViewIds.currentPlanCharge);
        TextView newCharge = (TextView) contentView.findViewById(ViewIds.newPlanCharge);
        // The comparison block is made visible only when both the current and the new plan texts
        // exist. The two charge entries are not checked, and every value is rendered as HTML.
        if (cardData.getMsgInfo().get("current_plan_text") != null && cardData.getMsgInfo().get("new_plan_text") != null) {
        	contentView.findViewById(ViewIds.planCompare_ll).setVisibility(LinearLayout.VISIBLE);
        	currentPlanCharge.setText(Html.fromHtml(cardData.getMsgInfo().get("current_plan_text")));
        	currentCharge.setText(Html.fromHtml(cardData.getMsgInfo().get("current_plan_charges")));
        	newPlanCharge.setText(Html.fromHtml(cardData.getMsgInfo().get("new_plan_text")));
        	newCharge.setText(Html.fromHtml(cardData.getMsgInfo().get("new_plan_charges")));
        }    
        accountName_view.setText(accountName);
        if (account_phone_num != null) {
            phoneNumber.setText(PhoneNumberUtils.formatNumber(account_phone_num, "US"));
        } else {
            phoneNumber.setText(null);
        }
        effectdate.setText(date_value);
        // The note row is made visible, and its detail icon gets a listener, only when the card
        // carries a note; the note text is rendered as HTML.
        if(cardData.getMsgInfo().get("note") != null) {
        	contentView.findViewById(ViewIds.show_plan_detail).setVisibility(LinearLayout.VISIBLE);
        	((TextView)contentView.findViewById(ViewIds.global_plan_note)).setText(Html.fromHtml(cardData.getMsgInfo().get("note")));
        	((ImageView)contentView.findViewById(ViewIds.global_plan_note_detail)).setOnClickListener(new GlobalAddPlanStep2NoteClickListener(this));
        }
       
        SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
        // Adding the options, speaking the first prompt and running the animation all happen only
        // when the card has at least one sub-menu option.
        if (cardData.getSubMenuOptions().size() > 0) {       	
            SubMenuBuilder.addOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new GlobalAddPlanStep2SpeechCallback(this));            
            animateFragmant();
        }
        Logger2.d(TAG, "aks GlobalAddPlan_Step2 onCreateView  end");
        return view;
    }
    
    SubMenuOption.ClickCallBack clickCallBack = new GlobalAddPlanStep2ClickCallBack(this);
  
	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {
		Logger2.d(TAG, "aks GlobalAddPlan_Step2 onSpeechResults  start speechOptions = " + speechOptions);
	    // Only these two exact spellings of each word are matched; any other result goes to
	    // neither action and is only reported to the activity as handled.
	    if(speechOptions.contains("Yes") || speechOptions.contains("yes")){			
			processAction(102);
		} else if(speechOptions.contains("No") || speechOptions.contains("no")) {			 
			processAction(103);
		}
		
		((VoiceActivity) getActivity()).onSpeechResultHandled();
		Logger2.d(TAG, "aks GlobalAddPlan_Step2 onSpeechResults  end " );
	}
	
	// send request to server
	public void sendRequestToServer(String Mdn, String PlanId, String effDate) {
        disableTouch();
        // A template whose $NAME$ tokens are swapped below; String.replace replaces every
        // occurrence of each token.
        String url = "vva/confirm?mdn=$MDN$&planId=$PLANID$&effDate=$DATE$";
        try {
            // The MDN and the plan id are URL-encoded as UTF-8, with null turned into an empty
            // string; for example, a plan id "A B" becomes "A+B". The date is inserted as given,
            // without encoding.
            url = url.replace("$MDN$", URLEncoder.encode(Mdn == null ? "" : Mdn, "UTF-8"));
            url = url.replace("$PLANID$", URLEncoder.encode(PlanId == null ? "" : PlanId, "UTF-8"));
            url = url.replace("$DATE$", effDate);
            

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = new RequestBody(getActivity());
        // The request body carries an empty speech option list, so the values for the server
        // travel in the URL query.
        List<String> speechOptions = new ArrayList<String>();
        requestBody.setSpeechOptions(speechOptions);
        Logger2.i(TAG, "url: " + url);
        disableTouch();
        // The handler is given the NEW_FRAGMENT action string, the same one the broadcasts in this
        // flow use, along with the URL and the JSON body.
        new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity())
                        .execute(new String[] { url, requestBody.getJSON() });
    }
	// cancel transaction 
		public void cancelTransaction2(){
			Logger2.d(TAG, "cancelTransaction start ");		
					// Action 3 together with the layout_main_without_sub_menu name asks for a
					// return to the main screen; the activity hears about the cancellation only
					// after this broadcast is sent.
					Intent intent = new Intent("NEW_FRAGMENT");// returning with cancel     
		            intent.putExtra("fragment", "layout_main_without_sub_menu");
		            intent.putExtra("action", 3);
		            LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
		       
		        ((VoiceActivity) getActivity()).onTransactionCancelled();
				Logger2.d(TAG, "cancelTransaction end ");	
		}
	 
	    	
	    public void processAction(int actionId) {
	    	Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionId);
	    	((VoiceActivity) getActivity()).onSpeechResultHandled();
	    	switch (actionId) {
	        case 102:
	        	Logger2.d(TAG, "mdnName  = " + account_phone_num + " Plan ID" + plan_id+ " Date" +date_value);
	        	// Sends the values captured in onCreateView, so it depends on the view having been
	        	// created.
	        	sendRequestToServer(account_phone_num,plan_id,date_value);   	
	            break;
	        case 103:
	            // The first "no" speaks the second text-to-speech entry and the second "no" speaks
	            // the third. From the third "no" on, nothing is spoken but the counter keeps
	            // rising, so the card needs three entries to cover both retries.
	            if (trialNum_speak == 0) {
	            	SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
	                SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(1), new GlobalAddPlanStep2RetrySpeechCallback(this));
	            } else if (trialNum_speak == 1) {
	            	SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
	                SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(2), new GlobalAddPlanStep2SecondRetrySpeechCallback(this));                
	            }
	            trialNum_speak++;
	            break;
	        default:
	            break;
	    } 
	}
}
