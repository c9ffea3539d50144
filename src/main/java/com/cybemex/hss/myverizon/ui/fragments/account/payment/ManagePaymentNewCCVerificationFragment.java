/*
 * Builds the card verification screen for managing payment accounts. It embeds
 * CreditDebitPrePayCardForMngAcntFragment in payment_data with this screen's DataWrapper. It sets
 * the bottom message from the response's scrnTxtMap and appends one link view for each LinkBean in
 * the response.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentAccountBean;
import com.cybemex.hss.mvm.ui.views.MVMLinkView;
import com.cybemex.hss.myverizon.R;

import java.util.List;
import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;

public class ManagePaymentNewCCVerificationFragment extends BaseFragment2
{
	private static String textMapKey = "scrnTxtMap";
	private static String bottomMsgKey = "scrnBtmMsgTxt";

	@Override
	protected int getLayoutView()
	{
		return R.layout.manage_payment_account_new_ach;
	}

	@Override
	protected void onPhoneLayout(View view)
	{
		super.onPhoneLayout(view);
		// The child gets the same wrapper, so both fragments read the same PaymentAccountBean.
		CreditDebitPrePayCardFragment fragment = new CreditDebitPrePayCardForMngAcntFragment();
		fragment.setDataWrapper(getDataWrapper());
		// commit() only schedules the transaction, so the rest of this method runs before the
		// child is attached.
		getChildFragmentManager().beginTransaction()
				.replace(R.id.payment_data, fragment)
				.addToBackStack("paymentAccInfoCCVerification").commit();
		PaymentAccountBean paymentBean = (PaymentAccountBean) ((DataWrapper)getDataWrapper()).responseBean;
		// A missing "scrnTxtMap" leaves textMap null and makes the next lookup throw.
		Map<String,String> textMap = (Map<String,String>) paymentBean.getScreenMaps().get(textMapKey);

		TextView bottomMsgTxt = (TextView) view.findViewById(R.id.cc_bottom_msg_txt);
		bottomMsgTxt.setText(textMap.get(bottomMsgKey));
		
		if(paymentBean.getLinks() != null)
		{
			addLinks(paymentBean.getLinks(), view);
		}
	}

	/**
	 * Links are appended in list order to links_lay; the null check here repeats the caller's.
	 */
	private void addLinks(List<LinkBean> linkBeanList, View view)
	{
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.links_lay);
		
        if(linkBeanList != null)
        {
	        for(LinkBean anchor : linkBeanList)
	        {
	        	android.view.View linkView = (new MVMLinkView(getActivity(), anchor)).getLinkView();
	        	layout.addView(linkView);
	        }
        }
	}
}
