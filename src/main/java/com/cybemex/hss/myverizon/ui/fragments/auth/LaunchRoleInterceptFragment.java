/*
 * Fetches a launch-role page with a LaunchRoleFetchTask each time the layout is built and draws
 * the resulting PageNode through a LaunchRoleRenderer that holds the request. JSON errors are only
 * logged.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.util.Log;
import android.view.View;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import unnamed.LaunchRoleFetchTask;
import unnamed.LaunchRoleRenderer;
import unnamed.PageRenderer;
import unnamed.PageNode;

public class LaunchRoleInterceptFragment extends BaseFragment2 {

    private PageRenderer pageRenderer;

    @Override
    protected int getLayoutView() {
        return 2130968802;
    }

    protected boolean showsActionBar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View contentView) {
        pageRenderer = new LaunchRoleRenderer(this);
        DataWrapper data = (DataWrapper) getDataWrapper();
        pageRenderer.setRequest(data);
        // No held response is checked, so every layout starts a new fetch.
        LaunchRoleFetchTask task = new LaunchRoleFetchTask(this, getActivity(), data.requestUrl, this);
        task.execute();
    }

    @Override
    public void onJsonError(Object errorResponse)
    {
        // The error object must be a ServerException carrying an ErrorInfoBean. Its message goes
        // to the debug log, and the screen is left unchanged.
        ErrorInfoBean errorInfoBean = (ErrorInfoBean) ((ServerException) errorResponse).getErrorInfo();
        Log.d(TAG, "OnJsonError:"+errorInfoBean.getErrorMessage());
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        PageNode response = (PageNode) pageResponse;
        pageRenderer.render(response);
        // The renderer receives the response before it is bound to the fragment's current view.
        pageRenderer.bindView(getView());
    }
}
