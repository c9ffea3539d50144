/*
 * Holds a device-suspend screen: page type, a list of LinkItem links, message, title, heading and
 * FAQ details. buildResponseHandlingEven always shows it by replacing the current fragment with a
 * SuspendDeviceFragment built from this model. writeToParcel and the public Parcel constructor
 * carry every declared field in one fixed order after the base state. The pageType accessors are
 * overridden to use the field declared here.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import java.util.List;

import unnamed.LinkItem;
import unnamed.SuspendDeviceFragment;

public class SuspendDeviceModel extends BaseResponse {

    private String pageType;
    private List<LinkItem> links;
    private String message;
    private String title;
    private String screenHeading;
    private ManageAddressFaqDetailsModel faqDetails;

    public SuspendDeviceModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    /**
     * Public, so any code can rebuild the model straight from a Parcel. Reads base state, then
     * pageType, links, message, title, screenHeading and faqDetails, in the order writeToParcel
     * writes them.
     */
    @SuppressWarnings("unchecked")
    public SuspendDeviceModel(Parcel in) {
        super(in);
        pageType = in.readString();
        // readValue with LinkItem's loader rebuilds the list that writeValue wrote; this unchecked
        // cast is what the suppression on the constructor covers.
        links = (List<LinkItem>) in.readValue(LinkItem.class.getClassLoader());
        message = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        // Resolved with ManageAddressFaqDetailsModel's own loader; yields null when null was
        // written.
        faqDetails = (ManageAddressFaqDetailsModel) in.readValue(ManageAddressFaqDetailsModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and tagged values alternate after the base state; reordering any write without
        // the matching read shifts every later field.
        super.writeToParcel(dest, flags);
        dest.writeString(pageType);
        dest.writeValue(links);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeValue(faqDetails);
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LinkItem> getLinks() {
        return links;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setLinks(List<LinkItem> links) {
        this.links = links;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public ManageAddressFaqDetailsModel getFaqDetails() {
        return faqDetails;
    }

    public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
        this.faqDetails = faqDetails;
    }

    public static final Parcelable.Creator<SuspendDeviceModel> CREATOR = new Parcelable.Creator<SuspendDeviceModel>() {
        @Override
        public SuspendDeviceModel createFromParcel(Parcel in) {
            return new SuspendDeviceModel(in);
        }

        @Override
        public SuspendDeviceModel[] newArray(int size) {
            return new SuspendDeviceModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // No branching: every instance replaces the current fragment with a SuspendDeviceFragment
        // built from this model.
        return ResponseHandlingEvent.createEventToReplaceFragment(SuspendDeviceFragment.newInstance(this),
                this);
    }
}
