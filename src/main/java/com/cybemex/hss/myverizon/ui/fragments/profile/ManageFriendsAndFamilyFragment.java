/*
 * Fragment for the friends-and-family page. onPhoneLayout stores the data wrapper in the response
 * field and always builds a new presenter. It then either sends a ManageFriendsAndFamilyRequest or
 * binds the saved page response along with the wrapper. onJsonSuccess binds the returned bean and
 * picks the header from the screen heading or the page title. reloadData sends a detail request
 * whose result goes to a ManageFriendsAndFamilyCallback. Static accessors let other classes read
 * the presenter, TAG and manageBean of a given fragment instance, and set its manageBean.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.profile.ManageFriendsAndFamilyBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManageFriendsAndFamilyCallback;
import unnamed.ManageFriendsAndFamilyDetailRequest;
import unnamed.ManageFriendsAndFamilyHandler;
import unnamed.ManageFriendsAndFamilyPresenter;
import unnamed.ManageFriendsAndFamilyRequest;
import unnamed.ResponseListener;

public class ManageFriendsAndFamilyFragment extends
        BaseFragment2 implements ResponseListener {
    /**
     * Replaced with a new instance on every onPhoneLayout call, including restores.
     */
    private BasePresenter presenter;
    /**
     * Written only through the static setManageBean and read through getManageBean. Nothing in
     * this class sets it directly.
     */
    private ManageFriendsAndFamilyBean manageBean;
    /**
     * The data wrapper captured in onPhoneLayout. Its data is sent with the first request, and the
     * whole wrapper is handed to the presenter on restore.
     */
    private DataWrapper response;

    /**
     * Sets the bean on the given fragment and returns the same bean, so a caller can assign and
     * use it in one expression.
     */
    public static ManageFriendsAndFamilyBean setManageBean(
            ManageFriendsAndFamilyFragment manageFriendsAndFamilyFragment,
            ManageFriendsAndFamilyBean manageFriendsAndFamilyBean) {
        manageFriendsAndFamilyFragment.manageBean = manageFriendsAndFamilyBean;
        return manageFriendsAndFamilyBean;
    }

    public static BasePresenter getPresenter(ManageFriendsAndFamilyFragment manageFriendsAndFamilyFragment) {
        return manageFriendsAndFamilyFragment.presenter;
    }

    public static String getTag(ManageFriendsAndFamilyFragment manageFriendsAndFamilyFragment) {
        return manageFriendsAndFamilyFragment.TAG;
    }

    public static ManageFriendsAndFamilyBean getManageBean(ManageFriendsAndFamilyFragment manageFriendsAndFamilyFragment) {
        return manageFriendsAndFamilyFragment.manageBean;
    }

    @Override
    protected void onPhoneLayout(View view) {
        response = (DataWrapper) getDataWrapper();
        presenter = new ManageFriendsAndFamilyPresenter(this);

        if (getPageResponse() == null) {

            ManageFriendsAndFamilyRequest request = new ManageFriendsAndFamilyRequest(this, this
                    .getActivity(), response.data, this);
            request.execute();
        } else {
            // On restore the wrapper reaches the presenter between bindData and bindView. The
            // fetch path never calls setDataWrapper.
            presenter.bindData(getPageResponse());
            presenter.setDataWrapper(response);
            presenter.bindView(view);
        }

    }

    @Override
    public void onResponse(Object json) {

        // Only adds a debug log after the base handler.
        super.onResponse(json);
        Logger.debug(TAG, "OnResponse:" + json);

    }

    @Override
    public void onJsonSuccess(Object response) {

        super.onJsonSuccess(response);
        if (response instanceof ManageFriendsAndFamilyBean) {
            // The data is bound before the header is chosen, and bindView runs last.
            presenter.bindData((ManageFriendsAndFamilyBean) response);
            // An empty heading falls back to the page title. A heading of "" gives the title, and
            // any other heading is used as it is.
            if (!((ManageFriendsAndFamilyBean) response).getPageInfo().getScreenHeading().equals("")) {
                setAppHeaderName(((ManageFriendsAndFamilyBean) response).getPageInfo().getScreenHeading());
            } else {
                setAppHeaderName(((ManageFriendsAndFamilyBean) response).getPageInfo().getPageTitle());
            }
            presenter.bindView(getView());

        }

    }

    /**
     * JSON errors and exceptions get no handling and do not reach the base class.
     */
    @Override
    public void onJsonError(Object response) {

    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Base error handling runs first, and the log only adds the Volley message.
        super.onErrorResponse(error);
        Logger.debug(TAG, "onError in PaymentFragment:" + error.getMessage());
    }

    protected boolean isBackEnabled() {
        return false;
    }

    protected boolean isRefreshable() {
        return false;
    }

    public void onReceiveUpdate(DataWrapper data) {

    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;
        super.reloadData(data);
        Logger.debug(TAG, "onReceiveDataObject : " + data.data);

        // Every reload, whatever its page type, starts a detail request with the wrapper's data.
        ManageFriendsAndFamilyDetailRequest parser = new ManageFriendsAndFamilyDetailRequest(
                this, getActivity(), data.data,
                new ManageFriendsAndFamilyCallback(this));

        parser.execute();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.managefriendsfamily_fragment;
    }

    /**
     * The click handler is built at field initialisation, before onPhoneLayout, with this
     * fragment passed in.
     */
    DialogClickHandler clickHandler = new ManageFriendsAndFamilyHandler(this);
}
