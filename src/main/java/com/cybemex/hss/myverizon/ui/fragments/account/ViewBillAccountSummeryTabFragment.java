/*
 * Renders the account summary tab from a PageNode in the fragment arguments under "data". The tab
 * host fragment puts it there when it adds this tab.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.myverizon.R;

import java.io.Serializable;

import unnamed.BaseFragment2;
import unnamed.PageNode;
import unnamed.PagePresenter;
import unnamed.ViewBillAccountSummeryPresenter;

public class ViewBillAccountSummeryTabFragment extends BaseFragment2 {

    private PagePresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.view_bill_account_overview_fragment;
    }

    @Override
    protected void onPhoneLayout(View view) {
        presenter = new ViewBillAccountSummeryPresenter(this);
        Bundle bundle = getArguments();
        // The arguments bundle must be set. A null bundle throws here, and a value that is not a
        // PageNode fails the cast below.
        Serializable dataBean = bundle.getSerializable("data");
        presenter.setData((PageNode) dataBean);
        presenter.render(view);
    }

}
