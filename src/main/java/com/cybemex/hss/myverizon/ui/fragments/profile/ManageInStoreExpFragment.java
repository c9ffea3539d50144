/*
 * Fragment for the in-store experience page. onPhoneLayout sets the header from the incoming
 * wrapper and builds a new presenter holding that wrapper. It then either sends a
 * ManageInStoreExpRequest or binds the saved page response. onJsonSuccess later rebinds with an
 * InStoreExpBean and its title.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.profile.InStoreExpBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.ManageInStoreExpPresenter;
import unnamed.ManageInStoreExpRequest;
import unnamed.ResponseListener;

/**
 * The ManageInStoreExpFragment : setup instore experience
 */
public class ManageInStoreExpFragment extends
        BaseFragment2 implements ResponseListener {
    /**
     * Typed as the concrete presenter, and replaced on every onPhoneLayout call.
     */
    private ManageInStoreExpPresenter presenter;
    private DataWrapper response;

    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    protected void onPhoneLayout(View view) {
        response = (DataWrapper) getDataWrapper();
        // The header comes from the wrapper first. It is replaced by the bean's title once
        // onJsonSuccess runs.
        setAppHeaderName(response.pageInfo.getPageTitle());
        presenter = new ManageInStoreExpPresenter(this);
        presenter.setDataWrapper(response);
        if (getPageResponse() == null) {
            new ManageInStoreExpRequest(this, this.getActivity(), response.data,
                    this).execute();
        } else {
            // We already have data in saved bundle, so let's just setup presenter and view
            presenter.bindData(getPageResponse());
            presenter.bindView(view);
        }
    }

    /**
     * @see BaseFragment2#onRetry()
     */
    public void onRetry() {
        // Uses the wrapper current at retry time, not the response field, and refreshes with
        // false.
        ManageInStoreExpRequest request = new ManageInStoreExpRequest(this, this.getActivity(),
                ((DataWrapper) getDataWrapper()).data, this);
        request.refresh(false);
    }

    /**
     * @see BaseFragment2#onJsonSuccess(Object)
     */
    @Override
    public void onJsonSuccess(Object response) {
        // Only an InStoreExpBean reaches the base handler. Any other response is ignored entirely.
        if (response instanceof InStoreExpBean) {
            super.onJsonSuccess(response);
            InStoreExpBean bean = (InStoreExpBean) response;
            setAppHeaderName(bean.getPageInfo().getPageTitle());
            presenter.bindData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        // Errors are passed to the base class unchanged.
        super.onJsonError(response);        
    }

    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.instoreexp_fragment;
    }
}
