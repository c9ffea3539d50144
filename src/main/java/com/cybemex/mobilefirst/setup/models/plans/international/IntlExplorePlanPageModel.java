/*
 * Page data for the explore plan screen: a heading, actions keyed by name, a list of plan entries
 * and string-to-string analytics. Parcelling writes the base data, then the heading, the action
 * map through writeMap, the plan list as a typed list and the analytics through
 * ParcelableExtensor's string-map helper. The Parcel constructor reads these back in the same
 * order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlExplorePlanPageModel extends PageModel {
    private String heading;
    /**
     * Whatever Map type is set here, the Parcel constructor rebuilds it as a HashMap, using
     * Action's class loader for the values.
     */
    private Map<String, Action> actionMap;
    private List<IntlVerizonPlanListModel> planList;
    private Map<String, String> analyticsData;


    public IntlExplorePlanPageModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    protected IntlExplorePlanPageModel(Parcel in) {
        super(in);
        this.heading = in.readString();
        this.actionMap = in.readHashMap(Action.class.getClassLoader());
        // Each entry is rebuilt through IntlVerizonPlanListModel.CREATOR into an ArrayList; a list
        // written as null comes back as null.
        this.planList = in.createTypedArrayList(IntlVerizonPlanListModel.CREATOR);
        // The helper is given a map to fill, so an empty HashMap has to exist before the call.
        this.analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(heading);
        dest.writeMap(actionMap);
        dest.writeTypedList(planList);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsData);
    }

    public static final Parcelable.Creator<IntlExplorePlanPageModel> CREATOR = new Parcelable.Creator<IntlExplorePlanPageModel>() {
        @Override
        public IntlExplorePlanPageModel createFromParcel(Parcel in) {
            return new IntlExplorePlanPageModel(in);
        }

        @Override
        public IntlExplorePlanPageModel[] newArray(int size) {
            return new IntlExplorePlanPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public Map<String, Action> getActionMap() {
        return actionMap;
    }

    public void setActionMap(Map<String, Action> actionMap) {
        this.actionMap = actionMap;
    }

    public List<IntlVerizonPlanListModel> getPlanList() {
        return planList;
    }

    public void setPlanList(List<IntlVerizonPlanListModel> planList) {
        this.planList = planList;
    }

    /**
     * Only the Parcel constructor assigns analyticsData, so on an instance built with the public
     * constructor this returns null.
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }
}
