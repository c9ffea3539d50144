/*
 * Shows the plan-submit screen through a SubmitLayout. Unlike the option and upgrade fragments,
 * each layout pass builds a new layout and always starts the submit parser on the wrapper's url,
 * so no held response is reused. A parsed bean arrives in onJsonSuccess, which sets the header
 * title and binds the layout to the current view. Reloads and the back key are forwarded to the
 * layout.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanSubmitBean;
import com.cybemex.hss.mvm.json.MainParser;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.SubmitLayout;

public class ManagePlanSubmitFragment extends BaseFragment2 {

    private SubmitLayout submitLayout;

    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.manageplan_submit;
    }

    @Override
    protected void onPhoneLayout(View view) {
    	super.onPhoneLayout(view);
    	DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // A new layout on each pass replaces any earlier one, along with whatever it was showing.
        submitLayout = new SubmitLayout(this);
    	submitLayout.setPageData(dataWrapper);
        new ManagePlanSubmitFragment$ManagePlanJSONParser(this, getActivity(), dataWrapper.url, this).execute();
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // The base reload runs before the layout sees the data.
        super.reloadData(dataWrapper);
        submitLayout.reloadData(dataWrapper);
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        Logger.d(TAG, "onJsonSuccess ");
        super.onJsonSuccess(pageResponse);
        if (pageResponse instanceof ManagePlanSubmitBean) {
        	ManagePlanSubmitBean oSubmitBean = (ManagePlanSubmitBean) pageResponse;
        	setAppHeaderName(oSubmitBean.getPageInfo().getPageTitle());
        	submitLayout.setResponse(oSubmitBean);
            submitLayout.bindView(getView());
        }
    }

    @Override
    public void onJsonError(Object errorResponse) {
        Logger.d(TAG, "********onJsonError**************** ");
        
    }

    @Override
    public void onBackPressed() {
        // Back handling is left wholly to the layout; the base implementation is not called.
        submitLayout.onBackPressed();
    }

}
