/*
 * Holds an on/off setting for auto-pay and its texts: a boxed Boolean enabled flag, a label, and
 * on and off texts. Values are fixed at construction and parcelled as one tagged value followed by
 * three strings.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayTurnAutoMap implements Parcelable {

    private final Boolean enabled;
    private final String label;
    private final String onText;
    private final String offText;

    public AutoPayTurnAutoMap(Boolean enabled, String label, String onText, String offText) {
        this.enabled = enabled;
        this.label = label;
        this.onText = onText;
        this.offText = offText;
    }

    protected AutoPayTurnAutoMap(Parcel in) {
        // readValue is used because enabled is a boxed Boolean. writeValue stores a type tag, so
        // null survives the round trip as null instead of turning into a two-state flag.
        enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        label = in.readString();
        onText = in.readString();
        offText = in.readString();
    }

    public static final Creator<AutoPayTurnAutoMap> CREATOR = new Creator<AutoPayTurnAutoMap>() {
        @Override
        public AutoPayTurnAutoMap createFromParcel(Parcel in) {
            return new AutoPayTurnAutoMap(in);
        }

        @Override
        public AutoPayTurnAutoMap[] newArray(int size) {
            return new AutoPayTurnAutoMap[size];
        }
    };

    public Boolean getEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public String getOnText() {
        return onText;
    }

    public String getOffText() {
        return offText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay writeValue to match readValue in the Parcel constructor. A raw byte here
        // would drop the null case and misalign the read of the tag.
        dest.writeValue(enabled);
        dest.writeString(label);
        dest.writeString(onText);
        dest.writeString(offText);
    }
}
