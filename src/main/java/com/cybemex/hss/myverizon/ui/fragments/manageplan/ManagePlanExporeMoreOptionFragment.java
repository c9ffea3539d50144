package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanExploreMoreOptionBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManagePlanExploreMoreOptionPresenter;

/**
 * Screen driven by a presenter. Content comes either from saved data or from a fresh parse of the
 * request URL.
 */
public class ManagePlanExporeMoreOptionFragment extends BaseFragment2 {
    private ManagePlanExploreMoreOptionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_plan_explore_more_option;
    }

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void initViews(View view) {
        DataWrapper dataWrapper = getDataWrapper();
        // The presenter is created once and reused when the view is rebuilt.
        if (presenter == null) {
            presenter = new ManagePlanExploreMoreOptionPresenter(this);
        }
        presenter.init(dataWrapper);

        // With no saved data, a request is started and binding waits for onJsonSuccess. With saved
        // data, the view binds at once.
        if (getSavedData() == null) {
            new ManagePlanExporeMoreOptionFragment$ManagePlanExporeMoreOptionJSONParser(this, getActivity(), dataWrapper.requestUrl, this).execute();
        } else {
            presenter.setData(getSavedData());
            presenter.bindView(view);
        }
    }

    @Override
    public void onReceiveData(DataWrapper dataWrapper) {
        super.onReceiveData(dataWrapper);
        presenter.updateData(dataWrapper);
    }

    /**
     * Errors are left to the base class. The presenter is not told.
     */
    @Override
    public void onReceiveError(DataWrapper dataWrapper) {
        super.onReceiveError(dataWrapper);
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(TAG, "onJsonSuccess ");
        super.onJsonSuccess(response);
        // A response of any other type is ignored, so the view stays unbound.
        if (response instanceof ManagePlanExploreMoreOptionBean) {
            final ManagePlanExploreMoreOptionBean bean = (ManagePlanExploreMoreOptionBean) response;
            setTitle(bean.getResponseInfo().getPageTitle());

            presenter.setData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        Logger.debug(TAG, "********onJsonError**************** ");
    }
}
