/*
 * Shows usage for all lines. Every layout creates a new AccountAllUsagePresenter and then either
 * reuses a stored page response or requests one through UsageDetailParser from the wrapper's url.
 * The parsed page reaches onJsonSuccess, which sets the header title from its page info and binds
 * the presenter to the current view. reloadData gives the presenter a new wrapper and requests
 * again, and the result comes back through the same onJsonSuccess path.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.view.View;

import com.cybemex.hss.mvm.json.account.usage.UsageDetailParser;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.AccountAllUsagePresenter;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.Presenter;

/**
 * Fragment for Account-All Lines scenario.
 *
 */
public class AccountAllUsageFragment extends BaseFragment2 {

	private Presenter presenter;
	

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_accountall_usage;
	}


	@Override
	protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);        
		DataWrapper dataItem = (DataWrapper)getDataWrapper();
		// A new presenter is made on each layout, so the page must come from the fragment's stored
		// response and not from an earlier presenter.
		presenter = new AccountAllUsagePresenter(this);
		presenter.setDataWrapper(dataItem);
        if(getPageResponse() == null) {
            new UsageDetailParser(getActivity(), dataItem.url, this).execute();
        } else {
            // On the reuse path the header title is set here, because onJsonSuccess, which sets it
            // otherwise, is not called.
            setAppHeaderName(getPageResponse().getPageInfo().getTitle());
            presenter.setPageResponse(getPageResponse());
            presenter.bindView(view);
        }
    }
	
	

	public void fetchData() {
		DataWrapper dataItem = (DataWrapper)getDataWrapper();
		new UsageDetailParser(getActivity(), dataItem.url, this).fetch(false);
	}


	@Override
	public void onJsonSuccess(Object bean) {
        super.onJsonSuccess(bean);
		Logger.d(TAG, "Bean is ::" + bean);
        PageNode pageResponse = (PageNode)bean;
        // A reply that arrives after the view is gone is neither given to the presenter nor bound
        // here, although super.onJsonSuccess has already received it.
        if(getView() != null) {
            presenter.setPageResponse(pageResponse);
            setAppHeaderName(pageResponse.getPageInfo().getTitle());
            presenter.bindView(getView());
        }
    }


	@Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.reloadData(dataWrapper);
        presenter.setDataWrapper(dataWrapper);
        new UsageDetailParser(getActivity(), dataWrapper.url, this).execute();
    }
}
