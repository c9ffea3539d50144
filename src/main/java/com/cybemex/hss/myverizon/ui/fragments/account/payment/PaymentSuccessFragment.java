/*
 * Shows the confirmation screen after a payment has been submitted. onPhoneLayout reads the
 * payment bean, account info and entered details from the data wrapper, binds the views and starts
 * a SuccessPageTask with the pending request. When a PaymentSuccessBean reaches onJsonSuccess it
 * is stored as the page response, and populateView runs right away, or through a PopulateRunnable
 * posted 100 ms later if the view does not exist yet. populateView picks one of two layouts by the
 * account type, and the action button either pops back to an earlier screen or opens auto-pay
 * management. reloadData either returns to an existing "paymentSuccess" back-stack entry and
 * rebinds, or replaces the content with a new instance.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentSuccessBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageResult;
import unnamed.Analytics;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.PageNode;
import unnamed.PopulateRunnable;
import unnamed.SuccessPageTask;

public class PaymentSuccessFragment extends PaymentBaseFragment {
    private VZWTextView headerView;
    private VZWTextView confirmNoView;
    private VZWTextView promAmountView;
    private VZWTextView amountView;
    private VZWTextView dateView;
    private VZWTextView selectedDateView;
    private VZWTextView methodView;
    private VZWTextView paymentMethodView;
    private VZWButton actionButton;
    private VZWTextView bottomTextView;
    private RelativeLayout detailsLayout;
    /**
     * Set in onPhoneLayout and read by every populate method and by onClick, so onPhoneLayout must
     * run before any of them.
     */
    private DataWrapper pageData;
    private HashMap<String,String> paymentDetails;
    private PaymentBean paymentBean;
    private PaymentSuccessBean successBean;
    private Map<String,String> screenMsgMap;
    private PmtAcctInfo pmtAcctInfo;
    /**
     * Built in populateView and shared by both layouts as the displayed amount.
     */
    private String amountText;

    // Fills in the screen once the response has arrived and the view exists.
    public static void refresh(PaymentSuccessFragment paymentSuccessFragment) {
        paymentSuccessFragment.populateView();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.payment_success_fragment;
    }

    @Override
    protected void onPhoneLayout(View rootView) {
        // Assumes setDataWrapper was called with a DataWrapper that carries a non-null
        // paymentBean, because the account info is read from it straight away.
        pageData = (DataWrapper) getDataWrapper();
        paymentBean = (PaymentBean)pageData.paymentBean;
        pmtAcctInfo = paymentBean.getPmtAcctInfo();
        paymentDetails = (HashMap<String, String>) pageData.paymentDetails;
        // Turns the parent's bottom bar back on; ReEnterCCIDFragment hides this same bar when it
        // is laid out.
        getParentFragment().getView().findViewById(R.id.btmLinearLayout).setVisibility(View.VISIBLE);
        // Views are bound only when rootView is non-null, but both populate methods dereference
        // them without checks.
        if (rootView != null) {
            headerView = (VZWTextView)rootView.findViewById(R.id.headerTextView);
            confirmNoView = (VZWTextView)rootView.findViewById(R.id.confirmNoTextView);
            promAmountView = (VZWTextView)rootView.findViewById(R.id.promAmtTextView);
            amountView = (VZWTextView)rootView.findViewById(R.id.amountTextView);
            dateView = (VZWTextView)rootView.findViewById(R.id.dateTextView);
            selectedDateView = (VZWTextView)rootView.findViewById(R.id.selectedDateTextView);
            methodView = (VZWTextView)rootView.findViewById(R.id.methodTextView);
            paymentMethodView = (VZWTextView)rootView.findViewById(R.id.paymentMethodTextView);
            actionButton = (VZWButton)rootView.findViewById(R.id.actionButton);
            bottomTextView = (VZWTextView)rootView.findViewById(R.id.bottomTextView);
            detailsLayout = (RelativeLayout)rootView.findViewById(R.id.detailsLayout);
        }
        // The fragment is passed in two argument positions, and the request comes from the
        // wrapper's pendingRequest field.
        new SuccessPageTask(this, getActivity(), pageData.pendingRequest,this).execute();

    }

    private void populateView() {
        // For example, an "amount" detail of "25.00" becomes "$25.00".
        amountText = "$"+paymentDetails.get("amount");
        // The literal is the receiver, so a null account type does not throw and falls through to
        // the standard layout.
        if("PTP".equalsIgnoreCase(pmtAcctInfo.getType())) {
            populatePtpView();
        }
        else {
            populateStandardView();
        }

    }

    private void populatePtpView() {
        // If the stored response is null, this layout leaves every view untouched.
        successBean = (PaymentSuccessBean)getPageResponse();
        if(successBean!=null) {
            ErrorInfoBean errorInfo = successBean.getErrorInfo();
            // Three message maps are in play: PTP labels from the payment bean, messages from the
            // success response, and the progress text from the original payment page.
            Map<String, String> ptpScreenMap = (Map<String, String>) paymentBean.getPtpDetails().getPtpScreenData().get("ptpScrnMap");
            screenMsgMap = (Map<String,String>)successBean.getPageInfo().getScreenData().get("scrnMsgMap");
            Map<String,String> paymentScreenMap = (Map<String,String>)paymentBean.getPageInfo().getScreenData().get("scrnMsgMap");
            setProgressState(PROGRESS_END, paymentScreenMap.get("pmtConfirmTxt"));
            // A non-zero error code shows the error instead of the acceptance message, but the
            // rest of the screen is still filled in.
            if(errorInfo!=null&&errorInfo.getErrorCode()!=0) {
                showErrorMessage(errorInfo.getErrorMessage());
            }
            else {
                setMessageText(screenMsgMap.get("ptpAccptScnMsg"));
            }
            headerView.setText(ptpScreenMap.get("ptpReviewDetailsTxt"));
            promAmountView.setText(ptpScreenMap.get("ptpReviewPromAmtTxt"));
            amountView.setText(amountText);
            dateView.setText(ptpScreenMap.get("ptpReviewPromDateTxt"));
            selectedDateView.setText(paymentDetails.get("selecteddate"));
            // The PTP layout hides the details block.
            detailsLayout.setVisibility(View.GONE);

            actionButton.setText(ptpScreenMap.get("ptpMVMHomeBtnTxt"));
            actionButton.setOnClickListener(this);
            StringBuilder stringbuilder = new StringBuilder();
            // Blank or whitespace-only messages are skipped. With both present the text becomes
            // "<b>msg1</b><br><br>msg2", and with only msg2 present it is just msg2.
            if(screenMsgMap.get("ptpSuccessScnMsg1")!=null&&screenMsgMap.get("ptpSuccessScnMsg1").trim().length()>0) {
                stringbuilder.append("<b>").append(screenMsgMap.get("ptpSuccessScnMsg1")).append("</b>").append("<br>").append("<br>");
            }
            if(screenMsgMap.get("ptpSuccessScnMsg2")!=null&&screenMsgMap.get("ptpSuccessScnMsg2").trim().length()>0) {
                stringbuilder.append(screenMsgMap.get("ptpSuccessScnMsg2"));
            }
            // If neither message contributed anything, the bottom text view is hidden rather than
            // left empty.
            if(stringbuilder.length()>0) {
                bottomTextView.setText(Html.fromHtml(stringbuilder.toString()), TextView.BufferType.SPANNABLE);
            }
            else{
                bottomTextView.setVisibility(View.GONE);
            }

            actionButton.setVisibility(View.VISIBLE);
            confirmNoView.setVisibility(View.GONE);
        }
    }

    private void populateStandardView() {
        // Unlike the PTP path, this path does not null-check the response before using it.
        successBean = (PaymentSuccessBean)getPageResponse();
        screenMsgMap = (Map<String,String>)paymentBean.getPageInfo().getScreenData().get("scrnMsgMap");
        // The progress label comes from the payment page's map, while the header and the messages
        // further down come from the success response's map.
        setProgressState(PROGRESS_END, screenMsgMap.get("pmtConfirmTxt"));
        showPaymentDialog(successBean.getPaymentDialogInfo(), getParentFragment().getView().findViewById(R.id.btmLinearLayout));

        Map<String,String> successScreenMap = (Map<String,String>)successBean.getPageInfo().getScreenData().get("scrnMsgMap");
        headerView.setText(successScreenMap.get("scrnCntMsg"));
        setMessageText(successScreenMap.get("pmtAccptScnMsg"));
        String confirmMsg = successScreenMap.get("pmtConfNoScnMsg");
        // The confirmation-number line is hidden when that message is null or empty.
        if(confirmMsg!=null&&!confirmMsg.equals("")) {
            confirmNoView.setText(confirmMsg);
        }
        else {
            confirmNoView.setVisibility(View.GONE);
        }
        promAmountView.setText(screenMsgMap.get("paymentAmtPaid"));
        amountView.setText(amountText);
        dateView.setText(screenMsgMap.get("paymentDateMsg"));
        selectedDateView.setText(paymentDetails.get("selecteddate"));
        methodView.setText(screenMsgMap.get("pmtMethodScrnMsg"));

        String storedCard = paymentDetails.get("paymentmethod");
        paymentMethodView.setText(""+storedCard);
        if(paymentDetails.get("saveaccount")!=null&&!paymentDetails.get("saveaccount").equals("")) {
            Boolean.getBoolean(paymentDetails.get("saveaccount"));
        }
        if(pmtAcctInfo.getCategory()!=null) {
            pmtAcctInfo.getCategory();
        }
        // With no button text from the response, the action button is hidden, so onClick cannot
        // fire for it.
        String buttonString = successScreenMap.get("reviewPmtBtnTxt");
        if(buttonString == null || buttonString.equals(""))
            actionButton.setVisibility(View.GONE);
        else {
            actionButton.setText(buttonString);
            actionButton.setOnClickListener(this);
            actionButton.setVisibility(View.VISIBLE);
        }
        // The bottom text is parsed as HTML, so markup in the response renders as styled text.
        bottomTextView.setText(Html.fromHtml(successScreenMap.get("pmtConfBtmTxt")), TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.actionButton) {
            // PTP accounts pop the grandparent's child back stack to the "launchRCApp" entry; flag
            // 0 keeps that entry and removes everything above it.
            if("PTP".equalsIgnoreCase(pmtAcctInfo.getType())) {
                getParentFragment()
                        .getParentFragment()
                        .getChildFragmentManager()
                        .popBackStack("launchRCApp",0);
            }
            else {
                // The new wrapper carries only the stored payment method string as its
                // paymentDetails. The "autopayment" action is tracked before "manageAutoPay" is
                // dispatched from the parent into the manageService container.
                DataWrapper dataWrapper = new DataWrapper();
                dataWrapper.paymentDetails = paymentDetails.get("paymentmethod");
                MVMRequest mvmRequest = new MVMRequest(getActivity());
                Analytics.getInstance().trackAction("autopayment");
                PageController.getPageController(getActivity())
                        .dispatchPage((BaseFragment2)getParentFragment(), mvmRequest, dataWrapper, "manageAutoPay", null, true, R.id.manageService_fragmentContainer);
            }
        }
    }

    @Override
    public void onJsonSuccess(Object o) {
        // Any other response type is ignored.
        if(o instanceof PaymentSuccessBean) {
            setPageResponse((PageNode)o);
            // new Handler() binds to the calling thread's looper, so the retry runs on that same
            // thread once the view has had time to be created.
            if(getView()!=null)
                populateView();
            else
                new Handler().postDelayed(new PopulateRunnable(this), 100L);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // If "paymentSuccess" is on the back stack, the stack returns to it and views are rebound
        // with the refreshed data. Otherwise a new instance carrying the refreshed data is created.
        if(!getParentFragment().getChildFragmentManager().popBackStackImmediate("paymentSuccess", 0)) {
            PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
            paymentSuccessFragment.setDataWrapper(dataWrapper);
            getParentFragment().getChildFragmentManager().beginTransaction().replace(R.id.paymentContent, paymentSuccessFragment)
                    .commit();
        }
        else {
            // Rebinding through onPhoneLayout also starts another SuccessPageTask with the new
            // wrapper's pendingRequest.
            setDataWrapper(dataWrapper);
            onPhoneLayout(getView());
        }
    }
}
