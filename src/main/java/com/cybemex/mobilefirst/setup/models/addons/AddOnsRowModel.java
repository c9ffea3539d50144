/*
 * Represents one add-on row: id, name, prices as strings, an optional discount, texts, an image
 * URL, an mdn value, a badge, and selected and checked flags. Rows are built empty and filled by
 * setters, or rebuilt by CREATOR from a Parcel. writeToParcel and the Parcel constructor share one
 * field order. AddOnRowButtonModel relies on that order, writing its own action after this class's
 * fields, and AddOnsCategoryListModel keeps lists of these rows under category keys.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

public class AddOnsRowModel implements Parcelable {
    /**
     * AddOnsCategoryListModel also uses this creator, through createTypedArrayList, to rebuild its
     * row lists.
     */
    public static final Creator<AddOnsRowModel> CREATOR = new Creator<AddOnsRowModel>() {
        @Override
        public AddOnsRowModel createFromParcel(Parcel in) {
            return new AddOnsRowModel(in);
        }

        @Override
        public AddOnsRowModel[] newArray(int size) {
            return new AddOnsRowModel[size];
        }
    };
    private String rowId;
    private String name;
    private String price;
    private String discountedPrice;
    /**
     * An optional discount; when null it is written as null and read back as null.
     */
    private DiscountModel discount;
    private String rowSubtitle;
    private String message;
    private String imageUrl;
    private String rowFootnote;
    private String mdn;
    private String badge;
    /**
     * The two flags are independent and each is parceled as its own byte.
     */
    private boolean selected;
    private boolean checked;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }

    public String getRowSubtitle() {
        return rowSubtitle;
    }

    public void setRowSubtitle(String rowSubtitle) {
        this.rowSubtitle = rowSubtitle;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRowFootnote() {
        return rowFootnote;
    }

    public void setRowFootnote(String rowFootnote) {
        this.rowFootnote = rowFootnote;
    }

    /**
     * setMDN and getMdn work on the same field despite the different capitalisation.
     */
    public void setMDN(String mdn) {
        this.mdn = mdn;
    }

    public String getMdn() {
        return mdn;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes thirteen values in a fixed order, ending with the two flag bytes. The Parcel
        // constructor reads the same sequence, and subclasses append their own values after the
        // checked byte.
        dest.writeString(rowId);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(discountedPrice);
        dest.writeParcelable(discount, flags);
        dest.writeString(rowSubtitle);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeString(rowFootnote);
        dest.writeString(mdn);
        dest.writeString(badge);
        // Each flag takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Protected so that subclasses can call super(in) before reading their own fields. The read
     * order must track writeToParcel value for value.
     */
    protected AddOnsRowModel(Parcel in) {
        rowId = in.readString();
        name = in.readString();
        price = in.readString();
        discountedPrice = in.readString();
        discount = in.readParcelable(DiscountModel.class.getClassLoader());
        rowSubtitle = in.readString();
        message = in.readString();
        imageUrl = in.readString();
        rowFootnote = in.readString();
        mdn = in.readString();
        badge = in.readString();
        selected = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    /**
     * Leaves every string null and both flags false for setter-based building;
     * AddOnRowButtonModel's no-argument constructor relies on it.
     */
    public AddOnsRowModel() {
    }
}
