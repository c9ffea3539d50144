/*
 * Fetches the login selection page with a LoginSelectionFetchTask on each layout. When a
 * LoginSelectionBean arrives, it is rendered and bound through a LoginSelectionRenderer that also
 * holds the request.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.view.View;

import com.cybemex.hss.mvm.beans.auth.LoginSelectionBean;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.LoginSelectionFetchTask;
import unnamed.LoginSelectionRenderer;
import unnamed.PageRenderer;

public class LoginSelectionFragment extends BaseFragment2 {

    private PageRenderer pageRenderer;

    @Override
    protected int getLayoutView() {
        return 2130968803;
    }

    protected boolean showsActionBar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        DataWrapper pageRequest = (DataWrapper) getDataWrapper();

        pageRenderer = new LoginSelectionRenderer(this);
        pageRenderer.setRequest(pageRequest);

        // Each layout fetches again. A response the base fragment may hold is not reused here.
        LoginSelectionFetchTask fetchTask = new LoginSelectionFetchTask(this, getActivity(), pageRequest.requestUrl, this);
        fetchTask.execute();
    }

    @Override
    public void onJsonSuccess(Object response) {
        // Results of any other type are dropped, and the view stays unchanged.
        if (response instanceof LoginSelectionBean){
            LoginSelectionBean bean = (LoginSelectionBean) response;
            pageRenderer.render(bean);
            pageRenderer.bindView(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        // Error handling is left entirely to the base fragment.
        super.onJsonError(response);
    }
}
