/*
 * Fragment for the account-info page. onPhoneLayout sets up a ManageAccountInfoPresenter and
 * either sends a ManageAccountInfoRequest or binds a saved page response. The request result is
 * bound in onJsonSuccess. reloadData sends a ManageAccountInfoDetailRequest for flow pages other
 * than the address ones, and hands its result to a ManageAccountInfoCallback built around this
 * fragment. The static getPresenter and getTag expose the private presenter and TAG of a given
 * instance.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.profile.ManageAccountInfoBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManageAccountInfoCallback;
import unnamed.ManageAccountInfoDetailRequest;
import unnamed.ManageAccountInfoPresenter;
import unnamed.ManageAccountInfoRequest;
import unnamed.ResponseListener;

public class ManageAccountInfoFragment extends
        BaseFragment2 implements ResponseListener {
    private BasePresenter presenter;

    /**
     * Static accessor that takes the fragment as its argument. It returns null before
     * onPhoneLayout has run.
     */
    public static BasePresenter getPresenter(ManageAccountInfoFragment manageAccountInfoFragment) {
        return manageAccountInfoFragment.presenter;
    }

    public static String getTag(ManageAccountInfoFragment manageAccountInfoFragment) {
        return manageAccountInfoFragment.TAG;
    }

    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    protected void onPhoneLayout(View view) {

        // No saved response, so the presenter is made before the request, giving onJsonSuccess
        // something to bind into.
        if (getPageResponse() == null) {
            DataWrapper data = (DataWrapper) getDataWrapper();
            presenter = new ManageAccountInfoPresenter(this);
            ManageAccountInfoRequest parser = new ManageAccountInfoRequest(this,
                    getActivity(), data.data, this);
            parser.execute();
        } else {
            // On restore, a presenter that survived from an earlier pass is reused.
            if (presenter == null) {
                presenter = new ManageAccountInfoPresenter(this);
            }
            presenter.bindData(getPageResponse());
            presenter.bindView(view);

        }
    }

    /**
     * Rebuilds the same request as the fetch path but calls refresh(false) instead of execute.
     */
    public void onRetry() {
        DataWrapper data = (DataWrapper) getDataWrapper();
        ManageAccountInfoRequest parser = new ManageAccountInfoRequest(this,
                getActivity(), data.data, this);
        parser.refresh(false);
    }

    protected boolean isBackEnabled() {
        return false;
    }

    protected boolean isRefreshable() {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onJsonSuccess(Object response) {
        super.onJsonSuccess(response);
        // Non-bean responses stop after the base handler has seen them. A bean needs the presenter
        // to be set, which both branches of onPhoneLayout do.
        if (response instanceof ManageAccountInfoBean) {
            ManageAccountInfoBean bean = (ManageAccountInfoBean) response;
            setAppHeaderName(bean.getPageInfo().getPageTitle());
            presenter.bindData(bean);
            presenter.bindView(getView());
        }

    }

    /**
     * Errors and exceptions end here, with no handling and no call to the base class.
     */
    @Override
    public void onJsonError(Object response) {

    }

    @Override
    public void onException(Exception ex) {

    }

    /**
     * Forwards updates straight to the presenter, so onPhoneLayout must have run first.
     */
    public void onReceiveUpdate(DataWrapper data) {
        presenter.receiveUpdate(data);

    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;

        super.reloadData(data);
        PageInfoBean bean = data.pageInfo;

        // Three page types, compared ignoring case, make no request: changeAddr, change addr with
        // a space, and prfl_addr_display. For example, CHANGEADDR also matches.
        if ("changeAddr".equalsIgnoreCase(bean
                .getPageType())
                || "change addr".equalsIgnoreCase(bean
                        .getPageType())
                || "prfl_addr_display"
                        .equalsIgnoreCase(bean.getPageType())) {
            // Address pages need no detail request
        } else {

            Logger.debug(TAG, "onReceiveDataObject : " + data.data);
            // Every other page type fetches details. The results go to a new
            // ManageAccountInfoCallback instead of to this fragment as listener.
            ManageAccountInfoDetailRequest parser = new ManageAccountInfoDetailRequest(
                    this, getActivity(), data.data,
                    new ManageAccountInfoCallback(this));

            parser.execute();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.manageinfodetail_fragment;
    }
}
