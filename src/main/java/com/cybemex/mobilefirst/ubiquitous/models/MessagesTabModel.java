/*
 * Holds a messages screen's tabs, tab ids, alert items, a lookup of alerts by id, a title and
 * string analytics data, and carries them through a Parcel after BaseResponse's own state. The
 * public constructor only forwards page type, presentation style and feature to BaseResponse. It
 * leaves the three lists and the map empty and analyticsData null until the setters fill them.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagesTabModel extends BaseResponse {

    /**
     * These fields are package-private, so code in the same package can reach them without the
     * accessors; alertItems has no getter or setter at all.
     */
    List<Action> tabs = new ArrayList<>();
    List<AlertMessagesListItem> alertItems = new ArrayList<>();
    String title;
    HashMap<String, AlertMessagesListItem> alertsById = new HashMap<String, AlertMessagesListItem>();
    Map<String, String> analyticsData;
    List<String> tabIds = new ArrayList<>();

    /**
     * Reads in the order writeToParcel writes: BaseResponse first, then tabs, alert items, title,
     * the id map, analytics data and tab ids. Each list and the map are replaced by what the
     * parcel holds, so the empty defaults from the declarations are not kept.
     */
    protected MessagesTabModel(Parcel in) {
        super(in);
        this.tabs = in.createTypedArrayList(Action.CREATOR);
        this.alertItems = in.createTypedArrayList(AlertMessagesListItem.CREATOR);
        this.title = in.readString();
        // writeMap stores the values as generic parcel values, so readHashMap needs
        // AlertMessagesListItem's class loader to rebuild them.
        this.alertsById = in.readHashMap(AlertMessagesListItem.class.getClassLoader());
        // analyticsData goes through ParcelableExtensor in both directions; this readMap and the
        // writeMap in writeToParcel must stay at the same position.
        this.analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
        this.tabIds = in.createStringArrayList();
    }

    public MessagesTabModel(String pageType, String presentationStyle, String enterpriseFeature) {
        super(pageType, presentationStyle, enterpriseFeature);
    }


    public HashMap<String, AlertMessagesListItem> getAlertsById() {
        return alertsById;
    }

    public void setAlertsById(HashMap<String, AlertMessagesListItem> alertsById) {
        this.alertsById = alertsById;
    }

    public List<Action> getTabs() {
        return tabs;
    }

    public void setTabs(List<Action> tabs) {
        this.tabs = tabs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public List<String> getTabIds() {
        return tabIds;
    }

    public void setTabIds(List<String> tabIds) {
        this.tabIds = tabIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.tabs);
        dest.writeTypedList(this.alertItems);
        dest.writeString(this.title);
        dest.writeMap(this.alertsById);
        ParcelableExtensor.writeMap(dest, this.analyticsData);
        dest.writeStringList(this.tabIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessagesTabModel> CREATOR = new Parcelable.Creator<MessagesTabModel>() {
        @Override
        public MessagesTabModel createFromParcel(Parcel source) {
            return new MessagesTabModel(source);
        }

        @Override
        public MessagesTabModel[] newArray(int size) {
            return new MessagesTabModel[size];
        }
    };

}
