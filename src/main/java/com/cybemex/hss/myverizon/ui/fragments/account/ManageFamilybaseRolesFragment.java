/*
 * Shows the family base roles screen through a RolesView. The view is built once, given the launch
 * info and the data wrapper's page response, and redrawn on each layout pass; reloaded data is
 * forwarded to it.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.BaseFragment2;
import unnamed.RolesView;

public class ManageFamilybaseRolesFragment extends BaseFragment2 {
    private RolesView rolesController;

    @Override
    protected int getLayoutView() {
        return R.layout.manage_family_base_roles_layout;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // The null check keeps the same view, and whatever state it holds, across later layout
        // passes.
        if (this.rolesController == null) {
            this.rolesController = new RolesView(this);
            this.rolesController.setLaunchInfo(LaunchAppBean.getInstance().getLaunchInfo());
            this.rolesController.setResponse(((DataWrapper) getDataWrapper()).pageResponse);
        }
        this.rolesController.render(view);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // Assumes onPhoneLayout has already created rolesController.
        this.rolesController.onDataObject(dataWrapper);
    }

    public void onRefreshData(DataWrapper data) {
    }
}
