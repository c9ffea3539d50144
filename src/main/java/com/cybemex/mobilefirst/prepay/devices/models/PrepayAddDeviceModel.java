/*
 * Holds a prepay response made of a page model, a change-device module map and confirmation pages
 * keyed by string, and makes it Parcelable so Android can pass it between components. Its fields
 * are written and read after the base response state. When the response is handled, it builds an
 * event that puts a PrepayPaymentOptionsFragment made from this model in place of the current
 * fragment, on the back stack.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeDeviceModuleMapModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.Map;

import unnamed.PrepayPaymentOptionsFragment;

public class PrepayAddDeviceModel extends BaseResponse implements Parcelable {

    private PrepayPageModel page;
    private PrepayChangeDeviceModuleMapModel changeDeviceModuleMap;
    private Map<String, PrepayConfirmationPageModel> confirmationPages;


    /**
     * Returns the typed page as the generic PageModel the base class asks for. It is null until
     * setPage is called or the fields are read from a parcel.
     */
    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    /**
     * Sets only the base page type and title; the page, the module map and the confirmation pages
     * stay null until the setters fill them.
     */
    public PrepayAddDeviceModel(String pageType, String title) {
        super(pageType, title);

    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayChangeDeviceModuleMapModel getChangeDeviceModuleMap() {
        return changeDeviceModuleMap;
    }

    public void setChangeDeviceModuleMap(PrepayChangeDeviceModuleMapModel changeDeviceModuleMap) {
        this.changeDeviceModuleMap = changeDeviceModuleMap;
    }

    public Map<String, PrepayConfirmationPageModel> getConfirmationPages() {
        return confirmationPages;
    }

    public void setConfirmationPages(Map<String, PrepayConfirmationPageModel> confirmationPages) {
        this.confirmationPages = confirmationPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state is written first, then this model's fields. Whatever is added here must be
        // read back in the Parcel constructor in the same order.
        super.writeToParcel(dest, flags);
        // writeValue puts a type tag before each value, so a null field comes back as null and
        // readValue can rebuild each value with only a class loader.
        dest.writeValue(page);
        dest.writeValue(changeDeviceModuleMap);
        dest.writeValue(confirmationPages);
    }

    protected PrepayAddDeviceModel(Parcel in) {
        super(in);
        // This one loader serves all three reads, so it must be able to load the page, module map
        // and confirmation page classes stored in the parcel.
        ClassLoader loader = PrepayAddDeviceModel.class.getClassLoader();
        page = (PrepayPageModel) in.readValue(loader);
        changeDeviceModuleMap = (PrepayChangeDeviceModuleMapModel) in.readValue(loader);
        // readValue returns an untyped Object, and the map's key and value types are not checked
        // here. The cast holds only because writeToParcel stored this same field.
        @SuppressWarnings("unchecked")
        Map<String, PrepayConfirmationPageModel> pages =
                (Map<String, PrepayConfirmationPageModel>) in.readValue(loader);
        confirmationPages = pages;
    }

    /**
     * Goes through createReplaceFragmentEventInBackStack with a fragment made from this model and
     * the model itself, so the new screen gets the full response.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                PrepayPaymentOptionsFragment.newInstance(this), this);
    }

    /**
     * Lets Android rebuild the model through the protected Parcel constructor; newArray only
     * allocates an empty array of the size asked for.
     */
    public static final Creator<PrepayAddDeviceModel> CREATOR = new Creator<PrepayAddDeviceModel>() {
        @Override
        public PrepayAddDeviceModel createFromParcel(Parcel in) {
            return new PrepayAddDeviceModel(in);
        }

        @Override
        public PrepayAddDeviceModel[] newArray(int size) {
            return new PrepayAddDeviceModel[size];
        }
    };
}
