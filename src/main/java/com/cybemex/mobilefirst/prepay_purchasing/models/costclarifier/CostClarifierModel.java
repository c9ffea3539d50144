/*
 * Holds the cost clarifier texts, the toggle state and a map of button actions as a parcelable. In
 * this class only the Parcel constructor assigns fields. The parcel layout is five strings, one
 * byte for the toggle, then the map as a count followed by key and action pairs.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.costclarifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The cost clarifier strip of a shop screen: estimated and current bill with their labels, and the
 * toggle (its text, its state, and the "CCToggleOnButton"/"CCToggleOffButton" actions it sends).
 */
public class CostClarifierModel implements Parcelable {

    private String estimatedText;
    private String currentBillText;
    private String estimatedBill;
    private String currentBill;
    private String toggleText;
    private boolean toggleChecked;
    /**
     * May be null, and the parcel keeps null apart from empty: null writes -1 and is read back as
     * null, while an empty map writes 0 and comes back as an empty HashMap.
     */
    private Map<String, ActionMapModel> buttonMap;

    public CostClarifierModel() {
    }

    protected CostClarifierModel(Parcel in) {
        estimatedText = in.readString();
        currentBillText = in.readString();
        estimatedBill = in.readString();
        currentBill = in.readString();
        toggleText = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        toggleChecked = in.readByte() != 0;
        int size = in.readInt();
        if (size >= 0) {
            buttonMap = new HashMap<>();
            for (int i = 0; i < size; i++) {
                // Two entries, for example, arrive as a count of 2 followed by key, action, key,
                // action; each pair is read in that order and put into the new map.
                buttonMap.put(in.readString(), (ActionMapModel) in.readParcelable(ActionMapModel.class.getClassLoader()));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimatedText);
        dest.writeString(currentBillText);
        dest.writeString(estimatedBill);
        dest.writeString(currentBill);
        dest.writeString(toggleText);
        dest.writeByte((byte) (toggleChecked ? 1 : 0));
        if (buttonMap == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(buttonMap.size());
            // Entries go out in the map's iteration order; since the reader rebuilds the map by
            // key, that order has no effect on the result.
            for (Map.Entry<String, ActionMapModel> entry : buttonMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CostClarifierModel> CREATOR = new Parcelable.Creator<CostClarifierModel>() {
        @Override
        public CostClarifierModel createFromParcel(Parcel in) {
            return new CostClarifierModel(in);
        }

        @Override
        public CostClarifierModel[] newArray(int size) {
            return new CostClarifierModel[size];
        }
    };

    public String getEstimatedText() {
        return estimatedText;
    }

    public String getCurrentBillText() {
        return currentBillText;
    }

    public String getEstimatedBill() {
        return estimatedBill;
    }

    public String getCurrentBill() {
        return currentBill;
    }

    public String getToggleText() {
        return toggleText;
    }

    public boolean isToggleChecked() {
        return toggleChecked;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it show in this model and in what is
     * later parceled.
     */
    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }
}
