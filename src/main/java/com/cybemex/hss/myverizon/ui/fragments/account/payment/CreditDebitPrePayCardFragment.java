/*
 * Collects a card number, checks its length and submits it to the next step of the payment flow.
 * onPhoneLayout clears StringUtils.cachedValue, creates the Handler and calls the overridable
 * loadPaymentInfo, which must set screenMap because every label below reads it, then binds the
 * labels, buttons and card-field listeners. A non-empty savedCardNumber takes precedence over the
 * field text when the card is submitted. Static accessors expose the private error,
 * pending-submit, handler, field and saved-number state to other classes. The text watcher, key
 * listener and hide-error runnable are each built with a reference to this fragment.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtInfo;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.DataWrapper;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.CardNumberKeyPreImeListener;
import unnamed.CardNumberTextWatcher;
import unnamed.HideCardErrorRunnable;

public class CreditDebitPrePayCardFragment extends PaymentBaseFragment implements TextView.OnEditorActionListener {

    DataWrapper pageData;
    private VZWEditText cardNumberField;
    private ImageView cardErrorIcon;
    private VZWTextView cardErrorText;
    /**
     * Set only through the static setter, and when non-empty it replaces the field text in
     * submitCard and getCardNumber.
     */
    private String savedCardNumber;

    private PaymentBean paymentBean;

    private String cardNumber = "";
    private Map<String, String> screenMap;

    /**
     * True while the inline card error is shown; showCardError sets it and hideCardError clears
     * it.
     */
    private boolean isError;
    /**
     * This class reads and writes it only through the static accessors.
     */
    private boolean pendingSubmit;
    private Handler mHandler;

    private TextWatcher textWatcher = new CardNumberTextWatcher(this);

    /**
     * Posted to mHandler when the keyboard's Done action fires.
     */
    public Runnable hideErrorTask = new HideCardErrorRunnable(this);

    public static String setSavedCardNumber(CreditDebitPrePayCardFragment c, String cardNum){
        c.savedCardNumber = cardNum;
        return cardNum;
    }

    public static boolean isPendingSubmit(CreditDebitPrePayCardFragment c){
        return c.pendingSubmit;
    }

    public static Handler getHandler(CreditDebitPrePayCardFragment c){
        return c.mHandler;
    }

    public static boolean setPendingSubmit(CreditDebitPrePayCardFragment c, boolean value){
        c.pendingSubmit = value;
        return value;
    }

    public static boolean hasError(CreditDebitPrePayCardFragment c){
        return c.isError;
    }

    public static void callHideCardError(CreditDebitPrePayCardFragment c){
        c.hideCardError();
    }

    public static VZWEditText getCardNumberField(CreditDebitPrePayCardFragment c){
        return c.cardNumberField;
    }

    public static String getSavedCardNumber(CreditDebitPrePayCardFragment c){
        return c.savedCardNumber;
    }

    public static String getTagLabel(CreditDebitPrePayCardFragment c){
        return c.TAG;
    }

    public static String getTagName(CreditDebitPrePayCardFragment c){
        return c.TAG;
    }

    public static TextWatcher getTextWatcher(CreditDebitPrePayCardFragment c){
        return c.textWatcher;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.card_payment_add_fragment;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // This shared static cache is reset each time the layout is built.
        StringUtils.cachedValue = "";
        pageData = (DataWrapper) getDataWrapper();
        mHandler = new Handler();

        // Must run before the labels below, because it is what assigns screenMap; subclasses
        // override it and use setScreenMessages instead.
        loadPaymentInfo();

        VZWTextView tv = (VZWTextView) view.findViewById(R.id.card_add_txt);
        tv.setText(screenMap.get("payWithCardTxt"));

        tv = (VZWTextView) view.findViewById(R.id.card_num_txt);
        tv.setText(screenMap.get("cardNumTxt"));
        cardNumberField = (VZWEditText) view.findViewById(R.id.card_num_field);
        cardNumberField.addTextChangedListener(textWatcher);
        cardNumberField.setOnEditorActionListener(this);
        cardNumberField.setOnKeyPreImeEventListener(new CardNumberKeyPreImeListener(this));

        VZWButton vzwButton = (VZWButton) view.findViewById(R.id.bottom_left);
        VZWButton vzwButton2 = (VZWButton) view.findViewById(R.id.bottom_right);
        vzwButton.setText(screenMap.get("cancelBtnTxt"));
        vzwButton2.setText(screenMap.get("continueBtnTxt"));
        vzwButton.setOnClickListener(this);
        vzwButton2.setOnClickListener(this);
        cardErrorText = (VZWTextView) view.findViewById(R.id.tv_card_number_error_text);
        cardErrorIcon = (ImageView) view.findViewById(R.id.card_number_error_icon);
    }

    protected void loadPaymentInfo(){
        paymentBean = (PaymentBean) pageData.bean;
        PmtInfo paymentInfo = paymentBean.getPmtInfo();

        // The header is hidden only when both the parent's view and the header inside it exist.
        if(getParentFragment().getView() != null && getParentFragment().getView().findViewById(R.id.pay_accounts_header) != null) {
            getParentFragment().getView().findViewById(R.id.pay_accounts_header).setVisibility(View.GONE);
        }

        Map<String, String> messagesMap = (Map<String, String>) paymentBean.getPageInfo().getMessageMaps().get("scrnMsgMap");
        setProgressState(PROGRESS_START, messagesMap.get("choosePmtMethodTxt"));
        screenMap = (Map<String, String>) paymentInfo.getScreenMaps().get("payWithNewCardScrnMap");
    }

    protected void setScreenMessages(Map<String, String> screenMsgMap){
        screenMap = screenMsgMap;
    }

    @Override
    public void onClick(View view) {
        StringUtils.hideKeyboard(getActivity());
        if (view.getId() == R.id.bottom_left) {
            goBack();
        } else if(view.getId() == R.id.bottom_right) {
            if (validateCardNumber()) {
                submitCard();
            }
        }
    }

    protected void submitCard(){
        cardNumber = cardNumberField.getText().toString();

        // A non-empty saved number replaces the field text, so the field's current text is sent
        // only when nothing has been saved.
        if (savedCardNumber !=null && savedCardNumber.length() >0)
            cardNumber = savedCardNumber;
        MVMRequest request = new MVMRequest(getActivity());
        request.addParam("cardNumber", cardNumber);

        DataWrapper wrapper = new DataWrapper();
        // Extras and bean are passed on unchanged to the next step.
        wrapper.extras = pageData.extras;
        wrapper.bean = pageData.bean;

        PageController.getPageController(getActivity()).dispatchPage(this, request, wrapper,
                "setNewcardAddtl", null, false, getContainerId());
    }

    protected void goBack(){
        getParentFragment().getChildFragmentManager().popBackStack();
    }

    private boolean validateCardNumber(){
        boolean validNumber;
        String number = cardNumberField.getText().toString().trim();
        if (number.equals("")){
            showErrorMessage(screenMap.get("cardEnterErrTxt"));
            validNumber = false;
        }else if (number.length() < 13) {
            showCardError();
            validNumber = false;
        }else {
            validNumber = true;
        }
        return validNumber;
    }

    private void showCardError(){
        cardErrorIcon.setVisibility(View.VISIBLE);
        cardErrorText.setText(screenMap.get("cardValidErrTxt"));
        cardErrorText.setVisibility(View.VISIBLE);
        cardNumberField.setBackgroundResource(R.drawable.edit_text_error_background);
        isError = true;
    }

    private void hideCardError(){
        cardErrorIcon.setVisibility(View.INVISIBLE);
        // The error text is reset as well as hidden, so showing the error again finds the same
        // message.
        cardErrorText.setText(screenMap.get("cardValidErrTxt"));
        cardErrorText.setVisibility(View.INVISIBLE);
        cardNumberField.setBackgroundResource(R.drawable.edt_text_background);
        isError = false;
    }

    public String getCardNumber() {
        cardNumber = cardNumberField.getText().toString();
        if (savedCardNumber != null && savedCardNumber.length() > 0){
            cardNumber = savedCardNumber;
        }
        return cardNumber;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Logger.d(TAG, "ACTION::" + i);
        boolean eventHandled = true;
        // The mask keeps only the action bits, so flags combined with the action ID do not prevent
        // a match on IME_ACTION_DONE.
        int actionId = i & EditorInfo.IME_MASK_ACTION;
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                mHandler.post(hideErrorTask);
                // Returning false leaves Done to the framework's default handling after the hide
                // task is queued; every other action returns true and is consumed.
                eventHandled = false;
                break;
        }
        return eventHandled;
    }
}
