/*
 * Drives a card entry form shown inside a parent fragment. onPhoneLayout reads the page's
 * DataWrapper and loads screen texts through loadPageData. fetchVerificationData then starts an
 * asynchronous parse, whose onJsonSuccess stores the VerificationInfoBean and calls populateForm
 * to bind labels, spinners, fields and buttons. Tapping continue runs validateInputs, and on
 * success submitCard builds a request and dispatches it through PageController; cancel calls
 * navigateBack. Most steps are protected hooks that a subclass can replace, and the view getters
 * return null until populateForm has run.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.annotation.TargetApi;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PageResult;
import unnamed.AccountDropdownAdapter;
import unnamed.CardTextWatcher;
import unnamed.CidTooltipSpan;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.StringUtils;
import unnamed.ToolTipDialogFragment;

public class NewCCardFragment extends PaymentBaseFragment {

    /**
     * Set in onPhoneLayout; its extraData, responseBean and jsonResponse feed loadPageData and the
     * parser.
     */
    private DataWrapper pageData;
    private ImageView cardTypeIcon;
    private VZWTextView cidTooltipLink;
    private VZWTextView zipCodeMessage;
    private VerificationInfoBean verificationInfo;
    /**
     * The same object as pageData.extraData. buildValidationRequest reads "amount" from it and
     * writes "saveaccount", and submitCard forwards it with the request.
     */
    private HashMap<String, String> paymentParams;
    private PageInfoBean pageInfo;
    private PmtAcctInfo pmtAcctInfo;
    private Map<String, String> scrnMsgMap;
    private AccountInfoMap nickNameInfo;
    private AccountInfoMap cardNumInfo;
    private AccountInfoMap cidInfo;
    private AccountInfoMap zipCodeInfo;
    private VZWEditText cardNumberField;
    private VZWEditText cardNameField;
    private VZWEditText cidField;
    private VZWEditText zipCodeField;
    private Spinner monthSpinner;
    private Spinner yearSpinner;
    private VZWCheckBox saveCardCheckBox;
    private VZWCheckBox paperlessBillCheckBox;
    private PaymentBean paymentBean;
    private Map<String, String> screenTextMap;
    /**
     * Set by buildValidationRequest and used as the dispatch action, so it holds a value only
     * after that call.
     */
    private String validationAction;
    /**
     * Read from extraData in onPhoneLayout; when it is non-null, submitCard passes "edge" to
     * dispatchPage.
     */
    private String loanNumber;
    /**
     * One watcher shared by the name, CID and zip fields.
     */
    private TextWatcher textWatcher;

    public NewCCardFragment()
    {
        loanNumber = null;
        textWatcher = new CardTextWatcher(this);
    }

    /**
     * Static accessor for the given instance's TAG.
     */
    public static String getLogTag(NewCCardFragment newccardfragment)
    {
        return newccardfragment.TAG;
    }

    @Override
    protected int getLayoutView()
    {
        return 0x7f040113;
    }

    /**
     * The order matters: loadPageData must run before fetchVerificationData, because populateForm,
     * reached from it, reads screenTextMap.
     */
    @Override
    protected void onPhoneLayout(View view)
    {
        pageData = (DataWrapper)getDataWrapper();
        Map map = null;
        // loanNumber is read only when extraData is a non-empty Map; otherwise it keeps its
        // earlier value, which is null on a new instance.
        if(pageData.extraData != null && (pageData.extraData instanceof Map))
            map = (Map)pageData.extraData;
        if(map != null && map.size() > 0)
            loanNumber = (String)map.get("loanNumber");
        loadPageData();
        fetchVerificationData(view);
    }

    protected void loadPageData()
    {
        // These casts require a PaymentBean response and a HashMap in extraData; the subclass
        // overrides this method for a different response type.
        paymentParams = (HashMap)pageData.extraData;
        paymentBean = (PaymentBean)pageData.responseBean;
        screenTextMap = (Map)paymentBean.getPaymentAccount().getScreenDataMap().get("payWithNewCardScrnMap");
        pmtAcctInfo = paymentBean.getPmtAcctInfo();
        pageInfo = pageData.responseBean.getPageInfo();
        scrnMsgMap = (Map)pageInfo.getMessageMaps().get("scrnMsgMap");
    }

    /**
     * Parsing runs asynchronously, with this fragment as the callback; the results arrive in
     * onJsonSuccess or onJsonError.
     */
    protected void fetchVerificationData(View view)
    {
        (new VerificationDataParser(getActivity(), pageData.jsonResponse, this)).execute();
    }

    protected void setScreenTextMap(Map<String, String> map)
    {
        screenTextMap = map;
    }

    protected void setPageInfo(PageInfoBean pageinfobean)
    {
        pageInfo = pageinfobean;
    }

    /**
     * Needs both verificationInfo and scrnMsgMap, so it is only reached from populateForm after
     * loadPageData and the parse have both finished. An error is shown only when the error code is
     * non-zero.
     */
    protected void showPaymentHeader(View view)
    {
        if(getParentFragment().getView() != null && getParentFragment().getView().findViewById(0x7f1006da) != null)
            getParentFragment().getView().findViewById(0x7f1006da).setVisibility(View.GONE);
        setProgressState(PROGRESS_START, scrnMsgMap.get("choosePmtMethodTxt"));
        if(verificationInfo.getErrorInfo().getErrorCode() != 0)
            showErrorMessage(verificationInfo.getErrorInfo().getErrorMessage());
        Map map = (Map)paymentBean.getPaymentAccount().getScreenDataMap().get("payWithNewCardScrnMap");
        ((VZWTextView)view.findViewById(0x7f1006fc)).setText((CharSequence)map.get("payWithCardTxt"));
    }

    @Override
    public void onJsonSuccess(Object obj)
    {
        // getView() is null if the view is gone by the time parsing finishes; populateForm then
        // returns without binding anything.
        verificationInfo = (VerificationInfoBean)obj;
        populateForm(getView());
    }

    @Override
    public void onJsonError(Object obj)
    {
        super.onJsonError(obj);
    }

    /**
     * Requires verificationInfo. Each call looks up every view again and reassigns the view
     * fields, so the getters reflect the latest layout.
     */
    protected void populateForm(View view)
    {
        if(view == null)
            return;
        showPaymentHeader(view);
        cardNumInfo = verificationInfo.getAccountInfoMaps().get("cardNumMap");
        ((VZWTextView)view.findViewById(0x7f1006fd)).setText(cardNumInfo.getMessage());
        cardNumberField = (VZWEditText)view.findViewById(0x7f1006fe);
        cardTypeIcon = (ImageView)view.findViewById(0x7f1006ff);
        nickNameInfo = verificationInfo.getAccountInfoMaps().get("nickNameMap");
        ((VZWTextView)view.findViewById(0x7f100700)).setText(nickNameInfo.getMessage());
        cardNameField = (VZWEditText)view.findViewById(0x7f100701);
        Map map = verificationInfo.getExpiryDateInfo();
        // These lists back the spinner adapters; the managed-account subclass selects spinner
        // positions by each value's index in them.
        List list = (List)((Map)map.get("monthsInfo")).get("month");
        List list1 = (List)((Map)map.get("yearsInfo")).get("year");
        ((VZWTextView)view.findViewById(0x7f100702)).setText(0x7f0902e2);
        monthSpinner = (Spinner)view.findViewById(0x7f100705);
        AccountDropdownAdapter accountdropdownadapter = new AccountDropdownAdapter(getActivity(), list);
        monthSpinner.setAdapter(accountdropdownadapter);
        ((VZWTextView)view.findViewById(0x7f100703)).setText(0x7f0902fc);
        yearSpinner = (Spinner)view.findViewById(0x7f100706);
        AccountDropdownAdapter accountdropdownadapter1 = new AccountDropdownAdapter(getActivity(), list1);
        yearSpinner.setAdapter(accountdropdownadapter1);
        cidInfo = verificationInfo.getAccountInfoMaps().get("cidMap");
        cidTooltipLink = (VZWTextView)view.findViewById(0x7f100704);
        cidField = (VZWEditText)view.findViewById(0x7f100707);
        // Removing the watcher before adding it keeps a single registration when populateForm runs
        // again, for example after reloadData reuses this instance.
        cidField.removeTextChangedListener(textWatcher);
        cidField.addTextChangedListener(textWatcher);
        // The trailing characters carry the info icon, which also opens the CID tooltip
        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder();
        // Three tabs follow the message, and both spans cover the last two: a 10-character message
        // gives length 13 and spans from 11 to 13. Flags 18 and 33 are SPAN_INCLUSIVE_INCLUSIVE
        // and SPAN_EXCLUSIVE_EXCLUSIVE, and alignment 1 is ALIGN_BASELINE.
        spannablestringbuilder.append(cidInfo.getMessage()).append("\t\t\t");
        ImageSpan imagespan = new ImageSpan(getActivity(), 0x7f020454, 1);
        spannablestringbuilder.setSpan(imagespan, spannablestringbuilder.length() - 2, spannablestringbuilder.length(), 18);
        ToolTipDialogFragment tooltipdialogfragment = new ToolTipDialogFragment();
        tooltipdialogfragment.setToolTip(buildCidTooltip());
        CidTooltipSpan cidtooltipspan = new CidTooltipSpan(this, tooltipdialogfragment);
        spannablestringbuilder.setSpan(cidtooltipspan, spannablestringbuilder.length() - 2, spannablestringbuilder.length(), 33);
        cidTooltipLink.setText(spannablestringbuilder);
        // LinkMovementMethod is what routes taps in the text view to the clickable spans in its
        // text.
        cidTooltipLink.setMovementMethod(LinkMovementMethod.getInstance());
        zipCodeInfo = verificationInfo.getAccountInfoMaps().get("zipCodeMap");
        zipCodeMessage = (VZWTextView)view.findViewById(0x7f100708);
        zipCodeMessage.setText(zipCodeInfo.getMessage());
        zipCodeField = (VZWEditText)view.findViewById(0x7f100709);
        zipCodeField.removeTextChangedListener(textWatcher);
        zipCodeField.addTextChangedListener(textWatcher);
        saveCardCheckBox = (VZWCheckBox)view.findViewById(0x7f10070a);
        paperlessBillCheckBox = (VZWCheckBox)view.findViewById(0x7f10070b);
        // When the map is present, its value becomes the checkbox tag, which
        // buildValidationRequest uses as a request parameter name; when it is absent, the box is
        // hidden.
        AccountInfoMap accountinfomap = verificationInfo.getAccountInfoMaps().get("saveCardMsg");
        if(accountinfomap != null)
        {
            saveCardCheckBox.setText(accountinfomap.getMessage());
            saveCardCheckBox.setTag(accountinfomap.getValue());
            saveCardCheckBox.setVisibility(View.VISIBLE);
        } else
        {
            saveCardCheckBox.setVisibility(View.GONE);
        }
        AccountInfoMap accountinfomap1 = verificationInfo.getAccountInfoMaps().get("paperLessBillMsg");
        if(accountinfomap1 != null)
        {
            paperlessBillCheckBox.setText((new StringBuilder()).append(accountinfomap1.getMessage()).append(" ").toString());
            paperlessBillCheckBox.setTag(accountinfomap1.getValue());
            paperlessBillCheckBox.setVisibility(View.VISIBLE);
        } else
        {
            paperlessBillCheckBox.setVisibility(View.GONE);
        }
        VZWButton vzwbutton = (VZWButton)view.findViewById(0x7f10070e);
        VZWButton vzwbutton1 = (VZWButton)view.findViewById(0x7f10070f);
        vzwbutton.setOnClickListener(this);
        vzwbutton1.setOnClickListener(this);
        // The number field starts from the server's card number value, and the name field is
        // cleared and made editable.
        cardNumberField.setText(cardNumInfo.getValue());
        cardNameField.setText("");
        cardNameField.setFocusable(true);
        cardNameField.setFocusableInTouchMode(true);
        cardNameField.setClickable(true);
        cardNameField.setBackgroundResource(0x7f020098);
        cardNameField.removeTextChangedListener(textWatcher);
        cardNameField.addTextChangedListener(textWatcher);
        vzwbutton.setText((CharSequence)screenTextMap.get("cancelBtnTxt"));
        vzwbutton1.setText((CharSequence)screenTextMap.get("continueBtnTxt"));
    }

    @Override
    @TargetApi(11)
    public void onClick(View view)
    {
        // The keyboard is hidden before either button acts.
        StringUtils.hideKeyboard(getActivity());
        if(view.getId() == 0x7f10070f)
        {
            if(validateInputs())
                submitCard();
            else
                scrollToCardSection();
        } else
        if(view.getId() == 0x7f10070e)
            navigateBack();
    }

    protected void scrollToCardSection()
    {
        // Scrolls to the error message only if the parent still has the view with that id.
        if(getParentFragment().getView() != null && getParentFragment().getView().findViewById(0x7f1006da) != null)
            ((ScrollView)getParentFragment().getView()).smoothScrollTo((int)errorMessageLayout.getX(), (int)errorMessageLayout.getY());
    }

    /**
     * buildValidationRequest must run first, because it sets validationAction and may add
     * "saveaccount" to paymentParams; both are used below.
     */
    protected void submitCard()
    {
        MVMRequest mvmrequest = buildValidationRequest();
        DataWrapper datawrapper = new DataWrapper();
        datawrapper.extraData = paymentParams;
        // Puts the account info read in loadPageData back on the bean before the bean travels with
        // the request.
        paymentBean.setPmtAcctInfo(pmtAcctInfo);
        datawrapper.responseBean = paymentBean;
        if(loanNumber != null)
            PageController.getPageController(getActivity()).dispatchPage(this, mvmrequest, datawrapper, validationAction, "edge", false, getContainerId());
        else
            PageController.getPageController(getActivity()).dispatchPage(this, mvmrequest, datawrapper, validationAction, null, false, getContainerId());
    }

    /**
     * popBackStackImmediate returns false when no "setNewCardAddtl" entry exists; a new fragment
     * holding the result then replaces the container. When the pop succeeds, this instance takes
     * the result and reruns onPhoneLayout.
     */
    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper datawrapper = (DataWrapper) pageResult;
        if(!getParentFragment().getChildFragmentManager().popBackStackImmediate("setNewCardAddtl", 0))
        {
            NewCCardFragment newccardfragment = new NewCCardFragment();
            newccardfragment.setDataWrapper(datawrapper);
            getParentFragment().getChildFragmentManager().beginTransaction().replace(0x7f1006db, newccardfragment).commit();
        } else
        {
            setDataWrapper(datawrapper);
            onPhoneLayout(getView());
        }
    }

    protected void navigateBack()
    {
        getParentFragment().getChildFragmentManager().popBackStack("PayWithAnotherSourceFragment", 0);
    }

    private MVMRequest buildValidationRequest()
    {
        MVMRequest mvmrequest = new MVMRequest(getActivity());
        mvmrequest.addParam("amountToPay", paymentParams.get("amount")).addParam("cardMonth", monthSpinner.getSelectedItem().toString()).addParam("cardName", cardNameField.getText().toString()).addParam("cardNumber", cardNumberField.getText().toString()).addParam("cardYear", yearSpinner.getSelectedItem().toString()).addParam("cardZip", zipCodeField.getText().toString()).addParam("CCID", cidField.getText().toString());
        // Checkbox parameters are added only for boxes that populateForm tagged, with "Y" or "N"
        // as the value. "saveaccount" is stored as "true" or "false".
        if(paperlessBillCheckBox.getTag() != null)
            mvmrequest.addParam(paperlessBillCheckBox.getTag().toString(), paperlessBillCheckBox.isChecked() ? "Y" : "N");
        if(saveCardCheckBox.getTag() != null)
        {
            mvmrequest.addParam(saveCardCheckBox.getTag().toString(), saveCardCheckBox.isChecked() ? "Y" : "N");
            paymentParams.put("saveaccount", Boolean.toString(saveCardCheckBox.isChecked()));
        }
        validationAction = "validateCard";
        return mvmrequest;
    }

    public boolean validateInputs()
    {
        // The defaulted name takes the last four characters: a number ending in "1234" gives
        // "1234". If the field has fewer than four characters, the server's card number value is
        // used instead. The zip is checked first; with the zip filled and the CID empty, the
        // result comes from validateCid, and with both filled the result is true.
        boolean flag = true;
        // An empty card name defaults to the last four digits of the card number
        if(cardNameField.getText().toString().equals(""))
            if(cardNumberField.getText() != null && cardNumberField.getText().length() >= 4)
                cardNameField.setText(cardNumberField.getText().toString().substring(cardNumberField.getText().length() - 4));
            else
            if(cardNumInfo != null && cardNumInfo.getValue().length() >= 4)
                cardNameField.setText(cardNumInfo.getValue().substring(cardNumInfo.getValue().length() - 4));
        if(zipCodeField.getText().toString().equals(""))
        {
            showErrorMessage(zipCodeInfo.getErrorMessage());
            flag = false;
        } else
        if(cidField.getText().toString().equals(""))
            return validateCid();
        return flag;
    }

    /**
     * Reached only when the CID is empty, so the base version shows the CID error and fails; the
     * subclass overrides it.
     */
    protected boolean validateCid()
    {
        showErrorMessage(cidInfo.getErrorMessage());
        return false;
    }

    /**
     * Uses only the first tooltip message, so the list must hold at least one entry.
     */
    private ToolTipBean buildCidTooltip()
    {
        ToolTipBean tooltipbean = new ToolTipBean();
        tooltipbean.setTitle(cidInfo.getToolTipTitle());
        tooltipbean.setMessage(cidInfo.getToolTipMessages().get(0));
        return tooltipbean;
    }

    /**
     * Accessors used by subclasses; the view getters return null until populateForm has run.
     */
    protected VerificationInfoBean getVerificationInfo()
    {
        return verificationInfo;
    }

    protected void setVerificationInfo(VerificationInfoBean verificationinfobean)
    {
        verificationInfo = verificationinfobean;
    }

    public Spinner getMonthSpinner()
    {
        return monthSpinner;
    }

    public Spinner getYearSpinner()
    {
        return yearSpinner;
    }

    public VZWEditText getNameField()
    {
        return cardNameField;
    }

    public VZWEditText getCardNumberField()
    {
        return cardNumberField;
    }

    public VZWEditText getZipCodeField()
    {
        return zipCodeField;
    }

    public VZWEditText getCidField()
    {
        return cidField;
    }

    public VZWTextView getCidTooltipLink()
    {
        return cidTooltipLink;
    }

    public ImageView getCardTypeIcon()
    {
        return cardTypeIcon;
    }

}
