/*
 * Shows the saved payment sources from the card at index 3 of the response held in ResponseHolder,
 * and lets the user pick one by voice or by tapping. onCreateView fills in the header and
 * question, then showLimitedSubMenuOptions shows the options only up to the first entry with
 * action id 106 and speaks the card's first prompt. Spoken numbers go to selectSubMenuOption. For
 * 106 it drops that entry and redraws the rest of the list. For other ids it broadcasts a
 * NEW_FRAGMENT intent to the pay-in-full or partial screen, chosen by the flag given to
 * newInstance. moreSavedPaymentSourceIndex is set while limiting the list and is read again when
 * the 106 entry is removed.
 */
package com.cybemex.vva.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import unnamed.SavedSourceSpeechCallback;
import unnamed.SavedSourceClickCallBack;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class PayBillMoreSavedPaymentSourceFragment extends BaseFragment {

    public static final String TAG = "PAYMENT";
    /**
     * Position of the first option with action id 106 in the card's list, or 0 when there is none.
     * showLimitedSubMenuOptions sets it and selectSubMenuOption uses it to remove that entry.
     */
    int moreSavedPaymentSourceIndex = 0;
    CardData cardData;
    public LinearLayout subMenuOptions;
    TextView headerLabel;
    TextView pageNumberLabel;
    TextView preferredMethodQuestion;
    private String mCard_name_value;
    private String mPayment_method_value;

    /**
     * The options currently shown: either the card's whole list or a subList view of its head,
     * ending at the 106 entry.
     */
    private List<SubMenuOption> limitedSubMenuOptionList;

    private TemplateResponse payBillResponse;

    SubMenuOption.ClickCallBack clickCallBack = new SavedSourceClickCallBack(this);

    private boolean isPaymentRequired = false;

    /**
     * Static accessor for the shown options, returned as a raw List. It is null until
     * showLimitedSubMenuOptions has run.
     */
    public static List getLimitedSubMenuOptionList(PayBillMoreSavedPaymentSourceFragment fragment) {
        return fragment.limitedSubMenuOptionList;
    }

    /**
     * The flag goes into the argument Bundle so onCreateView can read it back. onCreateView calls
     * getArguments() without a null check, so instances need to come from this method.
     */
    public static PayBillMoreSavedPaymentSourceFragment newInstance( boolean isPaymentRequired ) {
        PayBillMoreSavedPaymentSourceFragment fragment = new PayBillMoreSavedPaymentSourceFragment();
        Bundle args = new Bundle();
        args.putBoolean( "isPaymentRequired", isPaymentRequired );
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the rest, which then uses the inherited view and resultsContainer fields.
        super.onCreateView (inflater, container, savedInstanceState);
        Logger2.d( TAG, "aks PayBillMoreSavedPaymentSourceFragment onCreateView  start" );
        payBillResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        // Chooses the destination later: true sends a chosen source to pay-in-full, false to
        // partial payment.
        isPaymentRequired = getArguments().getBoolean("isPaymentRequired");

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        TextView speakContentText = (TextView) view.findViewById(ViewIds.speak_content_text);

        searchTerm = payBillResponse.getSearchTerm();
        speakContentText.setText(searchTerm);

        LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);

        // Needs at least four cards in the response, or get(3) throws IndexOutOfBoundsException.
        cardData = payBillResponse.getCardData().get(3);
        // Inflated with no parent and then added to cardBody, so the lookups below can search
        // cardBody.
        View l = inflater.inflate(LayoutIds.layout_paybill_more_saved_payment_source, null);
        cardBody.addView(l);

        headerLabel = (TextView) cardBody.findViewById(ViewIds.more_payment_source_label);
        pageNumberLabel = (TextView) cardBody.findViewById(ViewIds.page_number);
        preferredMethodQuestion = (TextView) cardBody.findViewById(ViewIds.question_prefered_method);

        headerLabel.setText(cardData.getHeader());
        preferredMethodQuestion.setText(cardData.getMsgInfo().get("choosePaymentSource"));

        SpeechManager.getInstance().init(getActivity().getApplicationContext());
        // Registers both cancel phrases with the base class; onSpeechResults below matches the
        // same two phrases itself.
        addSubMenusOptionsToIgnore("cancel");
        addSubMenusOptionsToIgnore("cancel payment");

        // With no options nothing is drawn or spoken. Otherwise the card needs at least one
        // text-to-speech entry.
        if(cardData.getSubMenuOptions().size() > 0){

            String speakContent = cardData.getTextToSpeech().get(0);
            showLimitedSubMenuOptions( cardData.getSubMenuOptions() , true, speakContent);
        }

        Logger2.d( TAG, "aks PayBillMoreSavedPaymentSourceFragment onCreateView  end" );

        return view;
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse recResponse) {

        Logger2.d(TAG, " aks PayBillMoreSavedPaymentSourceFragment onSpeechResults start speechOptions = " + speechOptions );

        // A null or empty result skips all matching, but onSpeechResultsHandled below is still
        // called.
        if(speechOptions != null && speechOptions.size() > 0){

            // Checks run in this order and the first hit wins, so a result list holding both "2"
            // and "5" selects index 1. A spoken number n always becomes index n - 1.
            if (speechOptions.contains("1") || speechOptions.contains("one")) {
                selectSubMenuOption(0);
            }
            else if (speechOptions.contains("2") || speechOptions.contains("two")){
                selectSubMenuOption(1);
            }
            else if (speechOptions.contains("3") || speechOptions.contains("three")) {
                selectSubMenuOption(2);
            }
            else if (speechOptions.contains("4") || speechOptions.contains("four")) {
                selectSubMenuOption(3);
            }
            else if (speechOptions.contains("5") || speechOptions.contains("five")) {
                selectSubMenuOption(4);
            }
            else if (speechOptions.contains("6") || speechOptions.contains("six")) {
                selectSubMenuOption(5);
            }
            else if (speechOptions.contains("7") || speechOptions.contains("seven")) {
                selectSubMenuOption(6);
            }
            else if (speechOptions.contains("8") || speechOptions.contains("eight")) {
                selectSubMenuOption(7);
            }
            else if (speechOptions.contains("9") || speechOptions.contains("nine")) {
                selectSubMenuOption(8);
            }
            else if (speechOptions.contains("10") || speechOptions.contains("ten")) {
                selectSubMenuOption(9);
            }
            else if (speechOptions.contains("11") || speechOptions.contains("eleven")) {
                selectSubMenuOption(10);
            }
            else if (speechOptions.contains("cancel") || speechOptions.contains("cancel payment")) {
                Logger2.d( TAG, " aks PayBillPayInFullFragment onResponseReceived inside cancel" );
                cancelTransaction("Your transaction has been canceled.");
            }
            else{
                Logger2.d( TAG, " aks PayBillMoreSavedPaymentSourceFragment speechOptions = NULL " );
            }
        }

        ((VoiceActivity)getActivity()).onSpeechResultsHandled();

        Logger2.d( TAG, " aks PayBillMoreSavedPaymentSourceFragment onSpeechResults  end" );
    }

    /**
     * Finds the first option whose action id is 106 and shows the options up to and including it.
     * For action ids [101, 102, 106, 103] the index is 2, and subList(0, 3) shows 101, 102 and
     * 106. If 106 is first or absent, the index stays 0 and the whole list is shown. Speech with
     * SavedSourceSpeechCallback and the animation happen only when contentToSpeak is not null.
     */
    void showLimitedSubMenuOptions( List<SubMenuOption> subMenuOptionList , boolean showText, String contentToSpeak ){

        moreSavedPaymentSourceIndex = 0;
        int index = 0;

        for(SubMenuOption subMenuOption : subMenuOptionList){

            if (subMenuOption.getActionId() == 106){
                moreSavedPaymentSourceIndex = index;
                break;
            }
            index++;
        }

        Logger2.d( TAG, " mMoreSavedPaymentSourceIndex  = " + moreSavedPaymentSourceIndex );

        if (moreSavedPaymentSourceIndex != 0){

            // subList returns a view backed by the card's list; the +1 keeps the 106 entry itself.
            limitedSubMenuOptionList = subMenuOptionList.subList(0, moreSavedPaymentSourceIndex +1);
        }
        else{
            limitedSubMenuOptionList = subMenuOptionList;
        }

        SubMenuBuilder.build (limitedSubMenuOptionList, subMenuOptions, clickCallBack, showText);

        if(contentToSpeak != null) {
            SpeechManager.getInstance().speakWithCallback (contentToSpeak, new SavedSourceSpeechCallback(this));
            animateFragmant();
        }
    }

    void speak (String contentToSpeak) {
        SpeechManager.getInstance().speakText(contentToSpeak);
    }

    /**
     * subMenuOptions is set only in onCreateView, so the check covers calls made before it.
     */
    void clearSubMenuOptions(){
        if (subMenuOptions != null) {
            subMenuOptions.removeAllViews();
        }
    }

    /**
     * Returns the position of the first option with the given action id in the card's full list,
     * or the list size when none matches. With four options and no match it returns 4, which
     * selectSubMenuOption treats as out of range.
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
     * Hands navigation to a local broadcast receiver. That receiver must read the same extra keys,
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
     * Sends the same extras as navigateToPayInFull; only the "fragment" value differs.
     */
    void navigateToPayPartial(String payment_method_value, String  card_name_value, String  account_type){

        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "PAYBILL_PAY_PARTIAL");
        intent.putExtra("statuscode", payBillResponse.getStatusCode());

        intent.putExtra("payment_method_value", payment_method_value);
        intent.putExtra("card_name_value", card_name_value);
        intent.putExtra("account type", account_type);

        Logger2.d(TAG,"payment_method_value  "+ payment_method_value);
        Logger2.d(TAG,"card_name_value  "+ card_name_value);

        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * menuIndex indexes the card's full option list, not the shortened one. A value past its end
     * selects nothing.
     */
    public void selectSubMenuOption(int menuIndex) {
        if (menuIndex >= cardData.getSubMenuOptions().size()) {
            return;
        }
        SubMenuOption subMenuOption = cardData.getSubMenuOptions().get(menuIndex);

        if (subMenuOption.getDisabled()) {
            // if option disabled then speak out the disabled text from response
            SpeechManager.getInstance().speakText(subMenuOption.getDisabledTxt());
        } else {

            int actionId = subMenuOption.getActionId();

            if ((menuIndex >= moreSavedPaymentSourceIndex) && (actionId == 106)) {
                menuIndex++;
            }
            else{
                actionId = cardData.getSubMenuOptions().get(menuIndex).getActionId();
            }

            Logger2.d(TAG, "actionID  = " + actionId);
            switch (actionId) {
                // Action id 107 does nothing on this screen.
                case 107:
                    break;
                case 106:
                    // Choosing the 106 entry expands the list. With [101, 102, 106, 103] and index
                    // 2, the redraw shows [101, 102, 103] without speech. Saying "three" then
                    // selects 103, because later entries shift down one.
                    clearSubMenuOptions();
                    List<SubMenuOption> subMenuOptionList = cardData.getSubMenuOptions();
                    subMenuOptionList.remove(moreSavedPaymentSourceIndex); // remove the more payment saved payment source option
                    showSubMenuOptions(subMenuOptionList, true , null);
                    break;
                default:
                    // Other ids pass on the chosen option's method and card name from its
                    // nextScreenInfo, together with its account type.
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
     * Unlike showLimitedSubMenuOptions, this draws the given list as it is, leaves
     * moreSavedPaymentSourceIndex unchanged, and speaks without a callback or animation.
     */
    void showSubMenuOptions(List<SubMenuOption> subMenuOptionList , boolean showText, String contentToSpeak ){

        SubMenuBuilder.build (subMenuOptionList, subMenuOptions, clickCallBack, showText);
        if(contentToSpeak != null) {
            speak (contentToSpeak);
        }
    }
}
