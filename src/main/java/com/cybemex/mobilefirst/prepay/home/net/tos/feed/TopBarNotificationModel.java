/*
 * Carries the fields of a top-bar notification, seven strings and one Action, and lets Android
 * pass them between components as a Parcel. writeToParcel and the Parcel constructor share one
 * fixed field order, and CREATOR calls that constructor to rebuild an instance. equals and
 * hashCode cover the same eight fields, so a rebuilt copy compares equal to its source.
 */
package com.cybemex.mobilefirst.prepay.home.net.tos.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class TopBarNotificationModel  implements Parcelable {

	private String locale;
	private String messageStyle;
	private String type;
	private String message;
	private String userMessage;
	private Action action;
	private String disableType;
	private String topMessage;



	/**
	 * Must read in the same order writeToParcel writes; moving one read shifts every later field
	 * into the wrong member.
	 */
	protected TopBarNotificationModel(Parcel in) {
		locale = in.readString();
		messageStyle = in.readString();
		type = in.readString();
		message = in.readString();
		userMessage = in.readString();
		// The Action's class loader lets the nested Parcelable be found and rebuilt.
		action = in.readParcelable(Action.class.getClassLoader());
		disableType = in.readString();
		topMessage = in.readString();
	}


	public static final Creator<TopBarNotificationModel> CREATOR = new Creator<TopBarNotificationModel>() {
		@Override
		public TopBarNotificationModel createFromParcel(Parcel in) {
			return new TopBarNotificationModel(in);
		}

		@Override
		public TopBarNotificationModel[] newArray(int size) {
			return new TopBarNotificationModel[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TopBarNotificationModel that = (TopBarNotificationModel) o;

		return new EqualsBuilder()
				.append(locale, that.locale)
				.append(messageStyle, that.messageStyle)
				.append(type, that.type)
				.append(message, that.message)
				.append(userMessage, that.userMessage)
				.append(action, that.action)
				.append(disableType, that.disableType)
				.append(topMessage, that.topMessage)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal objects get equal codes.
		return new HashCodeBuilder(19, 23)
				.append(locale)
				.append(messageStyle)
				.append(type)
				.append(message)
				.append(userMessage)
				.append(action)
				.append(disableType)
				.append(topMessage)
				.toHashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(locale);
		dest.writeString(messageStyle);
		dest.writeString(type);
		dest.writeString(message);
		dest.writeString(userMessage);
		dest.writeParcelable(action, flags);
		dest.writeString(disableType);
		dest.writeString(topMessage);
	}
}
