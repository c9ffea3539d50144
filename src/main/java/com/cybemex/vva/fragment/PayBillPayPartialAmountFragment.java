/*
 * Runs the partial-amount step: the user gives an amount by voice or by typing, confirms it, and
 * the confirmed amount is checked against balance limits before a NEW_FRAGMENT broadcast moves on.
 * The screen toggles between two states. In the asking state only the options from index 2 onward
 * show and the confirm row is hidden. In the confirming state all options show with the divider
 * and confirm prompt visible. onTextChanged, onSpeechResults, rejectAmount and onFocusChange
 * switch between these states. Spoken yes, no and cancel, and taps on actions 102, 103 and 108,
 * lead to confirmAmount, rejectAmount or cancelTransaction. Setting the field's text fires
 * onTextChanged, which stops speech and redraws the options, so any code that speaks must set the
 * text first.
 */
package com.cybemex.vva.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.AmountTouchListener;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;
import unnamed.PartialSpeakListener;
import unnamed.PartialSubMenuClickListener;
import unnamed.RetrySpeakListener;
import unnamed.SpeechManager;
import unnamed.SpeechOptionsHolder;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class PayBillPayPartialAmountFragment extends BaseFragment implements TextWatcher,View.OnFocusChangeListener {

    public static final String TAG = "PAYMENT";
    private TemplateResponse payBillResponse;
    LinearLayout subMenuOptions;
    CardData cardData;
    /**
     * partialSubMenuOptions is a subList view of the card's options from index 2 on, shown while
     * asking. allSubMenuOptions is the whole list, shown while confirming.
     */
    List<SubMenuOption> partialSubMenuOptions;
    List<SubMenuOption> allSubMenuOptions;

    String promptText;
    String confirmText;
    LinearLayout divider_linearlayout ;
    TextView is_this_correct;
    /**
     * Receives the last spoken amount, with "$" removed, before it is copied into the field.
     */
    String recognizedAmount = "unrecognizable";
    String amountPrompt;
    String confirmPrompt;
    TextView question;

	private EditText partialAmountEditText;
	
	 private String mAccountType;
	    private String mPayment_method_value;
	    private String mCard_name_value;
	    private String mAmount_to_pay;
	    
	public static PayBillPayPartialAmountFragment newInstance(String payment_method_value,String card_name_value,String account_type) {
	    PayBillPayPartialAmountFragment f = new PayBillPayPartialAmountFragment();
	    Bundle args = new Bundle();
	    args.putString("payment_method_value", payment_method_value);
	    args.putString("card_name_value", card_name_value);
	    args.putString("account type", account_type);
	    f.setArguments(args);
	    return f;
	}
	 
	/**
	 * Static, so one counter is shared by every instance and keeps its value across screens. It
	 * cycles 0, 1, 2, 0 to pick the retry prompt.
	 */
	static int attemptCount = 0;
	    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        Logger2 .d(TAG, "aks PayBillPayPartialAmountFragment onCreateView  start");

        payBillResponse = ResponseHolder.INSTANCE
                .getResponse(TemplateResponse.class);
        resultsContainer = (ViewGroup) getActivity().findViewById(
                ViewIds.results);
        final TextView text = (TextView) this.view
                .findViewById(ViewIds.speak_content_text);

        searchTerm = payBillResponse.getSearchTerm();
        text.setText(searchTerm);

        LinearLayout cardbody = (LinearLayout) this.view.findViewById(ViewIds.cardBody);
        subMenuOptions = (LinearLayout) this.view
                .findViewById(ViewIds.subMenuOptions);

        // Uses the card-data entry at index 4, so the response must hold at least five entries.
        cardData = payBillResponse.getCardData().get(4);
      

		LayoutInflater returnInflater = inflater;
		View v = null;

		v = returnInflater.inflate(LayoutIds.layout_paybill_pay_partial_blank,
				null);
		cardbody.addView(v);

		partialAmountEditText = (EditText) cardbody
				.findViewById(ViewIds.partialAmountEditText);
		// The watcher is registered here, so every later setText on the field, including the
		// programmatic ones, runs onTextChanged.
		partialAmountEditText.addTextChangedListener(this);
		divider_linearlayout = (LinearLayout) cardbody
				.findViewById(ViewIds.divider_linearlayout);
		
		// Looked up in the fragment's root view rather than in the inflated card body.
		is_this_correct = (TextView) this.view
                .findViewById(ViewIds.is_this_correct);

		ImageView stepimage1 = (ImageView) cardbody.findViewById(ViewIds.step1);
        ImageView stepimage2 = (ImageView) cardbody.findViewById(ViewIds.step2);
        stepimage1.setImageResource(DrawableIds.s1_complete);
        stepimage2.setImageResource(DrawableIds.step2);
        
        mCard_name_value = getArguments().getString("card_name_value");
        mPayment_method_value = getArguments().getString("payment_method_value");
        mAccountType = getArguments().getString("account type");
        
        TextView payment_method_value = (TextView) cardbody
                .findViewById(ViewIds.payment_method_value);
        payment_method_value.setText(mPayment_method_value);

         question = (TextView) cardbody
                .findViewById(ViewIds.question);
         
         // Without a message map, amountPrompt and confirmPrompt stay null, and the question keeps
         // its layout text.
         if(cardData.getMsgInfo() != null){
         amountPrompt = cardData.getMsgInfo().get("whatAmtToPay");
         confirmPrompt = cardData.getMsgInfo().get("isItCorrect");
         question.setText(amountPrompt);
         }
         
         // Needs at least two text-to-speech entries: the ask prompt and the confirm prompt.
         promptText = cardData.getTextToSpeech().get(0);
         confirmText = cardData.getTextToSpeech().get(1);
         
		SpeechManager.getInstance().init(getActivity().getApplicationContext());

		if (cardData.getSubMenuOptions().size() > 0) {

			for (int i = 0; i < cardData.getSubMenuOptions().size(); i++) {
				addSubMenusOptionsToIgnore(cardData.getSubMenuOptions().get(i)
						.getMenuName());
			}
			
			// Needs at least two options, or subList throws. For example, with four options the
			// asking state lists options 2 and 3, and with exactly two it lists none.
			partialSubMenuOptions = cardData.getSubMenuOptions().subList(2, cardData.getSubMenuOptions().size());
			allSubMenuOptions = cardData.getSubMenuOptions();
			showSubMenuOptions(partialSubMenuOptions, false,
					promptText);
		}

		partialAmountEditText.setOnTouchListener(new AmountTouchListener(this));
        
        Logger2 .d(TAG, "aks PayBillPayPartialAmountFragment onCreateView  end");
        
        return this.view;
    }

    /**
     * Passing a null prompt redraws the options silently, which is how onTextChanged and
     * onFocusChange use it.
     */
    void showSubMenuOptions(List<SubMenuOption> opt, boolean clickable,
            String prompt) {
        SubMenuBuilder.addSubMenuOptions(opt, subMenuOptions, clickCallBack, clickable);

        if (prompt != null) {
            SpeechManager.getInstance().speak(prompt, new PartialSpeakListener(this));
            animateFragmant();
        }
    }
    
    /**
     * Only speaks; the options on screen are left as they are.
     */
    void speakRetryPrompt(String prompt) {
        SpeechManager.getInstance().speak(prompt, new RetrySpeakListener(this));
    }

    void clearSubMenuOptions() {

        if (subMenuOptions != null) {
            subMenuOptions.removeAllViews();
        }
    }

    SubMenuOption.ClickCallBack clickCallBack = new PartialSubMenuClickListener(this);
    
    /**
     * Searches the full option list, not the partial one, and returns the list size when no id
     * matches.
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
    // Also hides the amount field's cursor when touch is disabled
    @Override
    public void disableTouch() {
    	super.disableTouch();
    	if (partialAmountEditText != null) {
    		partialAmountEditText.setCursorVisible(false);
    	}
    	
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }
    
    /**
     * The regex result is only logged. The answer comes from Double.parseDouble after every "$" is
     * removed. For example, "$12.50" becomes "12.50", which is true; "$ 12" parses because
     * parseDouble ignores surrounding spaces; "1,000" and "twelve" are false.
     */
    public boolean isNumeric(String amount)  
    {  
      if (amount.matches("\\$\\ ?[+-]?[0-9]{1,3}(?:,?[0-9])*(?:\\.[0-9]{1,2})?")){
    	  Logger2 .d(TAG, "match pattern str = "+amount);
      }else{
    	  Logger2 .d(TAG, "did NOT match pattern str = "+amount);
      }
    	
	  String number = amount;
	  if(amount.contains("$")){
		  number = amount.replace("$", "");
	  }
      
      boolean digitDetected = true;
      try  
      {  
        Double.parseDouble(number);  
      }  
      catch(NumberFormatException nfe)  
      {  
    	  digitDetected = false;
    	  
      }  
      return digitDetected;
    }

    @Override
    protected void onSpeechResults (List<String> speechOptions, TemplateResponse response) {
    	
    	Logger2 .d(TAG, " aks PayBillPayPartialAmountFragment onSpeechResults start speechOptions = "+speechOptions);
    	
    	// A null or empty result list only hands control back to the activity.
    	if(speechOptions==null || speechOptions.size()<=0){
    		
    		Logger2 .d(TAG, " aks PayBillPayPartialAmountFragment speechOptions = NULL ");
    		
    	}else {
    		
    		
    		// Control words are checked before any amount parsing, and "yes" wins over "no" when
    		// both appear.
    		if (speechOptions.contains("yes")) {
    			
    			confirmAmount();
    			
    		} else if (speechOptions.contains("no")) {
    			
    			rejectAmount();
    			        
    		} else if (speechOptions.contains("cancel") || speechOptions.contains("cancel payment")) {
            	
            	Logger2 .d(TAG, " aks PayBillPayPartialAmountFragment onResponseReceived inside cancel");
                cancelTransaction("Your transaction has been canceled.");
            	
            }

    		else {


    			// The first alternative that parses wins. For example, ["to fifty", "$50"] yields
    			// "50", and later alternatives are ignored.
    			boolean oneMatched = false;
    			for (String option : speechOptions){
    				if (isNumeric(option)){
    					Logger2 .d(TAG, "digit = "+option);
    					
    					if(option.contains("$")){
    						option = option.replace("$", "");
    					}
    					
    					oneMatched = true;

    					recognizedAmount = option;
    					// This setText fires onTextChanged, which stops speech and lists the
    					// options silently. The clear-and-show that follows rebuilds them with
    					// confirmText spoken, so this order keeps the confirmation audible.
    					partialAmountEditText.setText(recognizedAmount);

    					divider_linearlayout.setVisibility(View.VISIBLE);
    					is_this_correct.setVisibility(View.VISIBLE);
    					is_this_correct.setText(confirmPrompt);
    					
    					question.setText(amountPrompt);
    					
    					clearSubMenuOptions();
    					showSubMenuOptions(allSubMenuOptions, false, confirmText);
    					break;
    				}else {
    					Logger2 .d(TAG, "NON digit = "+option);
    				}
    				
    			}
    			
    			
    			// When nothing parsed, the retry prompt at attemptCount is spoken and the counter
    			// advances. A third miss uses index 2 and resets to 0, so retryPrompts needs at
    			// least three entries.
    			if(!oneMatched){
    				
    				speakRetryPrompt(SpeechOptionsHolder.retryPrompts[attemptCount]);
    				
    				Logger2 .d(TAG, "trialAttempt = "+attemptCount);
    				if(attemptCount==2){
    					attemptCount=0;
    				}else {
    					attemptCount = attemptCount+1;
    				}
    			}
    			
    		}
    		
    		
    		
    	}
    	

        ((VoiceActivity) getActivity()).onSpeechResultsHandled();
        
        Logger2 .d(TAG, " aks PayBillPayPartialAmountFragment onSpeechResults  end");
       
    }
    
    /**
     * Uses the same fragment name as the in-full yes path, adding the amount_to_pay extra.
     */
    void navigateToPaymentConfirm (String payment_method_value, String amount_to_pay, String card_name_value, String account_type) {
    	
        Intent i = new Intent("NEW_FRAGMENT");
        i.putExtra("fragment", "PAYBILL_TC_NOT_ACCEPTED");
        i.putExtra("statuscode", payBillResponse.getStatusCode());
        i.putExtra("payment_method_value", payment_method_value);
        i.putExtra("amount_to_pay", amount_to_pay);
        i.putExtra("card_name_value", card_name_value);
        i.putExtra("account type", account_type);
        Logger2 .d(TAG, "payment_method_value  "+payment_method_value);
        Logger2 .d(TAG, "amount_to_pay  "+amount_to_pay);
        Logger2 .d(TAG, "card_name_value  "+card_name_value);
        LocalBroadcastHelper.getInstance(
        		getActivity().getApplicationContext()).sendBroadcast(i);
               
    }
    
   /**
    * listItemIndex indexes the full option list even while only the partial list is shown. 102
    * confirms, 103 rejects, 108 cancels, and other ids are ignored.
    */
   public void handleSubMenuAction (int listItemIndex){
    	 
    	 int actionId =  cardData.getSubMenuOptions()
				.get(listItemIndex).getActionId();
    	 
    	 Logger2 .d(TAG, "actionID  = "+actionId);
    	
		 switch (actionId) {
			case 102:
				confirmAmount();
				break;
			case 103:
				rejectAmount();
				break;
			case 108:
				cancelTransaction("Your transaction has been canceled.");
				break;

		}
    }

    
    /**
     * setText("") already runs onTextChanged's empty branch, which hides the confirm row. The
     * explicit hide and clear repeat it before the asking options and the apology prompt are
     * shown.
     */
    void rejectAmount(){
    	
    	partialAmountEditText.setText("");
    	
    	divider_linearlayout.setVisibility(View.GONE);
    	is_this_correct.setVisibility(View.GONE);
    	clearSubMenuOptions();
    	showSubMenuOptions(partialSubMenuOptions, false, " My Apologies. "+promptText);
    	
    	
    }
    
    
    /**
     * An amount that does not parse clears the field and asks again. A parsed amount of exactly
     * -1.0 skips the limit checks.
     */
    void confirmAmount(){
		
		Double amountToCompare = -1.0;
		try  
        {  
			amountToCompare = Double.parseDouble(partialAmountEditText.getText().toString().replace("$", ""));  
        }  
        catch(Exception e)  
        {   
			partialAmountEditText.setText("");
			showSubMenuOptions(partialSubMenuOptions, false, promptText);
			return;
        }
		
		// Example limits: for an ach account with balance 100, 100 passes and 100.01 is rejected.
		// For cc with balance 100, 600 passes and 600.01 is rejected. With no payment required,
		// anything above 500 is rejected for any account type. Every rejection clears the field
		// and asks again.
		if(amountToCompare!=-1.0){
			if(payBillResponse.getCardData().get(0).getBalanceInfo()
                .isPaymentRequired()){
				
				// A balance string that does not parse leaves -1.0, and both account checks then
				// let any amount through.
				Double currentBalance = -1.0;
				String currentBalanceStr = payBillResponse.getCardData().get(0).getBalanceInfo()
				            .getCurrentBalance().replace("$", "");
				try  
		        {  
					currentBalance = Double.parseDouble(currentBalanceStr);  
		        }  
		        catch(Exception e)  
		        {   
		        }
				
				// mAccountType must be non-null here. Account types other than ach and cc skip
				// every limit.
				if(mAccountType.equalsIgnoreCase("ach") && currentBalance != -1.0){
					if(amountToCompare > currentBalance){
						//overpay not allowed 
						partialAmountEditText.setText("");
						showSubMenuOptions(partialSubMenuOptions, false,"Sorry, you cannot overpay using this card. What amount would you like to pay?");
						return;
					}
				}
				else if(mAccountType.equalsIgnoreCase("cc") && currentBalance != -1.0){
					if(amountToCompare - currentBalance > 500){
					    //overpay only upto $500
						partialAmountEditText.setText("");
						showSubMenuOptions(partialSubMenuOptions, false,"Sorry, you can overpay up to $500. What amount would you like to pay?");
						return;
					}
				}
				
			} else {
				//Check for overpay $500 
				if(amountToCompare > 500){
					//overpay only upto $500
					partialAmountEditText.setText("");
					showSubMenuOptions(partialSubMenuOptions, false,"Sorry, you can overpay up to $500. What amount would you like to pay?");
					return;
				}		
			}
		}
		
		
		
		// Sends the field text as typed, so a "$" in it is kept, unlike in the parsed value that
		// was checked.
		mAmount_to_pay = partialAmountEditText.getText().toString();

		navigateToPaymentConfirm(mPayment_method_value, mAmount_to_pay, mCard_name_value, mAccountType);
		// Removing focusability after the broadcast stops the amount from being edited again on
		// this screen.
		partialAmountEditText.clearFocus();
		partialAmountEditText.setFocusable(false);

    }

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		Logger2 .d(TAG, " PayBillPayPartialAmountFragment onTextChanged  start");
		
		// Any text change stops current speech, including the ones set by code.
		SpeechManager.getInstance().stop();

		
        String amount = partialAmountEditText.getText().toString();
        
        Logger2 .d(TAG, " PayBillPayPartialAmountFragment onTextChanged  amount = "+amount);
        
        Logger2 .d(TAG, " PayBillPayPartialAmountFragment onTextChanged  amount.length = "+amount.length());
        
 
	
        // Empty text and exactly "0" hide the confirm row, while values such as "0.0" or "00"
        // count as entered. The options are redrawn without speaking.
        if (amount.length() > 0 && !amount.equals("0")) {
            
            clearSubMenuOptions();
        	
        	divider_linearlayout.setVisibility(View.VISIBLE);
        	is_this_correct.setVisibility(View.VISIBLE);
			is_this_correct.setText(confirmPrompt);
        	showSubMenuOptions(allSubMenuOptions, false, null);
        } else {
            clearSubMenuOptions();
            divider_linearlayout.setVisibility(View.GONE);
        	is_this_correct.setVisibility(View.GONE);
        }
        
        Logger2 .d(TAG, " UpdateContactFragment onTextChanged  end");
	
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		// Only gaining focus on the amount field is handled. Speech and listening stop, and all
		// options are shown silently.
		if(v.getId() == ViewIds.partialAmountEditText && hasFocus){
			SpeechManager.getInstance().stop();
            stopListening();
            //clear speech options
            clearSubMenuOptions();
        	//and add all sub menu options
        	showSubMenuOptions(allSubMenuOptions, false, null);
        	
		}
		
	}
	
	
}
