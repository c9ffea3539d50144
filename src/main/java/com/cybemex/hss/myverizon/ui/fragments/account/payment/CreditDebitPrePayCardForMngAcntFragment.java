/*
 * Adapts the card-number step for account management instead of payment: the screen text comes
 * from the PaymentAccountBean's payment screen maps, and submitting asks to add the account.
 * Because loadPaymentInfo only sets the screen map here, the parent's header and the progress
 * heading are left as they are.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.payment.PaymentAccountBean;
import com.cybemex.hss.mvm.network.MVMRequest;

import java.util.Map;

import unnamed.DataWrapper;
import unnamed.Analytics;
import unnamed.PageController;
import unnamed.BaseFragment2;

public class CreditDebitPrePayCardForMngAcntFragment extends CreditDebitPrePayCardFragment {

    @Override
    protected void loadPaymentInfo() {
        setScreenMessages((Map<String, String>) ((PaymentAccountBean) ((DataWrapper) getDataWrapper()).bean).getPaymentScreenMaps().get("payWithNewCardScrnMap"));
    }

    @Override
    protected void submitCard() {
        DataWrapper data = (DataWrapper) getDataWrapper();
        String cardNumber = getCardNumber();

        MVMRequest request = new MVMRequest(getActivity());

        request.addParam("cardNumber", cardNumber).addParam("addAcct", "Y");

        DataWrapper wrapper = new DataWrapper();
        wrapper.bean = data.bean;

        // The dispatch starts from the parent fragment, goes into its host's container under the
        // managePaymentAccount flow and carries addAcct "Y"; no extras are carried over.
        int currentContainerId = ((BaseFragment2) getParentFragment()).getHostFragment().getContainerId();
        Analytics.getInstance().trackPage("managePaymentAccountsetNewCardAddtl");
        PageController.getPageController(getActivity()).dispatchPage((BaseFragment2) getParentFragment(), request, wrapper,
                "setNewcardAddtl", "managePaymentAccount",  false, currentContainerId);
    }

    @Override
    protected void goBack() {
        ((BaseFragment2) getParentFragment()).getHostFragment().getChildFragmentManager().popBackStack();
    }

    @Override
    protected void bindStepButtons(View view) {
        //do nothing
    }
}
