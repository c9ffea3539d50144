package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillPdfDetailBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ScreenPresenter;
import unnamed.ViewBillPdfDetailPresenter;
import unnamed.ViewBillPdfDetailTask;

/**
 * Bill PDF detail screen. It uses the cached bean if present; otherwise it requests the bean and
 * renders on success.
 */
public class ViewBillPdfDetailFragment extends BaseFragment2 {

    private ScreenPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.view_bill_pdf_detail_fragment;
    }

    @Override
    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    protected void initViews(View view) {
        // A new presenter is made only when fetching; the cached path keeps an existing one.
        if (getCachedBean() == null) {
            presenter = new ViewBillPdfDetailPresenter(this);
            DataWrapper dataWrapper = (DataWrapper) getDataObject();
            Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
            /* Do the JSON call */
             new ViewBillPdfDetailTask(this, getActivity(), dataWrapper.jsonString, this).execute();
        } else {
            if (presenter == null) {
                presenter = new ViewBillPdfDetailPresenter(this);
            }
            presenter.setBean(getCachedBean());
            presenter.render(view);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        DataWrapper dataWrapper = (DataWrapper) getDataObject();
        Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
              // Refresh reuses the original data object's jsonString.
              new ViewBillPdfDetailTask(this, getActivity(), dataWrapper.jsonString, this).executeRequest(false);

    }

    @Override
    public void onJsonSuccess(Object response) {
        // Other response types are dropped before super or the presenter see them.
        if (!(response instanceof ViewBillPdfDetailBean)) {
            return;
        }
        super.onJsonSuccess(response);
        ViewBillPdfDetailBean viewBillPdfDetailBean = (ViewBillPdfDetailBean) response;
        setScreenHeading(viewBillPdfDetailBean.getPageInfo().getScreenHeading());
        presenter.setBean(viewBillPdfDetailBean);
        presenter.render(getView());
    }

    @Override
    public void onJsonError(Object response) {
    }

    @Override
    public void onException(Exception exception) {
    }

    @Override
    public void onReceiveDataObject(DataWrapper wrapper) {
        // Incoming data is only logged; no request is issued from here.
        Logger.d(TAG, "Json String " + wrapper.jsonString);
    }

}
