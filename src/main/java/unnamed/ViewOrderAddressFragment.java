/*
 * Shows an order's address. bindPageData casts the page data to AddressPageModel and passes an
 * AddressCallback to the address's accept method. The address calls back either the shipping or
 * the service variant, and that callback builds the matching address view on bodyContainer.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.AddressPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ServiceAddressModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ShippingAddressModel;

public class ViewOrderAddressFragment extends SetupBaseFragment {
    private static final String TAG = "qvi";

    RelativeLayout bodyContainer;

    public static ViewOrderAddressFragment newInstance(BaseResponse response) {
        ViewOrderAddressFragment fragment = new ViewOrderAddressFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_view_order_address_fragment;
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        bodyContainer = v.findViewById(R.id.bodyContainer);
    }

    /**
     * Other page model types throw ClassCastException; a new callback is made for each bind.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        ((AddressPageModel) pageData).getAddress().accept(new AddressCallback());
    }

    @Override
    protected <T> T getRequestParams(String screenType) {
        return null;
    }

    /**
     * Inner, not static, so its callbacks can reach the fragment's bodyContainer.
     */
    public class AddressCallback implements AddressSelectionListener {
        @Override
        public void onShippingAddressSelected(ShippingAddressModel model) {
            // The view object is not kept; the constructor is given the container and the model.
            new ShippingAddressView(bodyContainer, model);
        }

        @Override
        public void onServiceAddressSelected(ServiceAddressModel model) {
            new ServiceAddressView(bodyContainer, model);
        }
    }

}
