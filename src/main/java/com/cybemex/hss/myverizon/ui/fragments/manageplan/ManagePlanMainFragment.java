/*
 * Hosts the main manage-plan page and coordinates a refresh for global plan changes. onPhoneLayout
 * normally builds a new FragmentHelper and always fetches the page with the main JSON parser. When
 * pendingGlobRefresh is set, it instead clears the flag and rebinds the existing helper without
 * fetching. reloadData sets that flag for an intlGlobPlanChg result that arrives while the
 * fragment is hidden; a visible fragment updates the helper at once. Any other result clears the
 * page response and reruns onPhoneLayout. Parse results reach onJsonSuccess, which sets the header
 * title and binds the bean; onBackPressed also goes to the helper.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.FragmentHelper;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.SessionManager;

public class ManagePlanMainFragment extends BaseFragment2 {

    /**
     * Replaced on every full layout pass, so reloadData, onJsonSuccess and onBackPressed use the
     * instance made last.
     */
    private FragmentHelper presenter;
    private View mView;
    private PageNode currentState;
    /**
     * Set by reloadData while the fragment is hidden, or by the session check below. The next
     * onPhoneLayout reads and clears it.
     */
    private boolean pendingGlobRefresh;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_plan;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {

        // A non-null showIntlGlob session entry forces the rebind path, once a presenter exists,
        // even if no refresh was queued by onReceiveData.
        if (SessionManager.getInstance().get("showIntlGlob") != null && presenter != null) {
            pendingGlobRefresh = true;
        }

        // The full path ignores any cached page response and always starts a fresh fetch.
        if (!pendingGlobRefresh) {
            super.onPhoneLayout(view);

            this.mView = view;
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            presenter = new FragmentHelper(this);

            presenter.init(dataWrapper);

            new ManagePlanMainFragment$ManagePlanJSONParser(this, getActivity(), dataWrapper.requestUrl, this).execute();
        } else {
            // Clearing the flag first makes only one layout pass skip the fetch, unless the
            // session entry sets it again.
            pendingGlobRefresh = false;
            presenter.bindView(view);
        }

    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        Logger.debug(TAG, "In onReceiveDataObject" + dataWrapper.requestUrl.toString());
        super.reloadData(dataWrapper);

        // For example, an intlGlobPlanChg result while visible updates the helper in place. While
        // hidden, the wrapper is stored and the flag makes the next onPhoneLayout rebind instead
        // of refetch. A null pageResponse takes the else branch.
        if (dataWrapper.pageResponse != null &&
                "intlGlobPlanChg".equalsIgnoreCase(dataWrapper.pageResponse.getPageType())) {
            if (isVisible()) {
                presenter.updateData(dataWrapper);
            } else {
                pendingGlobRefresh = true;
                setDataWrapper(dataWrapper);
            }
        } else {
            // Re-entering onPhoneLayout with the current view creates a new helper and refetches,
            // unless the showIntlGlob session entry turns this into a rebind.
            setPageResponse(null);
            setDataWrapper(dataWrapper);
            onPhoneLayout(getView());
        }
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(TAG, "onJsonSuccess ");
        super.onJsonSuccess(response);
        if (response instanceof ManagePlanBean) {
            final ManagePlanBean bean = (ManagePlanBean) response;
            setAppHeaderName(bean.getResponseInfo().getPageTitle());

            presenter.setData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.onServerError(dataWrapper);
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
        Logger.debug(TAG, "********onJsonError**************** ");
    }

    @Override
    public void onBackPressed() {
        // Requires onPhoneLayout to have created the helper first.
        presenter.onBackPressed();
    }

    /**
     * A page node stored for other code to read; this class only keeps it.
     */
    public PageNode getCurrentState() {
        return this.currentState;
    }

    public void setCurrentState(PageNode currentState) {
        this.currentState = currentState;
    }

}
