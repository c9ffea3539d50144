/*
 * Holds the data for a contact alert detail screen: page type, heading, title, a ButtonMapModel
 * made from the response's primary and secondary buttons, a list of open-page actions and
 * analytics key/value pairs, each with a getter. Parceling carries only the three strings, written
 * and read in the same order, so a page recreated from a parcel has a null button map, action list
 * and analytics map.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.smartfamily.net.tos.ActivityOpenPageAction;

import java.util.List;
import java.util.Map;

import unnamed.ButtonMapResponse;

public class ContactAlertDetailPage implements Parcelable {

    public static final Parcelable.Creator<ContactAlertDetailPage> CREATOR = new Parcelable.Creator<ContactAlertDetailPage>() {
        public ContactAlertDetailPage createFromParcel(Parcel source) {
            return new ContactAlertDetailPage(source);
        }

        public ContactAlertDetailPage[] newArray(int size) {
            return new ContactAlertDetailPage[size];
        }
    };
    private String pageType;
    private String screenHeading;
    private String title;
    private ButtonMapModel buttonMap;
    private List<ActivityOpenPageAction> actionList;
    private Map<String, String> analyticsData;

    public ContactAlertDetailPage(String pageType, String screenHeading, String title,
                                  ButtonMapResponse buttonMap, List<ActivityOpenPageAction> actionList, Map<String, String> analyticsData) {
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.title = title;
        // buttonMap must be non-null. Its primary and secondary buttons are copied into a new
        // ButtonMapModel instead of keeping the response object.
        this.buttonMap = new ButtonMapModel(buttonMap.getPrimaryButton(), buttonMap.getSecondaryButton());
        // The action list and analytics map are stored by reference, so later changes made by the
        // caller show through the getters.
        this.actionList = actionList;
        this.analyticsData = analyticsData;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public ButtonMapModel getButtonMap() {
        return buttonMap;
    }

    public List<ActivityOpenPageAction> getActionList() {
        return actionList;
    }

    /**
     * Reached through CREATOR. It reads pageType, screenHeading and title in the order that
     * writeToParcel writes them.
     */
    ContactAlertDetailPage(Parcel in) {
        this.pageType = in.readString();
        this.screenHeading = in.readString();
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.screenHeading);
        dest.writeString(this.title);

    }
}
