/*
 * Shows the order-state summary for one device, filling the header, heading, buttons and device
 * list from either a cart response or a review-cart response. Each factory stores exactly one of
 * the two responses plus a device position in fields, and the arguments bundle it attaches is
 * empty, so those fields are the fragment's only data. populateOrderState reads whichever response
 * is non-null, and getAdditionalInfoForAnalytics merges that response's page strings for tracking.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartDeviceModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;

import java.util.HashMap;
import java.util.Map;

public class CartSummaryFragment extends ProductOrderStateFragment {

    /**
     * Set only by the cart factory; null when the fragment was built for a review cart.
     */
    private CartResponseModelPRS cartResponse;

    /**
     * Set only by the review-cart factory; null when the fragment was built for a cart.
     */
    private ReviewCartResponseModelPRS reviewCartResponse;

    /**
     * Device index passed to OrderStateAdapter; for a review cart it also picks the device whose
     * line items decide whether the list gets an adapter.
     */
    private int position;

    /**
     * The response and position go into fields rather than the bundle, so they have to be set here
     * before the fragment is shown.
     */
    public static CartSummaryFragment newInstance(CartResponseModelPRS response, int position) {
        Bundle args = new Bundle();
        CartSummaryFragment fragment = new CartSummaryFragment();
        fragment.setCartResponse(response, position);
        fragment.setArguments(args);
        return fragment;
    }

    public static CartSummaryFragment newInstance(ReviewCartResponseModelPRS response,
            int position) {
        Bundle args = new Bundle();
        CartSummaryFragment fragment = new CartSummaryFragment();
        fragment.setReviewCartResponse(response, position);
        fragment.setArguments(args);
        return fragment;
    }

    private void setCartResponse(CartResponseModelPRS cartResponse, int position) {
        this.cartResponse = cartResponse;
        this.position = position;
    }

    private void setReviewCartResponse(
            ReviewCartResponseModelPRS reviewCartResponse, int position) {
        this.reviewCartResponse = reviewCartResponse;
        this.position = position;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
    }

    @Override
    protected void populateOrderState() {
        // Header, heading, list and buttons come from the order-state page. Nothing is bound for
        // the cart when that page is null. This screen opens for "offerDetails": the offer details
        // page is page six of the cart page map and page five of the review-cart one.
        if (cartResponse != null && cartResponse.getPageMap().getPageSix() != null) {
            orderStateHeaderText.setText(cartResponse.getPageMap().getPageSix().getTitle());
            setScreenHeading(cartResponse.getPageMap().getPageSix().getScreenHeading());

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            OrderStateAdapter adapter = new OrderStateAdapter(cartResponse, position);
            recyclerView.setAdapter(adapter);

            bindPrimaryButton(
                    cartResponse.getPageMap().getPageSix().getActionMapByName("PrimaryButton"));
            bindSecondaryButton(
                    cartResponse.getPageMap().getPageSix().getActionMapByName("SecondaryButton"));
        }
        // Runs after the cart block, so if both responses were set, the header, heading and
        // buttons from this block would be the ones left. Unlike the cart branch, this block
        // attaches no list; that happens only in the line-item check below.
        if (reviewCartResponse != null && reviewCartResponse.getPageMap().getPageFive() != null) {
            orderStateHeaderText.setText(reviewCartResponse.getPageMap().getPageFive().getTitle());
            setScreenHeading(reviewCartResponse.getPageMap().getPageFive().getScreenHeading());
            bindPrimaryButton(
                    reviewCartResponse.getPageMap().getPageFive().getActionMapByName("PrimaryButton"));
            bindSecondaryButton(
                    reviewCartResponse.getPageMap().getPageFive().getActionMapByName("SecondaryButton"));
        }

        // The order-main module and its device list must be present, and position must be a valid
        // index into that list. If that device has null line items, the list gets no adapter.
        if (reviewCartResponse != null && reviewCartResponse.getModuleMap().getReviewOrderMain()
                .getDevices().get(position).getLineItems() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            OrderStateAdapter adapter = new OrderStateAdapter(reviewCartResponse, position);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Copies the cart page model's strings, then the review page's strings, into a new map, so on
     * a duplicate key the review value wins. Returns an empty map when neither source has strings.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> cp = new HashMap<>();
        if (cartResponse != null && cartResponse.getPageModel() != null){
            Map<String, String> pageMapValues = cartResponse.getPageModel()
                    .getStringMap();
            if (pageMapValues != null) {
                cp.putAll(pageMapValues);
            }
        }
        if (reviewCartResponse != null && reviewCartResponse.getReviewPage() != null){
            Map<String, String> pageMapValues = reviewCartResponse.getReviewPage()
                    .getStringMap();
            if (pageMapValues != null) {
                cp.putAll(pageMapValues);
            }
        }
        return cp;
    }
}
