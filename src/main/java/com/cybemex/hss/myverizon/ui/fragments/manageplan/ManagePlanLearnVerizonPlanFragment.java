/*
 * Shows the plan information page. onPhoneLayout keeps one presenter, initialises it with the
 * current DataWrapper, and either binds a cached page response or starts the parser task. A
 * successful parse returns through onJsonSuccess, which sets the header title and binds the bean.
 * reloadData does not refresh this page: after the superclass sees the new data it pops the host
 * fragment's child back stack, which leaves this page. onServerError defers entirely to the
 * superclass.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanLearnVerizonPlanBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManagePlanLearnVerizonPlanPresenter;

public class ManagePlanLearnVerizonPlanFragment extends BaseFragment2 {
    private ManagePlanLearnVerizonPlanPresenter presenter;

    /**
     * Holds the view most recently passed to onPhoneLayout.
     */
    private View mView;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_plan_learn_vz_plan;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);
        this.mView = view;

        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // Creating the presenter only once keeps the instance that onJsonSuccess binds the same
        // across layout passes.
        if (presenter == null) {
            presenter = new ManagePlanLearnVerizonPlanPresenter(this);
        }
        presenter.init(dataWrapper);

        // Without a cached response the view is bound later, in onJsonSuccess, through getView().
        if (getPageResponse() == null) {
            new ManagePlanLearnVerizonPlanFragment$ManagePlanLearnVerizonPlanParser(this, getActivity(), dataWrapper.requestUrl, this).execute();
        } else {
            presenter.setData(getPageResponse());
            presenter.bindView(view);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.reloadData(dataWrapper);
        // FragmentManager.popBackStack() only enqueues the pop, which runs when the manager
        // executes pending transactions. Any exception here, such as a missing host fragment, is
        // rethrown unchecked to the caller of reloadData.
        try {

            // Pop the host fragment's child back stack
            getHostFragment().getChildFragmentManager()
                    .popBackStack();

            // get Target Fragment
            getHostFragment().getTargetFragment();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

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
        // Only the page's bean type is bound, and a null result falls through to the superclass
        // handling alone.
        if (response instanceof ManagePlanLearnVerizonPlanBean) {
            final ManagePlanLearnVerizonPlanBean bean = (ManagePlanLearnVerizonPlanBean) response;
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
