package com.cybemex.hss.myverizon.ui.fragments.manageplan.global;

import android.view.View;

import com.cybemex.hss.mvm.json.manageplan.global.GlobalInternationalEffDateParser;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.BasePageLayout;
import unnamed.DataWrapper;
import unnamed.EffDateLayout;
import unnamed.PageResponse;

/**
 * Effective date screen, loaded by request or bound from a cached response.
 */
public class GlobalInternationalEffDateFragment extends BaseFragment2 {

    private BasePageLayout layout;

    @Override
    protected int getLayoutId() {
        return R.layout.manageplan_global_effectivedate;
    }

    /**
     * The view most recently bound to the layout.
     */
    View mView;

    @Override
    protected void setupView(View view) {
    	// On this path page data is not given to the layout, and binding waits for onJsonSuccess.
    	if (getCachedResponse() == null) {
    		layout = new EffDateLayout(this);
            DataWrapper dataWrapper = (DataWrapper) getPageData();
            new GlobalInternationalEffDateParser(getActivity(), dataWrapper.url, this).execute();
        } else {
        	layout = new EffDateLayout(this);
            layout.setResponse(getCachedResponse());
            layout.setPageData((DataWrapper) getPageData());
            layout.bindView(view);
            mView = view;
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        DataWrapper dataWrapper = (DataWrapper) getPageData();
        // Reload sends the same request as the first load, through executeRequest(false).
        new GlobalInternationalEffDateParser(getActivity(), dataWrapper.url, this).executeRequest(false);
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        super.onJsonSuccess(pageResponse);
        // Any response arriving here is cast to PageResponse; another type throws
        // ClassCastException.
        layout.setResponse((PageResponse) pageResponse);
        layout.bindView(getView());
        mView = getView();
    }

}
