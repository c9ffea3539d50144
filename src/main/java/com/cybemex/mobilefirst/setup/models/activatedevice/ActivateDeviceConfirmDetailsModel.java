/*
 * Picks the screen for a device-activation confirm-details response by its page type and carries
 * the module map and page map that screen reads. buildResponseHandlingEven sends the TnC,
 * service-address and store-details page types to their own fragments and every other page type to
 * a default fragment. For store details it first assembles a select-store response from the page
 * map through buildSelectStoreResponse. Only the module map and the page map cross the Parcel,
 * after the base fields.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceISPUPageMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceSelectStoreResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartPageMapModel;

import unnamed.ActionLoggingListener;
import unnamed.AddressFragmentFactory;
import unnamed.ContactInfoHolderView;
import unnamed.DeviceActivationTncFragmentFactory;

public class ActivateDeviceConfirmDetailsModel extends BaseResponse {

    private ActivateDeviceConfirmDetailsModuleMapModel moduleMap;
    private PageModel page;
    private ActivateDeviceConfirmDetailsPageMapModel pageMap;

    public PageModel getPage() {
        return page;
    }

    public ActivateDeviceConfirmDetailsModuleMapModel getModuleMap() {
        return moduleMap;
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        // Page types are compared case-insensitively with the literal as receiver, so a null page
        // type matches nothing and reaches the default branch. Any of the three TnC variants, for
        // example "deviceActivationEmpTnC", gets the same TnC fragment.
        if ("deviceActivationTnC".equalsIgnoreCase(getPageType()) ||
                "deviceActivationEmpTnC".equalsIgnoreCase(getPageType()) || "deviceActivationSLTnC".equalsIgnoreCase(getPageType())) {
            setPresentationStyle("push");
            return ResponseHandlingEvent.createEventToReplaceFragment(DeviceActivationTncFragmentFactory.newInstance(this), this);
        } else if ("serviceAddressBYOD".equalsIgnoreCase(getPageType())) {
            setPresentationStyle("push");
            return ResponseHandlingEvent
                    .createEventToReplaceFragment(AddressFragmentFactory.newInstance(this), this);
        } else if ("byodCartStoreDetails".equalsIgnoreCase(getPageType())) {
            // Without an available store that carries a store address, no event is built and null
            // is returned instead.
            if (moduleMap.getAvailableStore() == null
                    || moduleMap.getAvailableStore().getStoreAddress() == null) {
                return null;
            } else {
                setPresentationStyle("push");
                final ActivateDeviceSelectStoreResponseModel buildSelectStoreResponse =
                        buildSelectStoreResponse(this);
                return ResponseHandlingEvent.createEventToReplaceFragment(
                        ContactInfoHolderView.newInstance(buildSelectStoreResponse, moduleMap.getAvailableStore()),
                        this);
            }
        } else {
            // This branch leaves the presentation style as it was, unlike the branches above that
            // set it to "push".
            return ResponseHandlingEvent
                    .createEventToReplaceFragment(ActionLoggingListener.newInstance(this), this);
        }
    }

    public ActivateDeviceConfirmDetailsPageMapModel getPageMap() {
        return pageMap;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The module map is written before the page map, after the base fields, and the Parcel
     * constructor reads them back in that order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.pageMap, flags);
    }

    protected ActivateDeviceConfirmDetailsModel(Parcel in) {
        super(in);
        this.moduleMap = in.readParcelable(CartModuleMapModel.class.getClassLoader());
        this.pageMap = in.readParcelable(CartPageMapModel.class.getClassLoader());
    }

    /**
     * The store details page's page type, header and presentation style become the constructor
     * arguments, each null when pageMap or its store details page is missing.
     */
    private ActivateDeviceSelectStoreResponseModel buildSelectStoreResponse(
            final ActivateDeviceConfirmDetailsModel activateDeviceConfirmDetailsModel) {
        final boolean hasStoreDetailsPage = pageMap != null && pageMap.getStoreDetailsPage() != null;
        final ActivateDeviceSelectStoreResponseModel activateDeviceSelectStoreResponseModel =
                new ActivateDeviceSelectStoreResponseModel(
                        hasStoreDetailsPage ? pageMap.getStoreDetailsPage().getPageType() : null,
                        hasStoreDetailsPage ? pageMap.getStoreDetailsPage().getHeader() : null,
                        hasStoreDetailsPage ? pageMap.getStoreDetailsPage().getPresentationStyle() : null);
        ActivateDeviceISPUPageMapModel activateDeviceISPUPageMapModel =
                new ActivateDeviceISPUPageMapModel();
        // With a store details page, that page is also copied into a fresh ISPU page map and its
        // name and address values are set on the response. Without one, the response still gets an
        // empty ISPU page map.
        if (pageMap != null && pageMap.getStoreDetailsPage() != null) {
            activateDeviceISPUPageMapModel.setStoreDetailsPage(pageMap.getStoreDetailsPage());
            activateDeviceSelectStoreResponseModel
                    .setNextStepFlag(pageMap.getStoreDetailsPage().getStoreName());
            activateDeviceSelectStoreResponseModel
                    .setStoreName(pageMap.getStoreDetailsPage().getStoreAddress());
        }
        activateDeviceSelectStoreResponseModel.setPageMap(activateDeviceISPUPageMapModel);
        return activateDeviceSelectStoreResponseModel;
    }

    public static final Parcelable.Creator<ActivateDeviceConfirmDetailsModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceConfirmDetailsModel>() {
                @Override public ActivateDeviceConfirmDetailsModel createFromParcel(Parcel source) {
                    return new ActivateDeviceConfirmDetailsModel(source);
                }

                @Override public ActivateDeviceConfirmDetailsModel[] newArray(int size) {
                    return new ActivateDeviceConfirmDetailsModel[size];
                }
            };

    /**
     * Every instance reports true, so this response type is always flagged for caching.
     */
    @Override public boolean requiresToBeSaveInCache() {
        return true;
    }
}
