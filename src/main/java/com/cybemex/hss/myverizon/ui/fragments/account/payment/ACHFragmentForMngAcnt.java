/*
 * Reuses the ACH form to add, edit or delete a saved checking account from an account-management
 * screen. bindViews runs the parent binding, then takes a PaymentAccountBean from the page extra.
 * With existing account info it prefills and locks fields and shows the delete link; values
 * stashed in SessionManager by an earlier submit are restored. submitAch picks one of three
 * dispatches: max limit reached, save new account (optionally replacing one) or update an existing
 * account. Deletion runs through the static openDeleteDialog and deleteAccount hooks, and every
 * dispatch targets the host fragment's container.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.account.payment.AchPaymentBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentAccountBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment2;
import unnamed.ActionDialogFragment;
import unnamed.DataWrapper;
import unnamed.DeleteAccountClickListener;
import unnamed.DeleteConfirmListener;
import unnamed.PageController;
import unnamed.SessionManager;

/**
 * A simple fragment to setup ACH.
 * 
 */
public class ACHFragmentForMngAcnt extends ACHFragment {

	/**
	 * Keys into deletePmtAcctMap for the link, dialog and bottom texts.
	 */
	private static String KEY_DELETE_ACCT_LINK = "delAcctMsgLnk";

	private static String KEY_ABOUT_DELETE_MSG = "abtDelMsgTxt";

	private static String KEY_ARE_YOU_SURE_MSG = "areYouSureMsgTxt";

	private static String KEY_CONTINUE_DELETE_MSG = "continueDelMsgTxt";

	private static String KEY_DELETE_ACH_MSG = "delAchMsgTxt";

	private static String KEY_DELETE_PMT_ACCT_MAP = "deletePmtAcctMap";

	private static String KEY_DELETE_BOTTOM_MSG = "delBtmMsgTxt";

	/**
	 * Constructor to invoke instance
	 */
	public ACHFragmentForMngAcnt() {
	}

	@Override
	protected void bindViews(View view) {
		// A null view, which is possible when onJsonSuccess calls this after getView returns null,
		// skips all binding.
		if (view != null) {
			super.bindViews(view);
			DataWrapper pageData = (DataWrapper) super.getDataWrapper();
			PaymentAccountBean paymentBean = (PaymentAccountBean) pageData.extra;
			populateAccountInfo(paymentBean, view);
		}
	}

	/**
	 * For an existing account, the fields get the last four digits, the routing number and the
	 * name. Account and routing are then disabled, so only the name can be edited.
	 */
	private void populateAccountInfo(PaymentAccountBean paymentBean, View view) {

		if (paymentBean != null && paymentBean.getPmtAcctInfo() != null) {
			PmtAcctInfo pmtAcctInfo = paymentBean.getPmtAcctInfo();

			fillAchFields(pmtAcctInfo.getLastFourDigits(),
					pmtAcctInfo.getRoutingNumber(),
					pmtAcctInfo.getAccountName());
			getAccountEditText().setEnabled(false);
			getRoutingEditText().setEnabled(false);

			Map<String, String> deleteMap = (Map<String, String>) paymentBean
					.getPaymentMap().get(KEY_DELETE_PMT_ACCT_MAP);
			TextView deleteAcctLink = (TextView) view
					.findViewById(R.id.tv_delete_account_link);
			deleteAcctLink.setText(deleteMap.get(KEY_DELETE_ACCT_LINK));
			deleteAcctLink.setVisibility(View.VISIBLE);

			deleteAcctLink
					.setOnClickListener(new DeleteAccountClickListener(this));

			TextView bottomMessage = (TextView) view
					.findViewById(R.id.tv_delete_acct_text);
			bottomMessage.setVisibility(View.VISIBLE);
			bottomMessage.setText(deleteMap.get(KEY_DELETE_BOTTOM_MSG));

			((TextView) view.findViewById(R.id.tv_ach_title))
					.setText("Edit Checking Account");
		}

		// Values stashed by the max-limit path of submitAch override the fields, restoring what
		// was typed before the replacement screen. The session is cleared on every call, so they
		// apply once.
		if (SessionManager.getInstance().get("achAccNum") != null) {
			fillAchFields(SessionManager.getInstance().get("achAccNum")
					.toString(), SessionManager.getInstance()
					.get("achRoutingNum").toString(), SessionManager
					.getInstance().get("achName").toString());

		}
		SessionManager.getInstance().clear();

	}

	private void fillAchFields(String accountNumber, String routingNumber,
			String name) {
		getAccountEditText().setText(accountNumber);
		getRoutingEditText().setText(routingNumber);
		getNameEditText().setText(name);
	}

	/**
	 * Builds abtDelMsgTxt with <ACCOUNT NUMBER> replaced by name-last4 (for example
	 * Checking-1234), followed by the are-you-sure and continue texts, separated by <br><br>. The
	 * combined text goes to setDialogTitle, delAchMsgTxt to setTitle, and the static cancel and
	 * Continue values to the message and button text.
	 */
	private void showDeleteDialog() {

		PaymentAccountBean paymentBean = (PaymentAccountBean) ((DataWrapper) super.getDataWrapper()).extra;

		if (paymentBean.getPmtAcctInfo() != null) {
			// build message
			Map<String, String> deleteMsgMap = (Map<String, String>) paymentBean
					.getPaymentMap().get(KEY_DELETE_PMT_ACCT_MAP);
			String message = "";
			message += deleteMsgMap.get(KEY_ABOUT_DELETE_MSG).replace(
					"<ACCOUNT NUMBER>",
					paymentBean.getPmtAcctInfo().getAccountName() + "-"
							+ paymentBean.getPmtAcctInfo().getLastFourDigits());
			message += "<br><br>";
			message += deleteMsgMap.get(KEY_ARE_YOU_SURE_MSG);
			message += "<br><br>";
			message += deleteMsgMap.get(KEY_CONTINUE_DELETE_MSG);

			ActionDialogFragment newDialog = new ActionDialogFragment();
			newDialog.setListener(new DeleteConfirmListener(this));
			DialogInfoBean dialogInfo = new DialogInfoBean();
			dialogInfo.setDialogTitle(message);
			dialogInfo.setTitle(deleteMsgMap.get(KEY_DELETE_ACH_MSG));
			dialogInfo.setDialogMessage(StaticKeyBean.getInstance()
					.getValue("cancel"));
			dialogInfo.setButtonText(StaticKeyBean.getInstance()
					.getValue("Continue"));
			newDialog.setDialogInfo(dialogInfo);

			newDialog.show(getParentFragment().getFragmentManager(),
					"delete_pmt_acct_confirm_dialog");
		}

	}

	@Override
	protected void bindStepButtons(View view) {
		// no step buttons on this screen
	}

	/**
	 * Clears the chosen replacement and the session stash, so the next visit starts fresh. It pops
	 * the host fragment's back stack rather than the parent's.
	 */
	@Override
	protected void goBack() {
		PaymentAccountBean bean = PaymentAccountBean.class
				.cast(((DataWrapper) super.getDataWrapper()).extra);
		bean.setReplaceAccount(null);
		SessionManager.getInstance().clear();
		((BaseFragment2) getParentFragment()).getHostFragment()
				.getChildFragmentManager().popBackStack();
	}

	@Override
	protected void showReplacePrompt() {
		// no replace prompt on this screen
	}

	/**
	 * Leaving this empty keeps paymentScreenMap unset, so no progress text is shown and the parent
	 * step layout stays visible. showReplacePrompt reads that map, which is why it is overridden
	 * as well.
	 */
	@Override
	protected void loadScreenMessages() {
		// screen messages are not loaded here
	}

	/**
	 * No PmtAcctInfo means a new account is being added. With a nested PaymentBean and no
	 * replacement chosen yet, the typed values are stashed in SessionManager and
	 * managePaymentAccountmaxachreached is dispatched with the account number as its extra.
	 * Otherwise a save request is sent, adding replaceAccNum and saveCheckInd=Y when a replacement
	 * was chosen.
	 */
	@Override
	protected void submitAch() {
		PaymentAccountBean bean = PaymentAccountBean.class
				.cast(((DataWrapper) super.getDataWrapper()).extra);

		MVMRequest request = new MVMRequest(this.getActivity());
		int containerId = ((BaseFragment2) this.getParentFragment())
				.getHostFragment().getContainerId();

		AchPaymentBean achBean = this.getAchPaymentBean();

		DataWrapper pageObject = new DataWrapper();
		if (bean.getPmtAcctInfo() == null) {
			if (achBean.getPaymentBean() != null && bean.getReplaceAccount() == null) {
				// max limit reached
				bean.attachPaymentBean(achBean.getPaymentBean());
				pageObject.pageInfo = achBean.getPaymentBean()
						.getPageInfo();
				pageObject.pageId = achBean.getPaymentBean().getPageId();
				pageObject.actionName = "";
				pageObject.bean = bean;
				SessionManager.getInstance().put("achAccNum",
						this.getAccountEditText().getText().toString());
				SessionManager.getInstance().put("achName",
						this.getNameEditText().getText().toString());
				SessionManager.getInstance().put("achRoutingNum",
						this.getRoutingEditText().getText().toString());
				pageObject.extra = getAccountInput().getText().toString();
				Analytics.getInstance().trackEvent(
						"managePaymentAccountmaxachreached");
				PageController.getPageController(getActivity()).dispatchPage(
						(BaseFragment2) getParentFragment(),
						new MVMRequest(getActivity()), pageObject,
						"managePaymentAccountmaxachreached", null,
						false, containerId);
			} else {
				request.addParam("achAccNum",
						this.getAccountEditText().getText().toString())
						.addParam("achName",
								this.getNameEditText().getText().toString())
						.addParam("achRoutingNum",
								this.getRoutingEditText().getText().toString());
				if (bean.getReplaceAccount() != null) {
					request.addParam("replaceAccNum", bean.getReplaceAccount());
					request.addParam("saveCheckInd", "Y");
				}
				Map<String, String> extra = new HashMap<String, String>();
				// The extra masks all but the last four characters; for example, 987651234 becomes
				// ****1234.
				extra.put(
						"saveNewCheckAcct",
						"****"
								+ this.getAccountEditText()
										.getText()
										.toString()
										.substring(
												this.getAccountEditText()
														.getText().toString()
														.length() - 4));
				pageObject.extra = extra;
				Analytics.getInstance().trackEvent(
						"addNewPaymentAccount"
					);
				PageController.getPageController(getActivity()).dispatchPage(
						(BaseFragment2) getParentFragment(), request,
						pageObject, "saveNewCheckAcct",
						null, false, containerId);
			}
		} else {
			// In edit mode the disabled account field normally holds the prefilled last four
			// digits, so newAcctNum and acctLast4 both carry them. newRoutingNum is sent empty.
			request.addParam("newAcctNum",
					this.getAccountEditText().getText().toString())
					.addParam("acctLast4",
							this.getAccountEditText().getText().toString())
					.addParam("newAcctName",
							this.getNameEditText().getText().toString())
					.addParam("newRoutingNum", "");

			Map<String, String> extra = new HashMap<String, String>();
			extra.put(
					"updateSavedCheck",
					this.getAccountEditText().getText().toString());
			pageObject.extra = extra;
			Analytics.getInstance().trackEvent(
					"addNewPaymentAccount"
				);
			AnalyticsTracker.tagEvent(getActivity().getApplicationContext(), "RC_Edit_Payment_Acct_Using_Ach");
			PageController.getPageController(getActivity()).dispatchPage(
					(BaseFragment2) getParentFragment(), request, pageObject,
					"updateSavedCheck", null, false,
					containerId);
		}
	}

	/**
	 * Sends deleteACH with the account field's text and a fresh DataWrapper. Nothing is sent when
	 * there is no existing account info.
	 */
	private void sendDeleteRequest() {
		PaymentAccountBean paymentBean = (PaymentAccountBean) ((DataWrapper) super.getDataWrapper()).extra;
		if (paymentBean.getPmtAcctInfo() != null) {
			MVMRequest request = new MVMRequest(this.getActivity());
			request.addParam("deleteAccNum",
							this.getAccountEditText().getText().toString())
					.addParam("draction", "deleteACH");
			Analytics.getInstance().trackEvent(
					"autopayment");
			Analytics.getInstance().trackEvent(
					"addNewPaymentAccount");
			int containerId = ((BaseFragment2) this.getParentFragment())
					.getHostFragment().getContainerId();
			PageController.getPageController(getActivity()).dispatchPage(
					(BaseFragment2) this.getParentFragment(), request,
					new DataWrapper(),
					"deleteAccountRequest",
					null, false, containerId);
		}
	}

	/**
	 * Static hooks that let outside listeners reach the private dialog and delete-request methods.
	 */
	public static void openDeleteDialog(ACHFragmentForMngAcnt fragment) {
		fragment.showDeleteDialog();
	}

	public static void deleteAccount(ACHFragmentForMngAcnt fragment) {
		fragment.sendDeleteRequest();
	}
}
