/*
 * Shows the bill PDF detail page. The first layout with no stored response creates the presenter
 * and runs the detail task on the wrapper's JSON string. onJsonSuccess then sets the header,
 * passes the bean to the presenter and renders. A layout with a stored response renders from it
 * directly. onRefresh reruns the task with executeRequest(false). JSON errors are ignored,
 * exceptions go to the activity's page controller, and reloadData only logs.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillPdfDetailBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.ViewBillPdfDetailPresenter;
import unnamed.ViewBillPdfDetailTask;

public class ViewBillPdfDetailFragment extends BaseFragment2 {

    private PagePresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.view_bill_pdf_detail_fragment;
    }

    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            presenter = new ViewBillPdfDetailPresenter(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
            /* Do the JSON call */
             new ViewBillPdfDetailTask(this, getActivity(), dataWrapper.jsonString, this).execute();
        } else {
            if (presenter == null) {
                presenter = new ViewBillPdfDetailPresenter(this);
            }
            presenter.setData(getPageResponse());
            presenter.render(view);
        }
    }

    public void onRefresh() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
              new ViewBillPdfDetailTask(this, getActivity(), dataWrapper.jsonString, this).executeRequest(false);

    }

    @Override
    public void onJsonSuccess(Object response) {
        // Responses of other types return early, so neither the base class nor the presenter sees
        // them.
        if (!(response instanceof ViewBillPdfDetailBean)) {
            return;
        }
        super.onJsonSuccess(response);
        ViewBillPdfDetailBean viewBillPdfDetailBean = (ViewBillPdfDetailBean) response;
        setAppHeaderName(viewBillPdfDetailBean.getPageInfo().getScreenHeading());
        presenter.setData(viewBillPdfDetailBean);
        presenter.render(getView());
    }

    /**
     * Ignores JSON errors without calling the base class.
     */
    @Override
    public void onJsonError(Object response) {
    }

    @Override
    public void onException(Exception exception) {
        // Sends exceptions to the activity's page controller rather than to the base class.
        PageController.getPageController(getActivity()).onException(exception);
    }

    /**
     * Only logs the new JSON string. Neither the base class nor the presenter is told, and no task
     * runs, so the screen keeps its current data.
     */
    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper wrapper = (DataWrapper) pageResult;
        Logger.d(TAG, "Json String " + wrapper.jsonString);
    }

}
