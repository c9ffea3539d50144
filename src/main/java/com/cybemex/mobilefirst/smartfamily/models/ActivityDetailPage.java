/*
 * Holds one activity detail screen: page type, heading, subheading, analytics data, a dialer
 * action and a list of row sections. The public constructor turns each incoming PageSection into a
 * RowSection built from its title, description and row values. Only the three strings take part in
 * parceling.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PageSection;
import unnamed.RowSection;

public class ActivityDetailPage implements Parcelable {

    public static final Parcelable.Creator<ActivityDetailPage> CREATOR = new Parcelable.Creator<ActivityDetailPage>() {
        @Override
        public ActivityDetailPage createFromParcel(Parcel in) {
            return new ActivityDetailPage(in);
        }

        @Override
        public ActivityDetailPage[] newArray(int size) {
            return new ActivityDetailPage[size];
        }
    };
    private String pageType;
    private String screenHeading;
    private String subHeading;
    private Map<String, String> analyticsData;
    private List<RowSection> detailItems;
    private LegacyOpenDialerAction dialerAction;

    public ActivityDetailPage(String pageType, String screenHeading, String subHeading,
                              List<PageSection> detailItems, LegacyOpenDialerAction dialerAction,
                              Map<String, String> analyticsData) {
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.subHeading = subHeading;
        this.dialerAction = dialerAction;
        this.analyticsData = analyticsData;

        // The list is always created, so a null input yields an empty list for objects built
        // through this constructor.
        this.detailItems = new ArrayList<>();
        if (detailItems != null) {
            for (PageSection pageSection : detailItems) {
                // One RowSection per PageSection, in input order; a null element throws
                // NullPointerException.
                RowSection rowSection = new RowSection(pageSection.getSectionTitle(),
                        pageSection.getSectionDescription(), pageSection.getRowValues());
                this.detailItems.add(rowSection);
            }
        }
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<RowSection> getDetailItems() {
        return detailItems;
    }

    public LegacyOpenDialerAction getDialerAction() {
        return dialerAction;
    }

    public Map<String, String>  getAnalyticsData() { return analyticsData; }


    /**
     * Reads the three strings in the order writeToParcel writes them; detailItems, dialerAction
     * and analyticsData stay null on this path.
     */
    private ActivityDetailPage(Parcel in) {
        pageType = in.readString();
        screenHeading = in.readString();
        subHeading = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the parcel constructor: pageType, screenHeading, subHeading.
        dest.writeString(this.pageType);
        dest.writeString(this.screenHeading);
        dest.writeString(this.subHeading);
    }
}
