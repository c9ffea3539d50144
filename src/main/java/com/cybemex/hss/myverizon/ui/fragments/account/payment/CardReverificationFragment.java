/*
 * Shows a card re-verification form, fills it from parsed verification data and submits the
 * re-entered card details. onPhoneLayout pulls the page wrapper, request extras and payment bean,
 * then starts VerificationDataParser with this fragment as its callback. onJsonSuccess stores the
 * parsed VerificationInfoBean and calls populateViews, which fills the labels, expiry spinners,
 * CID tooltip, optional checkboxes and prefilled card fields. Continue runs validateInputs and
 * then buildRequest, which sets transactionType before dispatchPage reads it. Cancel pops the
 * parent's child back stack to a tag chosen from the account type and category.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.beans.account.payment.AccountInfoMap;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.beans.account.payment.VerificationInfoBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWCheckBox;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.json.account.payment.VerificationDataParser;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.ToolTipDialogFragment;
import unnamed.CardReverificationTextWatcher;
import unnamed.ToolTipClickableSpan;
import unnamed.AccountDropdownAdapter;

/**
 * Button taps arrive through onClick, which is registered on both bottom buttons; the list item
 * callback has an empty body.
 */
public class CardReverificationFragment extends PaymentBaseFragment implements AdapterView.OnItemClickListener {

    private DataWrapper pageData;
    /**
     * Extras from the incoming wrapper. For a "newcc" account they supply the prefilled card
     * number and name, they always supply the amount, and they are passed on as the outgoing
     * wrapper's extras.
     */
    private HashMap<String, String> requestParams;
    private PaymentBean paymentBean;
    private VerificationInfoBean verificationInfo;
    private PageInfoBean pageInfo;
    /**
     * Account being re-verified; its type picks the prefill source and the acctLast4 value, and
     * together with its category it picks the back-stack target.
     */
    private PmtAcctInfo paymentAccount;
    private Map<String,String> screenMessages;
    private AccountInfoMap cardNumInfo;
    private AccountInfoMap nickNameInfo;
    private AccountInfoMap cidInfo;
    private AccountInfoMap zipCodeInfo;
    private VZWEditText cardNumberField;
    private VZWEditText cardNameField;
    private Spinner monthSpinner;
    private Spinner yearSpinner;
    private VZWEditText cidField;
    private VZWEditText zipField;
    /**
     * Stays null until buildRequest assigns it, and onClick reads it in dispatchPage right after
     * building the request.
     */
    private String transactionType;
    private VZWCheckBox saveCardCheckBox;
    private VZWCheckBox paperlessCheckBox;

    private Map<String, String> screenMap;

    public static String getFragmentTag(CardReverificationFragment fragment){
        return fragment.TAG;
    }

    /**
     * One watcher instance is shared by both the CID field and the ZIP field.
     */
    private TextWatcher textWatcher = new CardReverificationTextWatcher(this);

    @Override
    protected int getLayoutView() {
        return R.layout.card_reverification_layout;
    }

    @Override
    protected void onPhoneLayout(View view) {
        pageData = (DataWrapper) getDataWrapper();
        requestParams = (HashMap<String, String>) pageData.extras;
        paymentBean = (PaymentBean) pageData.bean;
        screenMap = (Map<String, String>) paymentBean.getPmtInfo().getScreenMaps().get("payWithNewCardScrnMap");
        paymentAccount = paymentBean.getPmtAcctInfo();
        pageInfo = pageData.bean.getPageInfo();
        screenMessages = (Map<String, String>) pageInfo.getMessageMaps().get("scrnMsgMap");
        // Parsing reports back through onJsonSuccess or onJsonError, and the views are filled only
        // after a successful parse.
        new VerificationDataParser(getActivity(), pageData.responseData, this).execute();
    }

    @Override
    public void onJsonSuccess(Object result) {
        verificationInfo = (VerificationInfoBean) result;
        populateViews();
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);

    }

    private void populateViews(){
        View view = getView();
        // getView is null when the fragment has no view, and in that case a parser result leaves
        // the screen untouched.
        if (view != null) {
            // The payment-accounts header lives in the parent fragment's layout, so it is hidden
            // there, and the progress heading comes from the page's scrnMsgMap.
            getParentFragment().getView().findViewById(R.id.pay_accounts_header).setVisibility(View.GONE);
            setProgressState(PROGRESS_START, screenMessages.get("choosePmtMethodTxt"));

            // A nonzero error code shows the server message but does not stop population, so the
            // form is still built below.
            if (verificationInfo.getStatusInfo().getErrorCode() != 0){
                showErrorMessage(verificationInfo.getStatusInfo().getErrorMessage());
            }

            Map<String,String> cardScreenMap = (Map<String, String>) paymentBean.getPmtInfo().getScreenMaps().get("payWithNewCardScrnMap");

            VZWTextView cardInfoTxt= (VZWTextView) view.findViewById(R.id.new_card_info_txt);
            cardInfoTxt.setText(cardScreenMap.get("payWithCardTxt"));
            VZWTextView cardNumTxt = (VZWTextView) view.findViewById(R.id.card_num_txt);
            cardNumInfo = verificationInfo.getAccountInfoMaps().get("cardNumMap");
            cardNumTxt.setText(cardNumInfo.getMessage());
            cardNumberField = (VZWEditText) view.findViewById(R.id.card_num_field);
            VZWTextView cardNameTxt = (VZWTextView) view.findViewById(R.id.card_name_txt);
            nickNameInfo = verificationInfo.getAccountInfoMaps().get("nickNameMap");
            cardNameTxt.setText(nickNameInfo.getMessage());
            cardNameField = (VZWEditText) view.findViewById(R.id.card_name_field);
            //expiration date spinners
            Map<String, Object> paymentExpDateMap = verificationInfo.getExpDateInfo();
            // Month and year choices come from nested maps: expDateInfo, then monthsInfo, then its
            // "month" list; the years follow the same path through yearsInfo and "year". Each list
            // backs its own spinner adapter.
            List<String> monthList = ((Map<String, List<String>>) paymentExpDateMap.get("monthsInfo")).get("month");
            List<String> yearList = ((Map<String, List<String>>) paymentExpDateMap.get("yearsInfo")).get("year");
            VZWTextView expDateTxt = (VZWTextView) view.findViewById(R.id.card_exp_date_label);
            expDateTxt.setText(R.string.exp_label);
            monthSpinner = (Spinner) view.findViewById(R.id.month_spinner);
            monthSpinner.setAdapter(new AccountDropdownAdapter(getActivity(), monthList));
            VZWTextView yearTxt = (VZWTextView) view.findViewById(R.id.card_exp_year_label);
            yearTxt.setText(R.string.card_year_label);
            yearSpinner = (Spinner) view.findViewById(R.id.year_spinner);
            yearSpinner.setAdapter(new AccountDropdownAdapter(getActivity(), yearList));

            cidInfo = verificationInfo.getAccountInfoMaps().get("cidMap");
            VZWTextView cidTxt = (VZWTextView) view.findViewById(R.id.card_cid_txt);
            cidField = (VZWEditText) view.findViewById(R.id.card_cid_field);
            cidField.addTextChangedListener(textWatcher);

            SpannableStringBuilder smBuild = new SpannableStringBuilder();
            smBuild.append(cidInfo.getMessage());
            smBuild.append("\t\t\t");
            // Three tabs follow the CID label, and the icon span covers only the last two.
            // Example: a 3-character message gives length 6, so both spans cover indices 4 to 6,
            // which leaves one tab as a gap before the icon.
            smBuild.setSpan(new ImageSpan(getActivity(), R.drawable.icon_tooltip, ImageSpan.ALIGN_BASELINE), smBuild.length() - 2, smBuild.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ToolTipDialogFragment tooltipFragment = new ToolTipDialogFragment();
            tooltipFragment.setToolTip(buildToolTip());
            // The clickable span covers the same range and opens the tooltip dialog built from
            // cidInfo. Setting LinkMovementMethod below is what lets the span receive taps.
            smBuild.setSpan(new ToolTipClickableSpan(this,tooltipFragment), smBuild.length() - 2, smBuild.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            cidTxt.setText(smBuild);
            cidTxt.setMovementMethod(LinkMovementMethod.getInstance());

            zipCodeInfo = verificationInfo.getAccountInfoMaps().get("zipCodeMap");
            VZWTextView zipCodeTxt = (VZWTextView) view.findViewById(R.id.card_zip_txt);
            zipCodeTxt.setText(zipCodeInfo.getMessage());
            zipField = (VZWEditText) view.findViewById(R.id.card_zip_field);
            zipField.addTextChangedListener(textWatcher);

            // Button captions come from the verification response's own scrnMsgMap, not from the
            // page's screenMessages used for the progress heading.
            Map<String, String> messageMap = (Map<String, String>) verificationInfo.getPageInfo().getMessageMaps().get("scrnMsgMap");

            saveCardCheckBox = (VZWCheckBox) view.findViewById(R.id.card_save_chk);
            paperlessCheckBox = (VZWCheckBox) view.findViewById(R.id.card_paperless_chk);
            AccountInfoMap saveInfoMap = verificationInfo.getAccountInfoMaps().get("saveCardMsg");
            // Each checkbox is shown only when its map is present in the response, and the map's
            // value is kept in the view tag.
            if (saveInfoMap != null) {
                saveCardCheckBox.setText(saveInfoMap.getMessage());
                saveCardCheckBox.setTag(saveInfoMap.getValue());
                saveCardCheckBox.setVisibility(View.VISIBLE);
            } else
                saveCardCheckBox.setVisibility(View.GONE);

            AccountInfoMap paperlessBillInfo = verificationInfo.getAccountInfoMaps().get("paperLessBillMsg");
            if (paperlessBillInfo != null) {
                paperlessCheckBox.setText(paperlessBillInfo.getMessage() + " ");
                paperlessCheckBox.setTag(paperlessBillInfo.getValue());
                paperlessCheckBox.setVisibility(View.VISIBLE);
            } else
                paperlessCheckBox.setVisibility(View.GONE);

            VZWButton leftBtn = (VZWButton) view.findViewById(R.id.bottom_left);
            VZWButton rightBtn = (VZWButton) view.findViewById(R.id.bottom_right);
            leftBtn.setOnClickListener(this);
            rightBtn.setOnClickListener(this);

            // A "newcc" account prefills what was entered on the previous step, taken from the
            // request extras. Any other type prefills the stored last four digits and the account
            // name.
            if (paymentAccount.getType().equals("newcc")) {
                cardNumberField.setText(requestParams.get("cardnumber"));
                cardNameField.setText(requestParams.get("accountname"));
            } else {
                cardNumberField.setText(paymentAccount.getLastFourDigits());
                cardNameField.setText(paymentAccount.getAccountName());
            }

            leftBtn.setText(messageMap.get("cancelBtnTxt"));
            rightBtn.setText(messageMap.get("continueBtnTxt"));
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper pageData = (DataWrapper) pageResult;
        // After the reload, the parent's root view is scrolled back to the top; the cast requires
        // that root view to be a ScrollView.
        super.reloadData(pageData);
        ((ScrollView)getParentFragment().getView()).smoothScrollTo(0, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onClick(View view) {
        StringUtils.hideKeyboard(getActivity());
        // When validation fails, the parent ScrollView scrolls to errorMessageLayout's position so
        // that the message shown by validateInputs is visible.
        if (view.getId() == R.id.bottom_right) {
            if (validateInputs()) {
                // buildRequest must run first because it assigns transactionType, which the
                // dispatchPage call below passes on.
                MVMRequest request = buildRequest();
                DataWrapper wrapper = new DataWrapper();
                wrapper.extras = this.requestParams;
                // The account is written back into the bean so that the next page receives it
                // inside the wrapper.
                paymentBean.setPmtAcctInfo(paymentAccount);
                wrapper.bean = paymentBean;

                PageController.getPageController(getActivity()).dispatchPage(this, request, wrapper,
                        transactionType, null, false, R.id.pay_account_details_fragment_container);
            }else {

                ((ScrollView)getParentFragment().getView()).smoothScrollTo((int) errorMessageLayout.getX(), (int) errorMessageLayout.getY());
            }
        } else if (view.getId() == R.id.bottom_left){
            goBack();
        }
    }
    
    private void goBack(){
        Logger.d(TAG,"On Cancel::::"+paymentAccount.getType());
        // Due to operator precedence this reads (not newcc AND not giftcard) OR category not
        // "new". Example: type "newcc" with category "new" makes both parts false and goes to
        // PayWithAnotherSourceFragment, while type "giftcard" with category "saved" returns to
        // paymentAccInfo.
        if (!paymentAccount.getType().equals("newcc") && !paymentAccount.getType().equals("giftcard")
            || !"new".equals(paymentAccount.getCategory())){
            getParentFragment().getChildFragmentManager().popBackStack("paymentAccInfo", 0);
        } else {
            getParentFragment().getChildFragmentManager().
                                popBackStack("PayWithAnotherSourceFragment", 0);
        }
    }
    
    private MVMRequest buildRequest(){
        MVMRequest request = new MVMRequest(getActivity());
        // The amount comes from the incoming extras, the card details from the current field and
        // spinner values; the spinners must have a selection or toString fails.
        request.addParam("amountToPay", requestParams.get("amount"))
                .addParam("cardMonth", monthSpinner.getSelectedItem().toString())
                .addParam("cardName", cardNameField.getText().toString())
                .addParam("cardNumber", cardNumberField.getText().toString())
                .addParam("cardYear", yearSpinner.getSelectedItem().toString())
                .addParam("cardZip", zipField.getText().toString())
                .addParam("CCID", cidField.getText().toString());

        request.addParam("draction", CARD_PAY_CONFIRMED);
        if ("newcc".equals(paymentAccount.getType()))
            request.addParam("acctLast4", "undefined");
        else
            request.addParam("acctLast4", paymentAccount.getLastFourDigits());

        transactionType = "reenter_card_validation";

        return request;
    }

    private boolean validateInputs(){
        boolean isValid = false;

        // Only the first empty field in the order name, CID, ZIP gets a message. Example: with the
        // name filled and the CID empty, the CID message shows and ZIP is not checked. A value
        // made only of spaces is not equal to "" and so passes.
        if (cardNameField.getText().toString().equals(""))
            showErrorMessage(nickNameInfo.getRequiredErrorMessage());
        else if (cidField.getText().toString().equals(""))
            showErrorMessage(cidInfo.getRequiredErrorMessage());
        else if (zipField.getText().toString().equals(""))
            showErrorMessage(zipCodeInfo.getRequiredErrorMessage());
        else
            isValid = true;

        return isValid;
    }

    private ToolTipBean buildToolTip(){
        ToolTipBean ttBean = new ToolTipBean();
        ttBean.setTitle(cidInfo.getToolTipTitle());
        // Only the first tooltip text is used, so the CID map needs at least one entry.
        ttBean.setDescription(cidInfo.getToolTipTexts().get(0));
        return ttBean;
    }

}
