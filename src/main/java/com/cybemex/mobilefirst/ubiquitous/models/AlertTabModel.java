/*
 * Holds the data for an alerts tab screen, on top of the fields kept by BaseResponse: the tab
 * actions and their display names, a keyed map of alert message items, a separate item list, a
 * title and analytics key-value pairs. Instances are built through the three-string constructor
 * and filled through setters. writeToParcel then writes the base fields first and these fields
 * after them, in a fixed order.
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

public class AlertTabModel extends BaseResponse {

	/**
	 * Collections start empty rather than null, so their getters return a usable list or map until
	 * a setter replaces it.
	 */
	List<Action> tabs = new ArrayList<Action>();
	List<AlertMessagesListItem> messageItems = new ArrayList<AlertMessagesListItem>();
	HashMap<String, AlertMessagesListItem> messagesMap = new HashMap<String, AlertMessagesListItem>();
	String title;
	/**
	 * This field has no initial value, so it stays null until setAnalyticsData is called.
	 */
	Map<String,String> analyticsData;
	List<String> tabNames = new ArrayList<String>();



	public AlertTabModel(String pageType, String screenTitle,
			String linkHeaderText) {
		super(pageType, screenTitle, linkHeaderText);
	}

	public HashMap<String, AlertMessagesListItem> getMessagesMap() {
		return messagesMap;
	}

	public void setMessagesMap(HashMap<String, AlertMessagesListItem> messagesMap) {
		this.messagesMap = messagesMap;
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

	public List<String> getTabNames() {
		return tabNames;
	}

	public void setTabNames(List<String> tabNames) {
		this.tabNames = tabNames;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The superclass fields go first, so any reader must consume them before the fields
		// written below, in this same order.
		super.writeToParcel(out, flags);
		out.writeTypedList(tabs);

		out.writeTypedList(messageItems);
		out.writeString(this.title);

		// writeMap writes each value through Parcel's generic value writing, so every
		// AlertMessagesListItem stored here must be a type that Parcel can write.
		out.writeMap(messagesMap);
		ParcelableExtensor.writeMap(out, analyticsData);
		out.writeStringList(tabNames);
	}

	public static final Parcelable.Creator<MessagesTabModel> CREATOR = new Parcelable.Creator<MessagesTabModel>() {

		@Override
		public MessagesTabModel createFromParcel(Parcel in) {
			return new MessagesTabModel(in);
		}

		@Override
		public MessagesTabModel[] newArray(int size) {
			return new MessagesTabModel[size];
		}
	};
}
