/*
 * Shows a sign-out page. onPhoneLayout creates a SignOutPageController and, if the base class
 * holds a DataWrapper, parses its jsonResponse in a SignOutLoadTask. The task's success callback
 * passes a PageNode to the controller, which renders into this fragment's view. Without a
 * DataWrapper, the fragment only logs, and nothing is loaded or rendered.
 */
package com.cybemex.hss.myverizon.ui.fragments;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;
import unnamed.PageNode;
import unnamed.Logger;
import unnamed.BaseFragment2;
import unnamed.SignOutLoadTask;
import unnamed.PageDelegate;
import unnamed.SignOutPageController;

public class SignOutFragment extends BaseFragment2 {

    public static String signOutDiffUserKey = "signOutDiffUsr";
    public static String registerNowKey = "registerNowBtn";

    private DataWrapper dataWrapper;

    private PageDelegate pageController;

    protected boolean isAuthRequired() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_sign_out;
    }

    @Override
    protected void onPhoneLayout(View v) {
        // The controller is created before the task starts, so it exists when onJsonSuccess is
        // called.
        pageController = new SignOutPageController(this);
        dataWrapper = (DataWrapper) this.getDataWrapper();
        if(dataWrapper != null) {
            // The raw JSON is logged before parsing.
            Logger.d(TAG,dataWrapper.jsonResponse);
            SignOutLoadTask signOutLoadTask = new SignOutLoadTask(this,getActivity(),dataWrapper.jsonResponse,this);
            signOutLoadTask.execute();
        } else {
            Logger.d(TAG,"DataWrapper is null" + dataWrapper);
        }
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        // Any result that is not a PageNode, including null, is ignored and nothing is
        // rendered.
        if(pageResponse instanceof PageNode) {
            PageNode response = (PageNode) pageResponse;
            pageController.setPageResponse(response);
            // getView() is used here instead of a stored root view, so rendering needs the
            // fragment's view to be alive when parsing finishes.
            pageController.renderView(getView());
        }
    }
}
