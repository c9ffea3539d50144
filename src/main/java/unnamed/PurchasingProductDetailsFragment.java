/*
 * Builds the product details page from a ProductDetailsResponseModel. initFragment inflates the
 * layout, restores the response, sets the title, fills the pager when there are features and binds
 * the two buttons from the page model's action map. Each missing part ends the setup early, so a
 * response without purchasing modules shows only the title. The pager adapter gets this fragment
 * as its tab listener, so a page can move the pager through selectTab.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.ProductDetailsResponseModel;

/**
 * Product details page of the purchase flow: the product's feature pages in a pager (a page can
 * ask for another tab) and the page's two buttons, which run their actions.
 */
public class PurchasingProductDetailsFragment extends ProductDetailsFragment
        implements ProductDetailPagerAdapter.TabSelectListener {

    private static final String BUNDLE_PRODUCT_DETAILS = "productDetailsPRS";

    private ProductDetailsResponseModel response;
    private ViewPager pager;

    /**
     * The response is kept on the fragment and in its arguments; the parceled copy holds only the
     * base fields, so the instance given here is used while the fragment has it.
     */
    public static PurchasingProductDetailsFragment newInstance(ProductDetailsResponseModel response) {
        PurchasingProductDetailsFragment fragment = new PurchasingProductDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_PRODUCT_DETAILS, response);
        fragment.setArguments(args);
        fragment.response = response;
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // The arguments are read only when the field is null, as in a fragment the system rebuilds
        // without going through newInstance.
        if (response == null && getArguments() != null) {
            response = getArguments().getParcelable(BUNDLE_PRODUCT_DETAILS);
        }
    }

    @Override
    public void initFragment(View parentView) {
        View content = getLayout(R.layout.prs_product_details_fragment, (ViewGroup) parentView);
        prepareProgressBar(parentView);
        // Must run before the response is used. With neither the field nor the argument set, the
        // page keeps the inflated layout with no title or content.
        loadFragmentArguments();
        if (response == null) {
            return;
        }
        setTitle(response.getHeader());
        pager = (ViewPager) content.findViewById(R.id.prs_product_details_pager);
        if (response.getPurchasingModules() == null) {
            return;
        }
        if (response.getPurchasingModules().getFeatures() != null) {
            // Without features the pager gets no adapter, and selectTab then ignores every
            // position.
            pager.setAdapter(new ProductDetailPagerAdapter(getContext(), response, this));
        }
        PageModel page = response.getPurchasingModules().getPageModel();
        if (page != null) {
            // bindButton shows a button only when its action is in the map, so a missing action
            // leaves that button as the layout has it.
            bindButton((RoundRectButton) content.findViewById(R.id.prs_product_details_btn_primary),
                    page.getActionMapByName("PrimaryButton"));
            bindButton((RoundRectButton) content.findViewById(R.id.prs_product_details_btn_secondary),
                    page.getActionMapByName("SecondaryButton"));
        }
    }

    private void bindButton(RoundRectButton button, final ActionMapModel action) {
        if (button == null || action == null) {
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBasePresenter().logAction(action);
                getBasePresenter().executeAction(action);
            }
        });
    }

    @Override
    public void selectTab(int position) {
        // A position outside 0..count-1 is ignored. For example, with 3 pages, position 3 does
        // nothing, while position 2 scrolls to the last page with animation.
        if (pager != null && pager.getAdapter() != null && position >= 0
                && position < pager.getAdapter().getCount()) {
            pager.setCurrentItem(position, true);
        }
    }

    @Override
    public String getPageType() {
        // Falls back to the bundle key as the page type while no response is loaded.
        return response != null ? response.getPageType() : "productDetailsPRS";
    }
}
