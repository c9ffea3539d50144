package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;

/**
 * The service address screen of the prepay review cart ("serviceAddressPRS"): the address form
 * filled from the review cart's address module and address page, built the same way as the
 * shipping address screen.
 */
public class ServiceAddressFragment extends ShippingAddressFragment {

    public static ServiceAddressFragment newInstance(ReviewCartResponseModelPRS responseModel) {
        ServiceAddressFragment fragment = new ServiceAddressFragment();
        fragment.setResponse(responseModel);
        fragment.setShippingModel(responseModel.getModuleMap().getShippingAddress());
        fragment.setPageModel(responseModel.getPageMap().getShippingAddressPage());
        Bundle bundle = new Bundle();
        bundle.putParcelable(fragment.getPageType(), responseModel);
        fragment.setArguments(bundle);
        return fragment;
    }
}
