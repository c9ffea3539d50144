/*
 * Shows the forgot-password page through a ForgotPasswordRenderer, which holds the request and
 * draws a response onto the view. On layout it either renders a response the base fragment already
 * holds or starts a ForgotPasswordFetchTask. That task's ForgotPasswordBean result arrives in
 * onJsonSuccess, which sets the header and renders it. Back navigation depends on the session's
 * app state.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import com.cybemex.hss.mvm.beans.auth.ForgotPasswordBean;

import unnamed.PageResult;
import unnamed.ForgotPasswordFetchTask;
import unnamed.ForgotPasswordRenderer;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageRenderer;
import unnamed.SessionManager;
import unnamed.AppState;

public class ForgotPasswordFragment extends BaseFragment2 {

    private DataWrapper pageRequest;
    private PageRenderer pageRenderer;

    @Override
    protected int getLayoutView() {
        return 2130968748;
    }

    protected boolean showsActionBar() {
        return true;
    }

    @Override
    protected void onPhoneLayout(View contentView) {
        pageRequest = (DataWrapper) getDataWrapper();

        // The renderer is created before any fetch starts, because onJsonSuccess relies on it.
        pageRenderer = new ForgotPasswordRenderer(this);
        pageRenderer.setRequest(pageRequest);

        if (getPageResponse() == null) {
            new ForgotPasswordFetchTask(this, getActivity(), pageRequest.requestUrl, this).execute();
        } else {
            pageRenderer.render(getPageResponse());
            pageRenderer.bindView(contentView);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper request = (DataWrapper) pageResult;
        // The base reload runs first, then a new fetch task starts from the request's URL.
        super.reloadData(request);
        ForgotPasswordFetchTask fetchTask = new ForgotPasswordFetchTask(this,
                getActivity(), request.requestUrl, this);
        fetchTask.execute();
    }

    @Override
    public void onJsonSuccess(Object response) {
        // Responses of any other type are ignored. Binding is skipped when the fragment has no
        // view, but the renderer still receives the bean.
        if (response instanceof ForgotPasswordBean){
            ForgotPasswordBean bean = (ForgotPasswordBean) response;
            setAppHeaderName(bean.getPageInfo().getScreenHeading());
            pageRenderer.render(bean);
            if (getView() != null) {
                pageRenderer.bindView(getView());
            }
        }
    }

    @Override
    public void onJsonError(Object response) {
    }

    @Override
    public void onException(Exception response) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A user who is not logged in goes back one fragment entry. For a logged-in user the whole
        // activity finishes instead.
        if (SessionManager.getInstance().getAppState() != AppState.USER_LOGGED_IN) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }
}
