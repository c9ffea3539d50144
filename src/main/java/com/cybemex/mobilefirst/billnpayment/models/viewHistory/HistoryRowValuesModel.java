/*
 * Holds the text, amount, selection flag and action of one history row and carries them between
 * Android components as a Parcel. Values arrive through the title constructor and the setters.
 * writeToParcel flattens every field in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. Booleans travel as single bytes
 * and the Action as a nested Parcelable, so both methods must change together whenever a field is
 * added, removed or reordered.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Models a section row in Bill History Screen
 */
public class HistoryRowValuesModel implements Parcelable {
    private String title;
    private String value;
    private String id;
    /**
     * Has a setter but no getter here; it is still carried through the parcel as one byte.
     */
    private boolean selected;

    private Action action;
    private String label;
    private String msg;
    private String amount;

    private String description;
    private String note;
    private boolean bold;

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(id);
        // True is written as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        // A null action is allowed: writeParcelable writes a null marker and readParcelable turns
        // it back into null.
        dest.writeParcelable(action, flags);
        dest.writeString(label);
        dest.writeString(msg);
        dest.writeString(amount);
        dest.writeString(description);
        dest.writeString(note);
        dest.writeByte((byte) (bold ? 1 : 0));
    }

    /**
     * Only title is set here; every other field stays null or false until its setter runs.
     */
    public HistoryRowValuesModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public String getNote() { return note; }

    public void setNote(String note) { this.note = note; }

    public static final Creator<HistoryRowValuesModel> CREATOR = new Creator<HistoryRowValuesModel>() {
        @Override
        public HistoryRowValuesModel createFromParcel(Parcel source) {
            return new HistoryRowValuesModel(source);
        }

        @Override
        public HistoryRowValuesModel[] newArray(int size) {
            return new HistoryRowValuesModel[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: title, value, id, selected, action, label,
     * msg, amount, description, note, bold. Swapping two string reads would put each value into
     * the wrong field without any error.
     */
    protected HistoryRowValuesModel(Parcel in) {
        title = in.readString();
        value = in.readString();
        id = in.readString();
        selected = in.readByte() != 0;
        // Action's class loader lets the platform load the concrete Parcelable class that is named
        // in the stream.
        action = in.readParcelable(Action.class.getClassLoader());
        label = in.readString();
        msg = in.readString();
        amount = in.readString();
        description = in.readString();
        note = in.readString();
        bold = in.readByte() != 0;
    }
}
