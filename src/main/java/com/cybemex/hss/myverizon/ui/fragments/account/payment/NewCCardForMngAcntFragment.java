/*
 * Reuses the new-card form to manage a payment account, and picks its mode by whether the response
 * PaymentAccountBean carries a PmtAcctInfo. Without one it works as an add-card screen: the
 * superclass parses verification data asynchronously, and submitCard sends a save request. With
 * one, it fills the form straight from the stored account, hides the CID input, shows a delete
 * link and submits an update. Deletion goes through a confirmation dialog before deleteAccount
 * sends its request. Requests are dispatched into the container of the parent fragment's host, not
 * into this fragment's own container.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentAccountBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.beans.account.payment.VerificationInfoBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment2;
import unnamed.ConfirmDialogCallback;
import unnamed.ActionDialogFragment;
import unnamed.DataWrapper;
import unnamed.DeleteAccountClickListener;
import unnamed.Logger;
import unnamed.PageController;

public class NewCCardForMngAcntFragment extends NewCCardFragment {

    /**
     * Lookup keys: deletePmtAcctMapKey selects the inner map in the screen data map, and the
     * others select its texts for the delete link, the bottom note and the confirmation dialog.
     */
    private static String delAcctMsgLnkKey = "delAcctMsgLnk";
    private static String abtDelMsgTxtKey = "abtDelMsgTxt";
    private static String areYouSureMsgTxtKey = "areYouSureMsgTxt";
    private static String continueDelMsgTxtKey = "continueDelMsgTxt";
    private static String delAchMsgTxtKey = "delAchMsgTxt";
    private static String deletePmtAcctMapKey = "deletePmtAcctMap";
    private static String delBtmMsgTxtKey = "delBtmMsgTxt";

    public NewCCardForMngAcntFragment()
    {
    }

    /**
     * Static entry points that forward to the private delete methods, so code holding an instance
     * can reach them from outside the class.
     */
    public static void triggerDeleteConfirm(NewCCardForMngAcntFragment newccardformngacntfragment)
    {
        newccardformngacntfragment.showDeleteConfirmDialog();
    }

    public static void triggerDeleteAccount(NewCCardForMngAcntFragment newccardformngacntfragment)
    {
        newccardformngacntfragment.deleteAccount();
    }

    /**
     * Left empty, so the superclass behavior for this hook does not run on this screen.
     */
    @Override
    protected void bindStepButtons(View view)
    {
    }

    /**
     * With no stored account, the superclass parser runs and populateForm follows once it reports
     * success. Otherwise the form is built synchronously in the else branch.
     */
    @Override
    protected void fetchVerificationData(View view)
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        if(paymentaccountbean.getPmtAcctInfo() == null)
        {
            super.fetchVerificationData(view);
            return;
        } else
        {
            // Editing a saved card: the form is filled from the stored account instead of a new request
            VerificationInfoBean verificationinfobean = new VerificationInfoBean();
            // The three sections that populateForm reads are copied from the account bean, so
            // super.populateForm finds the same maps a parsed response would give.
            verificationinfobean.setAccountInfoMaps(paymentaccountbean.getAccountInfoMaps());
            verificationinfobean.setResponseInfo(paymentaccountbean.getResponseInfo());
            verificationinfobean.setExpiryDateInfo(paymentaccountbean.getExpiryDateInfo());
            setVerificationInfo(verificationinfobean);
            // super is called directly because this class's populateForm does nothing in edit
            // mode. Its inner call to showPaymentHeader also skips the header here, which is why
            // the next lines set the edit-card text.
            super.populateForm(view);
            Map map = paymentaccountbean.getScreenDataMap();
            Map map1 = (Map)map.get("payWithNewCardScrnMap");
            ((VZWTextView)view.findViewById(0x7f1006fc)).setText((CharSequence)map1.get("editCardTxt"));
            // The CID input and its tooltip are hidden, which matches validateCid accepting an
            // empty CID in this mode.
            getCidField().setVisibility(View.GONE);
            getCidTooltipLink().setVisibility(View.GONE);
            PmtAcctInfo pmtacctinfo = paymentaccountbean.getPmtAcctInfo();
            Map map2 = getVerificationInfo().getExpiryDateInfo();
            List list = (List)((Map)map2.get("monthsInfo")).get("month");
            List list1 = (List)((Map)map2.get("yearsInfo")).get("year");
            // The stored expiration is split on "/" into month and year, the same shape submitCard
            // writes as newExpDate. Each part's index in the month or year list becomes the
            // spinner selection, since populateForm built the spinner adapters from those lists.
            String as[] = pmtacctinfo.getExpirationDate().split("/");
            Logger.d(TAG, (new StringBuilder()).append(list.indexOf(as[0])).append(" month ").append(as[0]).toString());
            Logger.d(TAG, (new StringBuilder()).append(list1.indexOf(as[1])).append(" year ").append(as[1]).toString());
            Logger.d(TAG, (new StringBuilder()).append("acct Num ").append(pmtacctinfo.getLastFourDigits()).toString());
            Logger.d(TAG, (new StringBuilder()).append("acct Name ").append(pmtacctinfo.getAccountName()).toString());
            getMonthSpinner().setSelection(list.indexOf(as[0]));
            getYearSpinner().setSelection(list1.indexOf(as[1]));
            // The number field holds only the last four digits; submitCard sends it as acctLast4
            // and deleteAccount sends it as deleteAccNum.
            getCardNumberField().setText(pmtacctinfo.getLastFourDigits());
            getCardTypeIcon().setVisibility(View.GONE);
            getNameField().setText(pmtacctinfo.getAccountName());
            // The delete link and the bottom note are revealed only in this mode, with texts from
            // the delete section of the screen data.
            Map map3 = (Map)map.get(deletePmtAcctMapKey);
            TextView textview = (TextView)view.findViewById(0x7f100710);
            textview.setText((CharSequence)map3.get(delAcctMsgLnkKey));
            textview.setVisibility(View.VISIBLE);
            textview.setOnClickListener(new DeleteAccountClickListener(this));
            TextView textview1 = (TextView)view.findViewById(0x7f10070c);
            textview1.setVisibility(View.VISIBLE);
            textview1.setText((CharSequence)map3.get(delBtmMsgTxtKey));
            return;
        }
    }

    /**
     * Replaces the superclass loader, which casts the response to PaymentBean. Here the response
     * is a PaymentAccountBean, and only the screen texts and the page info are taken from it.
     */
    @Override
    protected void loadPageData()
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        setScreenTextMap((Map)paymentaccountbean.getScreenDataMap().get("payWithNewCardScrnMap"));
        setPageInfo(paymentaccountbean.getPageInfo());
    }

    /**
     * Pops the back stack of the parent's host fragment, instead of popping to a named entry in
     * the parent's own stack.
     */
    @Override
    protected void navigateBack()
    {
        ((BaseFragment2)getParentFragment()).getHostFragment().getChildFragmentManager().popBackStack();
    }

    /**
     * Only the add-card mode fills the form here: it runs after the parser succeeds, then resets
     * both spinners to their first item and clears the name and zip. In edit mode
     * fetchVerificationData has already populated the form.
     */
    @Override
    protected void populateForm(View view)
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        if(paymentaccountbean.getPmtAcctInfo() == null)
        {
            super.populateForm(view);
            getMonthSpinner().setSelection(0);
            getYearSpinner().setSelection(0);
            getNameField().setText("");
            getZipCodeField().setText("");
        }
    }

    /**
     * Scrolls the parent's root view, which must be a ScrollView, to the top.
     */
    @Override
    protected void scrollToCardSection()
    {
        ((ScrollView)getParentFragment().getView()).smoothScrollTo(0, 0);
    }

    /**
     * Sets the add-card header only. Unlike the superclass version, it does not hide parent views,
     * set progress or show errors; in edit mode fetchVerificationData sets the header instead.
     */
    @Override
    protected void showPaymentHeader(View view)
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        Map map = (Map)paymentaccountbean.getScreenDataMap().get("payWithNewCardScrnMap");
        VZWTextView vzwtextview = (VZWTextView)view.findViewById(0x7f1006fc);
        if(paymentaccountbean.getPmtAcctInfo() == null)
            vzwtextview.setText((CharSequence)map.get("payWithCardTxt"));
    }

    /**
     * Both branches store the card-number text in extraData under the same name as the dispatched
     * action, and target the host fragment's container.
     */
    @Override
    protected void submitCard()
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        MVMRequest mvmrequest = new MVMRequest(getActivity());
        if(paymentaccountbean.getPmtAcctInfo() == null)
        {
            // saveCheckInd is always "Y", so a card added from this screen is sent with the save
            // flag set.
            mvmrequest.addParam("cardMonth", getMonthSpinner().getSelectedItem().toString()).addParam("cardName", getNameField().getText().toString()).addParam("cardNumber", getCardNumberField().getText().toString()).addParam("cardYear", getYearSpinner().getSelectedItem().toString()).addParam("cardZip", getZipCodeField().getText().toString()).addParam("CCID", getCidField().getText().toString()).addParam("saveCheckInd", "Y");
            DataWrapper datawrapper1 = new DataWrapper();
            HashMap hashmap1 = new HashMap();
            hashmap1.put("saveNewCardAcct", getCardNumberField().getText().toString());
            datawrapper1.extraData = hashmap1;
            int j = ((BaseFragment2)getParentFragment()).getHostFragment().getContainerId();
            Analytics.getInstance().trackEvent("addNewPaymentAccount");
            PageController.getPageController(getActivity()).dispatchPage((BaseFragment2)getParentFragment(), mvmrequest, datawrapper1, "saveNewCardAcct", "", false, j);
            return;
        } else
        {
            // newExpDate joins the selected month and year with "/". For example, month "A" and
            // year "B" give "A/B", the format fetchVerificationData splits when the screen opens.
            mvmrequest.addParam("acctLast4", getCardNumberField().getText().toString()).addParam("newAcctName", getNameField().getText().toString()).addParam("newExpDate", (new StringBuilder()).append(getMonthSpinner().getSelectedItem().toString()).append("/").append(getYearSpinner().getSelectedItem().toString()).toString()).addParam("newZipCd", getZipCodeField().getText().toString());
            DataWrapper datawrapper = new DataWrapper();
            HashMap hashmap = new HashMap();
            hashmap.put("updateSavedCard", getCardNumberField().getText().toString());
            AnalyticsTracker.trackAction(getActivity().getApplicationContext(), "RC_Edit_Payment_Acct_Using_Card");
            datawrapper.extraData = hashmap;
            int i = ((BaseFragment2)getParentFragment()).getHostFragment().getContainerId();
            Analytics.getInstance().trackEvent("addNewPaymentAccount");
            PageController.getPageController(getActivity()).dispatchPage((BaseFragment2)getParentFragment(), mvmrequest, datawrapper, "updateSavedCard", "", false, i);
            return;
        }
    }

    /**
     * validateInputs calls this only when the zip is filled and the CID is empty. Edit mode hides
     * the CID field, so an empty CID passes there.
     */
    @Override
    protected boolean validateCid()
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        if(paymentaccountbean.getPmtAcctInfo() == null)
            return super.validateCid();
        else
            return true;
    }

    /**
     * Does nothing without a stored account. Otherwise it sends the number field's text, the last
     * four digits set in fetchVerificationData, with the deleteCard action.
     */
    private void deleteAccount()
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        if(paymentaccountbean.getPmtAcctInfo() != null)
        {
            MVMRequest mvmrequest = new MVMRequest(getActivity());
            int i = ((BaseFragment2)getParentFragment()).getHostFragment().getContainerId();
            mvmrequest.addParam("deleteAccNum", getCardNumberField().getText().toString()).addParam("draction", "deleteCard");
            Analytics.getInstance().trackEvent("autopayment");
            Analytics.getInstance().trackEvent("addNewPaymentAccount");
            PageController.getPageController(getActivity()).dispatchPage((BaseFragment2)getParentFragment(), mvmrequest, new DataWrapper(), "deleteAccountRequest", null, false, i);
        }
    }

    /**
     * Builds the confirmation text and shows the dialog on the parent's fragment manager; the
     * user's choice comes back through ConfirmDialogCallback.
     */
    private void showDeleteConfirmDialog()
    {
        PaymentAccountBean paymentaccountbean = (PaymentAccountBean)((DataWrapper)getDataWrapper()).responseBean;
        if(paymentaccountbean.getPmtAcctInfo() != null)
        {
            Map map = (Map)paymentaccountbean.getScreenDataMap().get(deletePmtAcctMapKey);
            // The "<ACCOUNT NUMBER>" placeholder becomes name, hyphen, last four: name "Home" and
            // digits "1234" give "Home-1234". The three texts are then joined with "<br><br>"
            // between them.
            String s = (new StringBuilder()).append("").append(((String)map.get(abtDelMsgTxtKey)).replace("<ACCOUNT NUMBER>", (new StringBuilder()).append(paymentaccountbean.getPmtAcctInfo().getAccountName()).append("-").append(paymentaccountbean.getPmtAcctInfo().getLastFourDigits()).toString())).toString();
            String s1 = (new StringBuilder()).append(s).append("<br><br>").toString();
            String s2 = (new StringBuilder()).append(s1).append((String)map.get(areYouSureMsgTxtKey)).toString();
            String s3 = (new StringBuilder()).append(s2).append("<br><br>").toString();
            String s4 = (new StringBuilder()).append(s3).append((String)map.get(continueDelMsgTxtKey)).toString();
            ActionDialogFragment confirmdialogfragment = new ActionDialogFragment();
            confirmdialogfragment.setListener(new ConfirmDialogCallback(this));
            DialogInfoBean dialoginfobean = new DialogInfoBean();
            // The composed text goes into setDialogTitle and the heading text into setTitle, while
            // the static "cancel" and "Continue" values fill the message and button slots.
            dialoginfobean.setDialogTitle(s4);
            dialoginfobean.setTitle((String)map.get(delAchMsgTxtKey));
            dialoginfobean.setDialogMessage(StaticKeyBean.getInstance().getValue("cancel"));
            dialoginfobean.setButtonText(StaticKeyBean.getInstance().getValue("Continue"));
            confirmdialogfragment.setDialogInfo(dialoginfobean);
            confirmdialogfragment.show(getParentFragment().getFragmentManager(), "delete_pmt_acct_confirm_dialog");
        }
    }

}
