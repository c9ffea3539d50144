/*
 * Shows the global international effective-date screen through an EffDateLayout. With no held
 * response it starts GlobalInternationalEffDateParser on the wrapper's url and binds the layout
 * when onJsonSuccess arrives. With a held response it binds straight away and also gives the
 * layout the data wrapper. reloadData() requests the same url again through executeRequest(false).
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan.global;

import android.view.View;

import com.cybemex.hss.mvm.json.manageplan.global.GlobalInternationalEffDateParser;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.BasePageLayout;
import unnamed.DataWrapper;
import unnamed.EffDateLayout;
import unnamed.PageNode;

public class GlobalInternationalEffDateFragment extends BaseFragment2 {

    private BasePageLayout layout;

    @Override
    protected int getLayoutView() {
        return R.layout.manageplan_global_effectivedate;
    }

    /**
     * The last view the layout was bound to, updated on each bind.
     */
    View mView;

    @Override
    protected void onPhoneLayout(View view) {
    	if (getPageResponse() == null) {
    		layout = new EffDateLayout(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            new GlobalInternationalEffDateParser(getActivity(), dataWrapper.url, this).execute();
        } else {
        	layout = new EffDateLayout(this);
            layout.setResponse(getPageResponse());
            layout.setPageData((DataWrapper) getDataWrapper());
            layout.bindView(view);
            mView = view;
        }
    }

    /**
     * A no-argument overload, separate from reloadData(PageResult); its response comes back
     * through onJsonSuccess.
     */
    public void reloadData() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        new GlobalInternationalEffDateParser(getActivity(), dataWrapper.url, this).executeRequest(false);
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        super.onJsonSuccess(pageResponse);
        // Any response arriving here is cast to PageNode; another type throws
        // ClassCastException.
        layout.setResponse((PageNode) pageResponse);
        layout.bindView(getView());
        mView = getView();
    }

}
