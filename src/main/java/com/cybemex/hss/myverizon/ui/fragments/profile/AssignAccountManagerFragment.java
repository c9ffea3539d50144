/*
 * Fragment screen that loads account-manager data and shows it through an
 * AssignAccountManagerPresenter. onPhoneLayout either starts an AssignAccountManagerParser when no
 * page response is saved, or binds the saved response at once. The parser's result comes back
 * through onJsonSuccess, which binds an AssignAccountManagerBean or forwards an
 * AddAccountManagerBean to presenter.update. reloadData chooses by page type between sending an
 * AssignAccountManagerRequest and re-running the parser. The presenter field is set only in
 * onPhoneLayout, so that method must run before any JSON callback or reload reaches the presenter.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.profile.AddAccountManagerBean;
import com.cybemex.hss.mvm.beans.profile.AssignAccountManagerBean;
import com.cybemex.hss.mvm.json.account.AssignAccountManagerParser;
import com.cybemex.hss.myverizon.R;

import unnamed.AssignAccountManagerPresenter;
import unnamed.AssignAccountManagerRequest;
import unnamed.Analytics;
import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DataWrapper;
import unnamed.Logger;

public class AssignAccountManagerFragment extends
BaseFragment2 {
    /**
     * Written in onJsonSuccess with the last AssignAccountManagerBean received.
     */
    private AssignAccountManagerBean accountManagerBean;
    private BasePresenter presenter;

    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    protected void onPhoneLayout(View view) {
        // A null page response means nothing was restored, so the data must be fetched. The
        // presenter is created first so that onJsonSuccess can bind into it when the parser
        // finishes.
        if (getPageResponse()==null) {
            presenter = new AssignAccountManagerPresenter(this);
            // We don't have data in saved bundle, so we will go parse json
            DataWrapper data = (DataWrapper)getDataWrapper();
            Logger.debug(TAG, "OnResponse : " + data.data);
            AssignAccountManagerParser parser = new AssignAccountManagerParser(
                    getActivity(), data.pageId, this);
            parser.execute();
        }
        else {
            // On restore the field may already hold a presenter from an earlier layout pass. That
            // presenter is reused rather than replaced.
            if (presenter == null) {
                presenter = new AssignAccountManagerPresenter(this);
            }
            // We already have data in saved bundle, so let's just setup presenter and view
            presenter.bindData(getPageResponse());
            presenter.bindView(view);
        }

    }
    /**
     * Rebuilds the parser from the current data wrapper and calls refresh(false) on it, where
     * onPhoneLayout calls execute.
     */
    public void onRetry() {
        DataWrapper data = (DataWrapper)getDataWrapper();
        Logger.debug(TAG, "OnResponse : " + data.data);
        AssignAccountManagerParser parser = new AssignAccountManagerParser(
                getActivity(), data.pageId, this);
        parser.refresh(false);
    }

    @Override
    public void onJsonSuccess(Object response) {
        
        // An AddAccountManagerBean updates the screen that is already bound. It skips the base
        // handling and the page title, so the presenter from onPhoneLayout must already exist.
        if (response instanceof AddAccountManagerBean) {
            AddAccountManagerBean addBean= (AddAccountManagerBean)response;
            presenter.update(addBean);
        } else if (response instanceof AssignAccountManagerBean) {
            // Unlike the add-manager branch, the full page bean goes through the base handler
            // before the title is set and the view is rebound.
            super.onJsonSuccess(response);
            AssignAccountManagerBean bean = (AssignAccountManagerBean)response;
            accountManagerBean = bean;
            setAppHeaderName(bean.getPageInfo().getPageTitle());
            presenter.bindData(bean);
            presenter.bindView(getView());
        } 
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
    }

    @Override
    public void onException(Exception ex) {
        super.onException(ex);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        // The page result is cast to DataWrapper, so any other PageResult type throws
        // ClassCastException here.
        DataWrapper data = (DataWrapper) pageResult;
        super.reloadData(data);
        // The analytics state is tracked on every reload, before and regardless of the page type.
        Analytics.getInstance().trackState("AssignAccountManagers");
        String pageType = data.pageInfo.getPageType();
        // The page type match ignores case. addAMInfo posts the wrapper's data through an
        // AssignAccountManagerRequest, with this fragment passed both as owner and as listener.
        if ("addAMInfo".equalsIgnoreCase(pageType)) {
            new AssignAccountManagerRequest(this, getActivity(), data.data, this)
            .execute();
        }
        // displayAMInfo re-parses the page in both branches. When the fragment is not visible it
        // also pops the parent's child back stack to the AssignAccountManagers entry; flag 0
        // leaves that entry on the stack. Because the two page types differ, at most one of these
        // blocks runs per reload.
        if ("displayAMInfo".equalsIgnoreCase(pageType)) {
            if (!isVisible()) {
                new AssignAccountManagerParser(getActivity(), data.pageId, this).execute();
                getParentFragment().getChildFragmentManager().popBackStack("AssignAccountManagers", 0);
            }
            else {
                new AssignAccountManagerParser(getActivity(), data.pageId, this).execute();
            }
        }
    }

    public void onReceiveUpdate(DataWrapper data) {
    }
    protected boolean isBackEnabled() {
        return false;
    }
    @Override
    protected int getLayoutView() {
        return R.layout.assignaccountmanager;
    }

}
