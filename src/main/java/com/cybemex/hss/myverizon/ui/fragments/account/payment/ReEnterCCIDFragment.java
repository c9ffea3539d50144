/*
 * Asks the user to re-enter the card's security code before a card payment is confirmed.
 * onPhoneLayout hides the parent's bottom bar, shows the error carried in the wrapper and fills
 * the labels and a "what is this" tooltip from the page's screen messages. Continue sends the
 * amount, date, security code and the CARD_PAY_CONFIRMED action as a "reenter_ccid" page request,
 * and Cancel pops back to "ReviewPaymentFragment". reloadData either pushes the fragment for the
 * returned screen, handing on this screen's payment data, or shows the error in a dialog.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.ScreenBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageResult;
import unnamed.ActionDialogFragment;
import unnamed.DataWrapper;
import unnamed.ErrorDialogListener;
import unnamed.PageController;
import unnamed.StringUtils;
import unnamed.ToolTipDialogFragment;

public class ReEnterCCIDFragment extends  PaymentBaseFragment{
    private VZWEditText ccidInput;
    private DataWrapper pageData;
    private HashMap<String,String> paymentDetails;
    /**
     * A single tooltip instance is created in onPhoneLayout and reused; onClick checks
     * isDialogShowing so a second tap does not show it twice.
     */
    private ToolTipDialogFragment tooltipDialog;

    @Override
    protected int getLayoutView() {
        return R.layout.payment_ccid_page_layout;
    }

    @Override
    protected void onPhoneLayout(View rootView) {
        // Hides the bottom bar that PaymentSuccessFragment turns back on.
        getParentFragment().getView().findViewById(R.id.btmLinearLayout).setVisibility(View.GONE);
        pageData = (DataWrapper) getDataWrapper();
        PageInfoBean pageInfo = pageData.pageInfo;
        ErrorInfoBean errorInfo = pageData.errorInfo;
        paymentDetails = (HashMap<String, String>)pageData.paymentDetails;
        tooltipDialog = new ToolTipDialogFragment();
        // The wrapper's errorInfo is dereferenced without a check, so it must be non-null whenever
        // this screen is laid out.
        showErrorMessage(errorInfo.getDisplayMessage());
        Map<String,String> screenMsgMap = (Map<String,String>)pageInfo.getScreenData().get("scrnMsgMap");

        VZWTextView textView = (VZWTextView)rootView.findViewById(R.id.securityTextView);
        VZWTextView cIDTextView = (VZWTextView)rootView.findViewById(R.id.cIDTextView);
        ccidInput = (VZWEditText)rootView.findViewById(R.id.ccid);
        VZWTextView whatIsTextView = (VZWTextView)rootView.findViewById(R.id.whatIsTextView);
        whatIsTextView.setText(screenMsgMap.get("whatIsThisMsgTxt"));
        // The tooltip content is stored as the view's tag, and onClick reads it back from the
        // tapped view.
        ToolTipBean toolTipBean = new ToolTipBean();
        toolTipBean.setTitle(screenMsgMap.get("whatIsThisMsgTxt") );
        toolTipBean.setDescription(screenMsgMap.get("verificationMsgTxt"));
        whatIsTextView.setTag(toolTipBean);
        whatIsTextView.setOnClickListener(this);
        textView.setText(screenMsgMap.get("securityMsgTxt"));
        cIDTextView.setText(screenMsgMap.get("cidVerifNoMsgTxt"));
        VZWButton cancelButton = (VZWButton)rootView.findViewById(R.id.cancelButton);
        VZWButton continueButton = (VZWButton)rootView.findViewById(R.id.continueButton);
        cancelButton.setText(screenMsgMap.get("cancelBtnTxt"));
        cancelButton.setOnClickListener(this);
        continueButton.setText(screenMsgMap.get("continueBtnTxt"));
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.cancelButton) {
            // Flag 0 keeps the "ReviewPaymentFragment" entry and pops only the screens above it.
            getParentFragment().getChildFragmentManager().popBackStack("ReviewPaymentFragment",0);
        }
        else if(id==R.id.continueButton) {
            // Stays empty when the amount detail is missing or empty; otherwise it holds the
            // amount as formatted by StringUtils.formatAmount.
            String fourDigit = "";
            if(paymentDetails.get("amount")!=null&&!paymentDetails.get("amount").equals("")) {
                fourDigit = StringUtils.formatAmount(paymentDetails.get("amount"));
            }
            MVMRequest mvmRequest = new MVMRequest(getActivity());
            mvmRequest.addParam("acctLast4", "undefined");
            mvmRequest.addParam("amountToPay", fourDigit);
            mvmRequest.addParam("currentDate", paymentDetails.get("selecteddate"));
            mvmRequest.addParam("draction", CARD_PAY_CONFIRMED);
            // The typed code is sent exactly as entered.
            mvmRequest.addParam("CCID", ccidInput.getText().toString());
            // The same wrapper is passed on, with its pendingRequest cleared.
            pageData.pendingRequest = null;
            PageController.getPageController(getActivity())
                    .dispatchPage(this, mvmRequest, pageData, "reenter_ccid", null,false, R.id.paymentContent
                    );
        }
        else if(id==R.id.whatIsTextView&&!tooltipDialog.isDialogShowing()) {
            ToolTipBean toolTipBean = (ToolTipBean)view.getTag();
            tooltipDialog.setToolTip(toolTipBean);
            tooltipDialog.show(getChildFragmentManager(), "whatIsThis");
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        PageController pageController = PageController.getPageController(getActivity());
        ScreenBean screenBean = null;
        // A screen is looked up only when the response carries pageInfo; otherwise the code goes
        // to the error check.
        if(dataWrapper.pageInfo!=null)
            screenBean = pageController.getScreen(dataWrapper.pageInfo);
        if(screenBean!=null) {
            if(screenBean.isFragmentScreen()) {
                // The new wrapper gets this screen's payment bean and details, so the next
                // fragment has the same payment data to work with.
                PaymentBaseFragment paymentBaseFragment = (PaymentBaseFragment)pageController.getFragmentObject(screenBean);
                dataWrapper.paymentBean = pageData.paymentBean;
                dataWrapper.paymentDetails = pageData.paymentDetails;
                paymentBaseFragment.setDataWrapper(dataWrapper);
                // The entry is named after the screen id, so a later screen can pop back to it by
                // name, for example "paymentSuccess" in PaymentSuccessFragment.reloadData.
                getParentFragment().getChildFragmentManager().beginTransaction()
                        .replace(R.id.paymentContent, paymentBaseFragment)
                        .addToBackStack(screenBean.getId())
                        .commit();
            }
        }
        else if(dataWrapper.errorInfo!=null) {
            showErrorDialog(dataWrapper);
        }
    }

    /**
     * Shows the response's display message with a single button labelled from the static "okCaps"
     * key, and an ErrorDialogListener bound to this fragment handles the dialog.
     */
    private void showErrorDialog(DataWrapper dataWrapper) {
        ActionDialogFragment confirmDialogFragment = new ActionDialogFragment();
        DialogInfoBean dialogInfoBean = new DialogInfoBean();
        dialogInfoBean.setBody(dataWrapper.errorInfo.getDisplayMessage());
        dialogInfoBean.setButtonText(StaticKeyBean.getInstance().getValue("okCaps") );
        confirmDialogFragment.setDialogInfo(dialogInfoBean);
        confirmDialogFragment.setListener(new ErrorDialogListener(this));
        confirmDialogFragment.show(getChildFragmentManager(), "errorInfo");
    }
}
