/*
 * Shows the bill summary from the card at index 0 of the response in ResponseHolder: current
 * balance, autopay and due-date labels, and a question. It then draws the payment options and
 * speaks the first two prompts. Options are chosen by tapping through OptionClickCallBack or by
 * saying one to three, and both lead to selectSubMenuOption. There, action id 107 closes the
 * VoiceActivity and opens the option's linked page, and 106 broadcasts a move to the saved-source
 * list. Any other id broadcasts pay-in-full or partial payment, depending on the card's
 * isPaymentRequired flag.
 */
package com.cybemex.vva.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ColorIds;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import unnamed.OptionSpeechCallback;
import unnamed.OptionClickCallBack;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.ActivityHelper;
import unnamed.LocalBroadcastHelper;

/**
 * Shows the bill payment options and lets the user select one
 */
public class PayBillOptionFragment extends BaseFragment {

    public static final String TAG = "PAYMENT";

    private TemplateResponse payBillResponse;

    static int selectedIndex = 0;

    private CardData cardData;

    SubMenuOption.ClickCallBack clickCallBack = new OptionClickCallBack(this);

    /**
     * Static accessor for the card read in onCreateView; it is null before that.
     */
    public static CardData getCardData(PayBillOptionFragment fragment) {
        return fragment.cardData;
    }

    /**
     * Takes no arguments; the Bundle stays empty.
     */
    public static PayBillOptionFragment newInstance() {
        PayBillOptionFragment fragment = new PayBillOptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isPaidInFull;

    /**
     * Read from the card's balance info. For ordinary options, true chooses pay-in-full and false
     * chooses partial payment.
     */
    private boolean isPaymentRequired;

    private ArrayList<String> MY_BAD_OPTION_SELECTION = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first; the view and resultsContainer used below are inherited fields.
        super.onCreateView(inflater, container, savedInstanceState);
        ActivityHelper.prepareActivity(getActivity());
        Logger2.d(TAG, "aks PayBillOptionFragment onCreateView  start");

        payBillResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        Gson gson = new Gson();
        String json = gson.toJson(payBillResponse);

        TextView speakContentText = (TextView) view.findViewById(ViewIds.speak_content_text);

        searchTerm = payBillResponse.getSearchTerm();
        speakContentText.setText(searchTerm);

        LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);

        // Uses the first card, so the response must hold at least one.
        cardData = payBillResponse.getCardData().get(0);
        isPaidInFull = cardData.getBalanceInfo().isPaidInFull();
        isPaymentRequired = cardData.getBalanceInfo().isPaymentRequired();

        MY_BAD_OPTION_SELECTION.add("I am sorry. I didn't quite get that. Say that again");
        MY_BAD_OPTION_SELECTION.add("didn't catch that. Please make a selection ");


        // Inflated with no parent and then added to cardBody, so the lookups below can search
        // cardBody.
        View l = inflater.inflate(LayoutIds.layout_paybill_option, null);
        cardBody.addView(l);

        TextView paybillOptionCurrentBalanceLabel = (TextView) cardBody.findViewById(ViewIds.paybill_option_current_balance_label);
        TextView auto_pay_on_label = (TextView) cardBody.findViewById(ViewIds.auto_pay_on_label);
        TextView payment_date_label = (TextView) cardBody.findViewById(ViewIds.payment_date_label);
        RelativeLayout payment_date_relative_layout = (RelativeLayout) cardBody.findViewById(ViewIds.payment_date_relative_layout);

        paybillOptionCurrentBalanceLabel.setText(cardData.getMsgInfo().get("currentBalance"));
        auto_pay_on_label.setText(cardData.getMsgInfo().get("autoPayOn"));
        payment_date_label.setText(cardData.getMsgInfo().get("paymentDue"));

        TextView paybillOptionCurrentValues = (TextView) cardBody.findViewById(ViewIds.paybill_option_current_balance_value);
        TextView auto_pay_on_value = (TextView) cardBody.findViewById(ViewIds.auto_pay_on_value);
        TextView payment_due_date_value = (TextView) cardBody.findViewById(ViewIds.payment_date_value);
        TextView question = (TextView) cardBody.findViewById(ViewIds.question);


        // isNumeric decides only the colour, and it gets the balance with every "$" removed.
        // "$45.10" becomes "45.10", parses, and keeps its existing colour. "$1,234.00" becomes
        // "1,234.00", fails to parse because of the comma, and is shown dark green, as is a text
        // balance.
        if(!isNumeric(cardData.getBalanceInfo().getCurrentBalance().replace("$", "")))
            paybillOptionCurrentValues.setTextColor(getResources().getColor(ColorIds.dark_green));

        paybillOptionCurrentValues.setText(cardData.getBalanceInfo().getCurrentBalance());
        String paymentDueDate = cardData.getBalanceInfo().getPaymentDueDate();
        // A null or empty due date hides the whole due-date row instead of showing a blank value.
        if (paymentDueDate != null && !paymentDueDate.equals(""))
            payment_due_date_value.setText(cardData.getBalanceInfo().getPaymentDueDate());
        else
            payment_date_relative_layout.setVisibility(View.GONE);
        question.setText(cardData.getMsgInfo().get("howLikeToPay"));


        SpeechManager.getInstance().init(getActivity().getApplicationContext());
        // Registers both cancel phrases with the base class; onSpeechResults matches the same
        // phrases itself.
        addSubMenusOptionsToIgnore("cancel");
        addSubMenusOptionsToIgnore("cancel payment");

        if (cardData.getSubMenuOptions().size() > 0) {
            for (int i = 0; i < cardData.getSubMenuOptions().size(); i++) {
                SubMenuOption option = cardData.getSubMenuOptions().get(i);


                // Only options that carry link info have their number registered, both as digits
                // and as the word from numberToWord. An option at index 1 with link info adds "2"
                // and numberToWord(2).
                if (option.getLi() != null) {

                    addSubMenusOptionsToIgnore(String.valueOf(i + 1));
                    String numberWord = numberToWord(i + 1);
                    addSubMenusOptionsToIgnore(numberWord);
                }
            }
            LinearLayout subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
            SubMenuBuilder.build(cardData.getSubMenuOptions(), subMenuOptions, clickCallBack, true);

            // Requires at least two text-to-speech entries, and joins them with no separator.
            String speakContent = cardData.getTextToSpeech().get(0) + cardData.getTextToSpeech().get(1);
            SpeechManager.getInstance().speakWithCallback(speakContent, new OptionSpeechCallback(this));
            animateFragmant();
        } else {

            // With no options there is nothing to draw, so only the first prompt is spoken,
            // without a callback or animation.
            if (cardData.getTextToSpeech().size() > 0) {
                String speakContent = cardData.getTextToSpeech().get(0);
                speak(speakContent);
            }
        }

        Logger2.d(TAG, "aks PayBillOptionFragment onCreateView  end");

        return view;
    }

    void speak(String contentToSpeak) {
        SpeechManager speechManager = SpeechManager.getInstance();
        // Here getInstance is checked for null, unlike the other SpeechManager calls in this
        // class.
        if (speechManager != null) {
            speechManager.speakText(contentToSpeak);
        }
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse recResponse) {

        Logger2.d(TAG, "aks PayBillOptionFragment onSpeechResults  start speechOptions = " + speechOptions );

        // Expects a non-null list. Only the first three options can be reached by voice, and each
        // branch checks the size first, so with two options saying "three" selects nothing. The
        // first matching check wins, and onSpeechResultsHandled runs whatever matched.
        if (speechOptions.contains("1") || speechOptions.contains("one")) {
            if (cardData.getSubMenuOptions().size() > 0) {
                selectSubMenuOption(0);
            }
        }
        else if (speechOptions.contains("2") || speechOptions.contains("two")) {
            if (cardData.getSubMenuOptions().size() > 1) {
                selectSubMenuOption(1);
            }
        }
        else if (speechOptions.contains("3") || speechOptions.contains("three")) {
            if (cardData.getSubMenuOptions().size() > 2) {
                selectSubMenuOption(2);
            }
        }
        else if (speechOptions.contains("cancel") || speechOptions.contains("cancel payment")) {
            cancelTransaction("Your transaction has been canceled.");
        }

        ((VoiceActivity)getActivity()).onSpeechResultsHandled();

        Logger2.d(TAG, "aks PayBillOptionFragment onSpeechResults  end ");
    }

    /**
     * Returns the position of the first option with this action id, or the list size when none
     * matches.
     */
    public int findSubMenuIndex (int actionId){
        int index = 0;
        for (SubMenuOption subMenuOption : cardData.getSubMenuOptions()){

            if (actionId == subMenuOption.getActionId()){
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Hands navigation to a local broadcast receiver, which must read the same extra keys,
     * including "account type" with its space.
     */
    void navigateToPayInFull(String payment_method_value, String  card_name_value, String  account_type){

        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "PAYBILL_PAY_IN_FULL");
        intent.putExtra("statuscode", payBillResponse.getStatusCode());

        intent.putExtra("payment_method_value", payment_method_value);
        intent.putExtra("card_name_value", card_name_value);
        intent.putExtra("account type", account_type);

        Logger2.d(TAG,"payment_method_value  "+ payment_method_value);
        Logger2.d(TAG,"card_name_value  "+ card_name_value);

        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Carries only the status code. The saved-source screen in this document takes its options
     * from card index 3 of the held response.
     */
    void navigateToMoreSavedPaymentSource(){

        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "PAYBILL_MORE_SAVED_PAYMENT_SOURCE");
        intent.putExtra("statuscode", payBillResponse.getStatusCode());
        intent.putExtra("statuscode", payBillResponse.getStatusCode());

        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends the same extras as navigateToPayInFull, with "PAYBILL_PAY_PARTIAL" as the target.
     */
    void navigateToPayPartial(String payment_method_value, String  card_name_value, String  account_type){

        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "PAYBILL_PAY_PARTIAL");
        intent.putExtra("statuscode", payBillResponse.getStatusCode());
        intent.putExtra("account type", account_type);

        intent.putExtra("payment_method_value", payment_method_value);
        intent.putExtra("card_name_value", card_name_value);

        Logger2.d(TAG,"payment_method_value  "+ payment_method_value);
        Logger2.d(TAG,"card_name_value  "+ card_name_value);

        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Has no bounds check, so an index past the end throws IndexOutOfBoundsException.
     * onSpeechResults checks the size before each call.
     */
    public void selectSubMenuOption(int menuIndex) {
        SubMenuOption subMenuOption = cardData.getSubMenuOptions().get(menuIndex);

        if (subMenuOption.getDisabled()) {
            // if option disabled then speak out the disabled text from response
            SpeechManager.getInstance().speakText(subMenuOption.getDisabledTxt());
        } else {

            int actionId = subMenuOption.getActionId();
            Logger2.d(TAG, "actionID  = " + actionId);
            switch (actionId) {
                case 107:

                    getActivity().getApplicationContext();

                    // Options with id 107 take their page info and action type from their link
                    // info.
                    PageInfoBean pageInfoBean = cardData.getSubMenuOptions().get(menuIndex).getLi().getPageInfo();
                    String navigationPath = cardData.getSubMenuOptions().get(menuIndex).getLi().getActionType();
                    ((VoiceActivity) view.getContext()).finish();
                    SubMenuBuilder.navigateTo(pageInfoBean, view.getContext(), navigationPath);

                    break;
                case 106:

                    // Selection then continues on the saved-source screen, which handles its own
                    // options.
                    navigateToMoreSavedPaymentSource();

                    break;
                default:

                    // Other ids read the method and card name from the option's nextScreenInfo and
                    // route by isPaymentRequired.
                    String payment_method_value = cardData.getSubMenuOptions().get(menuIndex).getNextScreenInfo().get("paymentMethodValue");
                    String card_name_value = cardData.getSubMenuOptions().get(menuIndex).getNextScreenInfo().get("cardNameValue");
                    if(isPaymentRequired){
                        navigateToPayInFull(payment_method_value, card_name_value,  subMenuOption.getAccountType());
                    }
                    else{
                        navigateToPayPartial(payment_method_value, card_name_value,  subMenuOption.getAccountType());
                    }
                    break;
            }
        }
    }

    /**
     * Returns true only when the text, with every "$" removed, parses with Double.parseDouble; the
     * regex test below only chooses the log message. "45.10" and "1e3" return true, while
     * "1,234.00" returns false.
     */
    public boolean isNumeric(String amount) {

        String regex = "\\$\\ ?[+-]?[0-9]{1,3}(?:,?[0-9])*(?:\\.[0-9]{1,2})?";

        if(amount.matches(regex)){
            Logger2.d(TAG, "match pattern str = " + amount);
        }else{
            Logger2.d(TAG, "did NOT match pattern str = " + amount);
        }
        String numberString = amount;
        if(numberString.contains("$"))
            numberString = numberString.replace("$", "");
        try {
            double d = Double.parseDouble(numberString);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
}
