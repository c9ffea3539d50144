/*
 * Builds and runs the first step of a bill payment. It fills a form from the PaymentBean page
 * response, lets the user choose a payment method, amount and date, checks the input and sends the
 * data on to the next screen. A payment method comes from one of two controls that clear each
 * other: a radio group of payment accounts, and an account spinner whose position 0 means nothing
 * is chosen. The chosen PmtAcctInfo is kept in selectedAccount. It decides what the expandable
 * footer shows, which checks validateInput runs and where submitPayment routes the data.
 * onPhoneLayout must run before any handler, because the handlers use the views and maps it binds.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.PaymentMapBean;
import com.cybemex.hss.mvm.beans.TermsListInfoBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.beans.account.payment.PmtInfo;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWCheckBox;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWRadioButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountDropdownAdapter;
import unnamed.AmountTextWatcher;
import unnamed.AmountValidator;
import unnamed.AnalyticsTracker;
import unnamed.AnimationUtils2;
import unnamed.DataWrapper;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.PaymentAccountAdapter;
import unnamed.PaymentResponseCallback;
import unnamed.PaymentResponseTask;
import unnamed.ProgressDialog;
import unnamed.StringUtils;
import unnamed.TermsDialogFragment;

public class PaymentAccountInfoFragment extends PaymentBaseFragment implements
		AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener  {
	/**
	 * Stays null until a radio button or a spinner row tagged with a PmtAcctInfo is chosen;
	 * validateInput, isDateMissing and submitPayment all read it.
	 */
	private PmtAcctInfo selectedAccount = null;

	private RadioGroup accountRadioGroup;
	private Spinner accountSpinner;
	private Spinner dateSpinner;
	private VZWEditText amountField;

	private PmtInfo paymentInfo;
	private VZWTextView dateLabel;

	/**
	 * Error texts taken from the payment info's "validationMap" entry; validateInput shows exactly
	 * one of them for the first check that fails.
	 */
	private Map<String, String> validationMap;

	/**
	 * Screen texts from the page info's "scrnMsgMap" entry, used for labels, the progress title
	 * and button text.
	 */
	private Map<String, String> screenMessages;

	/**
	 * Balance parsed with "$" removed; it stays 0 when the payment map, the balance or a numeric
	 * form of it is missing, which turns off the amount prefill and feeds the cap checks in
	 * validateAmount.
	 */
	private double currentBalance;
	private String currentBalanceText;

	/**
	 * Section holding the amount, date and terms rows; it is hidden at layout time and expanded or
	 * collapsed with a duration argument of 500 as the account type changes.
	 */
	private View footerView;

	private PaymentBean paymentBean;
	private VZWCheckBox termsCheckBox;

	private TermsDialogFragment termsFragment;
	private ProgressDialog stateHelper = new ProgressDialog();
    /**
     * Root view stored by onPhoneLayout; the private findViewById below searches under it, so it
     * only works after that assignment.
     */
    private View mView;

	@Override
	protected int getLayoutView() {
		return 2130968848;
	}

	private View findViewById(int id) {
		return mView.findViewById(id);
	}

	@Override
	protected void onPhoneLayout(View view) {
		super.onPhoneLayout(view);

        mView = view;

        footerView = findViewById(R.id.free_fragment_footer);
		// The footer stays hidden until a payment method of a type that needs it is selected.
		footerView.setVisibility(View.GONE);

		paymentBean = (PaymentBean) getPageResponse();
		paymentInfo = paymentBean.getPaymentInfo();
		screenMessages = (Map) paymentBean.getPageInfo().getMessageMaps().get("scrnMsgMap");

		// the flow view visual indicator
		setProgressState(PROGRESS_START, screenMessages.get("choosePmtMethodTxt"));

		// Same raw-map cast as for the screen messages; the keys read later ("plsEnterAmtTxt" and
		// the others) must exist in this map.
		validationMap = (Map) paymentInfo.getValidationMaps().get("validationMap");

        (getParentFragment().getView().findViewById(R.id.iv_alert_banner_payment))
                .setVisibility(View.VISIBLE);

		VZWTextView titleReplaceView = (VZWTextView) findViewById(R.id.payment_info_title);
		titleReplaceView.setText(paymentInfo.getTitleText());

		List<PmtAcctInfo> accountList = paymentInfo.getAccountList();

		// account spinner
		LinkBean accountWarningLink = paymentInfo.getLinks().get("rightLink");
		if (accountList != null) {
			// Exactly one account shows a static button tagged with the "rightLink" link, so a
			// click on it broadcasts that link in onClick; any other count, zero included, fills
			// the account spinner instead.
			if (accountList.size() == 1) {
				VZWButton accountButton = (VZWButton) findViewById(R.id.account_static_tv_id);
				accountButton.setText(accountList.get(0).getAccountName());
				accountButton.setTag(accountWarningLink);
				accountButton.setOnClickListener(this);
				accountButton.setVisibility(View.VISIBLE);

			}
			else {
				accountSpinner = (Spinner) findViewById(R.id.account_spinner_id);
				accountSpinner.setAdapter(new PaymentAccountAdapter(getActivity(), accountList));
				accountSpinner.setOnItemSelectedListener(this);
				accountSpinner.setVisibility(View.VISIBLE);
			}
		}
		
		VZWTextView tvAccountError = (VZWTextView) findViewById(R.id.payment_method_account_error);
		// The account error text is tied to the same "rightLink" link as the single-account button
		// and takes the same onClick path.
		tvAccountError.setText(accountWarningLink.getTitle());
		tvAccountError.setTag(accountWarningLink);
		
		tvAccountError.setOnClickListener(this);

		VZWTextView manageBankAccounts = (VZWTextView) findViewById(R.id.manage_bank_accounts);

		LinkBean bankManageLink = paymentInfo.getLinks().get("leftLink");
		// The "leftLink" entry drives the manage-accounts link; without it the view becomes
		// INVISIBLE, so it still keeps its space in the layout.
		if (bankManageLink != null) {
			manageBankAccounts.setText(bankManageLink.getTitle());
			manageBankAccounts.setTag(bankManageLink);
			manageBankAccounts.setOnClickListener(this);
			manageBankAccounts.setVisibility(View.VISIBLE);
		}
		else {
			manageBankAccounts.setVisibility(View.INVISIBLE);
		}

		VZWTextView accountListTextView = (VZWTextView) findViewById(R.id.bank_card_accounts_list_text);
		accountListTextView.setText(paymentInfo.getAccountListText());

		// payment account radio buttons
		accountRadioGroup = (RadioGroup) findViewById(R.id.checking_accounts_list_group);

		// Radio ids start at 1 and go up by one per account, so no button gets -1, which
		// RadioGroup reports when nothing is checked and validateInput tests for.
		int id = 1;
		for (PmtAcctInfo container : paymentInfo.getPaymentAccounts()) {
			VZWRadioButton button = VZWRadioButton.newInstance(getActivity());
			button.setId(id);
			button.setText(container.getAccountName());
			button.setTag(container);
			button.setVZWTypeface(2131296590);
			// The click goes straight to selectAccount, so the footer and date row react even when
			// the button was already checked.
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PaymentAccountInfoFragment.this.selectAccount((VZWRadioButton) v);
				}
			});

			accountRadioGroup.addView(button);
			id++;
		}

		accountRadioGroup.setOnCheckedChangeListener(this);

		dateSpinner = (Spinner) findViewById(R.id.date_spinner_id);
		AccountDropdownAdapter dateAdapter = new AccountDropdownAdapter(getActivity(),
				                                                paymentInfo.getPaymentDates(), "XX/XX/XXXX");
		dateAdapter.setDropDownIcon(2130838233);
		dateSpinner.setAdapter(dateAdapter);

        ((VZWTextView)findViewById(R.id.payment_edit_text))
                .setText(screenMessages.get("enterPaymentMsg"));

		VZWTextView amountMsgTV = (VZWTextView) findViewById(R.id.payment_amount_msg);
		amountMsgTV.setText(screenMessages.get("paymentAmtPay"));

		dateLabel = (VZWTextView) findViewById(R.id.payment_date_set_txt);
		dateLabel.setText(screenMessages.get("paymentDateMsg"));

		termsCheckBox = (VZWCheckBox) findViewById(R.id.payment_terms_checkbox);
		termsCheckBox.setText(screenMessages.get("paymentTCTxt1"));

		// The terms dialog is built once here, with the message of the "acceptTerms" entry;
		// onClick only shows it when it is not already showing.
		termsFragment = new TermsDialogFragment();

		Map<String, String> terms = (Map<String, String>) paymentBean.getPaymentInfo().getTermsMap().get("acceptTerms");
		TermsListInfoBean termsListInfoBean = new TermsListInfoBean();
		termsListInfoBean.setMessage(terms.get("message"));

		termsFragment.setTermsInfo(termsListInfoBean);

		VZWTextView termsTV = (VZWTextView) findViewById(R.id.payment_terms_text);
		termsTV.setText(screenMessages.get("paymentTCTxt2"));
		termsTV.setOnClickListener(this);

		VZWButton nextButton = (VZWButton) findViewById(R.id.nextBtn_id);
		nextButton.setText(screenMessages.get("cntNextBtnTxt"));
		nextButton.setOnClickListener(this);

		// amount text changed
		amountField = (VZWEditText) findViewById(R.id.payment_amount_EditText);

		// The watcher is attached before the balance prefill below, so that setText also passes
		// through it.
		amountField.addTextChangedListener(new AmountTextWatcher(this, amountField));

		PaymentMapBean paymentMap = paymentBean.getPaymentMap();
		// fill in the balance text if avaliable
		if (paymentMap != null) {
			currentBalanceText = paymentMap.getCurrentBalance();
			if (currentBalanceText != null) {
				// Example: "$45.20" becomes "45.20", parses to 45.2, and because it is above 0 the
				// amount field is prefilled with "45.20".
				currentBalanceText = currentBalanceText.replace("$", "");
				Logger.d(TAG, "currentBalAmount>>>>>" + currentBalanceText);
				if (currentBalanceText != null && StringUtils.isNumeric(currentBalanceText)) {
					currentBalance = Double.parseDouble(currentBalanceText);
					Logger.d(TAG,
							"currentBalAmount>>>>>"
									+ currentBalanceText
									+ "  mCurrentBalAmount>>>>"
									+ currentBalance);
					if (currentBalance > 0) {
						amountField.setText(currentBalanceText);
					}
				}
			}
		}

		// Applies the stored radio choice; while selectedButton is still null this call does
		// nothing.
		selectAccount(selectedButton);
		updateDateSpinner();
	}

	@Override
	public void onOptionsMenuClosed(Menu menu) {

		super.onOptionsMenuClosed(menu);

	}

	/**
	 * A locked date fixes the spinner on position 1 and disables it; otherwise it goes back to
	 * position 0, which isDateMissing counts as no date chosen for ACH.
	 */
	private void updateDateSpinner() {
		if (paymentInfo.isDateLocked()) {
			dateSpinner.setSelection(1);
			dateSpinner.setEnabled(false);
		}
		else {
			dateSpinner.setSelection(0);
		}
	}

	/**
	 * Last radio button whose account type was ACH or APO; buttons of other types update
	 * selectedAccount but not this field.
	 */
	private VZWRadioButton selectedButton;

	/**
	 * Makes the radio button's tagged account the current one and adjusts the form to its type:
	 * ACH opens the footer with the date row, and APO collapses it through onApoSelected.
	 */
	private void selectAccount(VZWRadioButton button) {
		if (button != null) {
			// Moving the spinner back to position 0 keeps the spinner and the radio group from
			// both holding a choice.
			if (accountSpinner != null) {
				accountSpinner.setSelection(0);
				if (!button.isChecked()) {
					button.setChecked(true);
				}
			}
			PmtAcctInfo container = (PmtAcctInfo) button.getTag();
			if (container != null) {
				selectedAccount = container;
				if (container.getType().equals("ACH")) {

					// An earlier CC choice in the spinner leaves the date row invisible, and ACH
					// needs it shown again.
					if (dateSpinner.getVisibility() == View.INVISIBLE) {
						dateSpinner.setVisibility(View.VISIBLE);
						dateLabel.setVisibility(View.VISIBLE);
						dateSpinner.setClickable(true);
					}

					// The first ACH choice expands the footer; once it is open, switching between
					// ACH accounts only resets the amount, terms and date.
					if (footerView.getVisibility() == View.GONE) {

						dateSpinner.setVisibility(View.VISIBLE);
						dateSpinner.setClickable(true);
						AnimationUtils2.expand(footerView, 500);
					}
					else {
						resetAmount();
					}

					selectedButton = button;

				}
				else if (container.getType().equals("APO")) {
					onApoSelected();
					selectedButton = button;
				}
			}
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onClick(View view) {

		Logger.d(TAG, "Onclick Listener is called:" + view);

		StringUtils.hideKeyboard(getActivity());

		if (view.getId() == R.id.payment_terms_text) {
			if (!termsFragment.isShowing()) {
				termsFragment.show(getChildFragmentManager(), "tncFragment");
			}
		}
		else if(view.getId() == R.id.nextBtn_id){
			if (validateInput()) {
				submitPayment();
			} else {
                // A failed check leaves its message in errorMessageLayout, and the parent's view
                // is cast to a ScrollView so it can scroll that message into view.
                ScrollView pageView = (ScrollView) getParentFragment().getView();
                pageView.smoothScrollTo((int)errorMessageLayout.getX(), (int)errorMessageLayout.getY());
            }
		}
		else if (view.getId() == R.id.payment_method_account_error
				|| view.getId() == R.id.account_static_tv_id) {
			// The tag is the "rightLink" link set in onPhoneLayout; only the link itself is
			// broadcast.
			LinkBean bean = (LinkBean) view.getTag();

			Intent intent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
			DataWrapper data = new DataWrapper();
			data.link = bean;
			intent.putExtra("page", data);

			LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(intent);
		}

		else if (view.getId() == R.id.manage_bank_accounts) {
			AnalyticsTracker.trackAction(getActivity(), "RC_Payment_Scheduled");
			LinkBean bean = (LinkBean) view.getTag();

			Intent intent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
			DataWrapper data = new DataWrapper();
			data.pageBean = paymentBean;
			// The link page gets the payment request's params, so the target page is requested
			// with the same params as this one; pageUrl is left empty.
			PageInfoBean pageInfo = bean.getLinkPage();
			pageInfo.setRequestParams(paymentBean.getPaymentInfo().getRequestInfo().getRequestParams());
			data.pageInfo = pageInfo;
			data.link = bean;
			data.pageUrl = "";
			intent.putExtra("page", data);

			LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(intent);

		}
	}

	/**
	 * Routes on the type and category of the chosen account: a new APO goes to
	 * PayWithAnotherSourceFragment, a new ACH is sent as a "newCheckPayment" request, and every
	 * other account goes to ReviewPaymentFragment.
	 */
	private void submitPayment() {

		paymentBean.setSelectedAccount(selectedAccount);
		if (selectedAccount.getType().equals("APO")
				&& "new".equals(selectedAccount.getCategory())) {
			AnalyticsTracker.trackAction(getActivity(),
					"RC_Payment_Using_Oth_Source");

			DataWrapper data = new DataWrapper();
			data.pageInfo = paymentBean.getPageInfo();
			data.pageExtras = paymentBean.getPageExtras();

			data.pageBean = paymentBean;

			PayWithAnotherSourceFragment payWithAnotherSourceFragment = new PayWithAnotherSourceFragment();
			payWithAnotherSourceFragment.setDataWrapper(data);

			payWithAnotherSourceFragment.setPageResponse(selectedAccount);

			// Replacing inside the parent's child fragment manager and adding to the back stack
			// lets Back return to this form.
			getParentFragment().getChildFragmentManager().beginTransaction()
					.replace(R.id.payment_frag_container, payWithAnotherSourceFragment).addToBackStack("PayWithAnotherSourceFragment")
					.commit();

		}
		else if (selectedAccount.getType().equals("ACH")
				&& "new".equals(selectedAccount.getCategory())) {
			// The page request goes out through PageController, and its reply comes back through
			// onResponse.
			AnalyticsTracker.trackAction(getActivity(), "RC_Payment_Using_ACH");

			final String amount = amountField.getEditableText().toString();
			// The date is the tag of the spinner's selected row view, not the adapter item.
			String selectedDate = (String) dateSpinner.getSelectedView()
					.getTag();

			Map inptMap = new HashMap();
			inptMap.put("amount", amount);
			inptMap.put("selecteddate", selectedDate);
			DataWrapper data = new DataWrapper();
			data.pageBean = paymentBean;

			data.inputMap = inptMap;
			MVMRequest request = new MVMRequest(getActivity());
			PageController.getPageController(getActivity()).dispatchPage(
					this, request, data, "newCheckPayment", null, false,
					R.id.payment_frag_container);

		}
		else {

			if (selectedAccount.getType().equals("ACH")) {
				AnalyticsTracker.trackAction(getActivity(), "RC_Payment_Review_ACH");
			}
			else {
				AnalyticsTracker.trackAction(getActivity(), "RC_Payment_Review_Card");
			}

			String selectedDate;

			// Only a saved or "savedauto" ACH account takes the spinner date; every other account
			// uses the first entry of the payment dates.
			if (selectedAccount.getType().equals("ACH")
					&& ("saved".equalsIgnoreCase(selectedAccount.getCategory()) || "savedauto"
								.equalsIgnoreCase(selectedAccount.getCategory())))
				selectedDate = (String) dateSpinner.getSelectedView()
						.getTag();
			else
				selectedDate = paymentInfo.getPaymentDates().get(0);

			DataWrapper data = new DataWrapper();
			data.pageInfo = paymentBean.getPageInfo();
			data.pageExtras = paymentBean.getPageExtras();

			data.pageBean = paymentBean;
			Map inptMap = new HashMap();
			inptMap.put("amount", amountField.getText().toString());
			inptMap.put("selecteddate", selectedDate);
			data.inputMap = inptMap;

			ReviewPaymentFragment reviewFragment = new ReviewPaymentFragment();
			reviewFragment.setDataWrapper(data);

			getParentFragment().getChildFragmentManager().beginTransaction()
					.replace(R.id.payment_frag_container, reviewFragment).addToBackStack("ReviewPaymentFragment")
					.commit();

		}
	}

	@Override
	public void onResponse(Object response) {

		super.onResponse(response);

		// The response is turned into a string and handed to PaymentResponseTask, with a callback
		// bound to this fragment.
		new PaymentResponseTask(this, getActivity(), response.toString(), new PaymentResponseCallback(this)).execute();
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		super.onErrorResponse(error);

	}

	/**
	 * Runs the checks in a fixed order: method chosen, APO short-cut, amount format, date, terms,
	 * then caps. The first failure shows its message and returns false, so only one error is ever
	 * shown.
	 */
	private boolean validateInput() {
		String curAmount = amountField.getEditableText().toString();
		// Only a non-empty amount goes through cleanAmount; an empty one reaches isValidAmount as
		// "".
		if (curAmount != null && !curAmount.equals("")) {
			curAmount = StringUtils.cleanAmount(curAmount);
		}
		AmountValidator validator = AmountValidator.getInstance();
		boolean valid = true;
		// No method chosen means the spinner exists, sits on position 0, and no radio is checked
		// (-1); with a single account there is no spinner, so this check is skipped.
		if (accountSpinner != null
				&& accountSpinner.getSelectedItemPosition() == 0
				&& accountRadioGroup.getCheckedRadioButtonId() == -1) {

			showErrorMessage(validationMap.get("plsSelectPmtMethodTxt"));

			valid = false;
		}
		else if (selectedAccount != null
				&& selectedAccount.getType().equals("APO")) {
			valid = true;

		}
		else if (!validator.isValidAmount(curAmount)) {
			showErrorMessage(validationMap.get("plsEnterAmtTxt"));
			valid = false;
			amountField.setFocusable(true);
		}
		else if (isDateMissing()) {
			showErrorMessage(validationMap.get("plsSelectPmtDateTxt"));
			valid = false;
			dateSpinner.setFocusable(true);
		}
		else if (!termsCheckBox.isChecked()) {
			showErrorMessage(validationMap.get("termsMsgTxt"));
			valid = false;
		}
		else {
			// Reached only after every form check passed; the caps and balance decide the result.
			valid = validateAmount(selectedAccount, paymentInfo.getPaymentCap(),
					currentBalance, curAmount);
		}

		return valid;
	}

	/**
	 * Only ACH needs a date; for example, a CC account on position 0 returns false.
	 */
	private boolean isDateMissing() {
		return dateSpinner.getSelectedItemPosition() == 0
				&& selectedAccount != null
				&& selectedAccount.getType().equals("ACH");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedInId) {
		Logger.d(TAG, "checkedInId:" + checkedInId);
		VZWRadioButton button = (VZWRadioButton) group.findViewById(checkedInId);
		if (!button.isChecked()) {
			if (accountSpinner.getSelectedItemPosition() == 0) {
				button.setChecked(true);
			}
		}
	}

	/**
	 * Resets the footer fields first and then collapses the footer, so they come back clean if it
	 * is expanded again.
	 */
	private void onApoSelected() {

		resetAmount();
		AnimationUtils2.collapse(footerView, 500);

	}

	/**
	 * A balance of 0 or below leaves whatever amount was typed; the terms box and date spinner are
	 * always reset.
	 */
	private void resetAmount() {
		if (currentBalance > 0) {
			amountField.setText(currentBalanceText);
		}

		termsCheckBox.setChecked(false);
		updateDateSpinner();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		Logger.d(TAG, "ONITEMSELECTED:::::" + v + " position " + position);
        VZWRadioButton button = (VZWRadioButton) accountRadioGroup.findViewById(accountRadioGroup
                .getCheckedRadioButtonId());
		if (position != 0) {
			if (button != null) {
				button.setChecked(false);
			}
			if (v != null) {
				Object data = v.getTag();
				if (data instanceof PmtAcctInfo) {
					selectedAccount = (PmtAcctInfo) data;
					Logger.d(TAG,
							"Selected Account:" + selectedAccount.getType());
					// An account with a null type collapses the footer instead of expanding it.
					if (selectedAccount.getType() != null) {
						if (footerView.getVisibility() == View.GONE) {

							AnimationUtils2.expand(footerView, 500);
						}
					}
					else {
						AnimationUtils2.collapse(footerView, 500);
					}

					// CC payments hide the date row; every other type shows it again.
					if ("CC".equals(selectedAccount.getType())) {
						dateSpinner.setVisibility(View.INVISIBLE);
						dateSpinner.setClickable(false);
						dateLabel.setVisibility(View.INVISIBLE);
					}
					else {
						dateSpinner.setVisibility(View.VISIBLE);
						dateSpinner.setClickable(true);
						dateLabel.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
