/*
 * Carries four strings (title, page type, action type and app context) and parcels them in
 * declaration order. The only constructor reads them from a Parcel, so instances come from CREATOR
 * or from code allowed to call a protected constructor. There are no accessors. equals and
 * hashCode both use all four strings.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class MyDataTabModel implements Parcelable {


	private String title;

	private String pageType;

	private String actionType;

	private String appContext;


	/**
	 * Reads must follow the order writeToParcel writes: title, pageType, actionType, appContext.
	 */
	protected MyDataTabModel(Parcel in) {
		title = in.readString();
		pageType = in.readString();
		actionType = in.readString();
		appContext = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(pageType);
		dest.writeString(actionType);
		dest.writeString(appContext);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The public overrides delegate to createTabModel and newTabModelArray, which call the
	 * protected constructor and allocate an array with every slot null.
	 */
	public static final Creator<MyDataTabModel> CREATOR = new Creator<MyDataTabModel>() {
		public MyDataTabModel createTabModel(Parcel source) {
			return new MyDataTabModel(source);
		}

		public MyDataTabModel[] newTabModelArray(int size) {
			return new MyDataTabModel[size];
		}

		@Override
		public MyDataTabModel[] newArray(int size) {
			return newTabModelArray(size);
		}

		@Override
		public MyDataTabModel createFromParcel(Parcel source) {
			return createTabModel(source);
		}
	};

	// equals and hashCode
	@Override
	public boolean equals(Object o) {
		// The null, identity and exact-class checks come before the cast, so a subclass instance
		// never compares equal.
		if (o == null) {
			return false;
		}
		if (o == this) {
			return true;
		}
		if (o.getClass() != getClass()) {
			return false;
		}
		final MyDataTabModel templateModel = (MyDataTabModel) o;
		return new EqualsBuilder().append(title, templateModel.title)
				.append(pageType, templateModel.pageType)
				.append(actionType, templateModel.actionType)
				.append(appContext, templateModel.appContext).isEquals();
	}
	@Override
	public int hashCode() {
		// Uses the same four fields as equals and the same seeds as the other models in this
		// package.
		return new HashCodeBuilder(19, 23).append(title)
				.append(pageType).append(actionType).append(appContext).toHashCode();
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
