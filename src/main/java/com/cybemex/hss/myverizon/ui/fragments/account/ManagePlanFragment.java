/*
 * Account group screen that supplies the mdp_fragment layout to its AccountGroupFragment parent
 * and turns the toolbar off by returning false from usesToolbar.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.ui.parent.fragments.groups.AccountGroupFragment;
import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;

public class ManagePlanFragment extends AccountGroupFragment {
    @Override
    protected int getLayoutView() {
        return R.layout.mdp_fragment;
    }

    protected boolean usesToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        new MVMRequest(getActivity());
        String urlString = ((DataWrapper) getDataWrapper()).responseJson;
    }
}
