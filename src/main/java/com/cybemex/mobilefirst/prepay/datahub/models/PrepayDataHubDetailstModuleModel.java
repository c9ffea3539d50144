/*
 * Carries the details module of a data-hub details response: a list of detail entries plus title,
 * subtitle and footnote strings. It is filled through setters after the public no-argument
 * constructor, or rebuilt through CREATOR and the private parcel constructor, which reads fields
 * in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayDataHubDetailstModuleModel extends PrepayModuleModel {

	/**
	 * Starts as an empty list, so a module built with the no-argument constructor returns a
	 * non-null list from getLists until setLists replaces it, possibly with null.
	 */
	private List<PrepayDataHubDetailsListModel> lists = new ArrayList<PrepayDataHubDetailsListModel>();
	
	private String title;
	private String subtitle;
	private String footnote;

	public List<PrepayDataHubDetailsListModel> getLists() {
		return lists;
	}

	public void setLists(List<PrepayDataHubDetailsListModel> lists) {
		this.lists = lists;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
		
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes each entry's fields without its class name, so the list must be
		// read back with PrepayDataHubDetailsListModel.CREATOR. A null list is written as a marker
		// and comes back as null.
		dest.writeTypedList(lists);
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeString(footnote);
		
	}

	public static final Parcelable.Creator<PrepayDataHubDetailstModuleModel> CREATOR = new Parcelable.Creator<PrepayDataHubDetailstModuleModel>() {
		
		@Override
		public PrepayDataHubDetailstModuleModel createFromParcel(Parcel source) {
			return new PrepayDataHubDetailstModuleModel(source);
		}

		@Override
		public PrepayDataHubDetailstModuleModel[] newArray(int size) {
			return new PrepayDataHubDetailstModuleModel[size];
		}
	};

	/**
	 * Reads the superclass fields, then the list, then the three strings, matching writeToParcel;
	 * changing the order on one side alone would assign every later value to the wrong field.
	 */
	private PrepayDataHubDetailstModuleModel(Parcel src){
		super(src);
		lists = src.createTypedArrayList(PrepayDataHubDetailsListModel.CREATOR);
		title = src.readString();
		subtitle = src.readString();
		footnote = src.readString();
		
	}

	public PrepayDataHubDetailstModuleModel() {
	}
}
