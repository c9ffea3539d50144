/*
 * Builds a payment screen that lists the accounts from the PTP info's payment method group as
 * radio buttons. Picking one expands a form whose labels and date list depend on whether the
 * account type is "ACH". onPhoneLayout reads every map and view once and must run before any other
 * method, because all later code uses the fields it fills. onCheckedChanged stores the chosen
 * account in selectedAccount, and validateInput and submitPayment read it when Next is tapped.
 * Valid input goes either to the "newCheckPayment" page through PageController or to a
 * ReviewPaymentFragment on the parent's child back stack; an error block in the PTP info can add a
 * link that broadcasts a group intent.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.PaymentMapBean;
import com.cybemex.hss.mvm.beans.TermsListInfoBean;
import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.beans.account.payment.PTPInfo;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWCheckBox;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWRadioButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.AccountDropdownAdapter;
import unnamed.AmountTextWatcher;
import unnamed.AnalyticsTracker;
import unnamed.AnimationUtils2;
import unnamed.DataWrapper;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.PaymentMethodGroup;
import unnamed.StringUtils;
import unnamed.TermsDialogFragment;
import unnamed.ToolTipDialogFragment;
import unnamed.TooltipClickListener;

public class PTPFragment extends PaymentBaseFragment implements RadioGroup.OnCheckedChangeListener {

	private View ptpContainer;
	private Spinner dateSpinner;
	private RadioGroup accountRadioGroup;
	/**
	 * Set only by onCheckedChanged, from the checked radio's tag. It stays null until a choice is
	 * made, and validateInput reports that as a missing payment method.
	 */
	private PmtAcctInfo selectedAccount;
	private VZWTextView enterPaymentMsgView;
	private VZWTextView paymentAmtView;
	private VZWCheckBox termsCheckBox;
	private VZWEditText amountField;
	private VZWButton nextButton;
	private VZWTextView paymentDateView;
	private VZWTextView termsTextView;
	private View mView;
	private PaymentBean paymentBean;
	private VZWTextView groupLinkView;
	private VZWTextView errorMessageView;
	private VZWTextView promiseMessageView;
	private PTPInfo ptpInfo;
	private Map<String, Object> paymentMap;
	private Map<String, String> ptpScreenMap;
	private Map<String, String> screenMessageMap;
	private Map<String, String> validationMap;
	private TermsDialogFragment termsDialog;
	/**
	 * Parsed from the bean's current balance after "$" is removed. It stays 0 when that text is
	 * missing or not numeric, which turns off the prefill and makes the ACH cap check compare the
	 * amount against the cap alone.
	 */
	private double currentBalance;
	/**
	 * Shared by both form variants, and each show method swaps in its own list. It is created only
	 * when a payment method group exists.
	 */
	private AccountDropdownAdapter dateAdapter;
	/**
	 * Kept without "$" so it can be put back into the amount field; the ACH view restores it each
	 * time it opens.
	 */
	private String currentBalanceText = "";

	@Override
	protected int getLayoutView() {
		return R.layout.ptp_layout;
	}

	@TargetApi(17)
	@Override
	protected void onPhoneLayout(View contentView) {
		super.onPhoneLayout(contentView);
		this.mView = contentView;
		// getPageResponse() must be a PaymentBean. Its payment info, PTP info and the ptpScrnMap,
		// validationMap and scrnMsgMap entries are used without null checks.
		paymentBean = (PaymentBean) getPageResponse();
		ptpInfo = paymentBean.getPaymentInfo().getPtpInfo();
		ptpScreenMap = ((Map<String, String>) paymentBean.getPaymentInfo().getScreenMaps()
				.get("ptpScrnMap"));
		validationMap = ((Map<String, String>) paymentBean.getPaymentInfo().getScreenMaps()
				.get("validationMap"));
		paymentMap = paymentBean.getPaymentInfo().getContentMap();

		setProgressState(PaymentBaseFragment.PROGRESS_START,
				ptpScreenMap.get("ptpProgressTxt"));

		screenMessageMap = (Map<String, String>) paymentBean.getPageInfo()
				.getMessageMaps().get("scrnMsgMap");

		// The parent's progress bar is shown only when both the parent's view and the bar exist.
		if (getParentFragment().getView() != null
				&& getParentFragment().getView().findViewById(R.id.progressbar) != null) {
			getParentFragment().getView().findViewById(R.id.progressbar)
					.setVisibility(View.VISIBLE);
		}
		setMessageText(ptpInfo.getHeaderMessage());
		ptpContainer = contentView
				.findViewById(R.id.ptp_payment_container_id);
		// The form starts hidden and is expanded only by onCheckedChanged once an account is
		// picked; the footer row is hidden here as well.
		ptpContainer.setVisibility(View.GONE);

		ptpContainer.findViewById(R.id.payment_footer_layout).setVisibility(
				View.GONE);
		enterPaymentMsgView = (VZWTextView) ptpContainer
				.findViewById(R.id.enter_payment_msg_id);
		paymentAmtView = (VZWTextView) ptpContainer
				.findViewById(R.id.payment_amt_id);
		paymentDateView = (VZWTextView) ptpContainer
				.findViewById(R.id.payment_date_id);
		termsCheckBox = (VZWCheckBox) ptpContainer
				.findViewById(R.id.promise_checkbox_id);
		termsTextView = (VZWTextView) ptpContainer
				.findViewById(R.id.promise_checkbox_text_id);
		dateSpinner = (Spinner) contentView
				.findViewById(R.id.promise_date_spinner);
		amountField = (VZWEditText) contentView
				.findViewById(R.id.promise_amt_field);
		groupLinkView = (VZWTextView) contentView
				.findViewById(R.id.group_link);
		errorMessageView = (VZWTextView) contentView
				.findViewById(R.id.error_msg);
		promiseMessageView = (VZWTextView) contentView
				.findViewById(R.id.promise_msg);
		DataWrapper dataWrapper;
		// A non-empty error message is shown. The error may also carry a group page or, failing
		// that, a group link; whichever is found goes into a DataWrapper on the link view so that
		// onClick can broadcast it.
		if (ptpInfo.getErrorInfo() != null) {
			String errorMessage = ptpInfo.getErrorInfo().getMessage();
			if (errorMessage != null && errorMessage.length() > 0) {
				Logger.debug(TAG, "Error MEssage::" + errorMessage);
				errorMessageView.setText(errorMessage);
				errorMessageView.setVisibility(View.VISIBLE);
			}
			String title = "";

			if (ptpInfo.getErrorInfo().getGroupPage() != null) {
				// A group page wrapper also carries the payment bean and the page info stamped
				// with this account's id, which a group link wrapper does not get.
				dataWrapper = new DataWrapper();
				dataWrapper.page = ptpInfo.getErrorInfo().getGroupPage();
				dataWrapper.paymentBean = paymentBean;
				PageInfoBean extraBean = ptpInfo.getErrorInfo().getGroupPage().getPageInfo();
				extraBean.setAccountId(paymentBean.getPaymentInfo().getAccountInfo().getAccountId());
				dataWrapper.pageInfo = extraBean;
				dataWrapper.pageName = "";

				title = ptpInfo.getErrorInfo().getGroupPage().getTitle();
			} else if (ptpInfo.getErrorInfo().getGroupLink() != null) {
				dataWrapper = new DataWrapper();
				dataWrapper.page = ptpInfo.getErrorInfo().getGroupLink();

				title = ptpInfo.getErrorInfo().getGroupLink().getTitle();
			} else {
				dataWrapper = null;
			}
			if (dataWrapper != null) {
				groupLinkView.setText(title);
				groupLinkView.setTag(dataWrapper);
				groupLinkView.setOnClickListener(this);
				groupLinkView.setVisibility(View.VISIBLE);
			}
		}

		Map<String, String> map = (Map<String, String>) paymentMap
				.get("acceptTerms");
		// Without an acceptTerms entry no dialog is built and the terms text gets no click
		// listener, so onClick reaches its terms branch only when termsDialog exists.
		if (map != null) {
			termsDialog = new TermsDialogFragment();
			TermsListInfoBean tncBean = new TermsListInfoBean();
			tncBean.setMessage(map.get("message"));

			termsDialog.setTermsBean(tncBean);
			termsTextView.setOnClickListener(this);

		}
		nextButton = (VZWButton) contentView
				.findViewById(R.id.next_button);
		final PaymentMethodGroup paymentMethodGroup = ptpInfo.getPaymentMethodGroup();
		// Everything below, including dateAdapter and accountRadioGroup, is created only when a
		// payment method group is present.
		if (paymentMethodGroup != null) {
			VZWTextView titleView = (VZWTextView) contentView
					.findViewById(R.id.payment_select_method_msg_id);
			titleView.setText(paymentMethodGroup.getTitle());

			dateAdapter = new AccountDropdownAdapter(
					getActivity(), null, "XX/XX/XXXX");
			dateAdapter.setDropdownIcon(R.drawable.ic_arrow_down_holo_light);
			dateSpinner.setAdapter(dateAdapter);
			accountRadioGroup = (RadioGroup) contentView
					.findViewById(R.id.promise_radio_group);
			// Radio buttons get ids from 1, info icons from 100 and message views from 1000, so
			// onCheckedChanged can find a button by the checked id. For example, the third account
			// gets ids 3, 102 and 1002.
			int j = 100;
			int k = 1000;
			int l = 1;
			for (Iterator<PmtAcctInfo> iterator = paymentMethodGroup
					.getAccounts().iterator(); iterator.hasNext();) {
				PmtAcctInfo pmtAcctInfo = iterator.next();
				// With attachToRoot true, inflate returns the radio group itself, so the lookups
				// below search the whole group. They find this row only because every earlier
				// row's views have already been given new ids.
				View view = getActivity().getLayoutInflater().inflate(
						R.layout.promise_radio_layout_item,
						accountRadioGroup, true);
				VZWRadioButton radioButton = (VZWRadioButton) view
						.findViewById(R.id.promise_radio_item);
				ImageView imageView = (ImageView) view
						.findViewById(R.id.promise_radio_info_item);
				VZWTextView textView = (VZWTextView) view
						.findViewById(R.id.promise_radio_msg_item);
				radioButton.setId(l++);
				imageView.setId(j++);
				textView.setId(k++);
				// An account that is not clickable is still listed but disabled, with its message
				// shown under it when it has one.
				if (!pmtAcctInfo.isClickable()) {
					radioButton.setEnabled(false);
					if (pmtAcctInfo.getMessage() != null
							&& pmtAcctInfo.getMessage().length() > 0) {
						textView.setVisibility(View.VISIBLE);
						textView.setText(pmtAcctInfo.getMessage());
					}
				}
				radioButton.setText(pmtAcctInfo.getAccountName());
				radioButton.setTag(pmtAcctInfo);
				if (pmtAcctInfo.getToolTipText() != null
						&& pmtAcctInfo.getToolTipText().length() > 0) {
					imageView.setVisibility(View.VISIBLE);
					ToolTipDialogFragment tooltipDialog = new ToolTipDialogFragment();
					tooltipDialog.setToolTipBean(buildTooltip(pmtAcctInfo));
					imageView
							.setOnClickListener(new TooltipClickListener(this,
									tooltipDialog));
				}
				radioButton.setTag(pmtAcctInfo);
				// typeface resource
				radioButton.setVZWTypeface(2131296590);
			}

			// The listener is set before updateNextButton runs. When that method checks a single
			// clickable account, onCheckedChanged fires and the form opens at once.
			accountRadioGroup.setOnCheckedChangeListener(this);
			nextButton.setOnClickListener(this);
			updateNextButton();
			amountField.addTextChangedListener(new AmountTextWatcher(this,
					amountField));
			PaymentMapBean amountBean = paymentBean.getPaymentMapBean();
			if (amountBean != null) {
				currentBalanceText = amountBean.getCurrentBalance();
				if (currentBalanceText != null) {

					// For example, "$45.20" becomes "45.20", parses to 45.2 if
					// StringUtils.isNumeric accepts it, and prefills the amount field. A balance
					// of 0 or less leaves the field empty.
					currentBalanceText = currentBalanceText.replace("$", "");
					Logger.debug(TAG, "currentBalAmount>>>>>"
							+ currentBalanceText);
					if (currentBalanceText != null
							&& StringUtils.isNumeric(currentBalanceText)) {
						currentBalance = Double.parseDouble(currentBalanceText);
						Logger.debug(TAG, "currentBalAmount>>>>>"
								+ currentBalanceText
								+ "  mCurrentBalAmount>>>>" + currentBalance);
						if (currentBalance > 0) {
							amountField.setText(currentBalanceText);
						}
					}

				}
			}

		}

	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		Logger.debug(TAG, "OnCheckedChange:::" + checkedId + "   "
				+ radioGroup);
		// An id with no matching view, such as -1 for a cleared group, returns null and is
		// ignored.
		View radioButton = radioGroup.findViewById(checkedId);

		if (radioButton != null) {

			selectedAccount = (PmtAcctInfo) radioButton.getTag();
			if (selectedAccount != null) {
				// An open form is collapsed first so that switching variants animates; the show
				// methods then expand it again.
				if (ptpContainer.getVisibility() == View.VISIBLE) {
					AnimationUtils2.collapse(ptpContainer, 500);
				}
				// Only the type "ACH", in any case, gets the payment form; every other type gets
				// the promise form.
				if ("ACH".equalsIgnoreCase(selectedAccount.getType())) {
					showAchPaymentView();
				} else {
					showPromisePaymentView();
				}
			}
		}

	}

	/**
	 * Fills the form for a payment from the account. Labels come from the screen message map, the
	 * terms row is shown, the amount is reset to the balance text and the dates come from the
	 * payment info's payment dates.
	 */
	private void showAchPaymentView() {
		enterPaymentMsgView.setVisibility(View.VISIBLE);
		termsCheckBox.setVisibility(View.VISIBLE);
		termsTextView.setVisibility(View.VISIBLE);
		promiseMessageView.setVisibility(View.GONE);

		enterPaymentMsgView.setText(screenMessageMap
				.get("enterPaymentMsg"));
		paymentAmtView.setText(screenMessageMap.get("paymentAmtPay"));
		paymentDateView.setText(screenMessageMap.get("paymentDateMsg"));
		termsCheckBox.setText(screenMessageMap.get("paymentTCTxt1"));
		termsTextView.setText(screenMessageMap.get("paymentTCTxt2"));
		amountField.setText(currentBalanceText);
		AnimationUtils2.expand(ptpContainer, 500);
		dateAdapter.setList(paymentBean.getPaymentInfo().getPaymentDates());
		dateAdapter.notifyDataSetChanged();
		// Position 0 is the entry both validators treat as no date chosen.
		dateSpinner.setSelection(0);

	}

	/**
	 * Fills the form for a promise. Labels come from the PTP screen map, the terms row is hidden,
	 * the amount is cleared and the dates come from the PTP info's promise dates.
	 */
	private void showPromisePaymentView() {
		enterPaymentMsgView.setVisibility(View.GONE);
		promiseMessageView.setVisibility(View.VISIBLE);
		promiseMessageView.setText(ptpScreenMap
				.get("ptpPromAmtMsgTxt"));
		paymentAmtView.setText(ptpScreenMap.get("ptpPromiseAmtTxt"));
		paymentDateView.setText(ptpScreenMap.get("ptpPromiseDateTxt"));
		termsCheckBox.setVisibility(View.GONE);
		((VZWTextView) ptpContainer
				.findViewById(R.id.promise_checkbox_text_id))
				.setVisibility(View.GONE);
		amountField.setText("");
		AnimationUtils2.expand(ptpContainer, 500);
		dateAdapter.setList(ptpInfo.getPromiseDates());
		dateAdapter.notifyDataSetChanged();
		dateSpinner.setSelection(0);

	}

	/**
	 * Counts the direct children that are VZWRadioButtons whose tagged account is clickable. One
	 * or two such accounts keep the continue label, and a single one is checked automatically. Any
	 * other count, zero included, tags Next as "home" and gives it the home label, so onClick
	 * leaves the screen instead of validating.
	 */
	private void updateNextButton() {
		int clickCount = 0;
		VZWRadioButton radioButton = null;
		int count = accountRadioGroup.getChildCount();
		for (int i = 0; i < count; i++) {
			View radio = accountRadioGroup.getChildAt(i);
			if (radio instanceof VZWRadioButton) {
				PmtAcctInfo pAcctInfo = (PmtAcctInfo) radio.getTag();
				if (pAcctInfo != null && pAcctInfo.isClickable()) {
					clickCount++;
					radioButton = (VZWRadioButton) radio;
				}
			}
		}

		if (clickCount == 2) {
			nextButton.setText(screenMessageMap.get("cntNextBtnTxt"));
		} else if (clickCount == 1) {
			nextButton.setText(screenMessageMap.get("cntNextBtnTxt"));
			if (radioButton != null) {
				radioButton.setChecked(true);
			}

		} else {
			nextButton.setTag("home");
			nextButton.setText(ptpScreenMap.get("ptpMVMHomeBtnTxt"));
		}

	}

	/**
	 * Uses the group title as the tooltip title and the account's tooltip text as its body.
	 */
	private ToolTipBean buildTooltip(PmtAcctInfo pmtAcctInfo) {
		ToolTipBean tipBean = new ToolTipBean();
		tipBean.setTitle(ptpInfo.getPaymentMethodGroup().getTitle());
		tipBean.setMessage(pmtAcctInfo.getToolTipText());
		return tipBean;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onClick(View view) {
		Logger.debug(TAG, "onClick called>>>>>>>>>>>>>>" +view);
		// The keyboard is hidden for every click, whichever view was tapped.
		StringUtils.hideKeyboard(getActivity());
		if(view.getId()==R.id.cancel_button){
			getParentFragment().getChildFragmentManager().popBackStack();
		} else if (view.getId() == R.id.next_button) {
			// The "home" tag set by updateNextButton pops the grandparent's child stack back to
			// the "launchRCApp" entry. Flag 0 leaves that entry itself on the stack.
			if (view.getTag() != null
					&& view.getTag().toString().equals("home")) {
				getParentFragment()
						.getParentFragment()
						.getChildFragmentManager()
						.popBackStack("launchRCApp", 0);
			} else {
				// On failure, the parent's view, which must be a ScrollView, scrolls so that the
				// inherited errorMessageLayout comes into view.
				boolean isValidInput = validateInput();
				if (isValidInput) {
					submitPayment();
				}else{
					((ScrollView) getParentFragment()
							.getView()).smoothScrollTo((int) errorMessageLayout.getX(),
							(int) errorMessageLayout.getY());
				}
			}
		} else if (view.getId() == R.id.promise_checkbox_text_id) {

			if (!termsDialog.isShowing()) {
				termsDialog
						.show(getChildFragmentManager(), "tncFragment");
			}
		}

		// If clicked on Group Link
		else if (view.getId() == R.id.group_link) {
			// The tag was set in onPhoneLayout. The wrapper is sent under "page" through
			// LocalBroadcastHelper.
			DataWrapper wrapper = (DataWrapper) view.getTag();
			Intent broadcastIntent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
			broadcastIntent.putExtra("page", wrapper);
			LocalBroadcastHelper.getInstance(getActivity())
					.sendBroadcast(broadcastIntent);
		}
	}

	/**
	 * Sends the typed amount and the selected date view's tag as "amount" and "selecteddate". An
	 * "ACH" account with category "new" goes to the "newCheckPayment" page in details_content; any
	 * other account pushes ReviewPaymentFragment onto the parent's child back stack, so Back
	 * returns here.
	 */
	private void submitPayment() {
		if (selectedAccount != null) {
			paymentBean.setSelectedAccount(selectedAccount);
		}
		// The amount is sent as typed, without going through cleanAmount.
		String enteredAmt = amountField.getEditableText().toString();
		String selectedDate = (String) dateSpinner.getSelectedView().getTag();
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("amount", enteredAmt);
		paramMap.put("selecteddate", selectedDate);
		if ("ACH".equalsIgnoreCase(selectedAccount.getType())
				&& "new".equals(selectedAccount.getCategory())) {
			AnalyticsTracker.trackAction(getActivity(),
					"RC_Payment_Using_ACH");
			DataWrapper wrapper = new DataWrapper();
			wrapper.paymentBean = paymentBean;
			wrapper.paramMap = paramMap;
			MVMRequest mMvmRequest = new MVMRequest(getActivity());
			PageController.getPageController(getActivity()).dispatchPage(this,
					mMvmRequest, wrapper, "newCheckPayment", null,
					false, R.id.details_content);

		} else {
			AnalyticsTracker.trackAction(getActivity(),
					"PTP_PYMNT_REVIEW");
			DataWrapper dataWrapper = new DataWrapper();
			dataWrapper.pageInfo = paymentBean.getPageInfo();
			dataWrapper.pageDetails = paymentBean.getPageDetails();
			dataWrapper.paymentBean = paymentBean;
			dataWrapper.paramMap = paramMap;
			ReviewPaymentFragment reviewFragment = new ReviewPaymentFragment();
			reviewFragment.setDataWrapper(dataWrapper);

			getParentFragment()
					.getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.details_content,
							reviewFragment)
					.addToBackStack("ReviewPaymentFragment").commit();
		}

	}

	/**
	 * Runs its checks in order: empty, zero, no date, then unchecked terms, and the first failure
	 * shows its message. After those, payment limits, when present, go to the base validateAmount.
	 * Otherwise a non-blank "pmtCapTotalTxt" caps the amount at the balance plus that value; with
	 * a balance of 50 and a cap of "100", 150 passes and 150.01 fails.
	 */
	private boolean validateAchAmount() {
		boolean dateValidated = true;
		String amount = amountField.getEditableText().toString();
		if (amount.equals("")) {
			showErrorMessage(validationMap.get("plsEnterAmtTxt"));
			dateValidated = false;

		} else if (Double.parseDouble(StringUtils.cleanAmount(amount)) == 0){
			showErrorMessage(validationMap.get("plsEnterAmtTxt"));
			dateValidated = false;
		} else if (dateSpinner.getSelectedItemPosition() == 0) {
			showErrorMessage(validationMap.get("plsSelectPmtDateTxt"));
			dateValidated = false;
		} else if (!termsCheckBox.isChecked()) {
			showErrorMessage(validationMap.get("termsMsgTxt"));
			dateValidated = false;
		} else {
			if (paymentBean.getPaymentInfo().getPaymentLimits() != null) {
				dateValidated = validateAmount(selectedAccount, paymentBean
						.getPaymentInfo().getPaymentLimits(), currentBalance, StringUtils.cleanAmount(amount));
			} else {
				String maxAmt = validationMap.get("pmtCapTotalTxt");
				if (maxAmt != null && maxAmt.trim().length() > 0) {
					if (Double.parseDouble(StringUtils.cleanAmount(amount)) > currentBalance
							+ Double
									.parseDouble(maxAmt)) {
						dateValidated = false;
						showErrorMessage(validationMap
								.get("pmtCapErrMsgTxt"));

					}

				}
			}

		}
		return dateValidated;
	}

	/**
	 * Runs the same first three checks as validateAchAmount but has no terms check. A non-blank
	 * "ptpMinPromAmtAllowed" then sets a minimum; with a minimum of "25", an amount of "20" fails,
	 * and "<AMOUNT>" in the error text becomes "$" plus the formatted minimum.
	 */
	private boolean validatePtpAmount() {
		boolean dateValidated = true;
		String amount = amountField.getEditableText().toString();
		if (amount.equals("")) {
			showErrorMessage(validationMap.get("plsEnterAmtTxt"));
			dateValidated = false;

		} else if (Double.parseDouble(StringUtils.cleanAmount(amount)) == 0){
			showErrorMessage(validationMap.get("plsEnterAmtTxt"));
			dateValidated = false;
		} else if (dateSpinner.getSelectedItemPosition() == 0) {
			showErrorMessage(validationMap.get("plsSelectPmtDateTxt"));
			dateValidated = false;
		} else {
			String minPromBal = validationMap.get("ptpMinPromAmtAllowed");
			if (minPromBal != null && !"".equals(minPromBal.trim())) {
				if (Double.parseDouble(StringUtils.cleanAmount(amount)) < Double
						.parseDouble(StringUtils.cleanAmount(minPromBal))) {
					dateValidated = false;
					showErrorMessage(validationMap.get("ptpMinPromAmtErrMsgTxt")
							.replace(
									"<AMOUNT>",
									"$"
											+ StringUtils
													.formatAmount(validationMap
															.get("ptpMinPromAmtAllowed"))));

				}

			}

		}
		return dateValidated;
	}

	/**
	 * Only the type "PTP", in any case, gets the promise checks; every other type, "ACH" included,
	 * gets the ACH checks.
	 */
	private boolean validateInput() {
		boolean dateValidated = true;
		if (selectedAccount == null) {
			showErrorMessage(validationMap.get("plsSelectPmtMethodTxt"));
			dateValidated = false;
		} else {
			if ("PTP".equalsIgnoreCase(selectedAccount.getType())) {
				dateValidated = validatePtpAmount();
			} else {
				dateValidated = validateAchAmount();
			}

		}
		return dateValidated;
	}

}
