/*
 * Turns network response pieces into a parcelable detail model. The public constructor copies four
 * strings, turns each TabResponse2 into a plain ActivityTab and turns each ActivityChartData into
 * a UsageDetailsModel. The parcel constructor and writeToParcel move the same six fields in the
 * same order. Only the subheading, footer and usage details have getters.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChartData;
import unnamed.TabResponse2;

public class CommonDetailModel implements Parcelable {

    public static final Creator<CommonDetailModel> CREATOR = new Creator<CommonDetailModel>() {
        @Override
        public CommonDetailModel createFromParcel(Parcel source) {
            return new CommonDetailModel(source);
        }

        @Override
        public CommonDetailModel[] newArray(int size) {
            return new CommonDetailModel[size];
        }
    };
    private String pageType;
    private String screenHeading;
    private String subHeading;
    private String footer;
    private List<ActivityTab> tabs;
    private List<UsageDetailsModel> usageDetails;

    public CommonDetailModel(String pageType, String screenHeading, String subHeading, String footer, List<TabResponse2> tabs, List<ActivityChartData> usageDetails) {
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.subHeading = subHeading;
        this.footer = footer;

        // The tabs argument has no null check, so callers must pass a list, which may be empty;
        // each entry becomes a base ActivityTab, not a CallActivityTab or TextActivityTab.
        this.tabs = new ArrayList<>();
        for (TabResponse2 tabResponse : tabs) {
            ActivityTab activityTab = new ActivityTab(tabResponse.getTitle(), tabResponse.getPageType(), tabResponse.getActionType(), tabResponse.getAppContext(), tabResponse.getPresentationStyle());
            this.tabs.add(activityTab);
        }
        // A null usageDetails argument gives an empty list instead of null, so getUsageDetails
        // returns a list for objects built through this constructor.
        this.usageDetails = new ArrayList<>();
        if (usageDetails != null) {
            for (ActivityChartData dataPoint : usageDetails) {
                UsageDetailsModel model = new UsageDetailsModel(dataPoint.getDateTitle(), dataPoint.getChartDetails(), dataPoint.getActivityDetails());
                this.usageDetails.add(model);
            }
        }
    }

    /**
     * The read order must match writeToParcel exactly: four strings, then tabs, then usage
     * details. Reordering either side would misread the parcel.
     */
    private CommonDetailModel(Parcel in) {
        this.pageType = in.readString();
        this.screenHeading = in.readString();
        this.subHeading = in.readString();
        this.footer = in.readString();
        // The typed lists are read with the base-class creators, so entries come back as
        // ActivityTab and UsageDetailsModel in the order they were written.
        tabs = in.createTypedArrayList(ActivityTab.CREATOR);
        usageDetails = in.createTypedArrayList(UsageDetailsModel.CREATOR);
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getFooter() {
        return footer;
    }

    public List<UsageDetailsModel> getUsageDetails() {
        return usageDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.screenHeading);
        dest.writeString(this.subHeading);
        dest.writeString(this.footer);
        dest.writeTypedList(this.tabs);
        dest.writeTypedList(usageDetails);
    }
}
