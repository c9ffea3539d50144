/*
 * Carries the response for a merge-plan screen: title, message, heading, subtitle, two notes,
 * three optional page links and a list of device entries. It extends BaseResponse, whose state is
 * parceled first in both directions, before the fields declared here. The Parcel constructor and
 * writeToParcel must keep the same field order. When the response is handled,
 * buildResponseHandlingEven wraps this model in a HybridMergePlanFragment and returns an event
 * that replaces the current fragment with it.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;

import java.util.List;

import unnamed.HybridMergePlanFragment;

public class HybridMergePlanModel extends BaseResponse {


    private String title;
    private String message;
    private String screenHeading;
    private OpenPageLinkAction primaryLink;
    private OpenPageLinkAction secondaryLink;
    private OpenPageLinkAction tertiaryLink;
    private String subtitle;
    private String topNote;
    private String bottomNote;

    /**
     * Parceled as a typed list through HybrdMergeDeviceListModel.CREATOR, so a null list is
     * written as -1 and read back as null.
     */
    private List<HybrdMergeDeviceListModel> devices;

    /**
     * Both arguments go straight to BaseResponse; every field declared here starts null until its
     * setter is called.
     */
    public HybridMergePlanModel(String pageType, String cardTitle) {
        super(pageType, cardTitle);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<HybrdMergeDeviceListModel> getDevices() {
        return devices;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTopNote(String topNote) {
        this.topNote = topNote;
    }

    public void setDevices(List<HybrdMergeDeviceListModel> devices) {
        this.devices = devices;
    }

    public String getBottomNote() {
        return bottomNote;
    }

    public void setBottomNote(String bottomNote) {
        this.bottomNote = bottomNote;
    }

    public OpenPageLinkAction getPrimaryLink() {
        return primaryLink;
    }

    public void setPrimaryLink(OpenPageLinkAction primaryLink) {
        this.primaryLink = primaryLink;
    }

    public OpenPageLinkAction getSecondaryLink() { return secondaryLink; }

    public void setSecondaryLink(OpenPageLinkAction secondaryLink) { this.secondaryLink = secondaryLink; }

    public OpenPageLinkAction getTertiaryLink() { return tertiaryLink; }

    public void setTertiaryLink(OpenPageLinkAction tertiaryLink) { this.tertiaryLink = tertiaryLink; }

    /**
     * Reads the superclass part first, then this class's fields in the order writeToParcel writes
     * them. Each link is read with the OpenPageLinkAction class loader so its concrete class can
     * be found, and a link written as null comes back null.
     */
    protected  HybridMergePlanModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        screenHeading = in.readString();
        primaryLink = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        secondaryLink = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        tertiaryLink = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        subtitle = in.readString();
        topNote = in.readString();
        bottomNote = in.readString();
        devices = in.createTypedArrayList(HybrdMergeDeviceListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass must write first because the Parcel constructor calls super(in) before
        // reading anything declared here.
        super.writeToParcel(parcel, flags);
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(screenHeading);
        // The three links go out in primary, secondary, tertiary order, the same order the Parcel
        // constructor reads them.
        parcel.writeParcelable(primaryLink, flags);
        parcel.writeParcelable(secondaryLink, flags);
        parcel.writeParcelable(tertiaryLink, flags);
        parcel.writeString(subtitle);
        parcel.writeString(topNote);
        parcel.writeString(bottomNote);
        parcel.writeTypedList(devices);
    }

    /**
     * Android looks up this static field by name to recreate the model; createFromParcel goes
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HybridMergePlanModel> CREATOR = new Parcelable.Creator<HybridMergePlanModel>() {

        @Override
        public HybridMergePlanModel createFromParcel(Parcel source) {
            return new HybridMergePlanModel(source);
        }

        @Override
        public HybridMergePlanModel[] newArray(int size) {
            return new HybridMergePlanModel[size];
        }
    };

    @Override

    public ResponseHandlingEvent buildResponseHandlingEven() {

        // Passes this model both to HybridMergePlanFragment.newInstance and to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(
                HybridMergePlanFragment.newInstance(this), this);
    }




}
