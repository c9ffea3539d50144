/*
 * Describes one usage category for display. It copies text, colors, ordering and percentage
 * figures out of a UsageMeter and turns the meter's button map into an Action. After construction,
 * the family-base and unlimited flags are the only fields with setters, so most state is fixed
 * once the meter has been copied. The class is a Parcelable: its Parcel constructor and
 * writeToParcel walk all 34 fields in one shared order. Equality and hashing cover a fixed subset
 * of those fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.ConverterUtils2;
import unnamed.UsageMeter;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DataCategoryModel implements Parcelable {

	private String category;
	/**
	 * The meter constructor never assigns this field, so it stays 0 unless restored from a parcel;
	 * percentage and iconId behave the same way.
	 */
	private int dataUsedValue;
	private String totalUsed;
	/**
	 * Holds the meter's remaining percentage, and getDataLimitValue returns that value.
	 */
	private int dataLimitValue;
	private int usedPercentage;
	/**
	 * Filled from the same getCategory call as category, so the two start out equal.
	 */
	private String categoryKey;
	private String unit;
	private String imageName;
	private String displayName;
	private String totalAllowed;
	private String label;
	private int percentage;
	private int order;
	private String color;
	private String subtitle;
	private String message;
	private Action action;
	/**
	 * Copied from the meter's isCurrentlyInUse flag.
	 */
	private boolean overLimit;
	/**
	 * Copied from getRemainingPercentageContribution on whatever scale the meter reports.
	 */
	private float progressRatio;
	private int totalDataRemainingPercentage;
	private int iconId;
	private String hintText;
	private String footnote;
	private String textColor;
	private String tooltipText;
	private boolean showDataLabel;
	private String dataLabelprefix;
	private boolean isFamilyBase;
	private boolean showProgressAnimation;
	private String backgroundColor;
	private boolean isUnlimited;
	private String summaryText;
	private String detailText;
	private String footerText;

	/**
	 * Copies the meter field by field, but several fields read meter getters with different names:
	 * subtitle comes from getTotalRemaining, and showDataLabel from isShowProgressBar. Check this
	 * mapping before relying on a field by its name. isFamilyBase and isUnlimited stay false here
	 * until their setters run.
	 */
	public DataCategoryModel(UsageMeter usageMeter) {

		unit = usageMeter.getUnit();
		category = usageMeter.getCategory();
		imageName = usageMeter.getImageName();
		displayName = usageMeter.getDisplayName();
		totalAllowed = usageMeter.getTotalAllowed();
		label = usageMeter.getLabel();
		order = usageMeter.getOrder();
		color = usageMeter.getColor();
		subtitle = usageMeter.getTotalRemaining();
		message = usageMeter.getMessage();
		categoryKey = usageMeter.getCategory();
		overLimit = usageMeter.isCurrentlyInUse();
		dataLimitValue = usageMeter.getRemainingPercentage();
		totalDataRemainingPercentage = usageMeter.getTotalDataRemainingPercentage();
		progressRatio = usageMeter.getRemainingPercentageContribution();
		usedPercentage = usageMeter.getUsedPercentage();

		// These five take, in turn, the meter's image badge, label color, text color, minimum date
		// added and progress-bar flag.
		hintText = usageMeter.getImageBadge();
		footnote = usageMeter.getLabelColor();
		textColor = usageMeter.getTextColor();
		tooltipText = usageMeter.getMinDateAdded();
		showDataLabel = usageMeter.isShowProgressBar();
		dataLabelprefix = usageMeter.getDataLabelprefix();
		totalUsed = usageMeter.getTotalUsed();
		showProgressAnimation = usageMeter.isShowProgressAnimation();
		backgroundColor = usageMeter.getBackgroundColor();
		// summaryText and detailText come from the hot-spot text and its color, and footerText
		// from the usage text.
		summaryText = usageMeter.getHotSpotText();
		detailText = usageMeter.getHotSpotTextColor();
		footerText = usageMeter.getUsageText();

		// action stays null when the meter has no button map, so callers of getAction must handle
		// null.
		ButtonAction buttonAction = usageMeter.getActionMap();
		if (buttonAction != null) {
			action = ConverterUtils2.toAction(buttonAction);
		}
	}

	public String getFooterText() {
		return footerText;
	}

	public String getSummaryText() {
		return summaryText;
	}

	public String getDetailText() {
		return detailText;
	}

	public boolean isUnlimited() {
		return isUnlimited;
	}

	public void setUnlimited(boolean unlimited) {
		isUnlimited = unlimited;
	}


	public String getCategory() {
		return category;
	}

	public String getTotalUsed() {
		return totalUsed;
	}

	public int getDataLimitValue() {
		return dataLimitValue;
	}

	public String getUnit() {
		return unit;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public String getColor() {
		return color;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getMessage() {
		return message;
	}

	public Action getAction() {
		return action;
	}

	public boolean isOverLimit() {
		return overLimit;
	}

	public float getProgressRatio() {
		return progressRatio;
	}

	public String getTextColor() {
		return textColor;
	}

	public boolean isShowDataLabel() {
		return showDataLabel;
	}

	public String getDataLabelprefix() {
		return dataLabelprefix;
	}

	public boolean isFamilyBase() {
		return isFamilyBase;
	}

	public void setFamilyBase(boolean familyBase) {
		isFamilyBase = familyBase;
	}

	public boolean isShowProgressAnimation() {
		return showProgressAnimation;
	}

	/**
	 * Reads in exactly the order writeToParcel writes. Most booleans come back from a single byte,
	 * where any nonzero byte is true. isFamilyBase is the exception: it goes through
	 * ParcelableExtensor and depends on the matching ParcelableExtensor write.
	 */
	protected DataCategoryModel(Parcel in) {
		category = in.readString();
		dataUsedValue = in.readInt();
		totalUsed = in.readString();
		dataLimitValue = in.readInt();
		usedPercentage = in.readInt();
		categoryKey = in.readString();
		unit = in.readString();
		imageName = in.readString();
		displayName = in.readString();
		totalAllowed = in.readString();
		label = in.readString();
		percentage = in.readInt();
		order = in.readInt();
		color = in.readString();
		subtitle = in.readString();
		message = in.readString();
		// A null action written by writeParcelable reads back as null.
		action = in.readParcelable(Action.class.getClassLoader());
		overLimit = in.readByte() != 0;
		progressRatio = in.readFloat();
		totalDataRemainingPercentage = in.readInt();
		iconId = in.readInt();
		hintText = in.readString();
		footnote = in.readString();
		textColor = in.readString();
		tooltipText = in.readString();
		showDataLabel = in.readByte() != 0;
		dataLabelprefix = in.readString();
		isFamilyBase = ParcelableExtensor.read(in);
		showProgressAnimation = in.readByte() != 0;
		backgroundColor = in.readString();
		isUnlimited = in.readByte() != 0;
		summaryText = in.readString();
		detailText = in.readString();
		footerText = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(category);
		dest.writeInt(dataUsedValue);
		dest.writeString(totalUsed);
		dest.writeInt(dataLimitValue);
		dest.writeInt(usedPercentage);
		dest.writeString(categoryKey);
		dest.writeString(unit);
		dest.writeString(imageName);
		dest.writeString(displayName);
		dest.writeString(totalAllowed);
		dest.writeString(label);
		dest.writeInt(percentage);
		dest.writeInt(order);
		dest.writeString(color);
		dest.writeString(subtitle);
		dest.writeString(message);
		dest.writeParcelable(action, flags);
		// Booleans take one byte each, 1 for true and 0 for false.
		dest.writeByte((byte) (overLimit ? 1 : 0));
		dest.writeFloat(progressRatio);
		dest.writeInt(totalDataRemainingPercentage);
		dest.writeInt(iconId);
		dest.writeString(hintText);
		dest.writeString(footnote);
		dest.writeString(textColor);
		dest.writeString(tooltipText);
		dest.writeByte((byte) (showDataLabel ? 1 : 0));
		dest.writeString(dataLabelprefix);
		ParcelableExtensor.write(dest, isFamilyBase);
		dest.writeByte((byte) (showProgressAnimation ? 1 : 0));
		dest.writeString(backgroundColor);
		dest.writeByte((byte) (isUnlimited ? 1 : 0));
		dest.writeString(summaryText);
		dest.writeString(detailText);
		dest.writeString(footerText);
	}

	public static final Creator<DataCategoryModel> CREATOR = new Creator<DataCategoryModel>() {
		@Override
		public DataCategoryModel createFromParcel(Parcel in) {
			return new DataCategoryModel(in);
		}

		@Override
		public DataCategoryModel[] newArray(int size) {
			return new DataCategoryModel[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DataCategoryModel that = (DataCategoryModel) o;

		// Compares 28 fields and leaves out isFamilyBase, showProgressAnimation, isUnlimited,
		// summaryText, detailText and footerText. Two models that differ only in those six are
		// therefore equal.
		return new EqualsBuilder()
				.append(dataUsedValue, that.dataUsedValue)
				.append(dataLimitValue, that.dataLimitValue)
				.append(usedPercentage, that.usedPercentage)
				.append(percentage, that.percentage)
				.append(order, that.order)
				.append(overLimit, that.overLimit)
				.append(progressRatio, that.progressRatio)
				.append(totalDataRemainingPercentage, that.totalDataRemainingPercentage)
				.append(iconId, that.iconId)
				.append(showDataLabel, that.showDataLabel)
				.append(category, that.category)
				.append(totalUsed, that.totalUsed)
				.append(categoryKey, that.categoryKey)
				.append(unit, that.unit)
				.append(imageName, that.imageName)
				.append(displayName, that.displayName)
				.append(totalAllowed, that.totalAllowed)
				.append(label, that.label)
				.append(color, that.color)
				.append(subtitle, that.subtitle)
				.append(message, that.message)
				.append(action, that.action)
				.append(hintText, that.hintText)
				.append(footnote, that.footnote)
				.append(textColor, that.textColor)
				.append(tooltipText, that.tooltipText)
				.append(dataLabelprefix, that.dataLabelprefix)
				.append(backgroundColor, that.backgroundColor)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same 28 fields as equals, so equal models get equal hashes.
		return new HashCodeBuilder(19, 23)
				.append(category)
				.append(dataUsedValue)
				.append(totalUsed)
				.append(dataLimitValue)
				.append(usedPercentage)
				.append(categoryKey)
				.append(unit)
				.append(imageName)
				.append(displayName)
				.append(totalAllowed)
				.append(label)
				.append(percentage)
				.append(order)
				.append(color)
				.append(subtitle)
				.append(message)
				.append(action)
				.append(overLimit)
				.append(progressRatio)
				.append(totalDataRemainingPercentage)
				.append(iconId)
				.append(hintText)
				.append(footnote)
				.append(textColor)
				.append(tooltipText)
				.append(showDataLabel)
				.append(dataLabelprefix)
				.append(backgroundColor)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Builds the text by reflection over the object's fields.
		return ToStringBuilder.reflectionToString(this);
	}
}
