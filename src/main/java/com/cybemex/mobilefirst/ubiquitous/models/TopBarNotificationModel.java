/*
 * Turns a ButtonActionInfo into the values for a top alert: texts, colors, an image URL, a display
 * time, two flags, and an Action built from the info's button action with extra params. Only the
 * first constructor applies a default. The Parcel constructor and writeToParcel carry all fourteen
 * fields in one shared order, which differs from the order the fields are declared in. equals and
 * hashCode use the same fourteen fields, so locale, which has no getter, still affects equality.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.ButtonActionInfo;
import unnamed.ConverterUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class TopBarNotificationModel implements Parcelable {

	private String locale;
	private String messageStyle;
	private String type;
	private String message;
	private String userMessage;
	private String disableType;
	private String topMessage;
	private String messageColor;
	private String topAlertColor;
	private String topImageUrl;
	private Action action;
	private int topAlertTime;
	private boolean showXButton;
	private boolean hideNotificationLogo;

	public TopBarNotificationModel(ButtonActionInfo buttonActionInfo) {
		locale = buttonActionInfo.getLocale();
		messageStyle = buttonActionInfo.getMessageStyle();
		type = buttonActionInfo.getType();
		// The field named message takes the info's error message, and getMessage returns that
		// value.
		message = buttonActionInfo.getErrorMessage();
		userMessage = buttonActionInfo.getUserMessage();
		// The Action is derived by ConverterUtils2 from the button action with extra params, and
		// whatever it returns is stored and later parcelled as a Parcelable.
		action = ConverterUtils2.toActionWithParams(buttonActionInfo
				.getButtonActionWithExtraParams());
		disableType = buttonActionInfo.getDisableType();
		topMessage = buttonActionInfo.getTopMessage();
		topAlertTime = buttonActionInfo.getTopAlertTime();
		messageColor = buttonActionInfo.getMessageColor();
		// Only a null color falls back to the fixed default. An empty string is kept as it is, so
		// code that reads getTopAlertColor may still receive "".
		if (buttonActionInfo.getTopAlertColor() != null) {
			topAlertColor = buttonActionInfo.getTopAlertColor();
		} else {
			topAlertColor = "#CC4D0F";
		}
		topImageUrl = buttonActionInfo.getTopImageUrl();
		showXButton = buttonActionInfo.isShowXButton();
		hideNotificationLogo = buttonActionInfo.isHideNotificationLogo();

	}

	/**
	 * Reads topMessage before userMessage and action before disableType, the same order
	 * writeToParcel uses, even though the constructor above assigns them in another order; the two
	 * sides must change together.
	 */
	protected TopBarNotificationModel(Parcel in) {
		locale = in.readString();
		messageStyle = in.readString();
		type = in.readString();
		message = in.readString();
		topMessage = in.readString();
		userMessage = in.readString();
		action = in.readParcelable(Action.class.getClassLoader());
		disableType = in.readString();
		topAlertTime = in.readInt();
		messageColor = in.readString();
		topAlertColor = in.readString();
		topImageUrl = in.readString();
		// Both booleans go through ParcelableExtensor here and in writeToParcel, so reading and
		// writing use the same helper in the same order.
		showXButton = ParcelableExtensor.read(in);
		hideNotificationLogo = ParcelableExtensor.read(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.locale);
		dest.writeString(this.messageStyle);
		dest.writeString(this.type);
		dest.writeString(this.message);
		dest.writeString(this.topMessage);
		dest.writeString(this.userMessage);
		dest.writeParcelable(this.action, flags);
		dest.writeString(this.disableType);
		dest.writeInt(this.topAlertTime);
		dest.writeString(this.messageColor);
		dest.writeString(this.topAlertColor);
		dest.writeString(this.topImageUrl);
		ParcelableExtensor.write(dest, this.showXButton);
		ParcelableExtensor.write(dest, this.hideNotificationLogo);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<TopBarNotificationModel> CREATOR = new Creator<TopBarNotificationModel>() {
		
		public TopBarNotificationModel createFromParcel(Parcel in) {
			return new TopBarNotificationModel(in);
		}

		
		public TopBarNotificationModel[] newArray(int size) {
			return new TopBarNotificationModel[size];
		}
	};

	public int getTopAlertTime() {
		return topAlertTime;
	}

	public String getMessageStyle() {
		return messageStyle;
	}

	public String getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public String getUserMessage() {
		return userMessage;
	}

	public Action getAction() {
		return action;
	}

	public String getDisableType() {
		return disableType;
	}

	public String getTopMessage() {
		return topMessage;
	}

	public String getMessageColor() {
		return messageColor;
	}

	public String getTopAlertColor() {
		return topAlertColor;
	}

	public String getTopImageUrl() {
		return topImageUrl;
	}

	public boolean isShowXButton() {
		return showXButton;
	}

	public boolean isHideNotificationLogo() {
		return hideNotificationLogo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		TopBarNotificationModel that = (TopBarNotificationModel) o;

		// Compares all fourteen fields, locale included. A field added to the class needs a line
		// here, in hashCode and in both parcel methods to keep them in step.
		return new EqualsBuilder()
				.append(topAlertTime, that.topAlertTime)
				.append(locale, that.locale)
				.append(messageStyle, that.messageStyle)
				.append(type, that.type)
				.append(message, that.message)
				.append(topMessage, that.topMessage)
				.append(userMessage, that.userMessage)
				.append(action, that.action)
				.append(disableType, that.disableType)
				.append(messageColor, that.messageColor)
				.append(topAlertColor, that.topAlertColor)
				.append(topImageUrl, that.topImageUrl)
				.append(showXButton, that.showXButton)
				.append(hideNotificationLogo, that.hideNotificationLogo)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(locale)
				.append(messageStyle)
				.append(type)
				.append(message)
				.append(topMessage)
				.append(userMessage)
				.append(action)
				.append(disableType)
				.append(topAlertTime)
				.append(messageColor)
				.append(topAlertColor)
				.append(topImageUrl)
				.append(showXButton)
				.append(hideNotificationLogo)
				.toHashCode();
	}
}
