/*
 * Shows the pay-in-full question step of a bill payment. On creation it reads the shared
 * TemplateResponse, inflates the pay-in-full layout into the card body, and fills the labels from
 * the card's message map and from the payment method passed in the arguments. It then speaks the
 * first text-to-speech prompt while listing the card's sub-menu options. The user answers by
 * speech through onSpeechResults or by tap through handleSubMenuAction. Yes or action 102 goes to
 * the PAYBILL_TC_NOT_ACCEPTED screen, no or 103 to PAYBILL_PAY_PARTIAL, and cancel or 108 cancels.
 * Both navigations send a NEW_FRAGMENT local broadcast that carries the three argument values
 * onward under the same keys newInstance stores them.
 */
package com.cybemex.vva.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.DrawableIds;
import unnamed.FullPaySpeakListener;
import unnamed.FullSubMenuClickListener;
import unnamed.LayoutIds;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class PayBillPayInFullFragment extends BaseFragment {

    public static final String TAG = "PAYMENT";
    private TemplateResponse payBillResponse;
    private CardData cardData;
    private LinearLayout cardbody;
    private LinearLayout subMenuOptions;
    private String mAccountType;
    private String mPayment_method_value;
    private String mCard_name_value;

    /**
     * The account type is stored under the key "account type", with a space. onCreateView and both
     * navigation intents use that exact key, so all of them must change together.
     */
    public static PayBillPayInFullFragment newInstance(String payment_method_value,String card_name_value,String account_type) {
        PayBillPayInFullFragment f = new PayBillPayInFullFragment();
        Bundle args = new Bundle();
        args.putString("payment_method_value", payment_method_value);
        args.putString("card_name_value", card_name_value);
        args.putString("account type", account_type);
        f.setArguments(args);
        return f;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        Logger2 .d(TAG, "aks PayBillPayInFullFragment onCreateView  start");

        payBillResponse = ResponseHolder.INSTANCE
                .getResponse(TemplateResponse.class);
        resultsContainer = (ViewGroup) getActivity().findViewById(
                ViewIds.results);
        final TextView text = (TextView) this.view
                .findViewById(ViewIds.speak_content_text);

        searchTerm = payBillResponse.getSearchTerm();
        text.setText(searchTerm);

        cardbody = (LinearLayout) this.view.findViewById(ViewIds.cardBody);
        subMenuOptions = (LinearLayout) this.view
                .findViewById(ViewIds.subMenuOptions);

        // Uses the card-data entry at index 1, so the response must hold at least two entries or
        // get throws.
        cardData = payBillResponse.getCardData().get(1);
        LayoutInflater returnInflater = inflater;
        View v = null;

        v = returnInflater.inflate(LayoutIds.layout_paybill_pay_in_full, null);

        cardbody.addView(v);

        ImageView stepimage1 = (ImageView) cardbody.findViewById(ViewIds.step1);
        ImageView stepimage2 = (ImageView) cardbody.findViewById(ViewIds.step2);
        stepimage1.setImageResource(DrawableIds.s1_complete);
        stepimage2.setImageResource(DrawableIds.step2);

        TextView payment_method_label = (TextView) cardbody
                .findViewById(ViewIds.payment_method_label);
        payment_method_label.setText((CharSequence) cardData.getMsgInfo().get(
                "paymentMethod"));

        TextView payment_method_value = (TextView) cardbody
                .findViewById(ViewIds.payment_method_value);
        
        TextView question = (TextView) cardbody.findViewById(ViewIds.question);
        question.setText((CharSequence) cardData.getMsgInfo().get(
                "wouldPayFull"));
        
        mCard_name_value = getArguments().getString("card_name_value");
        mPayment_method_value = getArguments().getString("payment_method_value");
        mAccountType = getArguments().getString("account type");
        
        payment_method_value.setText(mPayment_method_value);
        
        Logger2 .d(TAG, "payment_method_value  = "+mPayment_method_value);

        // Halts any speech still playing before this screen's own prompt is spoken at the end of
        // the method.
        SpeechManager.getInstance().stop();

        SpeechManager.getInstance().init(getActivity().getApplicationContext());

        // With no sub-menu options, nothing is listed and no prompt is spoken.
        if (cardData.getSubMenuOptions().size() > 0) {
            for (int i = 0; i < cardData.getSubMenuOptions().size(); i++) {
                addSubMenusOptionsToIgnore(cardData.getSubMenuOptions().get(i)
                        .getMenuName());
            }
            // Options are built non-clickable. The spoken prompt is the card's first
            // text-to-speech entry, and a non-null prompt also starts the fragment animation.
            showSubMenuOptions(cardData.getSubMenuOptions(), false, cardData
                    .getTextToSpeech().get(0));
        }
        Logger2 .d(TAG, "aks PayBillPayInFullFragment onCreateView  end");
        
        return this.view;
    }

    void showSubMenuOptions(List<SubMenuOption> opt, boolean clickable,
            String prompt) {
        SubMenuBuilder.addSubMenuOptions(opt, subMenuOptions, clickCallBack, clickable);

        // A null prompt only builds the option views, with no speech and no animation.
        if (prompt != null) {
            SpeechManager.getInstance().speak(prompt, new FullPaySpeakListener(this));
            animateFragmant();
        }
    }

    /**
     * A field initializer runs at construction, so the callback already exists when onCreateView
     * calls showSubMenuOptions.
     */
    SubMenuOption.ClickCallBack clickCallBack = new FullSubMenuClickListener(this);

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    @Override
    protected void onSpeechResults (List<String> speechOptions, TemplateResponse response) {
    	
    	Logger2 .d(TAG, " aks PayBillPayInFullFragment onResponseReceived"+speechOptions);
    	
        // Words are tested in order, so a result list holding both "yes" and "no" takes the yes
        // path. onSpeechResultsHandled is called even when no word matched.
        if (speechOptions.contains("yes")) {
        	
        	Logger2 .d(TAG, " aks PayBillPayInFullFragment onResponseReceived inside yes");
        	
        	navigateToTcNotAccepted(mPayment_method_value, mCard_name_value, mAccountType);
            
        } else if (speechOptions.contains("no")) {
        	
        	Logger2 .d(TAG, " aks PayBillPayInFullFragment onResponseReceived inside no");
            navigateToPartialPay(mPayment_method_value, mCard_name_value, mAccountType);
        	            
        } else if (speechOptions.contains("cancel") || speechOptions.contains("cancel payment")) {
        	
        	Logger2 .d(TAG, " aks PayBillPayInFullFragment onResponseReceived inside cancel");
            cancelTransaction("Your transaction has been canceled.");
        	
        }  

        ((VoiceActivity) getActivity()).onSpeechResultsHandled();
    }
   
    
    /**
     * Returns the position of the first option whose action id equals id, or the list size when
     * none matches. For example, with ids [102, 103, 108], 108 gives 2 and 999 gives 3. A size
     * result passed to handleSubMenuAction would be out of range for get.
     */
    public int indexOfActionId(int id) {
        int index = 0;
        List<SubMenuOption> options = cardData.getSubMenuOptions();
        for (SubMenuOption option : options) {
            if (id == option.getActionId()) {
                break;
            }
            index++;
        }
        return index;
    }
    
    /**
     * Broadcasts the same intent shape as navigateToPartialPay, with only the fragment name
     * different. statuscode is copied from the current response.
     */
    void navigateToTcNotAccepted(String payment_method_value,String card_name_value,String account_type) {
    	
        Intent i = new Intent("NEW_FRAGMENT");
        i.putExtra("fragment", "PAYBILL_TC_NOT_ACCEPTED");
        i.putExtra("statuscode", payBillResponse.getStatusCode());
        i.putExtra("payment_method_value", payment_method_value);
        i.putExtra("card_name_value", card_name_value);
        i.putExtra("account type", account_type);
        Logger2 .d(TAG, "payment_method_value  "+payment_method_value);
        Logger2 .d(TAG, "card_name_value  "+card_name_value);
        LocalBroadcastHelper.getInstance(
        		getActivity().getApplicationContext()).sendBroadcast(i);
               
    }
    
    void navigateToPartialPay(String payment_method_value,String card_name_value,String account_type) {
    	
        Intent i = new Intent("NEW_FRAGMENT");
        i.putExtra("fragment", "PAYBILL_PAY_PARTIAL");
        i.putExtra("statuscode", payBillResponse.getStatusCode());
        i.putExtra("payment_method_value", payment_method_value);
        i.putExtra("card_name_value", card_name_value);
        i.putExtra("account type", account_type);
        Logger2 .d(TAG, "payment_method_value  "+payment_method_value);
        Logger2 .d(TAG, "card_name_value  "+card_name_value);
        LocalBroadcastHelper.getInstance(
        		getActivity().getApplicationContext()).sendBroadcast(i);
                
    }
    
   /**
    * listItemIndex indexes the card's full option list. Ids 102, 103 and 108 reach the same
    * handlers as spoken yes, no and cancel. Any other id does nothing.
    */
   public void handleSubMenuAction (int listItemIndex){
    	 
    	 int actionId =  cardData.getSubMenuOptions()
				.get(listItemIndex).getActionId();
    	 
    	 Logger2 .d(TAG, "actionID  = "+actionId);
    	
		 switch (actionId) {
			case 102:
				navigateToTcNotAccepted(mPayment_method_value, mCard_name_value, mAccountType);
				break;
			case 103:
				navigateToPartialPay(mPayment_method_value, mCard_name_value, mAccountType);
				break;
			case 108:
				cancelTransaction("Your transaction has been canceled.");
				break;

		}
    }

}
