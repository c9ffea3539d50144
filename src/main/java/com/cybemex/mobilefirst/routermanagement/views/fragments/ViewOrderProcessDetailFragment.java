/*
 * Shows an order-detail screen as a recycler list, built from a SetupRecyclerViewResponseModel
 * passed in the fragment arguments. bindResponseModel builds the adapter and picks up the top
 * notification action, and createAdapter hands that adapter back. The primary, secondary and
 * generic action callbacks all go through handleAction, which sends a "Receipts" action to the
 * presenter as a request and passes every other action to executeAction.
 */
package com.cybemex.mobilefirst.routermanagement.views.fragments;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewResponseModel;
import com.cybemex.mobilefirst.routermanagement.models.ViewOrdersDetailsModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import unnamed.AddressBlockRequest;
import unnamed.AppResources13;
import unnamed.ComponentLocator2;
import unnamed.SetupOrderAdapter;
import unnamed.SetupRecyclerAdapter;
import unnamed.SetupRecyclerFragment;

public class ViewOrderProcessDetailFragment extends SetupRecyclerFragment {


    SetupOrderAdapter adapter;
    public DeviceLandingPresenter presenter4;

    private View rootView;


    /**
     * The model is stored as a Parcelable under "BUNDLE_SCREEN_INFO", so it travels with the
     * fragment arguments and is kept when the fragment is recreated.
     */
    public static ViewOrderProcessDetailFragment newInstance(SetupRecyclerViewResponseModel model){
        ViewOrderProcessDetailFragment viewOrderDetailsFragment = new ViewOrderProcessDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO",model);

        viewOrderDetailsFragment.setArguments(bundle);
        return viewOrderDetailsFragment;
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        rootView = view;
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.getComponent(getContext().getApplicationContext()).inject(this);

    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.setup_view_order_process_detail;
    }

    @Override
    public SetupRecyclerAdapter createAdapter() {
        // Returns the adapter built by the most recent bindResponseModel call; before any such
        // call the field is still null.
        return adapter;
    }

    @Override
    public void bindResponseModel(SetupRecyclerViewResponseModel recyclerViewResponseModel) {
        adapter = new SetupOrderAdapter(getContext(), recyclerViewResponseModel.getRecyclerViewItems(), this, recyclerViewResponseModel.getPageType());
        // The cast requires the response to be a ViewOrdersDetailsModel, so any other subtype
        // throws ClassCastException here, and a response without a top notification throws
        // NullPointerException.
        topNotificationAction = ((ViewOrdersDetailsModel) recyclerViewResponseModel).getTopNotification().getAction();
    }

    @Override
    public <T> T getRequestParams(String pageType) {

        AddressBlockRequest addressBlockRequest = new AddressBlockRequest();

        if (pageType.equalsIgnoreCase("getStoreDetails")) {
            addressBlockRequest.setSaddr(null);
        }

        // Returns null for every page type, so the Receipts request in handleAction is prepared
        // with null params.
        return null;
    }

    @Override
    public void onPrimaryButtonCallback(Action action) {

        handleAction(action);
    }

    @Override
    public void onSecondaryButtonCallback(Action action) {

        handleAction(action);
    }

    @Override
    public void onActionCallback(Action action) {

        handleAction(action);
    }

    private void handleAction(Action action){

        // The title match ignores case, so "RECEIPTS" or "receipts" also goes to the presenter;
        // calling equalsIgnoreCase on the literal means a null title falls through to
        // executeAction instead of throwing.
        if("Receipts".equalsIgnoreCase(action.getTitle())){
            presenter4.prepareRequest(action, getRequestParams(action.getPageType()), false);

        }
        else{
            executeAction(action);
        }
    }

}
