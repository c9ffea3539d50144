/*
 * Shows the password verification page through a PasswordVerificationRenderer that holds the
 * request. On layout, a held response is rendered together with its header. Otherwise a
 * PasswordVerifyFetchTask runs, and its ValidatePasswordBean result comes to onJsonSuccess. Back
 * presses and reloads pop the fragment back stack to named entries, and onPageRequestUpdate passes
 * a new request to the renderer.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import com.cybemex.hss.mvm.beans.auth.ValidatePasswordBean;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageRenderer;
import unnamed.PasswordVerificationRenderer;
import unnamed.PasswordVerifyFetchTask;

public class PasswordVerificationFragment extends BaseFragment2  {

    DataWrapper pageRequest;
    /**
     * Keeps the last ValidatePasswordBean received from the fetch.
     */
    private ValidatePasswordBean validatePasswordBean;
    private PageRenderer pageRenderer;

 @Override
    protected int getLayoutView()
    {
        return 2130968749;
    }

    protected boolean showsActionBar()
    {
        return true;
    }

    @Override
    protected void onPhoneLayout(View contentView)
    {
        pageRequest = (DataWrapper) getDataWrapper();
        pageRenderer = new PasswordVerificationRenderer(this);
        // The renderer holds the request before either the fetch path or the render path runs.
        pageRenderer.setRequest(pageRequest);
            if (getPageResponse() == null) {
                PasswordVerifyFetchTask fetchTask = new PasswordVerifyFetchTask(this, getActivity(),
                        pageRequest.requestUrl, this);
                fetchTask.execute();


            } else {
                setAppHeaderName(getPageResponse().getPageInfo().getScreenHeading());
                pageRenderer.render(getPageResponse());
                pageRenderer.bindView(contentView);


            }
    }

    @Override
    public void onBackPressed() {
        // Opened from a link: leave the activity; otherwise go back to number entry
        if (pageRequest.linkBean != null) {
            getActivity().finish();
        } else {
            // With flags 0, the stack pops down to the newest entry named wifi-enterMdn, and that
            // entry stays on the stack.
            getActivity().getSupportFragmentManager().popBackStack("wifi-enterMdn", 0);
        }
    }

    protected boolean isBackNavigable() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper pageRequest = (DataWrapper) pageResult;
        // Pops down to the newest wifi-enterPW entry, which stays on the stack.
        getFragmentManager().popBackStack("wifi-enterPW", 0);
    }
    public void onPageRequestUpdate(DataWrapper pageRequest) {
        // Works only after onPhoneLayout has created the renderer.
        pageRenderer.updateRequest(pageRequest);

    }

    @Override
    public void onJsonSuccess(Object response)
    {

        if(response instanceof ValidatePasswordBean) {


            validatePasswordBean = (ValidatePasswordBean) response;

            // The base render gets the bean before the header is read through getPageResponse
            // below.
            render(validatePasswordBean);

            pageRenderer.render(validatePasswordBean);
            // Without a view, the header and the binding are skipped, but the renderer still holds
            // the bean.
            if (getView() != null) {
                setAppHeaderName(getPageResponse().getPageInfo().getScreenHeading());
                pageRenderer.bindView(getView());
            }
        }
    }
}
