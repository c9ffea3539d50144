/*
 * Holds a device header list page: title, message, a list of device links, tabs, an open-page
 * action and a confirm operation. buildResponseHandlingEven hands the model to
 * DeviceHeaderPageFactory.newInstance and returns an event that replaces the current fragment,
 * carrying this model. After the BaseResponse part, the Parcel constructor and writeToParcel share
 * one field order, so they must change together.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

import unnamed.DeviceHeaderPageFactory;

public class DeviceHeaderListModel extends BaseResponse {

    private String title;
    private String message;
    /**
     * Parcelled as a typed list and rebuilt through DeviceFgListModel.CREATOR.
     */
    private List<DeviceFgListModel> links;
    private OpenPageAction openPageAction;
    /**
     * Parcelled right after the base part and read back through Action.CREATOR.
     */
    private List<Action> tabs;
    private ConfirmOperation confirmOperation;

    public DeviceHeaderListModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    public List<DeviceFgListModel> getLinks() {
        return links;
    }

    public void setLinks(List<DeviceFgListModel> links) {
        this.links = links;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    public void setOpenPageAction(OpenPageAction openPageAction) {
        this.openPageAction = openPageAction;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the page from this model and returns an event that replaces the visible fragment
        // with it.
        return ResponseHandlingEvent.createEventToReplaceFragment(DeviceHeaderPageFactory.newInstance(this), this);
    }

    public static final Parcelable.Creator<DeviceHeaderListModel> CREATOR = new Parcelable.Creator<DeviceHeaderListModel>() {
        @Override
        public DeviceHeaderListModel createFromParcel(Parcel in) {
            return new DeviceHeaderListModel(in);
        }

        @Override
        public DeviceHeaderListModel[] newArray(int size) {
            return new DeviceHeaderListModel[size];
        }
    };

    /**
     * Read order is base, tabs, links, title, message, confirmOperation, openPageAction. It must match
     * writeToParcel exactly.
     */
    protected DeviceHeaderListModel(Parcel in) {
        super(in);
        tabs = in.createTypedArrayList(Action.CREATOR);
        links = in.createTypedArrayList(DeviceFgListModel.CREATOR);
        title = in.readString();
        message = in.readString();
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        openPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the read order stated on the Parcel constructor. writeTypedList writes a null
        // list as a marker that createTypedArrayList reads back as null.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(tabs);
        dest.writeTypedList(links);
        dest.writeString(title);
        dest.writeString(message);
        // A null confirm operation or page action is written as null and read back as null, so its
        // slot stays in place.
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(openPageAction, flags);
    }

    @Override
    public int describeContents() {
        // Zero says the parcelled content carries no file descriptors.
        return 0;
    }


}
