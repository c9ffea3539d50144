package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.models.Scan.AccessoryProductDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

/**
 * Details of an accessory found by a scan: its pages (hero, description, pricing) in a pager, and
 * the page's two buttons. The primary button submits its action through the scan presenter (an
 * "addToCartRtl" action sends the cart items); the secondary button goes to the cart through the
 * cart navigator.
 */
public class AccessoryScanInjectorR extends BaseFragment {

    private static final String BUNDLE_ACCESSORY_DETAILS = "accessoryProductDetails";

    CartNavigator cartNavigator;
    ScanAccessoryPresenter scanAccessoryPresenter;

    private AccessoryProductDetailsResponseModel response;

    /**
     * The response is kept on the fragment and in its arguments, so it is there both before and
     * after the arguments are read.
     */
    public static AccessoryScanInjectorR newInstance(AccessoryProductDetailsResponseModel response) {
        AccessoryScanInjectorR fragment = new AccessoryScanInjectorR();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_ACCESSORY_DETAILS, response);
        fragment.setArguments(args);
        fragment.response = response;
        return fragment;
    }

    @Override
    public String getPageType() {
        return response != null ? response.getPageType() : "accessoryProductDetails";
    }

    @Override
    protected int getLayout() {
        return R.layout.accessory_scan_details_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * The parceled copy carries only the base fields, so the instance set by newInstance is kept
     * when it is there.
     */
    @Override
    protected void loadFragmentArguments() {
        if (response == null && getArguments() != null) {
            response = getArguments().getParcelable(BUNDLE_ACCESSORY_DETAILS);
        }
    }

    @Override
    protected void initFragment(View view) {
        loadFragmentArguments();
        if (response == null || response.getPurchasingModules() == null) {
            return;
        }
        setTitle(response.getHeader());
        ViewPager pager = (ViewPager) view.findViewById(R.id.accessory_scan_details_pager);
        if (response.getPurchasingModules().getFeaturesList() != null) {
            pager.setAdapter(new ProductDetailPagerAdapter2(getContext(), response));
        }
        PageModel page = response.getPurchasingModules().getPage();
        bindButton((RoundRectButton) view.findViewById(R.id.accessory_scan_details_btn_primary),
                page != null ? page.getButtonByName("PrimaryButton") : null, true);
        bindButton((RoundRectButton) view.findViewById(R.id.accessory_scan_details_btn_secondary),
                page != null ? page.getButtonByName("SecondaryButton") : null, false);
    }

    /**
     * Shows the button with the action's title, or hides it when the page has no such action.
     */
    private void bindButton(RoundRectButton button, final ActionMapModel action, final boolean primary) {
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (primary) {
                    scanAccessoryPresenter.submitPageAction(action);
                } else {
                    cartNavigator.navigate(action);
                }
            }
        });
    }
}
