/*
 * Displays discount status details through a DiscountStatusPresenter. On a layout pass with no
 * stored page response, it starts a DiscountStatusDetailsParser and binds the view when
 * onJsonSuccess delivers a DiscountStatusDetailsBean. When a response is already stored, that bean
 * is bound directly.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.payment.DiscountStatusDetailsBean;
import com.cybemex.hss.mvm.json.account.DiscountStatusDetailsParser;
import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;
import unnamed.DetailsPresenter;
import unnamed.Logger;
import unnamed.BaseFragment2;
import unnamed.DiscountStatusPresenter;

public class DiscountStatusDetailsFragment extends BaseFragment2 {

    /**
     * Created in either branch of onPhoneLayout. onJsonSuccess depends on the parsing branch
     * having created it first.
     */
    private DetailsPresenter presenter;
    @Override
    protected int getLayoutView() {
        return R.layout.fragment_discount_status_details;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            presenter = new DiscountStatusPresenter(this);
            DataWrapper dw = (DataWrapper) getDataWrapper();
            Logger.debug(TAG, "OnResponse datawrapper:" + dw.requestData);
            new DiscountStatusDetailsParser(getActivity(), dw.requestData, this).execute();
        } else {
            // Only created if missing, so a presenter from an earlier pass is reused.
            if(presenter == null) {
                presenter = new DiscountStatusPresenter(this);
            }
            presenter.setBean(getPageResponse());
            presenter.bindView(view);
        }
    }

    @Override
    public void onJsonSuccess(Object jsonResponse) {
        // Any other response type is ignored entirely, and the base class's onJsonSuccess is
        // skipped too.
        if (jsonResponse instanceof DiscountStatusDetailsBean) {
            super.onJsonSuccess(jsonResponse);
            DiscountStatusDetailsBean discountStatusDetailsBean = (DiscountStatusDetailsBean) jsonResponse;

            // The header text of the parsed bean becomes the app header name before the bean is
            // bound.
            setAppHeaderName(discountStatusDetailsBean.getHeaderInfo().getHeaderText());

            presenter.setBean(discountStatusDetailsBean);
            presenter.bindView(getView());
        }
    }

    /**
     * Both the JSON error and exception callbacks are empty and do not call the base class, so its
     * handling does not run.
     */
    @Override
    public void onJsonError(Object jsonError) {

    }

    @Override
    public void onException(Exception exception) {

    }
}
