/*
 * Shows the choice of a saved checking account to replace. onPhoneLayout takes the response from
 * getReplaceResponse and the new account number from the page extra, builds the message text with
 * its last four digits, and fills a spinner with the saved accounts. Continue and cancel go
 * through overridable methods, which subclasses redirect.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;
import android.widget.Spinner;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.account.payment.ReplaceAccountResponseBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.AccountDropdownAdapter;
import unnamed.DataWrapper;
import unnamed.PageController;

public class ACHReplaceAccountFragment extends PaymentBaseFragment {

	private DataWrapper pageData;

	private ReplaceAccountResponseBean replaceAccountBean;

	private Spinner accountSpinner;
	
	@Override
	protected int getLayoutView() {
		return R.layout.achreplacefragment_layout;
	}

	/**
	 * Default source: reads pageData.bean, which onPhoneLayout assigns before calling this method.
	 */
	protected ReplaceAccountResponseBean getReplaceResponse(DataWrapper pageObj) {
		return (ReplaceAccountResponseBean) pageData.bean;
	}
	
	@Override
	protected void onPhoneLayout(View view) {
		pageData = (DataWrapper) this.getDataWrapper();
		replaceAccountBean = getReplaceResponse(pageData);

		String newAccountNumber = (String) pageData.extra;

		// Only the last four characters are shown: 123456789 becomes 6789. Four or fewer
		// characters are kept as they are, and null becomes empty.
		if (newAccountNumber != null) {
			if (newAccountNumber.length() > 4) {
				newAccountNumber = newAccountNumber.substring(newAccountNumber
						.length() - 4, newAccountNumber.length());
			}
		} else {
			newAccountNumber = "";
		}

		Map<String, String> messageMap = (Map<String, String>) replaceAccountBean
				.getPageInfo().getMessageMap()
				.get("scrnMsgMap");

		PageInfoBean pageInfoBean = replaceAccountBean.getPageInfo();
		VZWTextView tv_title=(VZWTextView) view.findViewById(R.id.tv_replace_title);
		tv_title.setText(pageInfoBean.getTitle());
		
		String tv_message1 = messageMap.get("replaceSavedAcctMsg1");
		String tv_message2 = messageMap.get("replaceSavedAcctMsg2");
		String tv_message3= messageMap.get("replaceSavedAcctMsg3");
		
		// Each text's NEW_ACCT_TO_REPLACE placeholder takes those digits, and the three texts are
		// joined with blank lines.
		tv_message1 =tv_message1.replace("NEW_ACCT_TO_REPLACE", newAccountNumber);
		tv_message2 =tv_message2.replace("NEW_ACCT_TO_REPLACE", newAccountNumber);
		tv_message3 =tv_message3.replace("NEW_ACCT_TO_REPLACE", newAccountNumber);
		
		StringBuilder tv2=new StringBuilder();
		tv2.append(tv_message1).append("\n\n\n");
		tv2.append(tv_message2).append("\n\n\n");
		tv2.append(tv_message3);
		
		((VZWTextView)view.findViewById(R.id.tv_replace_message)).setText(tv2.toString());
		
		((VZWTextView) view.findViewById(R.id.tv_replace_prompt))
				.setText(messageMap
						.get("replaceSavedAcctMsg4"));

		accountSpinner = (Spinner) view
				.findViewById(R.id.spinner_replace_list);
		ReplaceAccountResponseBean.ReplaceSavedInfo savedInfo = replaceAccountBean
				.getReplaceSavedInfo();
		 AccountDropdownAdapter adapter = new AccountDropdownAdapter(
		 getActivity(), savedInfo.getAccountList());
		 adapter.setDropdownLayout(2130838211);
		 accountSpinner.setAdapter(adapter);
		
		VZWButton cancelButton = (VZWButton) view
				.findViewById(R.id.btn_cancel_replace);
		VZWButton continueButton = (VZWButton) view
				.findViewById(R.id.btn_continue_replace);

		cancelButton
				.setText(messageMap.get("replaceSavedAcctMsg7"));
		continueButton
				.setText(messageMap
						.get("replaceSavedAcctMsg6"));

		cancelButton.setOnClickListener(this);
		continueButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_cancel_replace) {
			onCancelReplace();
		} else if (view.getId() == R.id.btn_continue_replace) {
			submitReplacement();

		}

	}

	protected void onCancelReplace() {
		this.getParentFragment().getChildFragmentManager().popBackStack();
	}
	
	/**
	 * Sends the selected spinner item itself as the extra for newCheckPayment, dispatched into the
	 * fixed payment_container.
	 */
	protected void submitReplacement(){		
		DataWrapper pageObject = new DataWrapper();
		pageObject.actionName = "";
		pageObject.extra=this.getAccountSpinner().getSelectedItem();
		PageController.getPageController(getActivity()).dispatchPage(
				this, new MVMRequest(this.getActivity()), pageObject,
				"newCheckPayment", null, false,R.id.payment_container);
		
	}
	protected Spinner getAccountSpinner(){
		return this.accountSpinner;
	}
}
