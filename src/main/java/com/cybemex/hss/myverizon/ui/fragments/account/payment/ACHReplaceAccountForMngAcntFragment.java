/*
 * Account-management version of the replacement screen. It reads the replace response from the
 * PaymentAccountBean. On continue it stores the chosen account on that bean and returns to the ACH
 * form through managePaymentAccountnewACHPayment, where submitAch then sends replaceAccNum. Cancel
 * only pops the host fragment's back stack.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.payment.PaymentAccountBean;
import com.cybemex.hss.mvm.beans.account.payment.ReplaceAccountResponseBean;
import com.cybemex.hss.mvm.network.MVMRequest;

import unnamed.Analytics;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageController;

public class ACHReplaceAccountForMngAcntFragment extends ACHReplaceAccountFragment {

	/**
	 * Here the page bean is a PaymentAccountBean, so the response is read through
	 * getReplaceAccountResponse instead of casting the bean directly.
	 */
	@Override
	protected ReplaceAccountResponseBean getReplaceResponse(DataWrapper pageObj) {
		PaymentAccountBean paymentAccountBean=PaymentAccountBean.class.cast(pageObj.bean);
		return paymentAccountBean.getReplaceAccountResponse();
	}
	
	@Override
	protected void bindStepButtons(View view) {
		// no step buttons on this screen
	}

	@Override
	protected void submitReplacement(){		
		DataWrapper pageObject = new DataWrapper();
		pageObject.actionName = "";
		PaymentAccountBean paymentAccountBean=PaymentAccountBean.class.cast(((DataWrapper)super.getDataWrapper()).bean);
		// The selected item's text becomes the account to replace. The same bean instance goes out
		// as the extra, so the ACH form that follows sees that choice.
		paymentAccountBean.setReplaceAccount(this.getAccountSpinner().getSelectedItem().toString());
		pageObject.extra=paymentAccountBean;
		int containerId =((BaseFragment2)this.getParentFragment()).getHostFragment().getContainerId();
		Analytics.getInstance().trackEvent(
				"managePaymentAccountnewACHPayment");
		Analytics.getInstance().trackEvent(
				"addNewPaymentAccount");
		PageController.getPageController(getActivity()).dispatchPage(
				(BaseFragment2)this.getParentFragment(), new MVMRequest(this.getActivity()), pageObject,
				"managePaymentAccountnewACHPayment", "", false,containerId);
		
	}
	
	@Override
	protected void onCancelReplace() {
		// do not do any request here, just go back to old screen if cancelled
		((BaseFragment2)this.getParentFragment()).getHostFragment().getChildFragmentManager().popBackStack();
	}	
}
