/*
 * Shows the simple plan-option screen through an OptionLayout. Each layout pass hands the
 * fragment's data wrapper to the layout. It then either rebinds a response the fragment already
 * holds or starts the parser task on the wrapper's url. A parsed bean arrives in onJsonSuccess,
 * which sets the header title and binds the layout to the current view. Server errors raised by
 * the parser go to the layout.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanOptionBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.OptionLayout;

public class ManagePlanSimlePlanOptionFragment extends BaseFragment2 {

    /**
     * Created on the first layout pass and kept afterwards, so later passes and reloads reuse the
     * same layout object.
     */
    private OptionLayout optionLayout;

    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        Logger.d("", "In onReceiveDataObject" + dataWrapper.url.toString());
        optionLayout.reloadData(dataWrapper);

    }
    @Override
	protected int getLayoutView() {
		return R.layout.manageplan_simpleplanoption;
	}
    
	@Override
    protected void onPhoneLayout(View view) {
		super.onPhoneLayout(view);
		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		if (optionLayout == null) {
            optionLayout = new OptionLayout(this);
        }
        optionLayout.setPageData(dataWrapper);
		// With no held response the view is bound later, in onJsonSuccess; with one, it is bound
		// at once and no new request is made.
		if (getPageResponse() == null) {
			//start the Asynk to get data
			new ManagePlanSimlePlanOptionFragment$ManagePlanJSONParser(this, getActivity(), dataWrapper.url, this).execute();
		} else {
			optionLayout.setResponse(getPageResponse());
			optionLayout.bindView(view);
		}
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        Logger.d(TAG, "onJsonSuccess ");
        super.onJsonSuccess(pageResponse);
        // Responses of any other type, and null, get only the base handling above.
        if (pageResponse instanceof ManagePlanOptionBean) {
        	ManagePlanOptionBean optionBean = (ManagePlanOptionBean) pageResponse;
        	setAppHeaderName(optionBean.getPageInfo().getPageTitle());
        	optionLayout.setResponse(optionBean);
            optionLayout.bindView(getView());
        }          
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        optionLayout.onServerError(dataWrapper);
    }

    @Override
    public void onJsonError(Object errorResponse) {
        super.onJsonError(errorResponse);
        Logger.d(TAG, "********onJsonError**************** ");

    }

    
}
