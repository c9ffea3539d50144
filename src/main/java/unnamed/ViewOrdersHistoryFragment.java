/*
 * Shows the order history tab from a model passed in the arguments bundle. newInstance stores the
 * model, loadFragmentArguments reads it back, and initFragment then binds the header, the single
 * visible button and the list of past orders. The model must be loaded before initFragment runs,
 * or nothing is bound. The heading is set on binding and again each time the tab becomes visible.
 * A tap on the secondary button asks the pager listener to switch tabs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdHistoryModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewRdOrderHistoryModel;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

/**
 * Order history tab of the view orders page: past orders with their shipments. Its secondary
 * button ("currentOrdersButton" or "SecondaryButton") goes back to the open orders tab.
 */
public class ViewOrdersHistoryFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle key shared by newInstance and loadFragmentArguments; both must use the same string.
     */
    private static final String KEY = "VIEW_ORDERS_HISTORY";
    private ViewOrdersRdHistoryModel model;
    /**
     * Package-private and not final so the members injector can assign it; it is handed to the
     * history list adapter.
     */
    ViewOrdersPresenter presenter;
    private ViewOrdersPagerAdapter.OnTabChangeListener pagerListener;
    private RoundRectButton secondaryButton;
    private Action secondaryAction;

    /**
     * The model travels as a Parcelable in the arguments so it is restored with the fragment; a
     * null model is accepted and leaves the page unbound.
     */
    public static BaseFragment newInstance(ViewOrdersRdHistoryModel historyModel) {
        ViewOrdersHistoryFragment fragment = new ViewOrdersHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, historyModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public void injectFragment() {
        // Dereferences getContext, so this must run while the fragment is attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_view_orders_rd_history;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        ViewRdOrderHistoryModel history = model != null ? model.getRdOrderHistory() : null;
        // Without the history module nothing is bound.
        if (history == null) {
            return;
        }
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        headerView.setTitle(history.getTitle());
        headerView.setMessage(history.getMessage());
        // Only the left button is used on this tab; the right one is always hidden.
        RoundRectButton primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        primaryButton.setVisibility(View.GONE);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        secondaryButton.setOnClickListener(this);
        // "currentOrdersButton" is looked up first and "SecondaryButton" only as a fallback, so a
        // map holding both uses the former.
        if (history.getButtonActionMap() != null) {
            secondaryAction = history.getButtonActionMap().get("currentOrdersButton");
            if (secondaryAction == null) {
                secondaryAction = history.getButtonActionMap().get("SecondaryButton");
            }
        }
        // With neither key present the button is hidden, and onClick also ignores it because it
        // checks secondaryAction.
        if (secondaryAction != null) {
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        RecyclerView ordersRecyclerView = (RecyclerView) view.findViewById(R.id.rv_history_orders);
        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ordersRecyclerView.setNestedScrollingEnabled(false);
        // With a null or empty link list the list gets no adapter and shows nothing.
        if (history.getLinks() != null && history.getLinks().size() > 0) {
            ordersRecyclerView.setAdapter(new HistoryOrderAdapter(history.getLinks(), presenter));
        }
        onSetScreenHeading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The heading follows the tab that is showing.
        if (isVisibleToUser) {
            onSetScreenHeading();
        }
    }

    @Override
    public void onSetScreenHeading() {
        if (model != null) {
            setTitle(model.getHeader());
        }
    }

    /**
     * Until this is set, taps on the secondary button do nothing.
     */
    public void setPagerListener(ViewOrdersPagerAdapter.OnTabChangeListener onTabChangeListener) {
        this.pagerListener = onTabChangeListener;
    }

    @Override
    public String getPageType() {
        // Null while the model is not loaded.
        return model != null ? model.getPageType() : null;
    }

    /**
     * The open orders tab is the first one.
     */
    @Override
    public void onClick(View view) {
        // The action's own content is not used here; its presence only decides whether the tab
        // switch happens.
        if (view == secondaryButton && secondaryAction != null && pagerListener != null) {
            pagerListener.onTabSelected(0);
        }
    }
}
