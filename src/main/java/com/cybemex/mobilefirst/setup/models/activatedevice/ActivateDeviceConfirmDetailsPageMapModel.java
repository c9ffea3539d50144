/*
 * Holds the pages a confirm-details screen draws on: header, footer and main pages, three TnC
 * pages, a shipping address page, a confirm operation, an extra page and a store details page. Its
 * own page type is the main page's, and building its response event always opens one fragment with
 * this model. ActivateDeviceConfirmDetailsModel reads the store details page from here to build
 * its select-store response. The fields cross the Parcel after the base fields, in the order the
 * writeToParcel doc lists.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceStoreDetailsPageModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingAddressPageModel;

import unnamed.AnyLineOfferFragment;

public class ActivateDeviceConfirmDetailsPageMapModel extends BaseResponse {

    private PageModel headerPage;
    private PageModel footerPage;
    private PageModel mainPage;
    private DeviceActivationTncModel tncPrimary;
    private DeviceActivationTncModel tncSecondary;
    private DeviceActivationTncModel tncTertiary;
    private ShippingAddressPageModel shippingAddressPage;
    private ConfirmOperation confirmOperation;
    private PageModel extraPage;
    private ActivateDeviceStoreDetailsPageModel storeDetailsPage;

    /**
     * Delegates to the main page without a null check, so mainPage must be set before the page
     * type is asked for, or this throws NullPointerException.
     */
    @Override public String getPageType() {
        return mainPage.getPageType();
    }

    public DeviceActivationTncModel getTncPrimary() {
        return tncPrimary;
    }

    public ShippingAddressPageModel getShippingAddressPage() {
        return shippingAddressPage;
    }

    /**
     * May return null. ActivateDeviceConfirmDetailsModel checks for that and then leaves the
     * select-store response's page type, header, presentation style and store values unset.
     */
    public ActivateDeviceStoreDetailsPageModel getStoreDetailsPage() {
        return storeDetailsPage;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public DeviceActivationTncModel getTncTertiary() {
        return tncTertiary;
    }

    public DeviceActivationTncModel getTncSecondary() {
        return tncSecondary;
    }

    /**
     * Exposes the main page, which also supplies this map's page type.
     */
    public PageModel getMainPage() {
        return mainPage;
    }

    /**
     * No page type is consulted here, so every instance yields the same fragment replacement event
     * built from this model.
     */
    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createEventToReplaceFragment(AnyLineOfferFragment.newInstance(this), this);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The ten pages follow the base fields in this order: header, footer, main, the three TnC
     * pages, shipping address, confirm operation, extra page, store details. The Parcel
     * constructor must read them in the same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.headerPage, flags);
        dest.writeParcelable(this.footerPage, flags);
        dest.writeParcelable(this.mainPage, flags);
        dest.writeParcelable(this.tncPrimary, flags);
        dest.writeParcelable(this.tncSecondary, flags);
        dest.writeParcelable(this.tncTertiary, flags);
        dest.writeParcelable(this.shippingAddressPage, flags);
        dest.writeParcelable(this.confirmOperation, flags);
        dest.writeParcelable(this.extraPage, flags);
        dest.writeParcelable(this.storeDetailsPage, flags);
    }

    /**
     * Reads follow the write order exactly. Each readParcelable gets a class loader to resolve the
     * class name stored by writeParcelable, and null pages come back as null.
     */
    protected ActivateDeviceConfirmDetailsPageMapModel(Parcel in) {
        super(in);
        this.headerPage = in.readParcelable(PageModel.class.getClassLoader());
        this.footerPage = in.readParcelable(PageModel.class.getClassLoader());
        this.mainPage = in.readParcelable(PageModel.class.getClassLoader());
        this.tncPrimary = in.readParcelable(DeviceActivationTncModel.class.getClassLoader());
        this.tncSecondary = in.readParcelable(DeviceActivationTncModel.class.getClassLoader());
        this.tncTertiary = in.readParcelable(DeviceActivationTncModel.class.getClassLoader());
        this.shippingAddressPage =
                in.readParcelable(ServiceAddressModel.class.getClassLoader());
        // In both methods the confirm operation sits between the shipping address page and the
        // extra page.
        this.confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.extraPage = in.readParcelable(PageModel.class.getClassLoader());
        this.storeDetailsPage =
                in.readParcelable(ActivateDeviceStoreDetailsPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivateDeviceConfirmDetailsPageMapModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceConfirmDetailsPageMapModel>() {
                @Override
                public ActivateDeviceConfirmDetailsPageMapModel createFromParcel(Parcel source) {
                    return new ActivateDeviceConfirmDetailsPageMapModel(source);
                }

                @Override
                public ActivateDeviceConfirmDetailsPageMapModel[] newArray(int size) {
                    return new ActivateDeviceConfirmDetailsPageMapModel[size];
                }
            };
}
