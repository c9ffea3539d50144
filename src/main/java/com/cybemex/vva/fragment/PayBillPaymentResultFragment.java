/*
 * Shows the result of a bill payment using the TemplateResponse held in ResponseHolder. When both
 * error codes on the first CardData are "0" it shows an accepted card. Otherwise it shows a retry
 * card, and the error code decides the extra inputs: "BIL-03" asks for a single verification
 * value, "BIL-04" shows a full card form, and any other code shows only the message. onCreateView
 * caches account, amount, date and card-name values that onClick later copies into a RequestBody
 * posted to "vva/payBill". Sub-menu options are built and spoken, and onSpeechResults and
 * onSubMenuSelected turn voice or taps into a cancel or a page launch.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.util.Calendar;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.SpeechDoneListener;
import unnamed.MonthPickerListener;
import unnamed.YearPickerListener;
import unnamed.SubMenuClickHandler;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class PayBillPaymentResultFragment extends BaseFragment implements View.OnClickListener
{
    private TemplateResponse payBillResponse;
    private LinearLayout subMenuOptions;
    /**
     * Click handler built around this fragment and handed to SubMenuBuilder in showSubMenuOptions,
     * so sub-menu taps route back here.
     */
    SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickHandler(this);
    public static final String TAG = "PAYMENT";

    private LinearLayout cardbody;
    private CardData cardData;

    private EditText ccidValue;
    private EditText card_number;
    private EditText nick_name;
    private EditText security_code;
    private EditText zipcode;

    private String acctLast4;
    private String amountToPay;
    private String currentDate;
    private String card_name_value;

    private EditText cardExpirationMonth;
    private EditText cardExpirationYear;
    private String errorCode;
    private String confirmationMessage;
    private ImageView step1;
    private ImageView step2;
    private ImageView step3;
    private ImageView step4;

    /**
     * Static accessor that gives code outside the class the month field; it stays null unless
     * onCreateView took the "BIL-04" branch.
     */
    public static EditText getCardExpirationMonth(PayBillPaymentResultFragment pf)
    {
        return pf.cardExpirationMonth;
    }

    /**
     * Static accessor for the year field; like the month field it is null outside the "BIL-04"
     * branch.
     */
    public static EditText getCardExpirationYear(PayBillPaymentResultFragment pf)
    {
        return pf.cardExpirationYear;
    }

    /**
     * The arguments bundle stays empty because every value the fragment shows comes from
     * ResponseHolder in onCreateView.
     */
    public static PayBillPaymentResultFragment newInstance()
    {
        PayBillPaymentResultFragment f = new PayBillPaymentResultFragment();
        Bundle args = new Bundle();

        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Must run first: the inherited view field searched below is not assigned in this class.
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.debug(TAG, "aks PayBillPaymentResultFragment onCreateView " + " start");
        payBillResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        resultsContainer = (ViewGroup) getActivity().findViewById(unnamed.ViewIds.results);
        TextView caller = (TextView) view.findViewById(unnamed.ViewIds.speak_content_text);
        searchTerm = payBillResponse.getSearchTerm();
        caller.setText(searchTerm);
        cardbody = (LinearLayout) view.findViewById(unnamed.ViewIds.cardBody);
        subMenuOptions = (LinearLayout) view.findViewById(unnamed.ViewIds.subMenuOptions);
        // Only the first card is used; an empty card list makes get(0) throw here.
        cardData = payBillResponse.getCardData().get(0);
        errorCode = cardData.getVvaErrCd();

        // With a null error code no card body is added at all, but the sub-menu and speech
        // handling below still run.
        if (errorCode != null)
        {
            if (isPaymentSuccess())
            {
                // On success steps one to three get their complete icons and step four its plain
                // step icon.
                View mainStep1 = inflater.inflate(unnamed.LayoutIds.layout_paybill_payment_accepted, null);
                cardbody.addView(mainStep1);
                step1 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step1);
                step2 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step2);
                step3 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step3);
                step4 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step4);
                step1.setImageResource(unnamed.DrawableIds.s1_complete);
                step2.setImageResource(unnamed.DrawableIds.s2_complete);
                step3.setImageResource(unnamed.DrawableIds.s3_complete);
                step4.setImageResource(unnamed.DrawableIds.step4);
                TextView amountToPay = (TextView) cardbody.findViewById(unnamed.ViewIds.amount_to_pay_value);
                TextView paymentDate = (TextView) cardbody.findViewById(unnamed.ViewIds.payment_date_value);
                TextView paymentMethod = (TextView) cardbody.findViewById(unnamed.ViewIds.payment_method_value);
                // These two are looked up in the whole fragment view rather than only in the card
                // body.
                TextView paymentResultMessageTxt = (TextView) view.findViewById(unnamed.ViewIds.payment_result_message);
                TextView confirmationMessageTxt = (TextView) view.findViewById(unnamed.ViewIds.confirmation_number_message);

                // Without msgInfo the labels keep whatever text the layout gives them.
                if (cardData.getMsgInfo() != null)
                {
                    amountToPay.setText(cardData.getMsgInfo().get("amountPaidValue"));
                    paymentDate.setText(cardData.getMsgInfo().get("currentDate"));
                    paymentMethod.setText(cardData.getMsgInfo().get("paymentMethodValue"));
                    paymentResultMessageTxt.setText(cardData.getMsgInfo().get("paymentAccepted"));
                    confirmationMessage = cardData.getMsgInfo().get("yourConfirmNo");
                    confirmationMessageTxt.setText(confirmationMessage);
                }
            }
            else
            {
                // On failure steps one and two show complete, while steps three and four get their
                // plain icons.
                View retryTemplate = inflater.inflate(unnamed.LayoutIds.layout_paybill_retry, null);
                cardbody.addView(retryTemplate);
                step1 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step1);
                step2 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step2);
                step3 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step3);
                step4 = (ImageView) cardbody.findViewById(unnamed.ViewIds.step4);
                step1.setImageResource(unnamed.DrawableIds.s1_complete);
                step2.setImageResource(unnamed.DrawableIds.s2_complete);
                step3.setImageResource(unnamed.DrawableIds.step3);
                step4.setImageResource(unnamed.DrawableIds.s4);

                TextView errorMessage = (TextView) cardbody.findViewById(unnamed.ViewIds.error_message);
                // Continue resubmits in the "BIL-03" and "BIL-04" cases; the final else hides it
                // for any other code.
                View continueButton = cardbody.findViewById(unnamed.ViewIds.button_continue);
                continueButton.setOnClickListener(this);

                FrameLayout  frameLayout = (FrameLayout) cardbody.findViewById(unnamed.ViewIds.error_frame_layout);

                if ("BIL-03".equals(errorCode))
                {

                    // The verification-entry layout goes into the error frame, so its views are
                    // found through cardbody only after addView.
                    View cinTemplate = getActivity().getLayoutInflater().inflate(unnamed.LayoutIds.layout_error_cin,null);
                    frameLayout.addView(cinTemplate);
                    TextView securityMessage = (TextView) cardbody.findViewById(unnamed.ViewIds.security_code_message);
                    View securityImage = cardbody.findViewById(unnamed.ViewIds.what_is_this);
                    securityImage.setOnClickListener(this);
                    ccidValue = (EditText) cardbody.findViewById(unnamed.ViewIds.ccid_value);

                    if (cardData.getMsgInfo() != null)
                    {
                        errorMessage.setText(cardData.getErrMsg());
                        securityMessage.setText(cardData.getMsgInfo().get("enterVerficationNo"));
                        // These four cached values, together with the typed entry, become the
                        // resubmitted request in onClick.
                        acctLast4 = cardData.getMsgInfo().get("paymentMethodValue");
                        amountToPay = cardData.getMsgInfo().get("amountPaidValue");
                        currentDate = cardData.getMsgInfo().get("currentDate");
                        card_name_value = cardData.getMsgInfo().get("cardNameValue");
                    }

                }
                else if ("BIL-04".equals(errorCode))
                {

                    // The add-card layout replaces the single entry with a full form whose fields
                    // onClick reads back.
                    View addCard = getActivity().getLayoutInflater().inflate(unnamed.LayoutIds.layout_error_add_card,null);
                    frameLayout.addView(addCard);

                    View questionmark = cardbody.findViewById(unnamed.ViewIds.security_code_questionmark);
                    questionmark.setOnClickListener(this);
                    card_number = (EditText) cardbody.findViewById(unnamed.ViewIds.card_number);
                    nick_name = (EditText) cardbody.findViewById(unnamed.ViewIds.nick_name);
                    security_code = (EditText) cardbody.findViewById(unnamed.ViewIds.security_code);
                    zipcode = (EditText) cardbody.findViewById(unnamed.ViewIds.zipcode);
                    cardExpirationMonth = (EditText) cardbody.findViewById(unnamed.ViewIds.card_expiration_month);
                    cardExpirationYear = (EditText) cardbody.findViewById(unnamed.ViewIds.card_expiration_year);

                    if (cardData.getMsgInfo() != null)
                    {
                        errorMessage.setText(cardData.getErrMsg());

                        acctLast4 = cardData.getMsgInfo().get("paymentMethodValue");
                        amountToPay = cardData.getMsgInfo().get("amountPaidValue");
                        currentDate = cardData.getMsgInfo().get("currentDate");
                        // The card number field is prefilled with paymentMethodValue and the
                        // nickname with cardNameValue from msgInfo.
                        card_number.setText(cardData.getMsgInfo().get("paymentMethodValue"));
                        nick_name.setText(cardData.getMsgInfo().get("cardNameValue"));
                    }
                    // Expiry month and year are chosen from picker dialogs opened in onClick
                    // rather than typed.
                    cardExpirationMonth.setOnClickListener(this);
                    cardExpirationYear.setOnClickListener(this);

                }
                else
                {
                    if (cardData.getMsgInfo() != null)
                    {
                        errorMessage.setText(cardData.getErrMsg());
                    }
                    // For any other error code there is no way to resubmit, so only the message
                    // and sub-menu remain.
                    continueButton.setVisibility(View.GONE);

                }

            }
        }

        // Registers "cancel" and "cancel payment" through the inherited
        // addSubMenusOptionsToIgnore; onSpeechResults handles these two phrases itself.
        addSubMenusOptionsToIgnore("cancel");
        addSubMenusOptionsToIgnore("cancel payment");

        if (cardData.getSubMenuOptions().size() > 0)
        {
            for (int i = 0; i < cardData.getSubMenuOptions().size(); i++)
            {
                SubMenuOption subMenuOption =cardData.getSubMenuOptions().get(i);
                // Only options carrying a non-null getLi are registered, the same condition
                // onSpeechResults uses to launch a page.
                if (null != subMenuOption.getLi())
                {
                    addSubMenusOptionsToIgnore(subMenuOption.getMenuName());
                }
            }
            // One line or several, only the first text-to-speech entry is spoken; a null or empty
            // list shows the options silently.
            if (null != cardData.getTextToSpeech())
            {
                if (cardData.getTextToSpeech().size() > 1)
                {
                    showSubMenuOptions(cardData.getSubMenuOptions(), false, cardData.getTextToSpeech().get(0));
                }
                else if (cardData.getTextToSpeech().size() == 1)
                {
                    showSubMenuOptions(cardData.getSubMenuOptions(), false, cardData.getTextToSpeech().get(0));
                }
                else
                {
                    showSubMenuOptions(cardData.getSubMenuOptions(), false, null);
                }
            }
            else
            {
                showSubMenuOptions(cardData.getSubMenuOptions(), false, null);
            }
        }
        else
        {
            // With no sub-menu options the first line is spoken through speakText, which passes no
            // completion listener.
            if (null != cardData.getTextToSpeech() && cardData.getTextToSpeech().size() > 0)
            {
                speakText(cardData.getTextToSpeech().get(0));
            }
        }
        animateFragmant();
        Logger2.debug(TAG, "aks PayBillPaymentResultFragment onCreateView " + " end");
        return view;
    }

    private boolean isPaymentSuccess()
    {
        // Both codes must equal "0" exactly; a null or any other value counts as failure.
        return "0".equals(cardData.getVvaErrCd()) && "0".equals(cardData.getErrCd());
    }

    @Override
     public void disableTouch() 
    { 
        super.disableTouch(); 
        if (ccidValue != null) 
            ccidValue.setCursorVisible(false); 
        if (card_number != null) 
           card_number.setCursorVisible(false); 
        if (nick_name != null) 
            nick_name.setCursorVisible(false); 
        if (security_code != null) 
           security_code.setCursorVisible(false); 
        if (zipcode != null) 
            zipcode.setCursorVisible(false); 
        if (cardExpirationMonth != null)
        	cardExpirationMonth.setCursorVisible(false); 
        if (cardExpirationYear != null) 
        	cardExpirationYear.setCursorVisible(false); 
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse response)
    {
        Logger2.debug(TAG, "aks PayBillPaymentResultFragment onSpeechResults " + " start speechOptions = "+ speechOptions);
        // As written, "cancel" cancels only when the payment did not succeed, while "cancel
        // payment" cancels in either case.
        if (!isPaymentSuccess() && speechOptions.contains("cancel") || speechOptions.contains("cancel payment"))
        {
            cancelTransaction("Your transaction has been canceled.");
        }
        else
        {
            if (cardData.getSubMenuOptions().size() > 0)
            {
                // The first option with a non-null getLi whose name matches the speech, as given
                // or lowercased, wins; the loop breaks there.
                for (SubMenuOption subMenuOption : cardData.getSubMenuOptions())
                {
                    if (null != subMenuOption.getLi()
                            && (speechOptions.contains(subMenuOption.getMenuName().toString())
                                    || speechOptions.contains(subMenuOption.getMenuName().toLowerCase())))
                    {
                        Logger2.debug(TAG, "aks PayBillPaymentResultFragment "	+ " launching MVM ");
                        getActivity().getApplicationContext();
                        // The page info and action type are read before the activity is finished,
                        // then used to launch the page.
                        PageInfoBean pageInfoBean = subMenuOption.getLi().getPageInfo();
                        String actionType = subMenuOption.getLi().getActionType();
                        ((VoiceActivity) view.getContext()).finish();
                        SubMenuBuilder.launchMvmPage(pageInfoBean, view.getContext(), actionType);

                        break;
                    }
                    else
                    {
                        Logger2.debug(TAG, "aks PayBillPaymentResultFragment NOT  launching MVM ");
                    }
                }
            }
            else
            {
                Logger2.debug(TAG, "aks PayBillPaymentResultFragment NOT  cardData.getSubMenuOptions().size() == 0 ");
            }
        }
        ((VoiceActivity) getActivity()).onSpeechHandled();
    }

    /**
     * Builds the option views into the subMenuOptions layout, then speaks callSpeech, if any, with
     * a SpeechDoneListener tied to this fragment.
     */
    void showSubMenuOptions(List<SubMenuOption> subMenuOptions, boolean dispError, String callSpeech)
    {
        SubMenuBuilder.addSubMenuOptions(subMenuOptions, this.subMenuOptions, clickCallBack, dispError);
        if (null != callSpeech)
        {
            
            SpeechManager sintence = SpeechManager.getInstance();
            sintence.speakWithCallback(callSpeech, new SpeechDoneListener(this));
        }
    }

    /**
     * Speaks without a completion listener, unlike showSubMenuOptions.
     */
    void speakText(String speakText)
    {
        
        SpeechManager sintence = SpeechManager.getInstance();
        sintence.speakText(speakText);
    }

    @Override
    public void onClick(View view)
    {
        Logger2.debug(TAG, "onClick " + " errorCode = "+ errorCode);

        if (view.getId() == unnamed.ViewIds.button_continue)
        {
            // Continue only acts when errorCode is "BIL-03" or "BIL-04"; for other codes the
            // button is hidden anyway.
            if ("BIL-03".equals(errorCode))
            {

                String ccid = ccidValue.getText().toString();
                // An empty entry sends nothing and gives no feedback.
                if (!TextUtils.isEmpty(ccid))
                {
                    RequestBody request = new RequestBody(getActivity());
                    request.setAcctLast4(acctLast4);
                    request.setCurrentDate(currentDate);
                    request.setAmountToPay(amountToPay);
                    request.setCCID(ccid);
                    request.setCardName(card_name_value);
                    Logger2.debug(TAG, "Server Request Paybill");
                    // Cursors are hidden before the request is sent; the handler is given the
                    // "NEW_FRAGMENT" tag and the application context.
                    disableTouch();
                    // send the payment request to the server
                    new AsyncServerRequestHandler(
                            "NEW_FRAGMENT",getActivity().getApplicationContext()).execute(
                            "vva/payBill" , request.getJSON());

                }

            }
            else if ("BIL-04".equals(errorCode))
            {
                Logger2.debug(TAG, "  VVA_ERROR_CD_BILLING_CARD_VERIFICATION   ");

                // Unlike the "BIL-03" path, nothing here is checked for emptiness before the
                // request is built.
                String ccid = security_code.getText().toString();

                card_number.getText().toString();
                String nickName = nick_name.getText().toString();
                String cardMonth = cardExpirationMonth.getText().toString();
                String cardYear = cardExpirationYear.getText().toString();
                String zipCode = zipcode.getText().toString();

                RequestBody request = new RequestBody(getActivity());
                request.setAcctLast4(acctLast4);
                request.setCurrentDate(currentDate);
                request.setAmountToPay(amountToPay);
                request.setCCID(ccid);
                request.setCardMonth(cardMonth);
                request.setCardYear(cardYear);
                request.setCardZip(zipCode);
                // The nickname the user typed is sent as the card name.
                request.setCardName(nickName);
                Logger2.debug(TAG, "Server Request Paybill");
                disableTouch();
                // send the payment request to the server
                new AsyncServerRequestHandler("NEW_FRAGMENT",getActivity().getApplicationContext()).execute(
                        "vva/payBill" , request.getJSON());
            }
        }
        else if( unnamed.ViewIds.card_expiration_month == view.getId())
        {
        	// The month picker offers the values 1 through 12, and MonthPickerListener receives
        	// the choice.
        	Bundle args = new Bundle();
            args.putString( "title", "Select Month");
            args.putInt( "fromvalue", 1 );
            args.putInt( "tovalue", 12 );
            final VzwDialogFragment vzwDialogFragment = VzwDialogFragment.newInstance( args, "valuePicker");
            vzwDialogFragment.setDialogChangeListener( new MonthPickerListener(this));
            vzwDialogFragment.show( getFragmentManager(), "valuePicker" );
        }
        else if( unnamed.ViewIds.card_expiration_year == view.getId())
        {
            // The year picker starts at the current calendar year and ends twenty years later,
            // with YearPickerListener receiving the choice.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            Bundle args = new Bundle();
            args.putString( "title", "Select Year");
            args.putInt( "fromvalue", year);
            args.putInt( "tovalue", year+20 );
            final VzwDialogFragment vzwDialogFragment = VzwDialogFragment.newInstance( args, "valuePicker");
            vzwDialogFragment.setDialogChangeListener( new YearPickerListener(this) );
            vzwDialogFragment.show( getFragmentManager(), "valuePicker" );
        }
        else if( unnamed.ViewIds.what_is_this == view.getId())
        {
                // Shows msgInfo's verificationErrorMsg in an info dialog; this view only exists in
                // the "BIL-03" layout.
                Bundle args = new Bundle();
                args.putString("message", cardData.getMsgInfo().get("verificationErrorMsg"));
                final VzwDialogFragment vzwDialogFragment = VzwDialogFragment.newInstance(args, "paymentWhatIsThis");
                vzwDialogFragment.show(getFragmentManager(), "paymentWhatIsThis");

        }
        else if( unnamed.ViewIds.security_code_questionmark == view.getId())
        {
            // Shows msgInfo's whatCid text in the same kind of dialog and under the same tag; this
            // view only exists in the "BIL-04" layout.
            Bundle args = new Bundle();
            args.putString("message", cardData.getMsgInfo().get("whatCid"));
            final VzwDialogFragment vzwDialogFragment = VzwDialogFragment.newInstance(args, "paymentWhatIsThis");
            vzwDialogFragment.show(getFragmentManager(), "paymentWhatIsThis");
        }
    }
	@Override
    protected VoiceRecResponse getVoiceRecResponse()
    {
        // Returns the inherited recResponse unchanged.
        return recResponse;
    }


    /**
     * Linear search that returns the position of the first option with this action id, or the list
     * size when none matches, for example 3 for three non-matching options.
     */
    public int indexOfActionId(int actionId)
    {
        int index = 0;
        for (SubMenuOption subMenuOption : cardData.getSubMenuOptions())
        {
            if (actionId == subMenuOption.getActionId())
            {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * The index must be within the option list or get throws; only action id 108, which cancels,
     * does anything, and all other ids are ignored.
     */
    public void onSubMenuSelected(int index)
    {

        int actionId = cardData.getSubMenuOptions().get(index).getActionId();
        Logger2.debug(TAG, "actionID  = " + actionId);
        switch (actionId)
        {

            case 108:
                cancelTransaction("Your transaction has been canceled.");
                break;
        }

    }
}
