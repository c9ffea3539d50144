/*
 * Shows the current-orders page of the orders screen. newInstance stores a response in the
 * fragment arguments under KEY, loadFragmentArguments reads it back into model, and initFragment
 * fills the header, buttons and order list from its landing model. initFragment dereferences
 * model, so loadFragmentArguments must have run first. The secondary button asks the pager
 * listener, set through setPagerListener, to switch to tab 1, and the screen title is set again
 * whenever the page becomes visible.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdOrderLandingModel;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

public class ViewOrdersCurrentOrdersFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The same key is used to write the arguments in newInstance and to read them in
     * loadFragmentArguments.
     */
    private static String KEY = "qvy";
    private ViewOrdersRdModel model;
    private ViewOrdersRdOrderLandingModel landingModel;
    /**
     * Package-private so ViewOrdersCurrentOrdersFragmentMembersInjector can assign it during
     * injectFragment; it is handed to the order list adapter.
     */
    ViewOrdersPresenter presenter;
    private RecyclerView ordersRecyclerView;
    /**
     * Must be set through setPagerListener before the secondary button is clicked, because onClick
     * calls it without a null check.
     */
    private ViewOrdersPagerAdapter.OnTabChangeListener pagerListener;
    private MFHeaderView headerView;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    /**
     * Stays null when the landing model maps neither button key, which hides the secondary button
     * and makes its clicks do nothing.
     */
    private Action secondaryAction = null;

    public static BaseFragment newInstance(BaseResponse baseResponse) {
        ViewOrdersCurrentOrdersFragment viewOrdersCurrentOrdersFragment = new ViewOrdersCurrentOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, baseResponse);
        viewOrdersCurrentOrdersFragment.setArguments(bundle);
        return viewOrdersCurrentOrdersFragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // The stored parcel has to be a ViewOrdersRdModel, since newInstance accepts any
        // BaseResponse and a different type fails at this assignment.
        this.model = getArguments().getParcelable(KEY);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_view_orders_rd_current_orders;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        this.landingModel = model.getOrderLandingModel();

        // Without a landing model no view is looked up or filled, and the chat and heading setup
        // below is skipped too.
        if (this.landingModel != null) {
            headerView = view.findViewById(R.id.headerContainer);
            headerView.setTitle(landingModel.getTitle());
            headerView.setMessage(landingModel.getMessage());
            ordersRecyclerView = (RecyclerView) view.findViewById(R.id.rv_current_orders);
            primaryButton = view.findViewById(R.id.btn_right);
            primaryButton.setVisibility(View.GONE);
            secondaryButton = view.findViewById(R.id.btn_left);
            secondaryButton.setOnClickListener(this);
            // The history key wins: a map holding both orderHistoryButton and SecondaryButton
            // yields the orderHistoryButton action, and SecondaryButton is used only when the
            // first is absent or mapped to null.
            if (landingModel.getButtonActionMap() != null && landingModel.getButtonActionMap().get("orderHistoryButton") != null)
                secondaryAction = landingModel.getButtonActionMap().get("orderHistoryButton");
            else if (landingModel.getButtonActionMap() != null && landingModel.getButtonActionMap().get("SecondaryButton") != null)
                secondaryAction = landingModel.getButtonActionMap().get("SecondaryButton");

            if (secondaryAction != null) {
                secondaryButton.setText(secondaryAction.getTitle());
                secondaryButton.setVisibility(View.VISIBLE);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
            ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ordersRecyclerView.setNestedScrollingEnabled(false);
            // An empty order list leaves the RecyclerView without any adapter rather than giving
            // it an empty one.
            if (landingModel.getOrderDetails().size() > 0) {
                OrderDetailsAdapter2 adapter = new OrderDetailsAdapter2(landingModel.getOrderDetails(), presenter);
                ordersRecyclerView.setAdapter(adapter);
            }
            setChatWithUsResponse(model);
            CommonUtils.setupProactiveChat(model, view, getBasePresenter());
            onSetScreenHeading();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-applies the header title each time the pager reports this page as visible to the
        // user.
        if (isVisibleToUser) {
            onSetScreenHeading();
        }
    }

    @Override
    public void onSetScreenHeading() {
        if (this.model != null) {
            setTitle(this.model.getHeader());
        }
    }

    public void setPagerListener(ViewOrdersPagerAdapter.OnTabChangeListener onTabChangeListener) {
        this.pagerListener = onTabChangeListener;
    }

    @Override
    public String getPageType() {
        return this.model.getPageType();
    }

    @Override
    public void onClick(View view) {
        if (view == this.secondaryButton && this.secondaryAction != null) {
            // Index 1 is passed on; when the listener is the landing fragment's pagerListener,
            // this moves its ViewPager to the second tab.
            this.pagerListener.onTabSelected(1);
        }
    }
}
