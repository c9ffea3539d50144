/*
 * Represents one selectable row in a destination list: five display strings fixed at construction,
 * plus highlighted and selected flags changed by setters. Both flags travel through the parcel as
 * single bytes after the strings, so this UI state survives parceling. Equality and hashing look
 * only at countryName, so list lookups find a row whatever its flags, price or text.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DestinationListItemModel implements Parcelable {

    private String countryName;
    private String header;
    private String description;
    private String price;
    private String footnote;

    /**
     * Not set by the constructor, so both flags start false until a setter changes them.
     */
    private boolean highlighted;
    private boolean selected;

    public DestinationListItemModel(String countryName, String header, String description, String price, String footnote) {
        this.countryName = countryName;
        this.header = header;
        this.description = description;
        this.price = price;
        this.footnote = footnote;
    }

    protected DestinationListItemModel(Parcel in) {
        countryName = in.readString();
        header = in.readString();
        description = in.readString();
        price = in.readString();
        footnote = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only ever emits 0 or 1.
        highlighted = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(header);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(footnote);

        // The flags come after the five strings, and the Parcel constructor reads them back in
        // this same order.
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));

    }

    public static final Parcelable.Creator<DestinationListItemModel> CREATOR = new Parcelable.Creator<DestinationListItemModel>() {
        @Override
        public DestinationListItemModel createFromParcel(Parcel in) {
            return new DestinationListItemModel(in);
        }

        @Override
        public DestinationListItemModel[] newArray(int size) {
            return new DestinationListItemModel[size];
        }
    };


    public String getCountryName() {
        return countryName;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, two items named "France" with different prices, one selected, compare equal, so
     * contains or indexOf with an updated copy finds the existing row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass instead of using instanceof, a subclass instance never
        // equals a base-class instance.
        if (o == null || getClass() != o.getClass()) return false;
        DestinationListItemModel that = (DestinationListItemModel) o;
        // Objects.equals also treats two null country names as equal.
        return Objects.equals(countryName, that.countryName);
    }

    // Must agree with equals, which compares only the country name
    @Override
    public int hashCode() {
        return Objects.hash(countryName);
    }
}
