/*
 * Holds one condition rule taken from a ConditionMapResponse: its type, action text, success and
 * failure message ids, an encryption flag and extra parameters. hasClickAction and hasReadAction
 * test the action text, and a Parcel carries only type, action and the two ids.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import unnamed.ConditionMapResponse;

public class ConditionMapModel implements Parcelable {
    private String type;
    private String action;
    private int successMsgID;
    private int failureMsgID;

    public static final String CONDITION_DATE_PICKER = "openKeyboard_date";
    public static final String CONDITION_DATE_PICKER_WITHOUT_DAY = "openKeyboard_monthYearPicker";
    public static final String CONDITION_OPEN_KEYPAD = "openKeyboard_regular";
    public static final String CONDTION_OPEN_NUMERIC_KEYPAD = "openKeyboard_numeric";
    /**
     * Action values; "Read/Click" counts as both a read and a click action.
     */
    private static final String READ = "Read";
    private static final String CLICK = "Click";
    private static final String CLIKC_READ = "Read/Click";



    private boolean shouldEncrypt;
    private HashMap<String,Object> extraParam=new HashMap<>();

    /**
     * Reads the four values writeToParcel writes, in the same order. shouldEncrypt comes back
     * false and extraParam as the empty initializer map.
     */
    protected ConditionMapModel(Parcel in) {
        type = in.readString();
        action = in.readString();
        successMsgID = in.readInt();
        failureMsgID = in.readInt();
    }

    public ConditionMapModel(ConditionMapResponse response) {
        type = response.getType();
        action = response.getAction();
        successMsgID = response.getSuccessMsgID();
        failureMsgID = response.getFailureMsgID();
        // Replaces the default empty map with the response's map.
        extraParam=response.getExtraParam();
        shouldEncrypt=response.isShouldEncrypt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor.
        parcel.writeString(type);
        parcel.writeString(action);
        parcel.writeInt(successMsgID);
        parcel.writeInt(failureMsgID);
    }

    public static final Creator<ConditionMapModel> CREATOR = new Creator<ConditionMapModel>() {
        @Override
        public ConditionMapModel createFromParcel(Parcel in) {
            return new ConditionMapModel(in);
        }

        @Override
        public ConditionMapModel[] newArray(int size) {
            return new ConditionMapModel[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public int getSuccessMsgID() {
        return successMsgID;
    }

    public int getFailureMsgID() {
        return failureMsgID;
    }
    public HashMap<String, Object> getExtraParam() {
        return extraParam;
    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public boolean hasClickAction(){
        // Uses exact, case-sensitive matching: "Click" or "Read/Click" gives true, while "click",
        // "Read" or a null action gives false.
        return action != null && (action.equals(CLICK) || action.equals(CLIKC_READ));
    }

    public boolean hasReadAction(){
        // "Read" or "Read/Click" gives true; a null action gives false.
        return action != null && (action.equals(READ) || action.equals(CLIKC_READ));
    }

}
