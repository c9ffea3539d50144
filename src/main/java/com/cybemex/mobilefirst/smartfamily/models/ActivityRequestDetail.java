/*
 * Carries nine string values taken from RequestParams and parcels them. The public constructor
 * copies each value into a field with a different name. The parcel constructor and writeToParcel
 * move the same nine strings in one fixed order.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RequestParams;

public class ActivityRequestDetail implements Parcelable {
    public static final Creator<ActivityRequestDetail> CREATOR = new Creator<ActivityRequestDetail>() {
        @Override
        public ActivityRequestDetail createFromParcel(Parcel in) {
            return new ActivityRequestDetail(in);
        }

        @Override
        public ActivityRequestDetail[] newArray(int size) {
            return new ActivityRequestDetail[size];
        }
    };
    private String label;
    private String value;
    private String unit;
    private String code;
    private String status;
    private String itemType;
    private String category;
    private String description;
    private String selected;

    /**
     * Mapping: label from getChildMdn, value from getContactRank, unit from getContactId, code
     * from getAssetId, status from getRecipient, itemType from getIsBlocked, category from
     * getRecipientName, description from getIsWatchlist and selected from getSelected. A null
     * response throws NullPointerException.
     */
    public ActivityRequestDetail(RequestParams response) {
        label = response.getChildMdn();
        value = response.getContactRank();
        unit = response.getContactId();
        code = response.getAssetId();
        status = response.getRecipient();
        itemType = response.getIsBlocked();
        category = response.getRecipientName();
        description = response.getIsWatchlist();
        selected = response.getSelected();
    }

    /**
     * Reads the nine strings in the exact order writeToParcel writes them; adding or moving a
     * field on one side only shifts every later value into the wrong field.
     */
    protected ActivityRequestDetail(Parcel in) {
        label = in.readString();
        value = in.readString();
        unit = in.readString();
        code = in.readString();
        status = in.readString();
        itemType = in.readString();
        category = in.readString();
        description = in.readString();
        selected = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getItemType() {
        return itemType;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getSelected() {
        return selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: label, value, unit, code, status, itemType, category, description, selected.
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(unit);
        dest.writeString(code);
        dest.writeString(status);
        dest.writeString(itemType);
        dest.writeString(category);
        dest.writeString(description);
        dest.writeString(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
