package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.view.View;

import com.cybemex.hss.mvm.json.account.usage.UsageDetailParser;
import com.cybemex.hss.myverizon.R;

import unnamed.AccountsViewUsagePresenter;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.JsonParserTask;
import unnamed.Logger;
import unnamed.PageResponse;
import unnamed.Presenter;

public class AccountsViewUsageFragment extends BaseFragment2 {

    public Presenter presenter;
    private JsonParserTask parser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_usage_layout;
    }

    /**
     * initView never starts a request here. Loading happens only in fetchData.
     */
    @Override
    protected void initView(View view) {
        presenter = new AccountsViewUsagePresenter(this);
        presenter.setDataWrapper(getDataWrapper());
        if (getPageResponse() != null) {
            setTitle(getPageResponse().getPageInfo().getTitle());
            presenter.setPageResponse(getPageResponse());
            presenter.bindView(view);
        }
    }

    @Override
    protected boolean isCacheable() {
        return false;
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        super.onJsonSuccess(pageResponse);
        PageResponse viewUsageBean = (PageResponse) pageResponse;
        Logger.d(TAG, "ViewUsageBean:" + pageResponse);
        // If the response arrives before initView has created the presenter, it is stored so
        // initView can bind it later.
        if (presenter != null) {
            presenter.setPageResponse(viewUsageBean);
            setTitle(viewUsageBean.getPageInfo().getTitle());
            if (getView() != null) {
                presenter.bindView(getView());
            }
        } else {
            setPageResponse(viewUsageBean);
        }
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // A held response skips the request, so repeated fetchData calls do not fetch again.
        if (getPageResponse() == null) {
            DataWrapper dataItem = (DataWrapper) getDataWrapper();
            parser = new UsageDetailParser(getActivity(), dataItem.url, this);
            parser.fetch(false);
        }
    }
}
