/*
 * Shows a full bill PDF page. The first layout with no stored response creates the presenter and
 * runs the PDF task on the wrapper's JSON string. onJsonSuccess then sets the header from the
 * bean's page info, passes the bean to the presenter and renders. A layout with a stored response
 * renders directly. onRefresh reruns the task through executeRequest(false). reloadData hands the
 * new wrapper to the presenter and starts no task here.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillPdfBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.ViewBillFullPdfPresenter;
import unnamed.ViewBillFullPdfTask;

public class ViewBillFullPdfFragment extends BaseFragment2 {

    private PagePresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.view_bill_full_pdf_fragment;
    }

    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            presenter = new ViewBillFullPdfPresenter(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
              new ViewBillFullPdfTask(this, getActivity(), dataWrapper.jsonString, this).execute();
        } else {
            if (presenter == null) {
                presenter = new ViewBillFullPdfPresenter(this);
            }
            presenter.setData(getPageResponse());
            presenter.render(view);
        }
    }

    public void onRefresh() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
              new ViewBillFullPdfTask(this, getActivity(), dataWrapper.jsonString, this).executeRequest(false);

    }

    @Override
    public void onJsonSuccess(Object response) {

        // Other response types return before the base class or presenter sees them. A success is
        // rendered into getView() with no check that the view still exists.
        if (!(response instanceof ViewBillPdfBean)) {
            return;
        }
        super.onJsonSuccess(response);
        ViewBillPdfBean viewBillPdfBean = (ViewBillPdfBean) response;
        setAppHeaderName(viewBillPdfBean.getPageInfo().getScreenHeading());
        presenter.setData(viewBillPdfBean);
        presenter.render(getView());
    }


    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper wrapper = (DataWrapper) pageResult;
        // Reload is left to the presenter, which must already exist from onPhoneLayout.
        presenter.reloadData(wrapper);
    }

}
