/*
 * Shows the review order page held in a ReviewCartResponseModel. newInstance puts the response
 * both in a field and in the argument bundle; the bundle copy is read back only when the field is
 * empty, as in a recreated fragment. injectFragment fills the price breakdown presenter and the
 * action submit handler through the application's dependency graph. Both must be set before a row
 * or button is tapped, since the click listeners call them directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewPriceDetailItemModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;

/**
 * Review order page of the in-store shop: the page title, the order's devices
 * (ReviewCartAccessoryAdapter), one row per order summary price (a tap opens its breakdown) and the
 * place-order button, which submits the page's primary action.
 */
public class AccessoryScanInjectorV extends BaseFragment {

    /**
     * Bundle key of the response; getPageType also returns this key as the page type when there is
     * no response.
     */
    private static final String BUNDLE_REVIEW_ORDER = "reviewOrderRtl";

    PriceBreakdownPresenterRetail priceBreakdownPresenter;
    ActionSubmitHandler actionSubmitHandler;

    private ReviewCartResponseModel response;

    public static AccessoryScanInjectorV newInstance(ReviewCartResponseModel response) {
        AccessoryScanInjectorV fragment = new AccessoryScanInjectorV();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_REVIEW_ORDER, response);
        fragment.setArguments(args);
        fragment.response = response;
        return fragment;
    }

    @Override
    public String getPageType() {
        return response != null ? response.getPageType() : BUNDLE_REVIEW_ORDER;
    }

    @Override
    protected int getLayout() {
        return R.layout.accessory_scan_review_order_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // A fragment built with newInstance keeps its own object, and only a fragment whose field
        // is empty gets the parceled copy.
        if (response == null && getArguments() != null) {
            response = getArguments().getParcelable(BUNDLE_REVIEW_ORDER);
        }
    }

    @Override
    protected void initFragment(View view) {
        loadFragmentArguments();
        // Without a response nothing is bound and the views keep their layout defaults.
        if (response == null) {
            return;
        }
        if (response.getPage() != null) {
            setTitle(response.getPage().getScreenHeading());
            ((MFTextView) view.findViewById(R.id.accessory_scan_review_title))
                    .setText(CommonUtils.notNull(response.getPage().getTitle()));
        }
        bindDevices((RecyclerView) view.findViewById(R.id.accessory_scan_review_devices));
        bindSummary((LinearLayout) view.findViewById(R.id.accessory_scan_review_summary));
        bindPlaceOrder((RoundRectButton) view.findViewById(R.id.accessory_scan_review_btn_primary));
    }

    /**
     * One row per device (ReviewCartAccessoryAdapter): image, title, prices, quantity, colour,
     * discount and its ship-by and offer details links, which open their pages through the
     * action submit handler.
     */
    private void bindDevices(RecyclerView list) {
        // If the module map, the review order main or its device list is null, the list gets no
        // layout manager or adapter and stays empty.
        if (response.getModuleMap() == null || response.getModuleMap().getReviewOrderMain() == null
                || response.getModuleMap().getReviewOrderMain().getDevices() == null) {
            return;
        }
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ReviewCartAccessoryAdapter(response, getContext(), actionSubmitHandler));
    }

    /**
     * One row per order summary price: title and amount. A tap opens that price's breakdown.
     */
    private void bindSummary(LinearLayout container) {
        // Same guard for the summary: no module map, order summary or price list means no rows are
        // added.
        if (response.getModuleMap() == null || response.getModuleMap().getOrderSummary() == null
                || response.getModuleMap().getOrderSummary().getPriceDetailItems() == null) {
            return;
        }
        for (final ReviewPriceDetailItemModel item : response.getModuleMap().getOrderSummary().getPriceDetailItems()) {
            // Null entries are skipped, so a price list of three with one null gives two rows.
            if (item == null) {
                continue;
            }
            MFTextView row = new MFTextView(getContext());
            // Title and subtitle are joined by two spaces, e.g. a title Subtotal and a subtitle
            // $10.00 show on one line as "Subtotal  $10.00".
            row.setText(CommonUtils.notNull(item.getTitle()) + "  " + CommonUtils.notNull(item.getSubtitle()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop variable is final so each listener keeps its own item; the tap
                    // hands the whole response plus that item to the presenter.
                    priceBreakdownPresenter.routeReviewPriceDetail(response, item);
                }
            });
            container.addView(row);
        }
    }

    /**
     * The page's primary button places the order; the button is hidden when the page has none.
     */
    private void bindPlaceOrder(RoundRectButton button) {
        // The action is looked up by the name PrimaryButton; no page or no such button leaves it
        // null.
        final ActionMapModel action = response.getPage() != null
                ? response.getPage().getButtonByName("PrimaryButton") : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured action is submitted as the checkout through the injected handler.
                actionSubmitHandler.submitCheckout(action);
            }
        });
    }
}
