/*
 * Shows the payment history screen in a PaymentHistoryView. The first layout, with no page
 * response, parses the page's responseJson with this fragment as listener. onJsonSuccess then sets
 * the header from the parsed bean and renders it, and later layouts render the stored page
 * response. onReloadData reparses the current wrapper through executeRequest(false) instead of
 * execute.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.payment.PaymentHistoryBean;
import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.BaseFragment2;
import unnamed.PaymentHistoryParser;
import unnamed.ContentView;
import unnamed.PaymentHistoryView;

public class PaymentHistoryFragment extends BaseFragment2 {
    private ContentView contentView;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_payment_history;
    }

    protected boolean usesToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // With no response yet, the view is created now, but rendering waits for the parse result
        // in onJsonSuccess.
        if (getPageResponse() == null) {
            this.contentView = new PaymentHistoryView(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            Logger.d(this.TAG, "OnResponse : " + dataWrapper.responseJson);
            new PaymentHistoryParser(this, getActivity(), dataWrapper.responseJson, this).execute();
            return;
        }
        if (this.contentView == null) {
            this.contentView = new PaymentHistoryView(this);
        }
        this.contentView.setResponse(getPageResponse());
        this.contentView.render(view);
    }

    public void onReloadData() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        Logger.d(this.TAG, "OnResponse : " + dataWrapper.responseJson);
        new PaymentHistoryParser(this, getActivity(), dataWrapper.responseJson, this).executeRequest(false);
    }

    @Override
    public void onJsonSuccess(Object responseObject) {
        // Only a PaymentHistoryBean is rendered; results of other types leave the screen
        // unchanged.
        if (responseObject instanceof PaymentHistoryBean) {
            super.onJsonSuccess(responseObject);
            PaymentHistoryBean paymentBean = (PaymentHistoryBean) responseObject;
            setAppHeaderName(paymentBean.getPageInfo().getScreenHeading());
            this.contentView.setResponse(paymentBean);
            this.contentView.render(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
    }

    @Override
    public void onException(Exception exception) {
    }
}
