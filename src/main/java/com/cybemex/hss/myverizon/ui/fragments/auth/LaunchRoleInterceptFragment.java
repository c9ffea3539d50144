package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.util.Log;
import android.view.View;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.ErrorResponse;
import unnamed.LaunchRoleFetchTask;
import unnamed.LaunchRoleRenderer;
import unnamed.PageRenderer;
import unnamed.PageResponse;

/**
 * Uses the same layout as LaunchInterceptFragment. It always fetches its content and never reuses
 * a held response.
 */
public class LaunchRoleInterceptFragment extends BaseFragment2 {

    private PageRenderer pageRenderer;

    @Override
    protected int getLayoutResId() {
        return 2130968802;
    }

    @Override
    protected boolean showsActionBar() {
        return false;
    }

    @Override
    protected void setupLayout(View contentView) {
        pageRenderer = new LaunchRoleRenderer(this);
        DataWrapper data = (DataWrapper) getRequestData();
        pageRenderer.setRequest(data);
        LaunchRoleFetchTask task = new LaunchRoleFetchTask(this, getActivity(), data.requestUrl, this);
        task.execute();
    }

    @Override
    public void onJsonError(Object errorResponse)
    {
        // Errors are only logged. The screen stays unrendered and no message is shown.
        ErrorInfoBean errorInfoBean = (ErrorInfoBean) ((ErrorResponse) errorResponse).getErrorInfo();
        Log.d(TAG, "OnJsonError:"+errorInfoBean.getMessage());
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        PageResponse response = (PageResponse) pageResponse;
        pageRenderer.render(response);
        // The view is bound as soon as the response arrives.
        pageRenderer.bindView(getView());
    }
}
