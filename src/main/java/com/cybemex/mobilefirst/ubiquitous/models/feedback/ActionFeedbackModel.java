/*
 * Holds one feedback option's display values, a required flag and four strings, copied from a
 * FeedbackPage.FeedbackOption, and carries them across a Parcel. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: the flag through ParcelableExtensor,
 * then title, placeHolder, subtitle and caption. equals and hashCode cover the same five fields,
 * so two options with equal values also hash alike.
 */
package com.cybemex.mobilefirst.ubiquitous.models.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.FeedbackPage;
import unnamed.HashCodeBuilder;

public class ActionFeedbackModel implements Parcelable {
	private boolean required;
	private String title;
	private String placeHolder;
	private String subtitle;
	private String caption;

	public ActionFeedbackModel(FeedbackPage.FeedbackOption action) {
		// The required flag comes from the option's default value, not from a separate required
		// property.
		required = action.isDefaultValue();
		title = action.getTitle();
		placeHolder = action.getPlaceHolder();
		// subtitle holds the option's placeholder type, and caption holds its placeholder sub
		// value.
		subtitle = action.getPlaceHolderType();
		caption = action.getPlaceHolderSub();
	}

	protected ActionFeedbackModel(Parcel in) {
		// The flag must be read with ParcelableExtensor.read, to pair with the
		// ParcelableExtensor.write call that writes it first in writeToParcel.
		required = ParcelableExtensor.read(in);
		title = in.readString();
		placeHolder = in.readString();
		subtitle = in.readString();
		caption = in.readString();
	}

	public static final Creator<ActionFeedbackModel> CREATOR = new Creator<ActionFeedbackModel>() {
		@Override
		public ActionFeedbackModel createFromParcel(Parcel in) {
			return new ActionFeedbackModel(in);
		}

		@Override
		public ActionFeedbackModel[] newArray(int size) {
			return new ActionFeedbackModel[size];
		}
	};

	public boolean getRequired() {
		return required;
	}

	public String getTitle() {
		return title;
	}

	public String getPlaceHolder() {
		return placeHolder;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getCaption() {
		return caption;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelableExtensor.write(dest, required);
		dest.writeString(title);
		dest.writeString(placeHolder);
		dest.writeString(subtitle);
		dest.writeString(caption);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ActionFeedbackModel that = (ActionFeedbackModel) o;

		// Fields are compared by value. The order of appends here has no bearing on the parcel
		// layout.
		return new EqualsBuilder()
				.append(required, that.required)
				.append(title, that.title)
				.append(placeHolder, that.placeHolder)
				.append(caption, that.caption)
				.append(subtitle, that.subtitle)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(required)
				.append(title)
				.append(placeHolder)
				.append(caption)
				.append(subtitle)
				.toHashCode();
	}
}
