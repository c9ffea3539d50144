/*
 * Fetches the register-now page with a RegisterFetchTask on each layout, then sets the header and
 * renders and binds the PageNode through a RegisterNowRenderer.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.PageRenderer;
import unnamed.RegisterFetchTask;
import unnamed.RegisterNowRenderer;

public class RegisterNowFragment extends BaseFragment2 {

    private PageRenderer pageRenderer;

    @Override
    protected int getLayoutView()
    {
        return 2130968750;
    }

    protected boolean showsActionBar()
    {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view)
    {
        // Created before the fetch starts, because onJsonSuccess uses it.
        pageRenderer = new RegisterNowRenderer(this);
        DataWrapper pageRequest = (DataWrapper) getDataWrapper();
        // Logs the URL that is about to be fetched.
        Logger.d(TAG, "OnResponse : " + pageRequest.requestUrl);
        RegisterFetchTask task = new RegisterFetchTask(this, getActivity(), pageRequest.requestUrl, this);
        task.execute();
    }

    @Override
    public void onJsonSuccess(Object pageResponse)
    {
        // The task must deliver a PageNode. Any other type throws ClassCastException.
        PageNode response = (PageNode) pageResponse;
        // The header comes from the response's page info before the renderer draws and binds the
        // node.
        setAppHeaderName(response.getPageInfo().getScreenHeading());
        pageRenderer.render(response);
        pageRenderer.bindView(getView());
    }
}
