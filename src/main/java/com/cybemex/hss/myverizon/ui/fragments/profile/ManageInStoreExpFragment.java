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
    private ManageInStoreExpPresenter presenter;
    private DataWrapper response;

    /**
     * @see BaseFragment2#onContentReady(View)
     */
    @Override
    protected void onContentReady(View view) {
        response = (DataWrapper) getDataWrapper();
        // The title comes from the wrapper at once, and onJsonSuccess replaces it with the bean's
        // title.
        setPageTitle(response.pageInfo.getPageTitle());
        // A new presenter is made on every call and gets the wrapper before branching.
        presenter = new ManageInStoreExpPresenter(this);
        presenter.setDataWrapper(response);
        if (getSavedData() == null) {
            new ManageInStoreExpRequest(this, this.getActivity(), response.data,
                    this).execute();
        } else {
            // We already have data in saved bundle, so let's just setup presenter and view
            presenter.bindData(getSavedData());
            presenter.bindView(view);
        }
    }

    /**
     * @see BaseFragment2#onRetry()
     */
    @Override
    public void onRetry() {
        super.onRetry();
        // Retry reads the current wrapper again and refreshes with false.
        ManageInStoreExpRequest request = new ManageInStoreExpRequest(this, this.getActivity(),
                ((DataWrapper) getDataWrapper()).data, this);
        request.refresh(false);
    }

    /**
     * @see BaseFragment2#onJsonSuccess(Object)
     */
    @Override
    public void onJsonSuccess(Object response) {
        // Only an InStoreExpBean reaches the base success handler. Other response types are
        // ignored entirely.
        if (response instanceof InStoreExpBean) {
            super.onJsonSuccess(response);
            InStoreExpBean bean = (InStoreExpBean) response;
            setPageTitle(bean.getPageInfo().getPageTitle());
            presenter.bindData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);        
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instoreexp_fragment;
    }
}
