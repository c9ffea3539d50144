/*
 * Holds one link entry for an all-steps screen. Gson fills it from the JSON keys named on its
 * fields, and it passes between Android components as a Parcelable. CREATOR rebuilds an instance
 * through the protected constructor, which hands the parcel to readFromParcel. writeToParcel must
 * emit its seven values in the order readFromParcel consumes them: two nullable flags, four
 * strings, then one more nullable flag.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.welcome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllStepsLink implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when it unparcels. The untyped overrides
     * forward to the typed build methods, so an AllStepsLink comes back even though the signatures
     * say Object.
     */
    public static final Creator<AllStepsLink> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return buildFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public AllStepsLink buildFromParcel(Parcel in) {
            return new AllStepsLink(in);
        }

        public AllStepsLink[] buildArray(int size) {
            return new AllStepsLink[size];
        }
    };

    @SerializedName("disableAction")
    @Expose
    private Boolean disableAction;

    @SerializedName("selected")
    @Expose
    private Boolean selected;

    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("appContext")
    @Expose
    private String appContext;
    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;

    protected AllStepsLink(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Reading one out of step
     * would shift every later value onto the wrong field.
     */
    protected void readFromParcel(Parcel in) {
        // Nullable booleans are encoded as 0 = null, 1 = true, 2 = false
        byte disableActionVal = in.readByte();
        disableAction = disableActionVal == 0 ? null : disableActionVal == 1;
        byte selectedVal = in.readByte();
        selected = selectedVal == 0 ? null : selectedVal == 1;
        pageType = in.readString();
        appContext = in.readString();
        actionType = in.readString();
        title = in.readString();
        byte isSelectedVal = in.readByte();
        isSelected = isSelectedVal == 0 ? null : isSelectedVal == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, disableAction false is written as 2 and read back as false, and null is
        // written as 0 and read back as null, so all three states survive the round trip.
        dest.writeByte((byte) (disableAction == null ? 0 : disableAction ? 1 : 2));
        dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        dest.writeString(pageType);
        dest.writeString(appContext);
        dest.writeString(actionType);
        dest.writeString(title);
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
