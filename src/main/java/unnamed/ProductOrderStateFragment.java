/*
 * Shows an order state page from a ProductOrderStateModel. newInstance keeps the model in a field
 * and also stores it as a parcelable argument under the page type. initFragment binds the layout,
 * fills a header, a list of orders and up to two action buttons, then runs the superclass setup.
 * Button actions of type back pop the back stack, and other actions go to the base presenter. The
 * screen heading is stored so onSetScreenHeading can reapply it as the title.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;

import java.util.HashMap;
import java.util.Map;

public class ProductOrderStateFragment extends ShopBaseFragment {
    MFTextView orderStateHeaderText;
    RecyclerView recyclerView;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    private ProductOrderStateModel orderStateModel;
    private String screenHeading;

    /**
     * The model is put in the arguments under productOrderState, but this class reads only the
     * field.
     */
    public static Fragment newInstance(ProductOrderStateModel productOrderStateModel) {
        ProductOrderStateFragment productOrderStateFragment = new ProductOrderStateFragment();
        productOrderStateFragment.setOrderStateModel(productOrderStateModel);
        Bundle bundle = new Bundle();
        bundle.putParcelable(productOrderStateFragment.getPageType(), productOrderStateModel);
        productOrderStateFragment.setArguments(bundle);
        return productOrderStateFragment;
    }

    private void setOrderStateModel(ProductOrderStateModel orderStateModel) {
        this.orderStateModel = orderStateModel;
    }

    @Override
    public void initFragment(View view) {
        // Views are bound and filled before super.initFragment runs.
        bindViews(getLayout(ResourceIds5.Layout2.pr_shop_fragment_shop_product_order_state, (ViewGroup) view));
        populateOrderState();
        super.initFragment(view);
    }

    protected void bindViews(View v) {
        orderStateHeaderText = (MFTextView) v.findViewById(ResourceIds5.Id.textView_order_state_header);
        recyclerView = (RecyclerView) v.findViewById(ResourceIds5.Id.order_state_recycler_view);
        primaryButton = (RoundRectButton) v.findViewById(ResourceIds5.Id.primaryButton);
        secondaryButton = (RoundRectButton) v.findViewById(ResourceIds5.Id.secondaryButton);
    }

    /**
     * Does nothing without a model. When a model exists, its page info is dereferenced unchecked,
     * so the model must carry page info. A button missing from the map is neither shown nor hidden
     * here, so it keeps its layout visibility.
     */
    protected void populateOrderState() {
        if (orderStateModel != null) {
            setTitle(orderStateModel.getPageInfo().getScreenHeading());
            setScreenHeading(orderStateModel.getPageInfo().getScreenHeading());
            orderStateHeaderText.setText(joinHeading(orderStateModel.getPageInfo().getTitle(), orderStateModel.getOrderState()));
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 1));
            recyclerView.setAdapter(new OrderStateAdapter(orderStateModel.getOrders()));
            if (!(orderStateModel.getButtonMap() == null || orderStateModel.getButtonMap().get("PrimaryButton") == null)) {
                bindPrimaryButton(orderStateModel.getButtonMap().get("PrimaryButton"));
            }
            if (orderStateModel.getButtonMap() != null && orderStateModel.getButtonMap().get("SecondaryButton") != null) {
                bindSecondaryButton(orderStateModel.getButtonMap().get("SecondaryButton"));
            }
        }
    }

    /**
     * Returns without doing anything when the view is absent, and hides the button for a null
     * model. Otherwise it shows the button, sets its title and routes clicks to handleButtonAction
     * with this model.
     */
    public void bindSecondaryButton(final ActionMapModel secondaryButtonModel) {
        if (secondaryButton != null) {
            if (secondaryButtonModel != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(secondaryButtonModel.getTitle());
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        handleButtonAction(secondaryButtonModel);
                    }
                });
                return;
            }
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Same logic as bindSecondaryButton, applied to the primary button.
     */
    public void bindPrimaryButton(final ActionMapModel primaryButtonModel) {
        if (primaryButton != null) {
            if (primaryButtonModel != null) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(primaryButtonModel.getTitle());
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        handleButtonAction(primaryButtonModel);
                    }
                });
                return;
            }
            primaryButton.setVisibility(View.GONE);
        }
    }

    public void handleButtonAction(ActionMapModel actionMapModel) {
        // The action type is compared ignoring case, so "Back" also pops the top back stack entry
        // instead of going to the presenter.
        if ("back".equalsIgnoreCase(actionMapModel.getActionType())) {
            getFragmentManager().popBackStackImmediate();
        } else {
            getBasePresenter().executeAction(actionMapModel);
        }
    }

    /**
     * Appends a space and the order state when one is present. Title "Order" with state "shipped"
     * gives "Order shipped", and a null state returns the title alone. A null title makes the
     * StringBuffer constructor throw NullPointerException.
     */
    protected String joinHeading(String title, String orderState) {
        StringBuffer sb = new StringBuffer(title);
        if (orderState != null) {
            sb.append(" ");
            sb.append(orderState);
        }
        return sb.toString();
    }

    /**
     * Flags a back navigation for analytics and pops the back stack itself, without calling the
     * superclass.
     */
    public void onBackPressed() {
        AnalyticsManager2.getInstance().setBackNavigation(true);
        getFragmentManager().popBackStackImmediate();
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }

    /**
     * Copies the page info's string map into a HashMap. Returns an empty map when the model, page
     * info or map is missing.
     */
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> linkedHashMap = new HashMap<>();
        if (orderStateModel != null) {
            if (orderStateModel.getPageInfo() != null) {
                Map<String, String> pageModelMap = orderStateModel.getPageInfo().getStringMap();
                if (pageModelMap != null) {
                    linkedHashMap.putAll(pageModelMap);
                }
            }
        }
        return linkedHashMap;
    }

    public String getPageType() {
        return "productOrderState";
    }
}
