/*
 * Holds the wearables section (a title, a list of visit reasons, a button map and response info),
 * which Gson reads from the keys shown. Only reasonsForVisit and title go into the parcel, list
 * first and string second, and the parcel constructor reads them back in that order. The other two
 * fields are left null on the receiving side.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.List;
import java.util.Map;

public class Wearables implements Parcelable {

    @SerializedName("ButtonMap")
    private Map<String, RetailOption> buttonMap;
    @Expose
    @SerializedName("title")
    private String title;
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;

    @SerializedName("reasonsForVisit")
    @Expose
    private List<ReasonsForVisit> reasonsForVisit = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count, or -1 for a null list, then each
        // ReasonsForVisit. This write must stay first because the constructor reads the list
        // before the title.
        dest.writeTypedList(reasonsForVisit);
        dest.writeString(title);
    }



    /**
     * buttonMap
     * <p>
     * 
     * @return The buttonMap
     */
    public Map<String, RetailOption> getButtonMap() {
        return buttonMap;
    }

    /**
     * buttonMap
     * <p>
     * 
     * @param buttonMap
     *            The buttonMap
     */
    public void setButtonMap(final Map<String, RetailOption> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * reasonsForVisit
     * <p>
     * 
     * @return The reasonsForVisit
     */
    public List<ReasonsForVisit> getReasonsForVisit() {
        return reasonsForVisit;
    }

    /**
     * reasonsForVisit
     * <p>
     * 
     * @param reasonsForVisit
     *            The reasonsForVisit
     */
    public void setReasonsForVisit(final List<ReasonsForVisit> reasonsForVisit) {
        this.reasonsForVisit = reasonsForVisit;
    }

    /**
     * title
     * <p>
     * 
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * title
     * <p>
     * 
     * @param title
     *            The title
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    protected Wearables(Parcel in) {
        // createTypedArrayList turns a stored count of -1 back into null, so a null list before
        // parcelling is null after, and an empty list stays empty.
        reasonsForVisit = in.createTypedArrayList(ReasonsForVisit.CREATOR);
        title = in.readString();
    }

    public static final Creator<Wearables> CREATOR = new Creator<Wearables>() {
        @Override
        public Wearables createFromParcel(Parcel in) {
            return new Wearables(in);
        }

        @Override
        public Wearables[] newArray(int size) {
            return new Wearables[size];
        }
    };

}
