/*
 * Describes one entry in the notification-center alert list: display strings, a map of named
 * Action buttons, a primary and a secondary Action, a count and tags. It is rebuilt from a Parcel
 * in the same field order writeToParcel uses. getAction fills in a missing action title from the
 * item's own title before handing the action out.
 */
package com.cybemex.mobilefirst.ubiquitous.models.notificationcenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParcelAndInputUtils;

public class AlertMessagesListItem implements Parcelable
{
	public static final Creator<AlertMessagesListItem> CREATOR = new Creator<AlertMessagesListItem>() {
		@Override
		public AlertMessagesListItem createFromParcel(Parcel in) {
			return new AlertMessagesListItem(in);
		}

		@Override
		public AlertMessagesListItem[] newArray(int size) {
			return new AlertMessagesListItem[size];
		}
	};
	private int viewType;
	private String id;
	private String title;
	private String type;
	private String message;
	private String summary;
	private String status;
	private String caption;
	private String group;
	private Map<String, Action> buttonMap;
	private Action action;
	private Action secondaryAction;
	private int count;
	private List<String> tags;

	public AlertMessagesListItem() {
	}

	protected AlertMessagesListItem(Parcel in) {
		viewType = in.readInt();
		id = in.readString();
		title = in.readString();
		type = in.readString();
		message = in.readString();
		summary = in.readString();
		status = in.readString();
		caption = in.readString();
		group = in.readString();
		// A fresh HashMap is handed to ParcelAndInputUtils.readMapFromParcel, which receives the
		// map to fill, so the unparceled buttonMap is always this new HashMap instance.
		buttonMap = new HashMap<>();
		ParcelAndInputUtils.readMapFromParcel(in, buttonMap);
		action = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
		count = in.readInt();
		tags = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(viewType);
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(type);
		dest.writeString(message);
		dest.writeString(summary);
		dest.writeString(status);
		dest.writeString(caption);
		dest.writeString(group);
		// Must stay between group and action both here and in the Parcel constructor, since the
		// map takes a varying amount of parcel space and any mismatch corrupts every later read.
		ParcelAndInputUtils.writeMapToParcel(dest, flags, buttonMap);
		dest.writeParcelable(action, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeInt(count);
		dest.writeStringList(tags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getViewType() {
		return viewType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setButtonMap(Map<String, Action> buttonMap) {
		this.buttonMap = buttonMap;
	}

	/**
	 * Mutates the stored Action itself: when its title is null or empty, for example an action
	 * title "" with an item title "Bill due", the action's title becomes "Bill due" and stays so
	 * for every later caller sharing that Action.
	 */
	public Action getAction() {
		// Falls back to the item's title when the action has none
		if (action != null){
			if (TextUtils.isEmpty(action.getTitle())){
				action.setTitle(getTitle());
			}
		}
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}
}
