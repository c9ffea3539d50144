/*
 * Shows a review screen for a pending payment before it is sent, filling amount, date and method
 * rows from the page bean and the extras map carried over from the previous step. onPhoneLayout
 * reads that state, sets label texts by payment type, then takes one binding path: a new card or
 * new bank account waits for an asynchronous verification parse whose result arrives in
 * onJsonSuccess, while gift card, PTP and stored-method payments bind at once. On submit,
 * buildPaymentRequest turns the same state into request parameters and writes display values back
 * into extras before a page is dispatched. Server errors either embed the next screen in the
 * detail container or end in a dialog or the base error handling.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.ScreenBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.account.payment.AccountInfoMap;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.beans.account.payment.VerificationInfoBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.json.account.payment.VerificationDataParser;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.ActionDialogFragment;
import unnamed.ProgressDialog;
import unnamed.ErrorDialogListener;

public class ReviewPaymentFragment extends PaymentBaseFragment {

    private VZWTextView reviewText;
    private VZWTextView editDetailsLink;
    private VZWTextView amountLabel;
    private VZWTextView amountValue;
    private VZWTextView dateLabel;
    private VZWTextView dateValue;
    private VZWTextView methodLabel;
    private VZWTextView methodValue;
    private RelativeLayout promiseLayout;
    private VZWTextView detailText;
    private LinearLayout bottomLayout;
    private VZWButton backButton;
    private VZWButton cancelButton;
    private VZWButton submitButton;

    /**
     * Selected payment account; its type string picks nearly every branch, compared
     * case-sensitively for "newcc", "ACH" and "giftcard" but case-insensitively for "PTP".
     */
    private PmtAcctInfo acctInfo;
    private String amountText;
    /**
     * These six maps are assigned only in bindVerificationInfo, so they stay null until a
     * verification result arrives; buildPaymentRequest reads them for new card and new ACH
     * payments.
     */
    private AccountInfoMap paymentAmtMap;
    private AccountInfoMap paymentDateMap;
    private AccountInfoMap paymentMethodMap;
    private AccountInfoMap nickNameMap;
    private AccountInfoMap cardNumMap;
    private AccountInfoMap cardTypeMap;
    private Map<String, String> screenMessages;
    private Map<String, String> ptpMessages;
    private DataWrapper pageInfo;
    private PaymentBean paymentBean;
    private String pmtType;
    /**
     * Same object as pageInfo.extras; this class adds keys such as "cardnumber", "accountname",
     * "selecteddate" and "paymentmethod", and the map is handed on to the next page.
     */
    private HashMap<String, String> extraDetails;
    private ProgressDialog dataHelper = new ProgressDialog();
    private String pageName;

    /**
     * Static accessors let code outside an instance reach its views; each returns null until
     * onPhoneLayout has assigned the field.
     */
    public static VZWTextView getReviewText(ReviewPaymentFragment fragment) {
        return fragment.reviewText;
    }

    public static LinearLayout getBottomLayout(ReviewPaymentFragment fragment) {
        return fragment.bottomLayout;
    }

    public static VZWButton getBackButton(ReviewPaymentFragment fragment) {
        return fragment.backButton;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_review_payment;
    }

    @Override
    protected void onPhoneLayout(View rootView) {

        // The page bean must be a PaymentBean and the extras a HashMap, or these casts throw
        // ClassCastException.
        pageInfo = (DataWrapper) getDataWrapper();
        paymentBean = (PaymentBean) pageInfo.pageBean;
        acctInfo = paymentBean.getPmtAcctInfo();
        pmtType = acctInfo.getType();
        extraDetails = (HashMap<String, String>) pageInfo.extras;
        Logger.d(TAG, "MAPEXTRADETAIL::::" + (extraDetails != null ? extraDetails.keySet() : null));
        // get messages
        screenMessages = (Map<String, String>) paymentBean.getPageInfo().getMessageMaps().get("scrnMsgMap");
        setProgressState(PROGRESS_MIDDLE, screenMessages.get("reviewTransTxt"));
        getParentFragment().getView().findViewById(R.id.progressBarLayout).setVisibility(View.VISIBLE);
        // Entered amount with a dollar prefix, e.g. extras amount "25.00" gives "$ 25.00"; several
        // binders show this string directly.
        this.amountText = "$ " + extraDetails.get("amount");

        reviewText = (VZWTextView) rootView.findViewById(R.id.messageTextView);
        editDetailsLink = (VZWTextView) rootView.findViewById(R.id.editDetailsLinkTextView);
        editDetailsLink.setOnClickListener(this);
        amountLabel = (VZWTextView) rootView.findViewById(R.id.reviewAmountLabelTextView);
        amountValue = (VZWTextView) rootView.findViewById(R.id.reviewAmountValueTextView);
        dateLabel = (VZWTextView) rootView.findViewById(R.id.reviewDateLabelTextView);
        dateValue = (VZWTextView) rootView.findViewById(R.id.reviewDateValueTextView);
        methodLabel = (VZWTextView) rootView.findViewById(R.id.reviewMethodLabelTextView);
        methodValue = (VZWTextView) rootView.findViewById(R.id.reviewMethodValueTextView);
        promiseLayout = (RelativeLayout) rootView.findViewById(R.id.reviewPromiseLayout);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.reviewPaymentBottom);

        backButton = (VZWButton) rootView.findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        cancelButton = (VZWButton) rootView.findViewById(R.id.cancel_button);

        submitButton = (VZWButton) rootView.findViewById(R.id.apply_button);
        detailText = (VZWTextView) rootView.findViewById(R.id.detailTextView);
        // ptpMessages is assigned only here, and bindPtpDetails runs only when pmtType (the same
        // type value) is PTP, so it always finds the map set.
        if ("PTP".equalsIgnoreCase(acctInfo.getType())) {
            ptpMessages = (Map<String, String>) paymentBean.getPtpInfo().getScreenMaps().get("ptpScrnMap");
            reviewText.setText(ptpMessages.get("ptpReviewDetailsTxt"));
            editDetailsLink.setText(ptpMessages.get("ptpReviewEditDetailsLinkTxt"));
            cancelButton.setText(ptpMessages.get("ptpReviewCancelBtnTxt"));
            submitButton.setText(ptpMessages.get("ptpReviewSubmitBtnTxt"));

        } else {
            reviewText.setText(screenMessages.get("pmtReviewScrnMsg"));
            editDetailsLink.setText(screenMessages.get("pmtEditDetailsScrnMsg"));
            cancelButton.setText(screenMessages.get("pmtReviewCancelBtnTxt"));
            submitButton.setText(screenMessages.get("pmtReviewSendPmtBtnTxt"));
        }

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // A new card or new ACH account has no stored details to show, so submit stays disabled
        // while VerificationDataParser parses the page response with this fragment as callback;
        // onJsonSuccess then binds the rows and re-enables the button.
        if ((acctInfo.getType().equals("newcc") || acctInfo.getType().equals("ACH")) && acctInfo.getCategory().equals("new")) {
            submitButton.setEnabled(false);
            VerificationDataParser verify = new VerificationDataParser(getActivity(), pageInfo.response, this);
            verify.execute();
        } else if (acctInfo.getType().equals("giftcard")) {
            bindGiftCardDetails();
        } else if ("PTP".equalsIgnoreCase(pmtType)) {
            bindPtpDetails();

        } else {
            bindPaymentDetails();
        }
    }

    @Override
    public void onJsonSuccess(Object data) {
        // Any other result type is ignored, which leaves the submit button disabled.
        if (data instanceof VerificationInfoBean) {
            bindVerificationInfo((VerificationInfoBean) data);
        }
    }

    /**
     * Only amount and date rows are filled for PTP, the promise layout is hidden, and the detail
     * text is rendered as HTML: the first bottom text in bold, a blank line, then the second.
     */
    private void bindPtpDetails() {
        amountLabel.setText(ptpMessages.get("ptpPromiseAmtTxt"));
        dateLabel.setText(ptpMessages.get("ptpPromiseDateTxt"));
        amountValue.setText(amountText);
        dateValue.setText(extraDetails.get("selecteddate"));
        promiseLayout.setVisibility(View.GONE);
        StringBuilder detailsBuilder = new StringBuilder();
        detailsBuilder.append("<b>").append(ptpMessages.get("ptpBottomTxt1")).append("</b>").append("<br>").append("<br>")
                .append(ptpMessages.get("ptpBottomTxt2"));
        detailText.setText(Html.fromHtml(detailsBuilder.toString()), TextView.BufferType.SPANNABLE);

    }

    /**
     * Verification results supply labels and values; for a new card the card number and nickname
     * are also copied into extras so later screens receive them.
     */
    private void bindVerificationInfo(VerificationInfoBean payInfoBean) {
        paymentAmtMap = payInfoBean.getAccountInfoMaps().get("paymentAmtMap");
        paymentDateMap = payInfoBean.getAccountInfoMaps().get("paymentDateMap");
        paymentMethodMap = payInfoBean.getAccountInfoMaps().get("paymentMethodMap");
        nickNameMap = payInfoBean.getAccountInfoMaps().get("nickNameMap");
        cardNumMap = payInfoBean.getAccountInfoMaps().get("cardNumMap");
        cardTypeMap = payInfoBean.getAccountInfoMaps().get("cardTypeMap");
        if (acctInfo.getType().equals("newcc")) {
            extraDetails.put("cardnumber", cardNumMap.getValue());
            extraDetails.put("accountname", nickNameMap.getValue());
        }

        amountLabel.setText(paymentAmtMap.getMessage());
        dateLabel.setText(paymentDateMap.getMessage());
        String amount;
        String date;
        // ACH shows the entered amount and the user's selected date; an ATM-type card shows the
        // entered amount but the server's date; any other card shows both amount and date from the
        // server maps.
        if (acctInfo.getType().equals("ACH")) {
            amount = this.amountText;
            date = extraDetails.get("selecteddate");
        } else {
            if (cardTypeMap.getValue().equalsIgnoreCase("ATM")) {
                amount = this.amountText;
                date = paymentDateMap.getValue();
            } else {
                amount = paymentAmtMap.getValue();
                date = paymentDateMap.getValue();

            }
        }
        amountValue.setText(amount);
        dateValue.setText(date);
        methodLabel.setText(paymentMethodMap.getMessage());
        methodValue.setText(paymentMethodMap.getValue());

        // Detail text joins the save-card, paperless and confirm messages, each non-empty one
        // followed by a blank line; the first two come from the verification bean's messages while
        // the confirm text comes from the original screen messages.
        StringBuilder detail = new StringBuilder();

        Map<String, String> screenMsgs = (Map<String, String>) payInfoBean.getPageInfo().getMessageMaps().get("scrnMsgMap");

        String saveCard = screenMsgs.get("saveCardMsg");
        if (saveCard != null && !saveCard.equals("")) {
            detail.append(saveCard).append("\n\n");
        }

        String paperLessMsg = screenMsgs.get("paperLessBillMsg");
        if (paperLessMsg != null && !paperLessMsg.equals("")) {
            detail.append(paperLessMsg).append("\n\n");
        }

        String message = "";
        if (acctInfo.getType().equals("ACH")) {
            message = screenMessages.get("achConfirmAmtMsg");
            if (message != null && !message.equals("")) {
                // Placeholders are filled from the same amount chosen above, e.g. "Pay <AMOUNT> on
                // <DATE>" becomes "Pay $ 25.00 on" followed by the selected date.
                message = message.replace("<DATE>", extraDetails.get("selecteddate")).replace("<AMOUNT>", amount);
            } else {
                message = "";
            }
        } else {
            message = screenMessages.get("crdConfirmAmtMsg");
            if (message != null && !message.equals("")) {
                message = message.replace("<AMOUNT>", amount);
            } else {
                message = "";
            }
        }
        detail.append(message);
        detailText.setText(detail.toString());
        // Re-enabled only after every row is bound, so submit cannot run before the verification
        // maps exist.
        submitButton.setEnabled(true);
    }

    private void bindGiftCardDetails() {

        amountLabel.setText(screenMessages.get("paymentAmtPay"));
        amountValue.setText(amountText);
        dateLabel.setText(screenMessages.get("paymentDateMsg"));
        dateValue.setText(extraDetails.get("selecteddate"));
        methodLabel.setText(screenMessages.get("pmtMethodScrnMsg"));
        methodValue.setText(acctInfo.getAccountName());
        String giftCardNum4digit = extraDetails.get("giftcardnumber");
        // Takes the last four characters of the gift card number, e.g. "6011000012345678" gives
        // "5678"; a number shorter than four characters throws StringIndexOutOfBoundsException.
        final String gcNumber4Digit = giftCardNum4digit.substring(giftCardNum4digit.length() - 4, giftCardNum4digit.length());
        final StringBuilder newStr = new StringBuilder();
        newStr.append("**").append(gcNumber4Digit);

        String message = screenMessages.get("gcConfirmAmtMsg");
        if (message != null && !message.equals("")) {
            // <CARD> receives those four digits and <AMOUNT> the prefixed entered amount; a
            // missing or empty template leaves the detail text blank.
            message = message.replace("<AMOUNT>", amountText).replace("<CARD>", gcNumber4Digit);
        } else {
            message = "";
        }
        detailText.setText(message);
    }

    private void bindPaymentDetails() {

        amountLabel.setText(screenMessages.get("paymentAmtPay"));
        amountValue.setText(amountText);
        dateLabel.setText(screenMessages.get("paymentDateMsg"));
        dateValue.setText(extraDetails.get("selecteddate"));
        methodLabel.setText(screenMessages.get("pmtMethodScrnMsg"));
        // Method text is "name-last4" with empty parts skipped, e.g. name "Visa" and "1234" give
        // "Visa-1234", an empty name gives "-1234", and no last four gives "Visa".
        StringBuilder methodText = new StringBuilder();

        if (acctInfo.getAccountName() != null && !acctInfo.getAccountName().equals("")) {
            methodText.append(acctInfo.getAccountName());
        }

        if (acctInfo.getLastFourDigits() != null && !acctInfo.getLastFourDigits().equals("")) {
            methodText.append("-").append(acctInfo.getLastFourDigits());
        }
        methodValue.setText(methodText.toString());

        String message = "";
        // ACH confirm text gets both amount and date substituted; card confirm text gets only the
        // amount.
        if (acctInfo.getType().equals("ACH")) {
            message = screenMessages.get("achConfirmAmtMsg");
            if (message != null && !message.equals("")) {
                message = message.replace("<AMOUNT>", amountText).replace("<DATE>", extraDetails.get("selecteddate"));
            } else {
                message = "";
            }
        } else {
            message = screenMessages.get("crdConfirmAmtMsg");
            if (message != null && !message.equals("")) {
                message = message.replace("<AMOUNT>", amountText);
            } else {
                message = "";
            }

        }

        detailText.setText(message);
    }

    private MVMRequest buildPaymentRequest() {
        MVMRequest request = new MVMRequest(getActivity());
        String amountToBePaid = "";
        // The amount is formatted only when present and non-empty; otherwise an empty string is
        // sent.
        if (extraDetails.get("amount") != null && !extraDetails.get("amount").equals("")) {
            amountToBePaid = StringUtils.formatAmount(extraDetails.get("amount"));
        }
        // Set Parameters
        if (acctInfo.getType().equals("newcc")) {
            extraDetails.put("selecteddate", paymentDateMap.getValue());
            extraDetails.put("paymentmethod", paymentMethodMap.getValue());
            request.addParam("acctLast4", cardNumMap.getValue());
            request.addParam("amountToPay", amountToBePaid);
            request.addParam("cardName", nickNameMap.getValue());
            request.addParam("currentDate", paymentDateMap.getValue());
            request.addParam("draction", CARD_PAY_CONFIRMED);

        } else if (acctInfo.getType().equals("ACH") && acctInfo.getCategory().equals("new")) {
            extraDetails.put("paymentmethod", paymentMethodMap.getValue());
            request.addParam("acctLast4", cardNumMap.getValue());
            request.addParam("amountToPay", amountToBePaid);
            request.addParam("cardName", nickNameMap.getValue());
            request.addParam("currentDate", extraDetails.get("selecteddate"));
            request.addParam("draction", ACH_PAY_CONFIRMED);
        } else if (acctInfo.getType().equals("giftcard")) {
            request.addParam("amountToPay", amountToBePaid);
            request.addParam("gcNumber", extraDetails.get("giftcardnumber"));
            request.addParam("gcPinNumber", extraDetails.get("giftcardpin"));
            extraDetails.put("paymentmethod", acctInfo.getAccountName());
        } else {
            // PTP sends only the promised amount and date, with no account or draction parameters.
            if ("PTP".equalsIgnoreCase(pmtType)) {
                request.addParam("ptpAmt", amountToBePaid);
                request.addParam("ptpDate", extraDetails.get("selecteddate"));
            } else {
                request.addParam("acctLast4", acctInfo.getLastFourDigits());
                request.addParam("amountToPay", amountToBePaid);
                request.addParam("cardName", "");
                request.addParam("currentDate", extraDetails.get("selecteddate"));
                if (acctInfo.getType().equals("ACH")) {
                    request.addParam("draction", ACH_PAY_CONFIRMED);
                } else {
                    request.addParam("draction", CARD_PAY_CONFIRMED);
                }
                // Unlike bindPaymentDetails, this always joins name and last four with a dash,
                // without checking for empty parts.
                StringBuilder methodText = new StringBuilder();
                methodText.append(paymentBean.getPmtAcctInfo().getAccountName()).append("-").append(paymentBean.getPmtAcctInfo().getLastFourDigits());
                extraDetails.put("paymentmethod", methodText.toString());
            }
        }
        return request;
    }

    @Override
    public void onClick(View view) {

        // Cancel and the edit link share handleCancel, which tells them apart by view id only for
        // PTP.
        if (view.getId() == R.id.cancel_button || view.getId() == R.id.editDetailsLinkTextView) {
            Logger.d(TAG, "On Cancel::::" + acctInfo.getType());
            handleCancel(view);

        } else if (view.getId() == R.id.apply_button) {
            // The request is built first because buildPaymentRequest adds to extraDetails, and
            // that same map is then handed to the next page.
            MVMRequest request = buildPaymentRequest();
            DataWrapper data = new DataWrapper();
            data.extras = extraDetails;
            paymentBean.setPmtAcctInfo(acctInfo);
            data.pageBean = paymentBean;
            // Launching ConfirmPayment Service
            if (acctInfo != null) {
                if ("giftcard".equalsIgnoreCase(acctInfo.getType())) {
                    pageName = "confirm_giftcard_payment";
                } else {
                    if ("PTP".equalsIgnoreCase(acctInfo.getType())) {
                        pageName = "submitPtp";
                    } else {
                        pageName = "confirm_payment";
                    }
                }
            } else {
                pageName = "confirm_payment";
            }
            PageController.getPageController(getActivity()).dispatchPage(this, request, data, pageName, null, false,
                    R.id.detail_container);
        } else if (view.getId() == R.id.back_button) {
            // With flag 0, popBackStack pops every entry above the one named "paymentAccInfo" and
            // leaves that entry on the stack.
            getParentFragment().getChildFragmentManager().popBackStack("paymentAccInfo", 0);
        }
    }

    private void handleCancel(View view) {
        Logger.d(TAG, "On Cancel::::" + acctInfo.getType());
        // A new card or new gift card returns to the "PayWithAnotherSourceFragment" entry; the
        // null-safe "new".equals tolerates a missing category.
        if ((acctInfo.getType().equals("newcc") || acctInfo.getType().equals("giftcard")) && "new".equals(acctInfo.getCategory())) {
            getParentFragment().getChildFragmentManager().popBackStack("PayWithAnotherSourceFragment", 0);

        } else {
            if ("PTP".equalsIgnoreCase(pmtType)) {
                // For PTP, the cancel button unwinds the grandparent's stack to "launchRCApp",
                // while the edit link pops just the top entry of the parent's stack.
                if (view.getId() == R.id.cancel_button) {
                    getParentFragment().getParentFragment().getChildFragmentManager().popBackStack("launchRCApp", 0);
                } else {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }

            } else {
                getParentFragment().getChildFragmentManager().popBackStack("paymentAccInfo", 0);
            }
        }
    }

    @Override
    public void onServerError(PageResult pageResult) {
        // When the error response names an embedded next screen, that fragment replaces the detail
        // container and is added to the back stack under its page id, so back returns here; any
        // other case goes to dispatchError.
        DataWrapper data = (DataWrapper) pageResult;
        Logger.d(TAG, "Error::::::" + data.response);
        PageController controller = PageController.getPageController(getActivity());
        ScreenBean nextPage = null;
        if (data.nextPageId != null) {
            nextPage = controller.getScreen(data.nextPageId);
        }

        if (nextPage != null) {
            if (nextPage.isEmbedded()) {
                PaymentBaseFragment fragment = (PaymentBaseFragment) controller.getFragmentObject(nextPage);
                data.pageBean = paymentBean;
                // pageInfo.extras is the same map as extraDetails, so the embedded screen also
                // sees any keys added during review or request building.
                data.extras = pageInfo.extras;
                paymentBean.setPmtAcctInfo(acctInfo);
                fragment.setDataWrapper(data);
                getParentFragment().getChildFragmentManager().beginTransaction().replace(R.id.detail_container, fragment).addToBackStack(nextPage.getId())
                        .commit();
            } else {
                dispatchError(data);
            }
        } else {
            dispatchError(data);
        }
    }

    private void dispatchError(DataWrapper data) {
        // Without errorInfo nothing is shown; error code 13009 gets a dialog, and every other code
        // goes to the base handling.
        if ((data.errorInfo != null)) {
            if (data.errorInfo.getErrorCode() == 13009) {
                showErrorInfoDialog(data);
            } else {
                handleGenericError(data);
            }
        }
    }

    private void handleGenericError(DataWrapper data) {
        // Calls the superclass onServerError directly, skipping this class's override and its
        // embedded-screen routing.
        super.onServerError(data);
    }

    /**
     * The dialog title is the server's error message, its button text comes from the static key
     * "okCaps", and it is shown on this fragment's child manager under the tag "errorInfo".
     */
    private void showErrorInfoDialog(DataWrapper data) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        DialogInfoBean bean = new DialogInfoBean();
        bean.setDialogTitle(data.errorInfo.getErrorMessage());
        StaticKeyBean keyBean = StaticKeyBean.getInstance();
        bean.setButtonText(keyBean.getValue("okCaps"));
        dialog.setDialogInfo(bean);
        dialog.setListener(new ErrorDialogListener(this, data));
        dialog.show(getChildFragmentManager(), "errorInfo");
    }

}
