/*
 * Collects a checking account's nickname, routing number and account number, and submits them as
 * an ACH payment method. onPhoneLayout reads the page's PaymentBean and an optional loan number,
 * then shows a progress message. It binds views at once when a page response is already cached;
 * otherwise it starts a PaymentLoadTask whose result reaches onJsonSuccess, which runs the same
 * bindViews. bindViews stores message maps from the response, and validateInput and submitAch
 * later rely on them. reloadData receives an account to replace, which changes the next submit.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cybemex.hss.mvm.beans.account.payment.AchPaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWCheckBox;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.AchTextWatcher;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.PaymentLoadTask;
import unnamed.ReplacePromptRunnable;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * A simple fragment to setup ACH.
 * 
 */
public class ACHFragment extends PaymentBaseFragment
		implements ResponseListener {

	/**
	 * Page wrapper from getDataWrapper. Its bean is the PaymentBean and its extra may be a map
	 * holding loanNumber. Its actionName is cleared before the validateCheck dispatch.
	 */
	private DataWrapper pageData;

	private PaymentBean paymentBean;

	/**
	 * Loaded ACH page response. It is null until onPhoneLayout or onJsonSuccess sets it, so
	 * bindViews and submitAch can only run after one of them.
	 */
	private AchPaymentBean achPaymentBean;

	private VZWEditText nameEditText;

	private VZWEditText routingEditText;

	private VZWEditText accountEditText;

	private VZWCheckBox saveAccountCheckBox;

	private VZWCheckBox paperlessCheckBox;

	/**
	 * scrnMsgMap of the ACH response, used for the title and button texts.
	 */
	private Map<String, String> screenMessages;

	private Map<String, String> nickNameMap;

	/**
	 * Routing message map, set only in bindViews when ACH messages exist. Its message labels the
	 * field, and its alertMsg is shown by validateInput when the routing number is empty.
	 */
	private Map<String, String> routingErrorMap;

	/**
	 * Account message map, used the same way as routingErrorMap for the account field.
	 */
	private Map<String, String> accountErrorMap;

	/**
	 * Its value becomes the save checkbox tag, which submitAch uses as a request parameter name.
	 */
	private Map<String, String> saveCardMessageMap;

	private Map<String, String> paperlessBillMessageMap;

	/**
	 * Account chosen for replacement, delivered through reloadData. While it is non-null,
	 * submitAch skips the maxachreached page and sends it as replaceAccNum.
	 */
	private String replaceAccountNumber;

	/**
	 * Read from the extra map. When it is set, validateCheck is dispatched with edge as its fifth
	 * argument.
	 */
	private String loanNumber = null;

	private TextWatcher textWatcher;

	/**
	 * scrnMsgMap of the PaymentBean. It supplies the progress text and is read by
	 * showReplacePrompt.
	 */
	public Map<String, String> paymentScreenMap;

	/**
	 * Constructor to invoke instance
	 */
	public ACHFragment() {
		// One watcher instance is attached to all three edit texts in bindViews.
		textWatcher = new AchTextWatcher(this);
	}

	@Override
	protected int getLayoutView() {
		return R.layout.achfragment_layout;
	}

	@Override
	protected void onPhoneLayout(View view) {
		Logger.d(TAG, "reuqestPhoneView is called");
		pageData = (DataWrapper) getDataWrapper();
		paymentBean = (PaymentBean) pageData.bean;

		Map<String, Object> map = null;
		// Check PageObject for map passed as extra
		if (pageData.extra != null && pageData.extra instanceof Map<?, ?>) {
			map = (Map<String, Object>) pageData.extra;
		}

		if (map != null && map.size() > 0) {
			loanNumber = (String) map.get("loanNumber");
		}

		loadScreenMessages();
		// Without a cached response the page is fetched asynchronously and binding waits for
		// onJsonSuccess. Otherwise the cached response is bound immediately.
		if (getPageResponse() == null) {
			new PaymentLoadTask(this, getActivity(),
					pageData.actionName, this).execute();
		} else {
			achPaymentBean = (AchPaymentBean) getPageResponse();
			screenMessages = (Map<String, String>) achPaymentBean
					.getPageInfo()
					.getMessageMap()
					.get("scrnMsgMap");
			bindViews(view);
		}
	}

	/**
	 * Starts the progress state with the choose-payment-method text. It also hides the parent's
	 * step layout, when the parent view exists and contains it.
	 */
	protected void loadScreenMessages() {
		paymentScreenMap = (Map<String, String>) paymentBean
				.getPageInfo().getMessageMap().get("scrnMsgMap");
		setProgressState(PROGRESS_START,
				paymentScreenMap.get("choosePmtMethodTxt"));

		if (getParentFragment().getView() != null) {

			if (getParentFragment().getView().findViewById(
					R.id.paymentFragmentStepLayout) != null)
				getParentFragment().getView()
						.findViewById(R.id.paymentFragmentStepLayout)
						.setVisibility(View.GONE);
		}

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onClick(View view) {
		StringUtils.hideKeyboard(getActivity());
		if (view.getId() == R.id.scanBarCodeLayout) {
			new Intent("com.cybemex.hss.mvm.SCAN_CHECK");
		} else if (view.getId() == R.id.cancelAchButton) {
			goBack();
		} else if (view.getId() == R.id.submitAchButton) {
			if (validateInput()) {
				submitAch();
			} else {
				// On failed validation the parent is scrolled to the error layout, but only when
				// its view contains the step layout. That parent view is cast to ScrollView.
				if (getParentFragment().getView() != null) {
					if (getParentFragment().getView().findViewById(
							R.id.paymentFragmentStepLayout) != null)
						((ScrollView) getParentFragment().getView())
								.smoothScrollTo((int) errorMessageLayout.getX(),
										(int) errorMessageLayout.getY());
				}
			}
		}
	}

	protected void goBack() {
		getParentFragment().getChildFragmentManager().popBackStack();
	}

	/**
	 * When the response carries a nested PaymentBean, the save box is ticked and no replacement
	 * has been chosen, the maxachreached page is dispatched with the typed account number as its
	 * extra. Otherwise the form fields are posted for validateCheck.
	 */
	protected void submitAch() {
		if (achPaymentBean.getPaymentBean() != null
				&& this.saveAccountCheckBox.isChecked()
				&& replaceAccountNumber == null) {
			DataWrapper pageObject = new DataWrapper();
			pageObject.pageInfo = achPaymentBean.getPaymentBean().getPageInfo();
			pageObject.pageId = achPaymentBean.getPaymentBean().getPageId();
			pageObject.actionName = "";
			pageObject.bean = achPaymentBean.getPaymentBean();
			pageObject.extra = accountEditText.getText().toString();

			PageController pc = PageController
					.getPageController(getActivity());

			pc.dispatchPage(this, new MVMRequest(getActivity()), pageObject,
					"maxachreached", null, false, getContainerId());

		} else {
			MVMRequest request = new MVMRequest(this.getActivity());
			request.addParam(
					"achAccNum", accountEditText.getText().toString())
					.addParam("achName", nameEditText.getText().toString())
					.addParam("achRoutingNum",
							routingEditText.getText().toString());
			// The tag, taken from the server map's value, names the parameter, and Y or N reflects
			// the check state. A box whose map was absent has no tag set here and adds nothing.
			if (this.saveAccountCheckBox.getTag() != null) {
				request.addParam(this.saveAccountCheckBox.getTag().toString(),
						this.saveAccountCheckBox.isChecked() ? "Y" : "N");
			}

			if (this.paperlessCheckBox.getTag() != null) {
				request.addParam(this.paperlessCheckBox.getTag().toString(),
						this.paperlessCheckBox.isChecked() ? "Y" : "N");
			}

			if (replaceAccountNumber != null) {
				request.addParam("replaceAccNum", replaceAccountNumber);
			}

			this.pageData.actionName = null;
			// The two dispatches differ only in the fifth argument: edge when a loan number
			// exists, null otherwise.
			if (loanNumber != null) {
				DataWrapper pageObject = new DataWrapper();
				pageObject.actionName = "";
				pageObject.bean = paymentBean;
				PageController.getPageController(getActivity())
						.dispatchPage(this, request, pageData, "validateCheck",
								"edge", false, getContainerId());

			} else {
				PageController.getPageController(getActivity()).dispatchPage(
						this, request, pageData, "validateCheck", null, false,
						getContainerId());
			}
		}

	}

	/**
	 * An empty nickname defaults to the last four characters of the account; for example,
	 * 123456789 gives 6789. Accounts shorter than four characters leave it empty. The routing
	 * number is checked before the account number, so only the first missing field's alertMsg is
	 * shown.
	 */
	private boolean validateInput() {
		String nickName = nameEditText.getEditableText().toString();
		String routing = routingEditText.getEditableText().toString();
		String account = accountEditText.getEditableText().toString();

		// default the nick name to the last four digits of the account
		if (nickName != null && nickName.equals("")) {
			if (account != null && !account.equals("") && account.length() >= 4) {
				nickName = account.substring(account.length() - 4);
				nameEditText.setText(nickName);
			}
		}

		if (routing != null && routing.equals("")) {
			showErrorMessage(routingErrorMap.get("alertMsg"));
			return false;
		} else if (account != null && account.equals("")) {
			showErrorMessage(accountErrorMap.get("alertMsg"));
			return false;
		}
		return true;
	}

	/**
	 * Each optional ACH message map either labels its view or hides that view when the map is
	 * absent. The save and paperless boxes also take the map's value as their tag. Click and text
	 * listeners are attached at the end.
	 */
	protected void bindViews(View view) {
		VZWTextView titleView = (VZWTextView) view.findViewById(R.id.tv_ach_title);
		VZWTextView nickNameTextview = (VZWTextView) view
				.findViewById(R.id.tv_account_nickname);
		nameEditText = (VZWEditText) view
				.findViewById(R.id.et_account_nickname);
		VZWTextView routingTextView = (VZWTextView) view
				.findViewById(R.id.tv_routing_number);
		routingEditText = (VZWEditText) view
				.findViewById(R.id.et_routing_number);
		VZWTextView accountTextView = (VZWTextView) view
				.findViewById(R.id.tv_account_number);
		accountEditText = (VZWEditText) view
				.findViewById(R.id.et_account_number);
		VZWButton cancelBtn = (VZWButton) view
				.findViewById(R.id.cancelAchButton);
		VZWButton submitAchBtn = (VZWButton) view
				.findViewById(R.id.submitAchButton);
		LinearLayout scanBtn = (LinearLayout) view
				.findViewById(R.id.scanBarCodeLayout);
		saveAccountCheckBox = (VZWCheckBox) view
				.findViewById(R.id.cb_save_to_account);
		paperlessCheckBox = (VZWCheckBox) view
				.findViewById(R.id.cb_paperless);

		scanBtn.setOnClickListener(this);

		titleView
				.setText(StringUtils.formatText(screenMessages.get("payWithChkAcctTxt")));
		// When getAchMessages is null, none of the label maps are stored, and the labels and boxes
		// keep their layout defaults.
		if (achPaymentBean.getAchMessages() != null) {
			// set nick name message
			nickNameMap = (Map<String, String>) achPaymentBean.getAchMessages()
					.get("acctNickNameMap");
			if (nickNameMap != null) {
				nickNameTextview.setText(StringUtils.formatText((nickNameMap
						.get("message"))));
			} else {
				nickNameTextview.setVisibility(View.GONE);
			}

			// routing number
			routingErrorMap = (Map<String, String>) achPaymentBean
					.getAchMessages().get("bankRutNumMap");
			if (routingErrorMap != null) {
				routingTextView.setText(StringUtils.formatText((routingErrorMap
						.get("message"))));
			} else {
				routingTextView.setVisibility(View.GONE);
			}

			// checking account number
			accountErrorMap = (Map<String, String>) achPaymentBean
					.getAchMessages().get("bankAcctNumMap");
			if (accountErrorMap != null) {
				accountTextView.setText(StringUtils.formatText((accountErrorMap
						.get("message"))));
			} else {
				accountTextView.setVisibility(View.GONE);
			}

			saveCardMessageMap = (Map<String, String>) achPaymentBean
					.getAchMessages().get("saveCardMsg");
			if (saveCardMessageMap != null) {
				saveAccountCheckBox.setText(StringUtils.formatText((saveCardMessageMap
						.get("message"))));
				saveAccountCheckBox.setTag(saveCardMessageMap.get("value"));
			} else {
				saveAccountCheckBox.setVisibility(View.GONE);
			}

			paperlessBillMessageMap = (Map<String, String>) achPaymentBean
					.getAchMessages().get("paperLessBillMsg");
			if (paperlessBillMessageMap != null) {
				paperlessCheckBox.setText(StringUtils
						.formatText((paperlessBillMessageMap.get("message"))));
				paperlessCheckBox.setTag(paperlessBillMessageMap.get("value"));
			} else {
				paperlessCheckBox.setVisibility(View.GONE);
			}

		}

		cancelBtn.setText(StringUtils.formatText(screenMessages.get("cancelBtnTxt")));
		submitAchBtn.setText(StringUtils.formatText(screenMessages
				.get("continueBtnTxt")));
		cancelBtn.setOnClickListener(this);
		submitAchBtn.setOnClickListener(this);

		accountEditText.addTextChangedListener(textWatcher);
		routingEditText.addTextChangedListener(textWatcher);
		nameEditText.addTextChangedListener(textWatcher);
	}

	protected boolean shouldShowTitle() {
		return false;
	}

	/**
	 * Callback for the PaymentLoadTask result. It stores the response and binds the current view,
	 * just as the cached path in onPhoneLayout does.
	 */
	@Override
	public void onJsonSuccess(Object bean) {
		super.onJsonSuccess(bean);
		achPaymentBean = (AchPaymentBean) bean;
		screenMessages = (Map<String, String>) achPaymentBean
				.getPageInfo()
				.getMessageMap()
				.get("scrnMsgMap");
		bindViews(this.getView());
	}

	public void onJsonFailure(Object errorMsg) {

	}

	/**
	 * The returned wrapper's extra is stored as the account to replace, so the next submit sends
	 * replaceAccNum. The prompt is then scheduled.
	 */
	@Override
	public void reloadData(PageResult pageResult) {
		DataWrapper dataWrapper = (DataWrapper) pageResult;
		Logger.d(TAG, "OnReceiveDataObject Called>>>>>>>>>");
		if (dataWrapper != null) {
			// the extra holds the account number to replace
			replaceAccountNumber = (String) dataWrapper.extra;

			showReplacePrompt();
		}

	}

	/**
	 * Posts ReplacePromptRunnable 500 ms later on a Handler bound to the calling thread's looper.
	 */
	protected void showReplacePrompt() {
		Logger.d(TAG,
				"paymentScrnMap.get(PageInfoBean.KEY_SCRNMSGINFO_SCRNMSGMAP_pmtReplaceTxt)>>"
						+ this.paymentScreenMap.get("pmtReplaceTxt"));
		Handler replaceHandler = new Handler();

		replaceHandler.postDelayed(new ReplacePromptRunnable(this), 500);
	}

	/**
	 * Accessors that let ACHFragmentForMngAcnt read and fill the form fields.
	 */
	protected VZWEditText getNameEditText() {
		return nameEditText;
	}

	protected VZWEditText getRoutingEditText() {
		return routingEditText;
	}

	protected VZWEditText getAccountEditText() {
		return accountEditText;
	}

	protected AchPaymentBean getAchPaymentBean() {
		return achPaymentBean;
	}

	/**
	 * Returns the same account field, typed as a plain EditText.
	 */
	protected EditText getAccountInput() {
		return accountEditText;
	}

}
