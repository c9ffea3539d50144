/*
 * Holds one topic's name, identifier and selection flag, copied from a Topic, and carries them
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must agree
 * on field order: name, then selected, then identifier. The boolean goes through
 * ParcelableExtensor on both sides. Equality and hashing cover all three fields, so changing the
 * selection changes both.
 */
package com.cybemex.mobilefirst.community.models.topicsToFollow;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.Topic;

public class TopicsModel implements Parcelable {

	public static final Creator<TopicsModel> CREATOR = new Creator<TopicsModel>() {
		@Override
		public TopicsModel createFromParcel(Parcel source) {
			return new TopicsModel(source);
		}

		@Override
		public TopicsModel[] newArray(int size) {
			return new TopicsModel[size];
		}
	};
	private String name;
	private boolean selected;
	private String identifier;

	public TopicsModel(Topic topic) {
		this.name = topic.getName();
		this.selected = topic.isSelected();
		this.identifier = topic.getIdentifier();
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; reordering either method would
	 * shift every later read.
	 */
	protected TopicsModel(Parcel in) {
		name = in.readString();
		selected = ParcelableExtensor.read(in);
		identifier = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		ParcelableExtensor.write(dest, selected);
		dest.writeString(identifier);
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * The only mutable field. Because selected is part of equals and hashCode, a model stored in a
	 * hash-based collection cannot be found there after this is called.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		TopicsModel that = (TopicsModel) o;

		return new EqualsBuilder()
				.append(name, that.name)
				.append(selected, that.selected)
				.append(identifier, that.identifier)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(name)
				.append(selected)
				.append(identifier)
				.toHashCode();
	}


}
