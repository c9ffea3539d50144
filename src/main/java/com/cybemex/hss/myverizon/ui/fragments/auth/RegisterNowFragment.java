package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageResponse;
import unnamed.PageRenderer;
import unnamed.RegisterFetchTask;
import unnamed.RegisterNowRenderer;

/**
 * Register page. It fetches on every layout setup and never reuses a held response.
 */
public class RegisterNowFragment extends BaseFragment2 {

    private PageRenderer pageRenderer;

    @Override
    protected int getLayoutResId()
    {
        return 2130968750;
    }

    @Override
    protected boolean showsActionBar()
    {
        return false;
    }

    @Override
    protected void setupLayout(View view)
    {
        pageRenderer = new RegisterNowRenderer(this);
        DataWrapper pageRequest = (DataWrapper) getRequestData();
        Logger.d(TAG, "OnResponse : " + pageRequest.requestUrl);
        RegisterFetchTask task = new RegisterFetchTask(this, getActivity(), pageRequest.requestUrl, this);
        task.execute();
    }

    @Override
    public void onJsonSuccess(Object pageResponse)
    {
        // The task must deliver a PageResponse. Any other type throws ClassCastException.
        PageResponse response = (PageResponse) pageResponse;
        setScreenTitle(response.getPageInfo().getScreenHeading());
        pageRenderer.render(response);
        pageRenderer.bindView(getView());
    }
}
