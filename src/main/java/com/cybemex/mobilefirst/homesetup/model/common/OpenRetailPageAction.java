/*
 * Extends the core Action with flow, flow code, type and sub-action strings. The first three are
 * set only through setters, while the sub-action is the one extra string carried through parcels.
 */
package com.cybemex.mobilefirst.homesetup.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class OpenRetailPageAction extends Action {



    private String flow;
    private String flowCode;

    public void setFlow(String flow) {
        this.flow = flow;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setFlowCode(String flowCode){
        this.flowCode = flowCode;
    }

    private String type;


    public OpenRetailPageAction(String title, String action, String deviceId, String analyticsPageTitle, String method) {
        super(title, action, deviceId, analyticsPageTitle, method);
    }

    public OpenRetailPageAction(Parcel in) {
        super(in);
        // Reads the sub-action right after the base Action state, matching the single extra write
        // in writeToParcel. A new parceled field must be added at the same position in both
        // places.
        subAction = in.readString();
    }





    private String subAction;


    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(subAction);
    }


    public static final Parcelable.Creator<OpenRetailPageAction> CREATOR = new Parcelable.Creator<OpenRetailPageAction>() {
        @Override
        public OpenRetailPageAction createFromParcel(Parcel in) {
            return new OpenRetailPageAction(in);
        }

        @Override
        public OpenRetailPageAction[] newArray(int size) {
            return new OpenRetailPageAction[size];
        }
    };
}
