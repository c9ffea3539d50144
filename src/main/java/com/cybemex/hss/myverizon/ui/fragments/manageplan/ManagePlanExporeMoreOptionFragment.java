/*
 * Shows the explore-more-options page. onPhoneLayout creates the presenter once and initialises it
 * with the current DataWrapper. It then binds a cached page response directly, or starts the
 * parser task when none is held. A successful parse comes back through onJsonSuccess, which sets
 * the header title and binds the bean through the presenter. reloadData forwards new data to the
 * superclass and then to the presenter. onServerError leaves error handling to the superclass
 * alone.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanExploreMoreOptionBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManagePlanExploreMoreOptionPresenter;

public class ManagePlanExporeMoreOptionFragment extends BaseFragment2 {
    private ManagePlanExploreMoreOptionPresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_plan_explore_more_option;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // The presenter survives repeated layout passes, so reloadData always updates the instance
        // that was bound.
        if (presenter == null) {
            presenter = new ManagePlanExploreMoreOptionPresenter(this);
        }
        presenter.init(dataWrapper);

        // With no cached response, binding waits for onJsonSuccess, which uses getView() rather
        // than this view argument.
        if (getPageResponse() == null) {
            new ManagePlanExporeMoreOptionFragment$ManagePlanExporeMoreOptionJSONParser(this, getActivity(), dataWrapper.requestUrl, this).execute();
        } else {
            presenter.setData(getPageResponse());
            presenter.bindView(view);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // The superclass sees the new wrapper before the presenter does, and the presenter must
        // already exist from onPhoneLayout.
        super.reloadData(dataWrapper);
        presenter.updateData(dataWrapper);
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.onServerError(dataWrapper);
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(TAG, "onJsonSuccess ");
        super.onJsonSuccess(response);
        // Any other result type gets only the superclass handling.
        if (response instanceof ManagePlanExploreMoreOptionBean) {
            final ManagePlanExploreMoreOptionBean bean = (ManagePlanExploreMoreOptionBean) response;
            setAppHeaderName(bean.getResponseInfo().getPageTitle());

            presenter.setData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        Logger.debug(TAG, "********onJsonError**************** ");
    }
}
