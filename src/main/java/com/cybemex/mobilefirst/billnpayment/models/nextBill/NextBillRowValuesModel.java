/*
 * Carries the display values of one row in a next-bill section, filled through setters or restored
 * from a parcel. CREATOR and the Parcel constructor read back the stream that writeToParcel
 * produces, field by field and in the same order. Text fields travel as strings, the action as a
 * nested parcelable and the three flags as single bytes. The no-argument constructor leaves every
 * string and the action null and every flag false until the setters run.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class NextBillRowValuesModel implements Parcelable {

    private String label;
    private String amount;
    private String caption;
    private Action action;
    private String subMessage;
    /**
     * Along with selected and highlighted, this flag is written as one byte.
     */
    private boolean bold;
    private String message;
    private String icon;
    private boolean selected;
    private String title;
    private String footer;
    private String tooltip;
    private boolean highlighted;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format. A new field must be written and read at the same
     * position on both sides, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(amount);
        dest.writeString(caption);
        // A null action can be written here and comes back as null.
        dest.writeParcelable(action, flags);
        dest.writeString(subMessage);
        // true is written as 1 and false as 0; the reader maps any non-zero byte back to true.
        dest.writeByte((byte) (this.bold ? 1 : 0));
        dest.writeString(message);
        dest.writeString(icon);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeString(title);
        dest.writeString(footer);
        dest.writeString(tooltip);
        dest.writeByte((byte) (this.highlighted ? 1 : 0));
    }

    public static final Creator<NextBillRowValuesModel> CREATOR = new Creator<NextBillRowValuesModel>() {
        @Override
        public NextBillRowValuesModel createFromParcel(Parcel p) {
            return new NextBillRowValuesModel(p);
        }

        @Override
        public NextBillRowValuesModel[] newArray(int size) {
            return new NextBillRowValuesModel[size];
        }
    };

    public NextBillRowValuesModel(Parcel parcel) {
        label = parcel.readString();
        amount = parcel.readString();
        caption = parcel.readString();
        // Uses Action's class loader so the nested object's concrete class can be found while
        // unparcelling.
        action = parcel.readParcelable(Action.class.getClassLoader());
        subMessage = parcel.readString();
        bold = parcel.readByte() != 0;
        message = parcel.readString();
        icon = parcel.readString();
        selected = parcel.readByte() != 0;
        title = parcel.readString();
        footer = parcel.readString();
        tooltip = parcel.readString();
        highlighted = parcel.readByte() != 0;
    }

    public NextBillRowValuesModel() {

    }
}
