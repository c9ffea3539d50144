/*
 * Macro response for the activity screen that also carries the list of ActivityTab entries.
 * ActivityResponseModel calls the package-private constructor and sets the tabs before building
 * its screen. Parceling writes the base fields and then the tabs through ParcelableExtensor, and
 * reading follows the same order.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.MacroResponse;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class ActivityMacroResponse extends MacroResponse {


    public static final Parcelable.Creator<ActivityMacroResponse> CREATOR = new Parcelable.Creator<ActivityMacroResponse>() {
        @Override
        public ActivityMacroResponse createFromParcel(Parcel in) {
            return new ActivityMacroResponse(in);
        }

        @Override
        public ActivityMacroResponse[] newArray(int size) {
            return new ActivityMacroResponse[size];
        }
    };
    private List<ActivityTab> tabs;

    ActivityMacroResponse(String responseHandling, String pageTitle) {
        super(responseHandling, pageTitle);
    }


    public List<ActivityTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<ActivityTab> tabs) {
        this.tabs = tabs;
    }

    private ActivityMacroResponse(Parcel in) {
        super(in);
        // Tabs are read after the base fields, using Action's class loader.
        this.tabs = ParcelableExtensor.read(in, Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields to match the read order.
        ParcelableExtensor.write(dest, flags, tabs);
    }
}
