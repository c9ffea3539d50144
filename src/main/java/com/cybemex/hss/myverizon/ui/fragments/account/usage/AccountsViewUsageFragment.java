/*
 * Shows a usage page whose data is loaded by fetchData rather than by the layout. onPhoneLayout
 * creates the presenter and binds it only when a page response is already stored. fetchData
 * requests one through UsageDetailParser only when none is stored. onJsonSuccess binds the result
 * when a presenter and a view exist; when there is no presenter yet, it stores the result with
 * setPageResponse so that the next onPhoneLayout can bind it.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.view.View;

import com.cybemex.hss.mvm.json.account.usage.UsageDetailParser;
import com.cybemex.hss.myverizon.R;

import unnamed.AccountsViewUsagePresenter;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.JsonParserTask;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.Presenter;

public class AccountsViewUsageFragment extends BaseFragment2 {

    public Presenter presenter;
    private JsonParserTask parser;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_view_usage_layout;
    }

    @Override
    protected void onPhoneLayout(View view) {
        presenter = new AccountsViewUsagePresenter(this);
        presenter.setDataWrapper(getDataWrapper());
        // With nothing stored yet, the layout stays unbound until onJsonSuccess delivers a page.
        if (getPageResponse() != null) {
            setAppHeaderName(getPageResponse().getPageInfo().getTitle());
            presenter.setPageResponse(getPageResponse());
            presenter.bindView(view);
        }
    }

    protected boolean isCacheable() {
        return false;
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        super.onJsonSuccess(pageResponse);
        PageNode viewUsageBean = (PageNode) pageResponse;
        Logger.d(TAG, "ViewUsageBean:" + pageResponse);
        // With no presenter yet, meaning the layout has not run, the page is kept on the fragment
        // for onPhoneLayout to pick up.
        if (presenter != null) {
            presenter.setPageResponse(viewUsageBean);
            setAppHeaderName(viewUsageBean.getPageInfo().getTitle());
            if (getView() != null) {
                presenter.bindView(getView());
            }
        } else {
            setPageResponse(viewUsageBean);
        }
    }

    public void fetchData() {
        // No request is made when a page is already stored, so repeated calls do not reload.
        if (getPageResponse() == null) {
            DataWrapper dataItem = (DataWrapper) getDataWrapper();
            parser = new UsageDetailParser(getActivity(), dataItem.url, this);
            parser.fetch(false);
        }
    }
}
