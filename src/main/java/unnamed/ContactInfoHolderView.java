/*
 * Shows one store's details on a simple page. The store passed to newInstance is kept on the
 * fragment, and bindPage shows its name as the title and its address, city line, phone, distance
 * and directions as the message. With no store, only the response header is shown as the title.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;

/**
 * Store details of device activation: the chosen store's name, address, phone number, distance
 * and directions. Built by ActivateDeviceConfirmDetailsModel.buildResponseHandlingEven and by
 * ActivationDetailView when a store is picked on the map.
 */
public class ContactInfoHolderView extends SimplePageFragment {

    private ActivateDeviceAvailableStoreModel store;

    public static ContactInfoHolderView newInstance(BaseResponse model, ActivateDeviceAvailableStoreModel store) {
        // The store is held in a plain field, not in the argument bundle that withResponse fills.
        ContactInfoHolderView fragment = withResponse(new ContactInfoHolderView(), model);
        fragment.store = store;
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        showTitle(store != null ? store.getStoreName() : response.getHeader());
        if (store != null) {
            // A store without an address object gives a null first line.
            String address = store.getStoreAddress() != null ? store.getStoreAddress().getAddress1() : null;
            // Example: city Springfield, state IL and zip 62701 give "Springfield, IL 62701"; with
            // no state the line is "Springfield 62701"; with no city the line is null whatever the
            // state and zip.
            String cityLine = store.getStoreCity() == null ? null
                    : store.getStoreCity() + (store.getStoreState() != null ? ", " + store.getStoreState() : "")
                    + (store.getStoreZipCode() != null ? " " + store.getStoreZipCode() : "");
            showMessage(address, cityLine, store.getPhoneNumber(), store.getDistance(), store.getStoreDirections());
        }
    }
}
