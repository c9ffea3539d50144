package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.FragmentHelper;
import unnamed.Logger;
import unnamed.PageResponse;
import unnamed.SessionManager;

public class ManagePlanMainFragment extends BaseFragment2 {

    private FragmentHelper presenter;
    private View mView;
    private PageResponse currentState;
    /**
     * When true, the next initViews rebinds the existing presenter instead of building a new one
     * and fetching again.
     */
    private boolean pendingGlobRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_plan;
    }

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void initViews(View view) {

        // A non-null showIntlGlob session entry forces the rebind path even if no refresh was
        // queued by onReceiveData.
        if (SessionManager.getInstance().get("showIntlGlob") != null) {
            pendingGlobRefresh = true;
        }

        // Normal path: a new presenter and a new request every time, so earlier presenter state is
        // dropped.
        if (!pendingGlobRefresh) {
            super.initViews(view);

            this.mView = view;
            DataWrapper dataWrapper = getDataWrapper();
            presenter = new FragmentHelper(this);

            presenter.init(dataWrapper);

            new ManagePlanMainFragment$ManagePlanJSONParser(this, getActivity(), dataWrapper.requestUrl, this).execute();
        } else {
            // The flag is cleared first so that the following initViews fetches again.
            pendingGlobRefresh = false;
            presenter.bindView(view);
        }

    }

    @Override
    public void onReceiveData(DataWrapper dataWrapper) {
        Logger.debug(TAG, "In onReceiveDataObject" + dataWrapper.requestUrl.toString());
        super.onReceiveData(dataWrapper);

        // The page type is matched ignoring case. An intlGlobPlanChg update goes straight to the
        // presenter only while visible. Otherwise the wrapper is kept for the rebind on the next
        // initViews.
        if (dataWrapper.pageResponse != null &&
                "intlGlobPlanChg".equalsIgnoreCase(dataWrapper.pageResponse.getPageType())) {
            if (isVisible()) {
                presenter.updateData(dataWrapper);
            } else {
                pendingGlobRefresh = true;
                setDataWrapper(dataWrapper);
            }
        } else {
            // The wrapper must be stored before initViews, which reads its request URL to start
            // the new request.
            setPageResponse(null);
            setDataWrapper(dataWrapper);
            initViews(getView());
        }
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(TAG, "onJsonSuccess ");
        super.onJsonSuccess(response);
        if (response instanceof ManagePlanBean) {
            final ManagePlanBean bean = (ManagePlanBean) response;
            setTitle(bean.getResponseInfo().getPageTitle());

            presenter.setData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onReceiveError(DataWrapper dataWrapper) {
        super.onReceiveError(dataWrapper);
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
        Logger.debug(TAG, "********onJsonError**************** ");
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the presenter.
        presenter.onBackPressed();
    }

    public PageResponse getCurrentState() {
        return this.currentState;
    }

    public void setCurrentState(PageResponse currentState) {
        this.currentState = currentState;
    }

}
