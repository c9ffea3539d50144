/*
 * Displays an order-state screen made of a header line and a vertical list of orders. initFragment
 * inflates the layout, bindViews finds the header and the recycler, and populateViews fills them.
 * That order matters because populateViews reads the fields bindViews sets. Subclasses override
 * both hooks to show other models in the same views. The screen heading is kept in a field and
 * applied as the title when onSetScreenHeading is called.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

public class ProductOrderStateFragment2 extends ProgressContainerFragment {
    /**
     * Package-visible so subclasses can set the header text and adapter directly.
     */
    MFTextView headerText;
    RecyclerView recyclerView;
    private ProductOrderStateModel orderStateModel;
    private String screenHeading;

    public static Fragment newInstance(ProductOrderStateModel orderState) {
        ProductOrderStateFragment2 fragment = new ProductOrderStateFragment2();
        fragment.setOrderState(orderState);
        Bundle args = new Bundle();
        // The arguments key is the page type, which is "productOrderState" for this class.
        args.putParcelable(fragment.getPageType(), orderState);
        fragment.setArguments(args);
        return fragment;
    }

    private void setOrderState(ProductOrderStateModel orderState) {
        this.orderStateModel = orderState;
    }

    @Override
    public void initFragment(View parentView) {

        View viewGroup = getLayout(AppResources10.Layout2.fragment_purchasing_product_order_state, (ViewGroup) parentView);

        bindViews(viewGroup);
        populateViews();
        super.initFragment(parentView);

    }


    protected void bindViews(View view) {
        headerText = (MFTextView) view.findViewById(AppResources10.Id.textView_order_state_header);
        recyclerView = (RecyclerView) view.findViewById(AppResources10.Id.order_state_recycler_view);
    }

    protected void populateViews() {

        // With no order-state model nothing is filled; subclasses supply their own data through
        // populateViews.
        if (orderStateModel != null) {
            setTitle(orderStateModel.getPageInfo().getScreenHeading());
            setScreenHeading(orderStateModel.getPageInfo().getScreenHeading());
            headerText.setText(buildHeaderText(orderStateModel.getPageInfo().getTitle(), orderStateModel.getOrderState()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(decoration);
            RecyclerView.Adapter adapter = new CartStateAdapter(orderStateModel.getOrders());
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Joins the title and the state with one space, so "Your order" and "Shipped" give "Your order
     * Shipped"; a null state returns the title alone. The title must not be null, because
     * StringBuffer(String) throws on null.
     */
    protected String buildHeaderText(String title, String orderState) {
        StringBuffer headerText = new StringBuffer(title);
        if (orderState != null) {
            headerText.append(" ");
            headerText.append(orderState);
        }
        return headerText.toString();
    }

    @Override
    public void onBackPressed() {
        // Sets the session's trial-eligible flag first, then pops the back stack immediately
        // instead of scheduling the pop.
        VisitUsSession.getInstance().setTrialEligible(true);
        getFragmentManager().popBackStackImmediate();
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }


    @Override
    public String getPageType() {
        return "productOrderState";
    }
}
