package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.prepay_purchasing.models.eserviceaddress.E911ServiceAddressResponseModelPRS;

/**
 * The E911 service address screen: the shipping address form filled from an E911 service address
 * response (its address module and its address page), built the same way as the shipping address
 * screen.
 */
public class E911ServiceAddressFragment extends ShippingAddressFragment {

    public static E911ServiceAddressFragment newInstance(E911ServiceAddressResponseModelPRS responseModel) {
        E911ServiceAddressFragment fragment = new E911ServiceAddressFragment();
        fragment.setResponse(responseModel);
        fragment.setShippingModel(responseModel.getShippingAddress());
        fragment.setPageModel(responseModel.getShippingAddressPage());
        Bundle bundle = new Bundle();
        bundle.putParcelable(fragment.getPageType(), responseModel);
        fragment.setArguments(bundle);
        return fragment;
    }
}
