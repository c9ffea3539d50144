/*
 * Holds one expandable section of bill details: display strings, expanded and highlighted flags,
 * charge subsections, an action, a message, device buyout details, nested sub-sections and labels.
 * It is built with the six-string constructor or the empty one and filled through setters. It
 * travels as a Parcelable whose write and read sides list the fourteen fields in the same order.
 * setBuyoutDetails also pushes the section's current message into the buyout details, so the
 * message must be set first to carry over.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSubsection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.DeviceBuyoutDetailsResponse;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

public class DetailSection implements Parcelable {

    private String title;
    private String summary;
    private String imageName;
    private String detailText;
    private String footnote;
    private String extraNote;
    private boolean expanded;
    private boolean highlighted;

    @SuppressWarnings("UnusedDeclaration")
    private List<ChargeSubsection> chargeSubsections;

    @SuppressWarnings("UnusedDeclaration")
    private Action action;

    @SuppressWarnings("UnusedDeclaration")
    private String message;

    private DeviceBuyoutDetailsResponse buyoutDetails;
    private ArrayList<SubDetailSection> subDetailSections;
    private ArrayList<String> labels;

    public static final Creator<DetailSection> CREATOR = new Creator<DetailSection>() {
        @Override
        public DetailSection createFromParcel(Parcel in) {
            return new DetailSection(in);
        }

        @Override
        public DetailSection[] newArray(int size) {
            return new DetailSection[size];
        }
    };

    /**
     * Parcel order differs from declaration order: imageName is read sixth, after extraNote, to
     * match writeToParcel. The flags use ParcelableExtensor.read to mirror
     * ParcelableExtensor.write, and lists written as null by writeTypedList or writeStringList
     * come back null rather than empty.
     */
    protected DetailSection(Parcel in) {
        title = in.readString();
        summary = in.readString();
        detailText = in.readString();
        footnote = in.readString();
        extraNote = in.readString();
        imageName = in.readString();
        expanded = ParcelableExtensor.read(in);
        highlighted = ParcelableExtensor.read(in);
        chargeSubsections = in.createTypedArrayList(ChargeSubsection.CREATOR);
        action = in.readParcelable(Action.class.getClassLoader());
        message = in.readString();
        buyoutDetails = in.readParcelable(DeviceBuyoutDetailsResponse.class.getClassLoader());
        subDetailSections = in.createTypedArrayList(SubDetailSection.CREATOR);
        labels = in.createStringArrayList();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public List<ChargeSubsection> getChargeSubsections() {
        return chargeSubsections;
    }

    public void setChargeSubsections(List<ChargeSubsection> chargeSubsections) {
        this.chargeSubsections = chargeSubsections;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public DeviceBuyoutDetailsResponse getBuyoutDetails() {
        return buyoutDetails;
    }

    public ArrayList<SubDetailSection> getSubDetailSections() {
        return subDetailSections;
    }

    public void setSubDetailSections(ArrayList<SubDetailSection> subDetailSections) {
        this.subDetailSections = subDetailSections;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    /**
     * Copies the current message into the new buyout details; a later setMessage does not update
     * them, and passing null throws NullPointerException at the setMessage call. Example:
     * setMessage("Paid off") then setBuyoutDetails(d) leaves d with "Paid off"; in the reverse
     * order d gets whatever message was set earlier, null on a section fresh from either
     * constructor.
     */
    public void setBuyoutDetails(DeviceBuyoutDetailsResponse buyoutDetails) {
        this.buyoutDetails = buyoutDetails;
        this.buyoutDetails.setMessage(getMessage());
    }

    /**
     * Parameter order is title, summary, detailText, footnote, extraNote, imageName, which differs
     * from the field declarations; the flags stay false, and the lists, action, message and buyout
     * details stay null.
     */
    public DetailSection(String title, String summary, String detailText, String footnote,
                         String extraNote, String imageName) {
        this.title = title;
        this.summary = summary;
        this.detailText = detailText;
        this.footnote = footnote;
        this.extraNote = extraNote;
        this.imageName = imageName;
    }

    /**
     * Every field starts null or false until the setters fill it.
     */
    public DetailSection() {
        // default constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings, both flags, then the objects and lists; because reads are
     * positional, any change here needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(detailText);
        dest.writeString(footnote);
        dest.writeString(extraNote);
        dest.writeString(imageName);
        ParcelableExtensor.write(dest, expanded);
        ParcelableExtensor.write(dest, highlighted);
        dest.writeTypedList(chargeSubsections);
        dest.writeParcelable(action, flags);
        dest.writeString(message);
        dest.writeParcelable(buyoutDetails, flags);
        dest.writeTypedList(subDetailSections);
        dest.writeStringList(labels);
    }
}
