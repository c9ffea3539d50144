/*
 * Holds the mutable view state for an add-on product detail screen: price, headings, text blocks,
 * a discount, three actions and a second row. Callers build it with the no-argument constructor
 * and fill it through setters. Alternatively it is rebuilt from a parcel that writeToParcel
 * produced field by field in the same order. equals and hashCode cover all fifteen fields,
 * including those that have no accessors.
 */
package com.cybemex.mobilefirst.setup.models.addons.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.addons.AddOnPdpSecondrowModel;
import com.cybemex.mobilefirst.setup.models.addons.DiscountModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class LegacyAddOnPdpViewModel implements Parcelable {

    public static final Parcelable.Creator<LegacyAddOnPdpViewModel> CREATOR = new Parcelable
            .Creator<LegacyAddOnPdpViewModel>() {
        @Override
        public LegacyAddOnPdpViewModel createFromParcel(Parcel source) {
            return new LegacyAddOnPdpViewModel(source);
        }

        @Override
        public LegacyAddOnPdpViewModel[] newArray(int size) {
            return new LegacyAddOnPdpViewModel[size];
        }
    };
    /**
     * Every field starts null. Any of them may stay null, and null survives the parcel round trip
     * as null.
     */
    private String price;
    private String subtitle;
    /**
     * Nested parcelable; written and read third, between subtitle and screenHeading.
     */
    private DiscountModel discount;
    /**
     * Has neither getter nor setter, so it gets a value only through the parcel constructor. It
     * still takes part in equals and hashCode.
     */
    private String screenHeading;
    private String subheading;
    private String productName;
    /**
     * Has a setter but no getter; it is parcelled and compared like the other strings.
     */
    private String disclaimer;
    private String footer;
    private String detailMessage;
    private String actionLabel;
    /**
     * Like screenHeading, it is assigned only when restored from a parcel, yet it is parcelled and
     * compared with the other two actions.
     */
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;
    private String footerText;
    private LegacyAddOnPdpSecondRowModel secondRow;

    /**
     * Leaves all fields null so callers can populate only the parts the screen needs.
     */
    public LegacyAddOnPdpViewModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with strings and nested
     * parcelables interleaved. Adding, removing or moving a field on one side without the other
     * shifts every later read onto the wrong data.
     */
    protected LegacyAddOnPdpViewModel(Parcel in) {
        price = in.readString();
        subtitle = in.readString();
        // readParcelable uses the given class loader to load the class named in the parcel. A null
        // written by writeParcelable comes back as null.
        discount = in.readParcelable(DiscountModel.class.getClassLoader());
        screenHeading = in.readString();
        subheading = in.readString();
        productName = in.readString();
        disclaimer = in.readString();
        footer = in.readString();
        detailMessage = in.readString();
        actionLabel = in.readString();
        // Reads the primary, secondary and tertiary actions in that order, matching the three
        // writeParcelable calls in writeToParcel.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        footerText = in.readString();
        secondRow = in.readParcelable(AddOnPdpSecondrowModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout that the constructor above consumes.
        dest.writeString(price);
        dest.writeString(subtitle);
        // Passes the caller's flags on, so nested objects are written with the same flags as this
        // model.
        dest.writeParcelable(discount, flags);
        dest.writeString(screenHeading);
        dest.writeString(subheading);
        dest.writeString(productName);
        dest.writeString(disclaimer);
        dest.writeString(footer);
        dest.writeString(detailMessage);
        dest.writeString(actionLabel);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeString(footerText);
        dest.writeParcelable(secondRow, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public LegacyAddOnPdpSecondRowModel getSecondRow() {
        return secondRow;
    }

    public void setSecondRow(LegacyAddOnPdpSecondRowModel secondRow) {
        this.secondRow = secondRow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LegacyAddOnPdpViewModel that = (LegacyAddOnPdpViewModel) o;

        // Compares all fifteen declared fields. Adding a field without listing it here and in
        // hashCode leaves it out of equality.
        return new EqualsBuilder()
                .append(price, that.price)
                .append(subtitle, that.subtitle)
                .append(screenHeading, that.screenHeading)
                .append(subheading, that.subheading)
                .append(productName, that.productName)
                .append(disclaimer, that.disclaimer)
                .append(footer, that.footer)
                .append(detailMessage, that.detailMessage)
                .append(actionLabel, that.actionLabel)
                .append(primaryAction, that.primaryAction)
                .append(secondaryAction, that.secondaryAction)
                .append(tertiaryAction, that.tertiaryAction)
                .append(footerText, that.footerText)
                .append(secondRow, that.secondRow)
                .append(discount, that.discount)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal models produce equal
        // hashes.
        return new HashCodeBuilder()
                .append(price)
                .append(subtitle)
                .append(screenHeading)
                .append(subheading)
                .append(productName)
                .append(disclaimer)
                .append(footer)
                .append(detailMessage)
                .append(actionLabel)
                .append(primaryAction)
                .append(secondaryAction)
                .append(tertiaryAction)
                .append(footerText)
                .append(secondRow)
                .append(discount)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

}
