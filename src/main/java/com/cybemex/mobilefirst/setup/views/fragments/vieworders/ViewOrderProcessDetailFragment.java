/*
 * Shows the details of an order process as a list. newInstance stores the response model in the
 * arguments under "BUNDLE_SCREEN_INFO", and injectFragment fills the presenter from the
 * application's dependency graph. initViews keeps the root view, which bindResponse later needs
 * for the proactive chat setup, so it must run first. bindResponse builds the list adapter and
 * keeps the top bar notification's action. The primary, secondary and general action callbacks all
 * go through handleAction. It asks the presenter for an order PDF for "Receipts" actions and
 * passes every other action to executeAction.
 */
package com.cybemex.mobilefirst.setup.views.fragments.vieworders;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupRecyclerViewResponseModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersDetailsModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;

import unnamed.AccountUpdateParams;
import unnamed.AppResources;
import unnamed.OrderListAdapter;
import unnamed.SessionStore2;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.SetupRecyclerAdapter2;

public class ViewOrderProcessDetailFragment extends SetupBaseMembersInjectorFactory {

    /**
     * Set by injectFragment; null until injection runs.
     */
    public ViewOrderDetailsPresenter presenter;

    private View rootView;
    /**
     * Null until bindResponse runs, so getRecyclerAdapter returns null before then.
     */
    OrderListAdapter adapter;

    @Override
    public SetupBasePresenter getSetupBasePresenter() {
        return getDetailsPresenter();
    }

    @Override
    public void initViews(View parent) {
        super.initViews(parent);
        rootView = parent;
    }
    
    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }
    
    @Override
    public int getLayout() {
        return AppResources.LayoutIds.setup_view_order_process_detail;
    }

    public static ViewOrderProcessDetailFragment newInstance(
            SetupRecyclerViewResponseModel data) {
        ViewOrderProcessDetailFragment fragment = new ViewOrderProcessDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SetupRecyclerAdapter2 getRecyclerAdapter() {
        return adapter;
    }

    public ViewOrderDetailsPresenter getDetailsPresenter() {
        return presenter;
    }

    @Override
    public void bindResponse(SetupRecyclerViewResponseModel output) {
        CommonUtils.setupProactiveChat(output, rootView, getBasePresenter());
        adapter = new OrderListAdapter(getContext(), output.getRecyclerViewItems(), this, output.getPageType());
        // The cast requires the response to be a ViewOrdersDetailsModel; any other subclass throws
        // ClassCastException.
        topNotificationAction = ((ViewOrdersDetailsModel) output)
               .getTopBarNotificationModel().getAction();

    }

    @Override
    public <T> T getRequestParams(String pageType) {
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        // Only the "getStoreDetails" page type, compared ignoring case, gets a source address;
        // every other page type gets params with nothing set here.
        if (pageType.equalsIgnoreCase("getStoreDetails")) {
            // Joins latitude and longitude with a comma, e.g. 40.7 and -74.0 give "40.7,-74.0";
            // with no stored location the address is null.
            String location = SessionStore2.getInstance().getLocation() != null ?
                    SessionStore2.getInstance().getLocation().getLatitude() + "," + SessionStore2.getInstance().getLocation().getLongitude() : null;
            accountUpdateParams.setSourceAddr(location);
        }
        // Unchecked cast: the caller's expected type must accept an AccountUpdateParams.
        return (T) accountUpdateParams;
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

    protected void handleAction(Action action) {
        // Putting the literal first means a null title does not throw and falls through to
        // executeAction.
        if ("Receipts".equalsIgnoreCase(action.getTitle())) {
            presenter.requestOrderPdf(action, getRequestParams(action.getPageType()), false);
        } else {
            executeAction(action);
        }
    }

}
