/*
 * Extends the plan request with a selected mdn and a flag for reusing an existing line, sent to
 * the server as the JSON keys "newMdn" and "useExistingLine" and passed between Android components
 * as a Parcel. writeToParcel appends these two values after everything GetPlanRequest writes, and
 * the Parcel constructor reads them back in the same order, so the two methods must change
 * together.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExistingLineRequest extends GetPlanRequest {

    public ExistingLineRequest() {
    }

    @Expose
    @SerializedName("newMdn")
    String newMdn;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This flag is separate from the inherited existingLineFlow byte, which GetPlanRequest has
        // just written; true is stored as 1 and false as 0.
        dest.writeByte((byte) (useExistingLine ? 1 : 0));
        dest.writeString(newMdn);
    }

    public static final Creator<ExistingLineRequest> CREATOR = new Creator<ExistingLineRequest>() {

        @Override
        public ExistingLineRequest createFromParcel(Parcel source) {
            return new ExistingLineRequest(source);
        }

        @Override
        public ExistingLineRequest[] newArray(int size) {
            return new ExistingLineRequest[size];
        }
    };

    public ExistingLineRequest(Parcel in) {
        super(in);
        // Any nonzero byte reads back as true, so the 1 written for true restores true.
        useExistingLine = in.readByte() != 0 ? true : false;
        newMdn = in.readString();
    }

    public String getSelectedMdn() {
        return newMdn;
    }

    public void setSelectedMdn(String mdn) {
        this.newMdn = mdn;
    }
    @Expose
    @SerializedName("useExistingLine")
    boolean useExistingLine;

    public boolean isUseExistingLine() {
        return useExistingLine;
    }

    public void setUseExistingLine(boolean useExistingLine) {
        this.useExistingLine = useExistingLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
