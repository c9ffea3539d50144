/*
 * Data comes in through create, which packs the page, the colour and the extra params into the
 * arguments. loadFragmentArguments reads them back, and initFragment binds the views and picks the
 * starting quantity. The minus and plus buttons then move the shared quantity field between 1 and
 * maxQuantity and redraw quantityView each time. The primary button sends one cart item, built
 * from the colour's SKU and that quantity, to the presenter. initFragment must have run with a
 * page before any tap, because it sets quantityView and attaches every click listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.models.Scan.AccessoryQuantityDetailsModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.net.tos.scan.ColorDetails;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accessory quantity screen, opened from the scanned-accessory and accessory-colour screens for
 * the "accessoryQtyDetails" action: shows the chosen colour, lets the user pick how many (from 1
 * up to the colour's stock quantity, or the page's quantity when no stock is given), and adds that
 * many of the colour's SKU to the cart with the extra params of the action that opened it.
 */
public class AccessoryRouteFactory extends BaseFragment implements View.OnClickListener {
    private static final String KEY_PAGE = "AccessoryRouteFactory.page";
    private static final String KEY_COLOR = "AccessoryRouteFactory.color";
    private static final String KEY_EXTRAS = "AccessoryRouteFactory.extras";

    /**
     * Assigned by AccessoryRouteFactory_MembersInjector, which writes this field directly.
     */
    ScanAccessoryPresenter scanAccessoryPresenter;

    private AccessoryQuantityDetailsModel page;
    private ColorDetails colorDetails;
    private HashMap<String, String> extraParams;
    /**
     * Starts at 1; initFragment replaces it with the page's quantity only when that value lies
     * within 1..maxQuantity.
     */
    private int quantity = 1;
    private MFTextView quantityView;

    public static AccessoryRouteFactory create(AccessoryQuantityDetailsModel page, ColorDetails colorDetails,
                                               Map<String, String> extraParams) {
        AccessoryRouteFactory fragment = new AccessoryRouteFactory();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PAGE, page);
        bundle.putParcelable(KEY_COLOR, colorDetails);
        if (extraParams != null) {
            // Copied into a HashMap because putSerializable needs a Serializable and
            // loadFragmentArguments casts the value back to HashMap. A null map adds no key, so
            // extraParams is later read back as null.
            bundle.putSerializable(KEY_EXTRAS, new HashMap<String, String>(extraParams));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.accessory_quantity_fragment;
    }

    @Override
    public String getPageType() {
        return page != null ? page.getPageType() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            page = getArguments().getParcelable(KEY_PAGE);
            colorDetails = getArguments().getParcelable(KEY_COLOR);
            extraParams = (HashMap<String, String>) getArguments().getSerializable(KEY_EXTRAS);
        }
    }

    @Override
    public void initFragment(View view) {
        // Without a page nothing is bound and no listeners are attached, so onClick and
        // maxQuantity, which both read page, are never reached.
        if (page == null) {
            return;
        }
        setTitle(page.getScreenHeading());
        ((MFTextView) view.findViewById(R.id.arf_title)).setText(page.getTitle());
        ((MFTextView) view.findViewById(R.id.arf_color_name)).setText(colorDetails != null ? colorDetails.getColorName() : null);
        quantityView = (MFTextView) view.findViewById(R.id.arf_quantity);
        // Example: a page quantity of 2 with colour stock 5 starts at 2. A page quantity of 7 with
        // stock 5, or a page quantity of 0, keeps the default of 1.
        if (page.getQuantity() > 0 && page.getQuantity() <= maxQuantity()) {
            quantity = page.getQuantity();
        }
        showQuantity();
        view.findViewById(R.id.arf_minus).setOnClickListener(this);
        view.findViewById(R.id.arf_plus).setOnClickListener(this);

        RoundRectButton primaryButton = (RoundRectButton) view.findViewById(R.id.arf_primary_button);
        ActionMapModel primaryAction = page.getButtonByName("PrimaryButton");
        if (primaryAction != null) {
            // The action is carried in the button's tag; onClick recognises the primary button by
            // that tag, not by its id.
            primaryButton.setTag(primaryAction);
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    /** The colour's stock quantity bounds the choice; without one, the page's quantity does. */
    private int maxQuantity() {
        // Example: stock 3 gives 3. Stock 0, or no colour, with a page quantity of 0 gives 1, so
        // the range never becomes empty.
        if (colorDetails != null && colorDetails.getQty() > 0) {
            return colorDetails.getQty();
        }
        return Math.max(1, page.getQuantity());
    }

    private void showQuantity() {
        quantityView.setText(String.valueOf(quantity));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arf_minus) {
            if (quantity > 1) {
                quantity--;
                showQuantity();
            }
        } else if (v.getId() == R.id.arf_plus) {
            // The upper bound is worked out again on each tap from the colour and the page.
            if (quantity < maxQuantity()) {
                quantity++;
                showQuantity();
            }
        } else if (v.getTag() instanceof ActionMapModel) {
            ActionMapModel action = (ActionMapModel) v.getTag();
            List<CartItem2> items = new ArrayList<CartItem2>();
            // Without a colour the list stays empty, but the action is still submitted.
            if (colorDetails != null) {
                items.add(new CartItem2(colorDetails.getSkuId(), quantity));
            }
            scanAccessoryPresenter.addCartItems(action, items, extraParams);
        }
    }
}
