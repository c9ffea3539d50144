/*
 * Shows the restricted-account page through a RestrictedAccountRenderer. On layout, a response the
 * base fragment holds is rendered at once. Otherwise a RestrictedAccountFetchTask starts, and its
 * ManageRestrcitedAccountBean result comes to onJsonSuccess. There it goes to the base handling,
 * sets the header, and is rendered and bound.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import com.cybemex.hss.mvm.beans.auth.ManageRestrcitedAccountBean;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageRenderer;
import unnamed.RestrictedAccountFetchTask;
import unnamed.RestrictedAccountRenderer;

public class ManageRestictAccountFragment extends BaseFragment2 {

    private PageRenderer pageRenderer;

    @Override
    protected int getLayoutView()
    {
        return 2130968742;
    }

    protected boolean showsActionBar()
    {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // Both branches make sure a renderer exists, so onJsonSuccess finds one once the layout
        // has run.
        if (getPageResponse() == null) {
            pageRenderer = new RestrictedAccountRenderer(this);
            DataWrapper pageRequest = (DataWrapper) getDataWrapper();
            // Logs the URL that is about to be fetched.
            Logger.d(TAG, "OnResponse : " + pageRequest.requestUrl);
            RestrictedAccountFetchTask task = new RestrictedAccountFetchTask(this, getActivity(),
                    pageRequest.requestUrl, this);
            task.execute();
        }
        else {

            if (pageRenderer == null) {
                pageRenderer = new RestrictedAccountRenderer(this);
            }
            pageRenderer.render(getPageResponse());
            pageRenderer.bindView(view);
        }
    }

    @Override
    public void onJsonSuccess(Object pageResponse)
    {
        // Responses of any other type skip the base handling and the rendering.
        if (pageResponse instanceof ManageRestrcitedAccountBean) {
            // The base handler sees the bean before this class sets the header and draws it.
            super.onJsonSuccess(pageResponse);
            ManageRestrcitedAccountBean response = (ManageRestrcitedAccountBean) pageResponse;
            setAppHeaderName(response.getPageInfo().getScreenHeading());
            pageRenderer.render(response);
            pageRenderer.bindView(getView());
        }
    }

    /**
     * Errors and exceptions are passed to the base handling.
     */
    @Override
    public void onJsonError(Object response)
    {
        super.onJsonError(response);
    }

    @Override
    public void onException(Exception response)
    {
        super.onException(response);
    }
}
