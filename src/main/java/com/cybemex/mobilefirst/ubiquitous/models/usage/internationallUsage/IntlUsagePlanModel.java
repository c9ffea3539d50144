/*
 * Holds one international usage plan: seven display strings, a ButtonAction and a list of
 * IntlLineDetailModel entries. The only constructor reads from a Parcel and is reached through
 * CREATOR. It reads the seven strings in the order writeToParcel writes them. equals, hashCode and
 * toString cover all nine fields, including the button and the line details.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class IntlUsagePlanModel implements Parcelable {
    private String footnote;
    private String detailLabel;
    private String color;
    private String title;
    private String message;
    /**
     * footerNote is a separate field from footnote. Both are parceled, compared and hashed on
     * their own.
     */
    private String footerNote;
    private ButtonAction button;
    private String note;

    private List<IntlLineDetailModel> lineDetails;

    /**
     * Reads the strings in write order: footnote, detailLabel, color, title, message, footerNote,
     * note. This sequence must match writeToParcel exactly.
     */
    protected IntlUsagePlanModel(Parcel in) {
        footnote = in.readString();
        detailLabel = in.readString();
        color = in.readString();
        title = in.readString();
        message = in.readString();
        footerNote = in.readString();
        note = in.readString();
    }

    public static final Creator<IntlUsagePlanModel> CREATOR = new Creator<IntlUsagePlanModel>() {
        @Override
        public IntlUsagePlanModel createFromParcel(Parcel in) {
            return new IntlUsagePlanModel(in);
        }

        @Override
        public IntlUsagePlanModel[] newArray(int size) {
            return new IntlUsagePlanModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout that the Parcel constructor reads back, so a
        // new field must go in at the same position in both methods.
        dest.writeString(footnote);
        dest.writeString(detailLabel);
        dest.writeString(color);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(footerNote);
        dest.writeString(note);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IntlUsagePlanModel that = (IntlUsagePlanModel) o;

        // Compares all nine fields, with the button and line list compared through their own
        // equals.
        return new EqualsBuilder()
                .append(footnote, that.footnote)
                .append(detailLabel, that.detailLabel)
                .append(color, that.color)
                .append(title, that.title)
                .append(message, that.message)
                .append(footerNote, that.footerNote)
                .append(note, that.note)
                .append(button, that.button)
                .append(lineDetails, that.lineDetails)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, using the same 19 and 23 seeds as the other
        // models in this package.
        return new HashCodeBuilder(19, 23)
                .append(footnote)
                .append(detailLabel)
                .append(color)
                .append(title)
                .append(message)
                .append(footerNote)
                .append(note)
                .append(button)
                .append(lineDetails)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
