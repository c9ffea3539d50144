/*
 * Loads and shows the bill page. The first layout with no stored response creates the presenter
 * and runs the bill task with the wrapper's JSON string, with this fragment as listener.
 * onJsonSuccess then sets the header, passes the bean to the presenter and renders. A later layout
 * with a stored response renders straight from it. onRefresh and reloadData both rerun the task:
 * the first with the original wrapper, the second with a new one.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.ViewBillPresenter;
import unnamed.ViewBillTask;

public class ViewBillFragment extends BaseFragment2 {

    private PagePresenter presenter;
    public static Boolean loaded = false ;
    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.view_bill_fragment;
    }

    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            presenter = new ViewBillPresenter(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
            /* Do the JSON call */
             new ViewBillTask(this, getActivity(), dataWrapper.jsonString, this).execute();
        } else {
            if (presenter == null) {
                presenter = new ViewBillPresenter(this);
            }
            presenter.setData(getPageResponse());
            presenter.render(view);
        }
    }

    public void onRefresh() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        new ViewBillTask(this, getActivity(), dataWrapper.jsonString, this).executeRequest(false);
    }

    @Override
    public void onJsonSuccess(Object response) {
        // Results are dropped when the fragment has no view, since render needs the live view.
        if (!(response instanceof ViewBillBean) || getView() == null) {
            return;
        }
        super.onJsonSuccess(response);
        ViewBillBean viewBillBean = (ViewBillBean) response;
        setAppHeaderName(viewBillBean.getPageInfo().getScreenHeading());
        presenter.setData(viewBillBean);
        presenter.render(getView());
    }

    /**
     * JSON errors are ignored here and not passed to the base class.
     */
    @Override
    public void onJsonError(Object response) {
    }

    @Override
    public void onException(Exception exception) {
        PageController.getPageController(getActivity()).onException(exception);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper wrapper = (DataWrapper) pageResult;
        super.reloadData(wrapper);
        // Reuses the existing presenter, which onPhoneLayout must already have created because
        // onJsonSuccess calls it without a null check.
        new ViewBillTask(this, getActivity(), wrapper.jsonString, this).execute();
    }

}
