/*
 * Shows a notifications page that requires authentication and loads its data from the network on
 * every reloadData. Data flows in this order: reloadData sends a "notifications" request,
 * onResponse passes the raw text to a NotificationParser, and onJsonSuccess sets the parsed
 * NotificationInfoBean on a NotificationPageController. The controller renders only once the view
 * is bound.
 */
package com.cybemex.hss.myverizon.ui.fragments;

import android.view.View;

import com.cybemex.hss.mvm.beans.notification.NotificationInfoBean;
import com.cybemex.hss.mvm.json.NotificationParser;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.BaseFragment2;
import unnamed.PageDelegate;
import unnamed.NotificationPageController;

public class NotificationFragment extends BaseFragment2 implements ResponseListener {

    private static final String TAG = NotificationFragment.class.getSimpleName();

    private PageDelegate pageController;

    private View mView;

    protected boolean isFooterHidden() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_notification;
    }

    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected void onPhoneLayout(View v) {

        this.mView = v;
        // The controller must exist before onJsonSuccess arrives, because that callback uses it
        // without a null check.
        pageController = new NotificationPageController(this);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dw = (DataWrapper) pageResult;
        // A null wrapper skips only the base reload. The network request below is still sent.
        if(dw != null) {
            super.reloadData(dw);
        }
        Logger.d(TAG , "OnDataRefresh called NotificationFragment>>>>>>>>>>>>");
        NetworkRequestor.getInstance(getActivity()).sendRequest("notifications","",this::onResponse,this,false);
    }

    @Override
    public void onResponse(Object response) {
        // The parser gets the response's toString() text, with this fragment as its callback.
        NotificationParser notificationParser = new NotificationParser(getActivity(),response.toString(),this);
        notificationParser.execute();
    }


    @Override
    public void onJsonSuccess(Object pageResponse) {
        Logger.d(TAG,"NotificationBean :"+pageResponse);
        super.onJsonSuccess(pageResponse);
        pageController.setPageResponse((NotificationInfoBean)pageResponse);
        // If the view is not bound yet, the response stays set on the controller but nothing is
        // drawn.
        if(mView != null) {
            pageController.renderView(mView);
        }
    }

    @Override
    public void onJsonError(Object error) {

    }

    @Override
    public void onException(Exception e) {

    }

}
