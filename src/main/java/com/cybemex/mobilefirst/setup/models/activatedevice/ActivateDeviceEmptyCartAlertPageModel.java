/*
 * A page model for an empty-cart alert that adds a message and a list of action links to
 * PageModel's fields. Its Parcel layout appends the message and then the links after whatever
 * PageModel writes, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActivateDeviceEmptyCartAlertPageModel extends PageModel {

    private String message;
    private List<ActionMapModel> links;

    public ActivateDeviceEmptyCartAlertPageModel(String pageType, String headerText,
                                                 String presentationStyle) {
        super(pageType, headerText, presentationStyle);
    }

    /**
     * Overrides PageModel's message accessors to use this class's own field, so the value written
     * to the Parcel here is this field.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public List<ActionMapModel> getLinks() {
        return links;
    }

    public void setLinks(List<ActionMapModel> links) {
        this.links = links;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        // A null links list is written as a marker and comes back null, while an empty list comes
        // back as an empty list.
        dest.writeTypedList(this.links);
    }

    protected ActivateDeviceEmptyCartAlertPageModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.links = in.createTypedArrayList(ActionMapModel.CREATOR);
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivateDeviceEmptyCartAlertPageModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceEmptyCartAlertPageModel>() {
                @Override
                public ActivateDeviceEmptyCartAlertPageModel createFromParcel(Parcel source) {
                    return new ActivateDeviceEmptyCartAlertPageModel(source);
                }

                @Override public ActivateDeviceEmptyCartAlertPageModel[] newArray(int size) {
                    return new ActivateDeviceEmptyCartAlertPageModel[size];
                }
            };
}
