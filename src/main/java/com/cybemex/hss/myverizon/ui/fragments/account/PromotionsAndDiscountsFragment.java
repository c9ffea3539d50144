/*
 * Shows promotions and discounts in a PromotionsView. Without a page response, the first layout
 * parses the responseJson in the background, and onJsonSuccess sets the header and renders the
 * PromotionsAndDiscountsListBean; later layouts render the stored page response.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.payment.PromotionsAndDiscountsListBean;
import com.cybemex.hss.mvm.json.account.PromotionsAndDiscountsParser;
import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.BaseFragment2;
import unnamed.ContentView;
import unnamed.PromotionsView;

public class PromotionsAndDiscountsFragment extends BaseFragment2 {
    private ContentView contentView;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_promotions_discounts;
    }

    protected boolean usesToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // The view is made before the parse starts, so onJsonSuccess has something to render into.
        if (getPageResponse() == null) {
            this.contentView = new PromotionsView(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            Logger.d(this.TAG, "OnResponse : " + dataWrapper.responseJson);
            new PromotionsAndDiscountsParser(getActivity(), dataWrapper.responseJson, this).execute();
            return;
        }
        if (this.contentView == null) {
            this.contentView = new PromotionsView(this);
        }
        this.contentView.setResponse(getPageResponse());
        this.contentView.render(view);
    }

    @Override
    public void onJsonSuccess(Object responseObject) {
        // Results of any other type are ignored.
        if (responseObject instanceof PromotionsAndDiscountsListBean) {
            super.onJsonSuccess(responseObject);
            PromotionsAndDiscountsListBean promotionsBean = (PromotionsAndDiscountsListBean) responseObject;
            setAppHeaderName(promotionsBean.getPageInfo().getScreenHeading());
            this.contentView.setResponse(promotionsBean);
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
