/*
 * Lists the sub-accounts of the PmtAcctInfo given as the page response as radio buttons, with the
 * first one checked, and prefills an amount field with the current balance. The date row is
 * hidden, so only the amount, the terms and the account are entered. Continue runs validateInput
 * and, if it passes, openSelectedPaymentFragment pushes a card or gift card fragment onto the
 * parent's child back stack with the amount and the chosen account; Cancel pops that stack.
 * onPhoneLayout must run first, because it fills every field the other methods read.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.mvm.beans.PaymentMapBean;
import com.cybemex.hss.mvm.beans.TermsListInfoBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWCheckBox;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWRadioButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AmountTextWatcher;
import unnamed.AmountValidator;
import unnamed.AnalyticsTracker;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.TermsDialogFragment;

public class PayWithAnotherSourceFragment extends PaymentBaseFragment implements RadioGroup.OnCheckedChangeListener {

	private VZWEditText amountField;
	private TermsDialogFragment termsDialog;
	private VZWCheckBox termsCheckBox;
	private RadioGroup accountRadioGroup;
	/**
	 * Comes from the page response and its children become the radio buttons, while the payment
	 * bean comes from the data wrapper.
	 */
	private PmtAcctInfo accountGroup;
	private DataWrapper navData;
	private PaymentBean paymentBean;
	/**
	 * Stays 0 when the balance text is missing or not numeric, which turns off the prefill both
	 * here and in onCheckedChanged.
	 */
	private double currentBalance;
	private String currentBalanceText;
	private View container;
	private Map<String, String> validationMap;


	@Override
	protected int getLayoutView() {
		return R.layout.pay_with_another_source_id;
	}

	@Override
	protected void onPhoneLayout(View contentView) {
		navData = (DataWrapper) getDataWrapper();
		paymentBean = (PaymentBean) navData.paymentBean;
		accountGroup = (PmtAcctInfo) getPageResponse();

		// The payment bean must hold validationMap, scrnMsgMap, payWithNewCardScrnMap and the
		// acceptTerms content entry, because each is used without a null check.
		validationMap = ((Map<String, String>) paymentBean.getPaymentInfo().getScreenMaps().get("validationMap"));

		getParentFragment().getView().findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
		Map<String, String> screenMessageMap = (Map<String, String>) paymentBean
				.getPageInfo().getMessageMaps().get("scrnMsgMap");

		setProgressState(PaymentBaseFragment.PROGRESS_START,
				screenMessageMap.get("choosePmtMethodTxt"));
		container = contentView.findViewById(R.id.ach_payment_container_id);
		container.findViewById(R.id.payment_date_id).setVisibility(View.GONE);
		View spinner = container.findViewById(R.id.promise_date_spinner);
		// INVISIBLE hides the spinner but keeps its space in the layout, and setClickable(false)
		// stops taps on it.
		spinner.setVisibility(View.INVISIBLE);
		spinner.setClickable(false);

		VZWTextView acctSecTitle = (VZWTextView) contentView.findViewById(R.id.another_source_title_id);
		acctSecTitle.setText(paymentBean.getPaymentInfo().getPaymentMethodTitle());

		accountRadioGroup = (RadioGroup) contentView.findViewById(R.id.another_source_radio_group);

		// Buttons get ids from 100 upward. The first is checked before addView, so RadioGroup
		// records it as checked, and the listener, set only after the loop, is not called for it.
		int i = 100;
		for (PmtAcctInfo pmtAcctInfo : accountGroup.getChildren()) {
			VZWRadioButton button = VZWRadioButton.newInstance(getActivity());
			if (i == 100) {
				button.setChecked(true);
			}
			button.setId(i++);
			button.setText(pmtAcctInfo.getAccountName());
			button.setTag(pmtAcctInfo);
			// typeface resource
			button.setVZWTypeface(2131296590);

			accountRadioGroup.addView(button);
		}
		accountRadioGroup.setOnCheckedChangeListener(this);
		VZWTextView enterPaymentMsgView = (VZWTextView) container.findViewById(R.id.enter_payment_msg_id);
		enterPaymentMsgView.setText(screenMessageMap.get("enterPaymentMsg"));

		VZWTextView paymentAmtView = (VZWTextView) container.findViewById(R.id.payment_amt_id);
		paymentAmtView.setText(screenMessageMap.get("paymentAmtPay"));

		amountField = (VZWEditText) contentView.findViewById(R.id.promise_amt_field);
		amountField.addTextChangedListener(new AmountTextWatcher(this, amountField));

		termsCheckBox = (VZWCheckBox) contentView.findViewById(R.id.promise_checkbox_id);
		termsCheckBox.setText(screenMessageMap.get("paymentTCTxt1"));

		termsDialog = new TermsDialogFragment();
		Map<String, String> txsMap = (Map<String, String>) paymentBean.getPaymentInfo().getContentMap()
				.get("acceptTerms");

		TermsListInfoBean tncBean = new TermsListInfoBean();
		tncBean.setMessage(txsMap.get("message"));
		termsDialog.setTermsBean(tncBean);

		VZWTextView termsTextView = (VZWTextView) contentView.findViewById(R.id.promise_checkbox_text_id);
		termsTextView.setText(screenMessageMap.get("paymentTCTxt2"));
		termsTextView.setOnClickListener(this);

		// The Cancel and Continue labels come from the new card screen map.
		Map<String, String> payWithNewCardMap = (Map<String, String>) paymentBean.getPaymentInfo().getScreenMaps().get("payWithNewCardScrnMap");
		LinearLayout footer = ((LinearLayout) contentView.findViewById(R.id.payment_footer_layout));
		footer.setVisibility(View.VISIBLE);
		VZWButton cancel = (VZWButton) footer.findViewById(R.id.cancel_button);
		VZWButton cont = (VZWButton) footer.findViewById(R.id.continue_button);
		cancel.setText(payWithNewCardMap.get("cancelBtnTxt"));
		cont.setText(payWithNewCardMap.get("continueBtnTxt"));
		cancel.setOnClickListener(this);
		cont.setOnClickListener(this);

		PaymentMapBean amountBean = paymentBean.getPaymentMapBean();
		if (amountBean != null) {
			currentBalanceText = amountBean.getCurrentBalance();
			// For example, "$45.20" becomes "45.20" and, if StringUtils.isNumeric accepts it,
			// parses to 45.2 and prefills the field.
			if (currentBalanceText != null) {

				currentBalanceText = currentBalanceText.replace("$", "");
				Logger.debug(TAG, "currentBalAmount>>>>>"
						+ currentBalanceText);
				if (currentBalanceText != null
						&& StringUtils.isNumeric(currentBalanceText)) {
					currentBalance = Double.parseDouble(currentBalanceText);
					if (currentBalance > 0) {
						amountField.setText(currentBalanceText);
					}
				}

			}
		}

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onClick(View view) {
		// The keyboard is hidden for every click, whichever view was tapped.
		StringUtils.hideKeyboard(getActivity());
		if (view.getId() == R.id.promise_checkbox_text_id) {
			if (!termsDialog.isShowing()) {
				termsDialog.show(getChildFragmentManager(), "tncFragment");
			}
		} else if (view.getId() == R.id.cancel_button) {
			getParentFragment().getChildFragmentManager().popBackStack();
		} else if (view.getId() == R.id.continue_button) {
			StringUtils.hideKeyboard(getActivity());
			// On failure, the parent's view, which must be a ScrollView, scrolls so that the
			// inherited errorMessageLayout comes into view.
			boolean dateValidated = validateInput();
			if(dateValidated){
				openSelectedPaymentFragment();
			}else{
				((ScrollView) getParentFragment().getView())
				.smoothScrollTo((int) errorMessageLayout.getX(),
						(int) errorMessageLayout.getY());
			}
		}
	}

	/**
	 * The amount is cleaned only when it is not empty, and then AmountValidator judges it. After
	 * that the terms box must be checked and a radio button must be checked; if no radio is
	 * checked, validation fails without a message. Last, the base validateAmount checks the chosen
	 * account and amount against the payment limits and the balance.
	 */
	private boolean validateInput() {
		boolean dateValidated = true;
		String enteredAmt = amountField.getEditableText().toString();
		if (enteredAmt != null && !enteredAmt.equals("")) {
			enteredAmt = StringUtils.cleanAmount(enteredAmt);
		}
		if (!AmountValidator.getInstance().isValidAmount(enteredAmt)) {
			showErrorMessage(validationMap.get("plsEnterAmtTxt"));
			amountField.setFocusable(true);
			dateValidated = false;
		} else if (!termsCheckBox.isChecked()) {
			showErrorMessage(validationMap.get("termsMsgTxt"));
			dateValidated = false;
		}else {
			VZWRadioButton radioButton = ((VZWRadioButton) accountRadioGroup
					.findViewById(accountRadioGroup
							.getCheckedRadioButtonId()));
			if (radioButton == null) {
				dateValidated = false;
			} else {
				PmtAcctInfo pmtAcctInfo = (PmtAcctInfo) radioButton.getTag();
				dateValidated = validateAmount(pmtAcctInfo,
						paymentBean.getPaymentInfo().getPaymentLimits(), currentBalance,
						enteredAmt);
			}

		}
		return dateValidated;
	}

	/**
	 * The amount goes into paramMap as typed, not cleaned. Type "newcc" opens
	 * CreditDebitPrePayCardFragment and "giftcard" opens GiftCardFragment; the match is
	 * case-sensitive, and any other type opens nothing.
	 */
	private void openSelectedPaymentFragment() {
		VZWRadioButton radioButton = ((VZWRadioButton) accountRadioGroup
				.findViewById(accountRadioGroup.getCheckedRadioButtonId()));
		if (radioButton != null) {
			PmtAcctInfo pmtAcctInfo = (PmtAcctInfo) radioButton.getTag();
			DataWrapper wrapper = new DataWrapper();
			paymentBean.setSelectedAccount(pmtAcctInfo);
			wrapper.paymentBean = paymentBean;
			HashMap<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("amount", amountField.getText().toString());
			wrapper.paramMap = paramMap;
			if (pmtAcctInfo.getType().equals("newcc")) {
				AnalyticsTracker.trackAction(getActivity(),
						"RC_Payment_Using_CR_DR_ATM_PREPAID_Card");
				CreditDebitPrePayCardFragment fragment = new CreditDebitPrePayCardFragment();
				fragment.setDataWrapper(wrapper);
				getParentFragment().getChildFragmentManager().beginTransaction()
						.replace(R.id.details_content, fragment)
						.addToBackStack("CreditDebitPrePayCardFragment")
						.commit();
			} else if (pmtAcctInfo.getType().equals("giftcard")) {
				AnalyticsTracker.trackAction(getActivity(),
						"RC_Payment_Using_Giftcard");
				GiftCardFragment fragment = new GiftCardFragment();
				fragment.setDataWrapper(wrapper);
				getParentFragment().getChildFragmentManager().beginTransaction()
						.replace(R.id.details_content, fragment)
						.addToBackStack("giftCardFragment")
						.commit();
			}
		}
	}

	/**
	 * Each new choice puts the balance text back into the amount field when the balance is
	 * positive, replacing whatever was typed.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (currentBalance > 0) {
			amountField.setText(currentBalanceText);
		}

	}
}
