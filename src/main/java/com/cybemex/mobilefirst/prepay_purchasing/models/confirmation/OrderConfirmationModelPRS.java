/*
 * Holds the display content of an order confirmation module on top of ModuleModel: text, an image
 * URL, colours, a visibility flag and a list of line items. writeToParcel writes the superclass
 * data first, then each field in a fixed order, and the Parcel constructor reads them back in that
 * same order. visible travels as a single byte, and items travel as a typed list of
 * ConfirmationListModelPRS rebuilt through that class's CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class OrderConfirmationModelPRS extends ModuleModel {

    /**
     * Boxed so it can be unset, but a null value is written as 0 and so reads back as false after
     * a Parcel round trip.
     */
    private Boolean visible;
    private String title;
    private String subtitle;
    private String description;
    private String imageUrl;
    private String caption;
    private String subCaption;
    private String note;
    private String backgroundColor;
    private String textColor;
    private List<ConfirmationListModelPRS> items;

    public OrderConfirmationModelPRS() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass data first, matching super(in) at the start of the constructor.
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(description);
        out.writeString(imageUrl);
        out.writeString(caption);
        out.writeString(subCaption);
        out.writeString(note);
        out.writeString(backgroundColor);
        // Boolean.TRUE.equals avoids unboxing a null, so null and false both write 0 and true
        // writes 1. visible sits here between backgroundColor and textColor rather than in
        // declaration order, and the constructor reads it at the same position.
        out.writeByte((byte) (Boolean.TRUE.equals(visible) ? 1 : 0));
        out.writeString(textColor);
        // writeTypedList writes each item without its class name, so the reader must name
        // ConfirmationListModelPRS.CREATOR.
        out.writeTypedList(items);
    }

    public static final Parcelable.Creator<OrderConfirmationModelPRS> CREATOR = new Parcelable.Creator<OrderConfirmationModelPRS>() {
        @Override
        public OrderConfirmationModelPRS createFromParcel(Parcel in) {
            return readOrderConfirmationModelPRS(in);
        }

        public OrderConfirmationModelPRS readOrderConfirmationModelPRS(Parcel in) {
            return new OrderConfirmationModelPRS(in);

        }

        @Override
        public OrderConfirmationModelPRS[] newArray(int size) {
            return newOrderConfirmationModelPRSArray(size);
        }

        public OrderConfirmationModelPRS[] newOrderConfirmationModelPRSArray(int size) {
            return new OrderConfirmationModelPRS[size];

        }
    };

    protected OrderConfirmationModelPRS(Parcel in) {
        super(in);
        title = in.readString();
        subtitle = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        caption = in.readString();
        subCaption = in.readString();
        note = in.readString();
        backgroundColor = in.readString();
        // Any non-zero byte means true, so visible is always TRUE or FALSE after unparceling,
        // never null.
        visible = in.readByte() != 0;
        textColor = in.readString();
        // A null list written above comes back as null, and an empty one comes back as an empty
        // ArrayList.
        items = in.createTypedArrayList(ConfirmationListModelPRS.CREATOR);

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getSubCaption() {
        return subCaption;
    }

    public void setSubCaption(String subCaption) {
        this.subCaption = subCaption;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public List<ConfirmationListModelPRS> getItems() {
        return items;
    }

    public void setItems(List<ConfirmationListModelPRS> items) {
        this.items = items;
    }
}
