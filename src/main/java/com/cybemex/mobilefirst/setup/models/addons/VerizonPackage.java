/*
 * Describes one package the user can pick from: fixed text, three actions, a mandatory flag, a
 * list of features, and display texts that are set later. Selection lives on the Feature objects
 * themselves: getSelectedFeature scans the list, while clearCurrentSelection and setSelection
 * change a feature's selected state in place. equals and hashCode cover the parcelled fields,
 * features included, so a caller can keep a hash code and later ask hasSelectionFor whether the
 * package has changed. Only the final fields travel through a Parcel, so showProgressBar and the
 * header, detail and footer texts come back false or null after rebuilding.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class VerizonPackage implements Parcelable {

	public static final Creator<VerizonPackage> CREATOR = new Creator<VerizonPackage>() {
		@Override
		public VerizonPackage createFromParcel(final Parcel parcel) {
			return new VerizonPackage(parcel);
		}

		@Override
		public VerizonPackage[] newArray(final int size) {
			return new VerizonPackage[size];
		}
	};
	/**
	 * Starts empty and grows only through addFeature; the positions used by setSelection follow
	 * this list order.
	 */
	private final List<Feature> features;
	private final String title;
	private final String description;
	private final String note;
	private final String detail;
	private final Action changeAction;
	private final Action primaryAction;
	private final Action detailsAction;
	private final boolean mandatory;
	/**
	 * These four mutable fields are neither parcelled nor part of equals or hashCode, so changing
	 * them leaves hasSelectionFor unaffected.
	 */
	private boolean showProgressBar;
	private String headerText;
	private String detailText;
	private String footerText;

	public VerizonPackage(final String title, final String description,
			final String detail, final Action primaryAction,
			final boolean mandatory, final Action detailsAction,
			final Action changeAction, final String note) {
		this.title = title;
		this.description = description;
		this.detail = detail;
		this.primaryAction = primaryAction;
		this.detailsAction = detailsAction;
		this.changeAction = changeAction;
		this.note = note;
		this.features = new ArrayList<>();
		this.mandatory = mandatory;
	}

	/**
	 * Reads in the exact order writeToParcel writes: title, features, description, detail, the
	 * three actions, note, then the mandatory byte.
	 */
	protected VerizonPackage(final Parcel in) {
		title = in.readString();
		features = in.createTypedArrayList(Feature.CREATOR);
		description = in.readString();
		detail = in.readString();
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		detailsAction = in.readParcelable(Action.class.getClassLoader());
		changeAction = in.readParcelable(Action.class.getClassLoader());
		note = in.readString();
		mandatory = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(title);
		dest.writeTypedList(features);
		dest.writeString(description);
		dest.writeString(detail);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(detailsAction, flags);
		dest.writeParcelable(changeAction, flags);
		dest.writeString(note);
		dest.writeByte((byte) (mandatory ? 1 : 0));
	}

	public void addFeature(final Feature feature) {
		features.add(feature);
	}

	/**
	 * The list view is read-only, but the Feature objects in it are the live ones, so a Feature
	 * changed through it changes this package.
	 */
	public List<Feature> getFeatures() {
		return Collections.unmodifiableList(features);
	}

	public String getNote() {
		return note;
	}

	public String getTitle() {
		return title;
	}

	public Action getDetailsAction() {
		return detailsAction;
	}

	public Action getChangeAction() {
		return changeAction;
	}

	public String getDescription() {
		return description;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public String getDetail() {
		return detail;
	}


	public Action getPrimaryAction() {
		return primaryAction;
	}

	// True when a feature is selected and this package's hash code differs from the given one.
	public boolean hasSelectionFor(int currentHashCode) {
		return userHasMadeASelection() && hashCodeDiffers(currentHashCode);
	}

	public boolean userHasMadeASelection() {
		return getSelectedFeature() != null;
	}

	public void setShowProgressBar(final boolean showProgressBar) {
		this.showProgressBar = showProgressBar;
	}

	public boolean isShowProgressBar() {
		return showProgressBar;
	}


	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public String getDetailText() {
		return detailText;
	}

	public void setDetailText(String detailText) {
		this.detailText = detailText;
	}

	public String getHeaderText() {
		return headerText;
	}

	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	/**
	 * Returns the first selected feature in list order, or null when none is selected or the list
	 * is empty.
	 */
	public Feature getSelectedFeature() {
		Feature selectedFeature = null;
		for (final Feature feature : features) {
			if (feature.isSelected()) {
				selectedFeature = feature;
				break;
			}
		}
		return selectedFeature;
	}

	/**
	 * Deselects only the first selected feature found; when none is selected it does nothing.
	 */
	public void clearCurrentSelection() {
		if (userHasMadeASelection()) {
			getSelectedFeature().setSelected(false);
		}
	}


	/**
	 * Sets only the feature at position and leaves the others as they are; a position outside 0 to
	 * size minus 1 throws IndexOutOfBoundsException.
	 */
	public void setSelection(int position, boolean isSelected) {
		final Feature feature = this.features.get(position);
		feature.setSelected(isSelected);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}


	@Override
	public int describeContents() {
		return 0;
	}


	private boolean hashCodeDiffers(final int currentHashCode) {
		return hashCode() != currentHashCode;
	}

	@Override
	public boolean equals(final Object otherObject) {
		if (this == otherObject) {
			return true;
		}

		if (otherObject == null || getClass() != otherObject.getClass()) {
			return false;
		}

		final VerizonPackage other = (VerizonPackage) otherObject;
		return new EqualsBuilder().append(mandatory, other.mandatory).append(title,
				other.title).append(features, other.features).append(description,
				other.description).append(detail, other.detail).append(primaryAction,
				other.primaryAction).append(detailsAction, other.detailsAction)
				.append(changeAction, other.changeAction)
				.append(note, other.note).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so a code stored earlier differs now only
		// when the title, features, texts, actions or mandatory flag have changed, barring a
		// collision.
		return new HashCodeBuilder(17, 37).append(title).append(features).append(
				description).append(detail).append(primaryAction).append(detailsAction).append(
				changeAction).append(note).append(
				mandatory).toHashCode();
	}
}
