/*
 * Parcelable row of a bill detail section: display strings, selection and expansion flags,
 * optional charge subsections, an action, a footnote and optional device buyout details. The six
 * text fields come only from the public constructor. The list, action, footnote and buyout details
 * are filled in later through setters. Every field goes through the parcel in one fixed order,
 * with the two flags written through ParcelableExtensor.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSubsection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.DeviceBuyoutDetailsResponse;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class SubDetailSection implements Parcelable {

    private String title;
    private String subTitle;
    private String description;
    private String message;
    private String linkText;
    private String imageName;
    /**
     * Changed through setSelected and carried through the parcel, so the state survives
     * recreation.
     */
    private boolean selected;
    /**
     * Mutable expansion state, changed by setExpanded and preserved across parcelling.
     */
    private boolean expanded;
    private List<ChargeSubsection> chargeSubsections;
    private String footnote;
    private Action action;
    private DeviceBuyoutDetailsResponse deviceBuyoutDetails;

    public static final Creator<SubDetailSection> CREATOR = new Creator<SubDetailSection>() {
        @Override
        public SubDetailSection createFromParcel(Parcel in) {
            return new SubDetailSection(in);
        }

        @Override
        public SubDetailSection[] newArray(int size) {
            return new SubDetailSection[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: six strings, the two flags, the typed list,
     * the action, the footnote, then the buyout details. Changing one side without the other
     * shifts every later field.
     */
    protected SubDetailSection(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        description = in.readString();
        message = in.readString();
        linkText = in.readString();
        imageName = in.readString();
        selected = ParcelableExtensor.read(in);
        expanded = ParcelableExtensor.read(in);
        // createTypedArrayList returns null when a null list was written, so chargeSubsections may
        // still be null after a restore.
        chargeSubsections = in.createTypedArrayList(ChargeSubsection.CREATOR);
        action = in.readParcelable(Action.class.getClassLoader());
        footnote = in.readString();
        deviceBuyoutDetails = in.readParcelable(DeviceBuyoutDetailsResponse.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<ChargeSubsection> getChargeSubsections() {
        return chargeSubsections;
    }

    public void setChargeSubsections(List<ChargeSubsection> chargeSubsections) {
        this.chargeSubsections = chargeSubsections;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public DeviceBuyoutDetailsResponse getDeviceBuyoutDetails() {
        return deviceBuyoutDetails;
    }

    /**
     * The footnote is copied into the buyout details as their message at this moment, so
     * setFootnote must be called first for the details to carry it. A later setFootnote does not
     * update them. The argument must be non-null, because setMessage is called on it straight
     * away.
     */
    public void setDeviceBuyoutDetails(DeviceBuyoutDetailsResponse deviceBuyoutDetails) {
        this.deviceBuyoutDetails = deviceBuyoutDetails;
        this.deviceBuyoutDetails.setMessage(getFootnote());
    }

    /**
     * Leaves both flags false and the list, action, footnote and buyout details null until their
     * setters run.
     */
    public SubDetailSection(String title, String subTitle, String description, String message, String linkText, String imageName) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.message = message;
        this.linkText = linkText;
        this.imageName = imageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(description);
        dest.writeString(message);
        dest.writeString(linkText);
        dest.writeString(imageName);
        ParcelableExtensor.write(dest, selected);
        ParcelableExtensor.write(dest, expanded);
        dest.writeTypedList(chargeSubsections);
        dest.writeParcelable(action, flags);
        dest.writeString(footnote);
        dest.writeParcelable(deviceBuyoutDetails, flags);
    }
}
