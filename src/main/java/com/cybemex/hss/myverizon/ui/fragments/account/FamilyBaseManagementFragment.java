/*
 * Shows the family base management page through a FamilyBaseManagementPresenter, which receives
 * launch-app info from the LaunchAppBean singleton when it is created. With no stored page
 * response, loadFamilyData starts a parser, and onJsonSuccess sets the bean, saves it to
 * Analytics, and binds the view. With a stored response, the view is bound directly.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.json.account.FamilyBaseManagementParser;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.Analytics;
import unnamed.DataWrapper;
import unnamed.PageNode;
import unnamed.ResponseListener;
import unnamed.BaseFragment2;
import unnamed.FamilyBaseManagementPresenter;

public class FamilyBaseManagementFragment extends BaseFragment2 implements ResponseListener {

    private FamilyBaseManagementPresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_family_base_management;
    }

    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            presenter = new FamilyBaseManagementPresenter(this);
            presenter.setLaunchApp(LaunchAppBean.getInstance().getLaunchAppInfo());
            loadFamilyData();
        } else {
            // The stored response is set as the bean only when the presenter is newly created. An
            // existing presenter keeps whatever bean it already had.
            if(presenter == null) {
                presenter = new FamilyBaseManagementPresenter(this);
                presenter.setLaunchApp(LaunchAppBean.getInstance().getLaunchAppInfo());
                presenter.setBean(getPageResponse());
            }
            presenter.bindView(view);
        }

    }

    /**
     * Public, so the fetch can be restarted. Results come back to this fragment as the
     * ResponseListener.
     */
    public void loadFamilyData() {
        final DataWrapper dw = (DataWrapper) getDataWrapper();
        new FamilyBaseManagementParser(getActivity(), dw.requestData, this).execute();
    }


    @Override
    public void onJsonSuccess(Object jsonResponse) {
        super.onJsonSuccess(jsonResponse);
        // The bean is set before bindView so the view binds the new data. The response must be a
        // PageNode.
        presenter.setBean((PageNode) jsonResponse);
        // A fresh wrapper carrying only the parsed infoBean is saved under the
        // "safeguardsManageRole2" key.
        DataWrapper dataWrapper = new DataWrapper();
        dataWrapper.infoBean = (PageNode) jsonResponse;
        Analytics.getInstance().saveData("safeguardsManageRole2", dataWrapper);
        presenter.bindView(getView());

    }

    @Override
    public void onJsonError(Object jsonResponse) {
        super.onJsonError(jsonResponse);
    }

    /**
     * Only forwards the wrapper to the base class; no refetch is started here.
     */
    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;
        super.reloadData(data);
    }

    /**
     * Empty; updates to the data object are ignored.
     */
    public void onDataObjectUpdated(DataWrapper data) {
    }
}
