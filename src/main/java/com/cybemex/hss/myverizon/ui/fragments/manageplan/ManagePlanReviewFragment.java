/*
 * Shows the plan review page. onPhoneLayout keeps one presenter, initialises it with the current
 * DataWrapper, and either binds a cached page response or starts the review parser. Before
 * starting the parser it switches the parser to global-plan parsing when the incoming page type is
 * intlGlobPageReview. onJsonSuccess sets the header title and binds the parsed bean, which may be
 * either review bean. reloadData forwards new data to the superclass and the presenter. Server
 * errors, including those raised inside the parser, go only to presenter.handleError.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanReviewBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManagePlanReviewPresenter;

public class ManagePlanReviewFragment extends BaseFragment2 {

    private ManagePlanReviewPresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_plan_review;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);

        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // A single presenter is kept, so presenter.handleError and reloadData reach the instance
        // that was bound.
        if (presenter == null) {
            presenter = new ManagePlanReviewPresenter(this);
        }

        presenter.init(dataWrapper);

        if (getPageResponse() == null) {
            ManagePlanReviewFragment$ManagePlanJSONParser parser = new ManagePlanReviewFragment$ManagePlanJSONParser(this, getActivity(), dataWrapper.requestUrl, this);
            // The page type comparison is case-insensitive. A null pageResponse leaves the parser
            // in non-global mode.
            if (dataWrapper.pageResponse != null && "intlGlobPageReview".equalsIgnoreCase(dataWrapper.pageResponse.getPageType())) {
                parser.setGlobalPlan(true);
            }

            parser.execute();
        } else {
            presenter.setData(getPageResponse());
            presenter.bindView(view);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.reloadData(dataWrapper);
        presenter.updateData(dataWrapper);
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // The superclass error handling is not called here; the presenter receives the whole
        // wrapper, errorInfo included.
        presenter.handleError(dataWrapper);
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(TAG, "onJsonSuccess ");
        super.onJsonSuccess(response);
        // The global review bean passes this check as well, so both parse modes are bound the same
        // way.
        if (response instanceof ManagePlanReviewBean) {
            final ManagePlanReviewBean bean = (ManagePlanReviewBean) response;
            setAppHeaderName(bean.getResponseInfo().getPageTitle());

            presenter.setData(bean);
            presenter.bindView(getView());
        }
    }

}
