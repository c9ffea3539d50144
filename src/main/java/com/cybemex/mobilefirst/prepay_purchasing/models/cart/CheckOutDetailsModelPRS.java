/*
 * Module model that holds five checkout display strings: title, subtitle, button label, note and
 * footer. Each string is set through its own setter and carried through Parcel after ModuleModel's
 * fields. The fields are written and read back in one fixed order, so any new field has to be
 * added at the same position in writeToParcel and in the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class CheckOutDetailsModelPRS extends ModuleModel {
    

    /** checkOutTitle. */
    private String checkOutTitle;
    
    /** checkOutSubtitle. */
    private String checkOutSubtitle;
    
    /** checkOutButtonLabel. */
    private String checkOutButtonLabel;
    
    /** checkOutNote. */
    private String checkOutNote;
    
    /** checkOutFooter. */
    private String checkOutFooter;

    /** CREATOR. */
    public static final Parcelable.Creator<CheckOutDetailsModelPRS> CREATOR = new Parcelable.Creator() {
        // Routes parcel reads through fromParcel to the protected constructor.
        public CheckOutDetailsModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public CheckOutDetailsModelPRS[] newArray(int size) { return newArrayOf(size); }
        public CheckOutDetailsModelPRS fromParcel(Parcel source) { return new CheckOutDetailsModelPRS(source); }
        public CheckOutDetailsModelPRS[] newArrayOf(int size) { return new CheckOutDetailsModelPRS[size]; }
    };

    /**
     * constructor.
     */
    public CheckOutDetailsModelPRS() {

    }

    /**
     * set checkOutTitle.
     * @param checkOutTitle String
     */
    public void setCheckOutTitle(String checkOutTitle) {
        this.checkOutTitle = checkOutTitle;
    }

    /**
     * set checkOutSubtitle.
     * @param checkOutSubtitle String
     */
    public void setCheckOutSubtitle(String checkOutSubtitle) {
        this.checkOutSubtitle = checkOutSubtitle;
    }

    /**
     * set checkOutButtonLabel.
     * @param checkOutButtonLabel String
     */
    public void setCheckOutButtonLabel(String checkOutButtonLabel) {
        this.checkOutButtonLabel = checkOutButtonLabel;
    }

    /**
     * set checkOutNote.
     * @param checkOutNote String
     */
    public void setCheckOutNote(String checkOutNote) {
        this.checkOutNote = checkOutNote;
    }

    /**
     * set checkOutFooter.
     * @param checkOutFooter String
     */
    public void setCheckOutFooter(String checkOutFooter) {
        this.checkOutFooter = checkOutFooter;
    }

    /**
     * describeContents.
     * @return int
     */
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ModuleModel's fields are written first, matching the super(in) call that starts the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        // Write order is title, subtitle, button label, note, footer. Every value is a String, so
        // a null setter argument is written and read back as null.
        dest.writeString(checkOutTitle);
        dest.writeString(checkOutSubtitle);
        dest.writeString(checkOutButtonLabel);
        dest.writeString(checkOutNote);
        dest.writeString(checkOutFooter);
    }

    /**
     * CheckOutDetailsModelPRS.
     * @param in Parcel
     */
    protected CheckOutDetailsModelPRS(Parcel in) {
        // super(in) must consume the ModuleModel fields before these five reads, which mirror the
        // write order exactly.
        super(in);
        this.checkOutTitle = in.readString();
        this.checkOutSubtitle = in.readString();
        this.checkOutButtonLabel = in.readString();
        this.checkOutNote = in.readString();
        this.checkOutFooter = in.readString();
    }
}
