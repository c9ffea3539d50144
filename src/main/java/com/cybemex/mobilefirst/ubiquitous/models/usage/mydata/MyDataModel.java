/*
 * Holds usage figures and display strings: remaining and allowed amounts, days left, overage
 * values, banner and safety-mode text. It also holds a color-scheme list, two actions and an
 * optional business error, and moves them between Android components as a Parcelable. Callers fill
 * it through the no-arg constructor and setters, or through the error constructor, then parcel it.
 * CREATOR rebuilds it through the protected Parcel constructor, which must read every value in
 * exactly the order writeToParcel writes it. Booleans travel as single bytes with an inverted
 * encoding that both sides share, and equals and hashCode cover the same set of fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class MyDataModel implements Parcelable {

	/**
	 * These key strings are exposed for other code, and nothing in this class reads them.
	 */
	public static final String KEY_DATA_BANK = "bank";
	public static final String KEY_PLAN = "plan";
	/**
	 * Stays null unless set by the one-argument constructor or setBusinessError. It is the first
	 * value written to and read from the parcel, so it must itself be Parcelable.
	 */
	private BusinessError businessError;

	private String planName;
	private String title;
	private String subTitle;
	private String subValueMsg;
	private String totalDataRemaining;
	private String subValueMsg2;
	/**
	 * Kept as an int apart from the string totalDataRemaining, and nothing here derives one from
	 * the other, so callers set each on its own.
	 */
	private int totalDataRemainingPercentage;
	private String totalAllowed;
	private String unit;
	private String bannerText;
	private String bannerImage;
	/**
	 * This flag is separate from isSafetyMode below: each has its own accessors and its own byte
	 * in the parcel.
	 */
	private boolean safetyModeEnabled;
	private Action primaryAction;
	private Action secondaryAction;
	/**
	 * The int and daysRemainingAsString are stored independently, and neither setter updates the
	 * other.
	 */
	private int daysRemaining;
	private String daysRemainingAsString;
	/**
	 * May be null, because writeTypedList and createTypedArrayList carry a null list through the
	 * parcel as null and an empty list as empty.
	 */
	private List<ColorSchemeModel> colorSchemeModelList;

	private float pivotDataRemaining;
	private float pivotDays;

	private boolean isOverage;
	private String overageQty;
	private String overageCostIncured;
	private int overagePercentage;
	private String estimatedText;
	private boolean isSafetyMode;
	private String safetyModeText;
	private boolean isAnimationDisabled;
	private boolean isClearSpot;
	private boolean isPurpleData;
	private boolean isFamilyBase;
	private String exceededDataLimit;
	private String dataLabelprefix;
	private String billCycleEndDate;
	private String message2;
	private String textColor;
	private String totalUsed;
	private String imageURL;

	public String getTotalUsed() {
		return totalUsed;
	}

	public void setTotalUsed(String totalUsed) {
		this.totalUsed = totalUsed;
	}



	public List<ColorSchemeModel> getColorSchemeModelList() {
		return colorSchemeModelList;
	}

	public void setColorSchemeModelList(
			List<ColorSchemeModel> colorSchemeModelList) {
		this.colorSchemeModelList = colorSchemeModelList;
	}


	/**
	 * Leaves every field at its Java default (null, 0 or false) so that setters can fill it
	 * afterwards.
	 */
	public MyDataModel() {

	}

	/**
	 * Builds a model that carries only a business error, with every other field left at its
	 * default.
	 */
	public MyDataModel(BusinessError businessError) {
		this.businessError = businessError;
	}

	public BusinessError getBusinessError() {
		return businessError;
	}

	public void setBusinessError(BusinessError businessError) {
		this.businessError = businessError;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getSubValueMsg() {
		return subValueMsg;
	}

	public void setSubValueMsg(String subValueMsg) {
		this.subValueMsg = subValueMsg;
	}

	public String getTotalDataRemaining() {
		return totalDataRemaining;
	}

	public void setTotalDataRemaining(String totalDataRemaining) {
		this.totalDataRemaining = totalDataRemaining;
	}

	public String getSubValueMsg2() {
		return subValueMsg2;
	}

	public void setSubValueMsg2(String subValueMsg2) {
		this.subValueMsg2 = subValueMsg2;
	}

	public int getTotalDataRemainingPercentage() {
		return totalDataRemainingPercentage;
	}

	public void setTotalDataRemainingPercentage(int totalDataRemainingPercentage) {
		this.totalDataRemainingPercentage = totalDataRemainingPercentage;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public void setTotalAllowed(String totalAllowed) {
		this.totalAllowed = totalAllowed;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	public int getDaysRemaining() {
		return daysRemaining;
	}

	public void setDaysRemaining(int daysRemaining) {
		this.daysRemaining = daysRemaining;
	}

	public String getDaysRemainingAsString() {
		return daysRemainingAsString;
	}

	public void setDaysRemainingAsString(String daysRemainingAsString) {
		this.daysRemainingAsString = daysRemainingAsString;
	}

	public String getBannerText() {
		return bannerText;
	}

	public void setBannerText(String bannerText) {
		this.bannerText = bannerText;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public boolean isSafetyModeEnabled() {
		return safetyModeEnabled;
	}

	public void setSafetyModeEnabled(boolean safetyModeEnabled) {
		this.safetyModeEnabled = safetyModeEnabled;
	}

	public float getPivotDataRemaining() {
		return pivotDataRemaining;
	}

	public void setPivotDataRemaining(float pivotDataRemaining) {
		this.pivotDataRemaining = pivotDataRemaining;
	}

	public float getPivotDays() {
		return pivotDays;
	}

	public void setPivotDays(float pivotDays) {
		this.pivotDays = pivotDays;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public boolean isOverage() {
		return isOverage;
	}

	public void setOverage(boolean isOverage) {
		this.isOverage = isOverage;
	}

	public String getOverageQty() {
		return overageQty;
	}

	public void setOverageQty(String overageQty) {
		this.overageQty = overageQty;
	}

	public String getOverageCostIncured() {
		return overageCostIncured;
	}

	public void setOverageCostIncured(String overageCostIncured) {
		this.overageCostIncured = overageCostIncured;
	}

	public int getOveragePercentage() {
		return overagePercentage;
	}

	public void setOveragePercentage(int overagePercentage) {
		this.overagePercentage = overagePercentage;
	}

	public String getEstimatedText() {
		return estimatedText;
	}

	public void setEstimatedText(String estimatedText) {
		this.estimatedText = estimatedText;
	}

	public boolean isSafetyMode() {
		return isSafetyMode;
	}

	public void setSafetyMode(boolean isSafetyMode) {
		this.isSafetyMode = isSafetyMode;
	}

	public String getSafetyModeText() {
		return safetyModeText;
	}

	public void setSafetyModeText(String safetyModeText) {
		this.safetyModeText = safetyModeText;
	}

	public boolean isAnimationDisabled() {
		return isAnimationDisabled;
	}

	public void setAnimationDisabled(boolean isAnimationDisabled) {
		this.isAnimationDisabled = isAnimationDisabled;
	}

	public boolean isClearSpot() {
		return isClearSpot;
	}

	public void setClearSpot(boolean isClearSpot) {
		this.isClearSpot = isClearSpot;
	}

	public boolean isFamilyBase() {
		return isFamilyBase;
	}

	public void setFamilyBase(boolean isFamilyBase) {
		this.isFamilyBase = isFamilyBase;
	}

	public String getExceededDataLimit() {
		return exceededDataLimit;
	}

	public void setExceededDataLimit(String exceededDataLimit) {
		this.exceededDataLimit = exceededDataLimit;
	}

	public String getDataLabelprefix() {
		return dataLabelprefix;
	}

	public void setDataLabelprefix(String dataLabelprefix) {
		this.dataLabelprefix = dataLabelprefix;
	}

	public String getBillCycleEndDate() {
		return billCycleEndDate;
	}

	public void setBillCycleEndDate(String billCycleEndDate) {
		this.billCycleEndDate = billCycleEndDate;
	}

	public boolean isPurpleData() {
		return isPurpleData;
	}

	public void setPurpleData(boolean isPurpleData) {
		this.isPurpleData = isPurpleData;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}
	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	/**
	 * Rebuilds a model from a parcel written by writeToParcel. Each read must match the type and
	 * position of its write, or every later value is read from the wrong place.
	 */
	protected MyDataModel(Parcel parcel) {
		// readParcelable gives back null when null was written, so a model without an error
		// round-trips with a null error.
		this.businessError = parcel.readParcelable(BusinessError.class.getClassLoader());
		this.planName = parcel.readString();
		this.subValueMsg = parcel.readString();
		this.totalDataRemaining = parcel.readString();
		this.subValueMsg2 = parcel.readString();
		this.totalDataRemainingPercentage = parcel.readInt();
		this.totalAllowed = parcel.readString();
		this.unit = parcel.readString();
		// bannerImage comes before bannerText here and in writeToParcel, unlike the field
		// declarations, so both sides must keep this same order.
		this.bannerImage = parcel.readString();
		this.bannerText = parcel.readString();
		// Boolean flags are stored inverted: 0 means true
		this.safetyModeEnabled = ((parcel.readByte()) == 0) ? true : false;

		// Pairs with writeTypedList, and ColorSchemeModel.CREATOR builds each element of the list.
		this.colorSchemeModelList = parcel.createTypedArrayList(ColorSchemeModel.CREATOR);
		// title, subTitle and message2 follow the color list in the parcel, not their declaration
		// position.
		this.title = parcel.readString();
		this.subTitle = parcel.readString();
		this.message2 = parcel.readString();
		// Both actions are read with Action's class loader, and either may come back null if null
		// was written.
		this.primaryAction = parcel.readParcelable(Action.class.getClassLoader());
		this.secondaryAction = parcel.readParcelable(Action.class.getClassLoader());

		this.daysRemaining = parcel.readInt();
		this.daysRemainingAsString = parcel.readString();

		this.pivotDataRemaining = parcel.readFloat();
		this.pivotDays = parcel.readFloat();

		// Uses the same inverted encoding as safetyModeEnabled. For example, isOverage true is
		// written as byte 0 and reads back true because 0 == 0, while false is written as 1 and
		// reads back false.
		this.isOverage = (parcel.readByte() == 0) ? true : false;
		this.overageQty = parcel.readString();
		this.overageCostIncured = parcel.readString();
		this.overagePercentage = parcel.readInt();
		this.estimatedText = parcel.readString();
		this.isSafetyMode = (parcel.readByte() == 0) ? true : false;
		this.safetyModeText = parcel.readString();
		// The four flags are read back to back in the order they were written: animation, clear
		// spot, purple data, family base.
		this.isAnimationDisabled = (parcel.readByte() == 0) ? true : false;
		this.isClearSpot = (parcel.readByte() == 0) ? true : false;
		this.isPurpleData = (parcel.readByte() == 0) ? true : false;
		this.isFamilyBase = (parcel.readByte() == 0) ? true : false;
		this.exceededDataLimit = parcel.readString();
		this.dataLabelprefix = parcel.readString();
		this.billCycleEndDate = parcel.readString();
		// totalUsed is read after billCycleEndDate even though its accessors come first in the
		// class, because the order follows writeToParcel and not the field list.
		this.totalUsed = parcel.readString();
		this.textColor = parcel.readString();
		this.imageURL = parcel.readString();

	}

	/**
	 * 0 reports that the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes in the fixed order the Parcel constructor reads, and flags are passed on to the
		// nested parcelables.
		dest.writeParcelable(businessError, flags);
		dest.writeString(this.planName);
		dest.writeString(this.subValueMsg);
		dest.writeString(this.totalDataRemaining);
		dest.writeString(this.subValueMsg2);
		dest.writeInt(this.totalDataRemainingPercentage);
		dest.writeString(this.totalAllowed);
		dest.writeString(this.unit);
		dest.writeString(this.bannerImage);
		dest.writeString(this.bannerText);
		// Inverted encoding: true is written as 0 and false as 1, matching the reader's == 0 test,
		// so any added boolean must use the same rule on both sides.
		dest.writeByte((byte) (safetyModeEnabled ? 0 : 1));

		// A null list is written as a -1 length marker so that the reader gets null back.
		dest.writeTypedList(this.colorSchemeModelList);
		dest.writeString(this.title);
		dest.writeString(this.subTitle);
		dest.writeString(this.message2);
		dest.writeParcelable(this.primaryAction, flags);
		dest.writeParcelable(this.secondaryAction, flags);

		dest.writeInt(this.daysRemaining);
		dest.writeString(this.daysRemainingAsString);

		dest.writeFloat(this.pivotDataRemaining);
		dest.writeFloat(this.pivotDays);

		// The overage block follows the same write order the constructor reads: flag, quantity,
		// cost, percentage, estimate text.
		dest.writeByte((byte) (isOverage ? 0 : 1));
		dest.writeString(this.overageQty);

		dest.writeString(this.overageCostIncured);
		dest.writeInt(this.overagePercentage);
		dest.writeString(this.estimatedText);
		dest.writeByte((byte) (isSafetyMode ? 0 : 1));

		dest.writeString(this.safetyModeText);
		// These four flag bytes must stay adjacent and in this order to match the four consecutive
		// readByte calls.
		dest.writeByte((byte) (isAnimationDisabled ? 0 : 1));
		dest.writeByte((byte) (isClearSpot ? 0 : 1));
		dest.writeByte((byte) (isPurpleData ? 0 : 1));
		dest.writeByte((byte) (isFamilyBase ? 0 : 1));

		dest.writeString(this.exceededDataLimit);
		dest.writeString(this.dataLabelprefix);
		dest.writeString(this.billCycleEndDate);
		dest.writeString(this.totalUsed);
		dest.writeString(this.textColor);
		dest.writeString(this.imageURL);

	}

	/**
	 * Parcel readers such as readParcelable and createTypedArrayList call createFromParcel and
	 * newArray, and both forward to the helper methods above them.
	 */
	public static final Creator<MyDataModel> CREATOR = new Creator<MyDataModel>() {
		public MyDataModel createModel(Parcel source) {
			return new MyDataModel(source);
		}

		// Returns an array of the requested length with every slot null.
		public MyDataModel[] newModelArray(int size) {
			return new MyDataModel[size];
		}

		@Override
		public MyDataModel[] newArray(int size) {
			return newModelArray(size);
		}

		@Override
		public MyDataModel createFromParcel(Parcel source) {
			return createModel(source);
		}
	};

	/**
	 * Because of the getClass check, instances of different classes, including subclasses, never
	 * compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		final MyDataModel dataModel = (MyDataModel) obj;

		// Every field compared here is also fed into hashCode, so a field added to or removed from
		// one must be changed in the other too.
		return new EqualsBuilder().append(totalDataRemainingPercentage, dataModel.totalDataRemainingPercentage)
				.append(safetyModeEnabled, dataModel.safetyModeEnabled)
				.append(daysRemaining, dataModel.daysRemaining)
				.append(daysRemainingAsString, dataModel.daysRemainingAsString).append(pivotDataRemaining, dataModel.pivotDataRemaining)
				.append(pivotDays, dataModel.pivotDays).append(isOverage, dataModel.isOverage).append(overagePercentage, dataModel.overagePercentage)
				.append(isSafetyMode, dataModel.isSafetyMode).append(isAnimationDisabled, dataModel.isAnimationDisabled)
				.append(isClearSpot, dataModel.isClearSpot).append(isPurpleData, dataModel.isPurpleData).append(isFamilyBase, dataModel.isFamilyBase).append(businessError, dataModel.businessError)
				.append(title, dataModel.title).append(subTitle, dataModel.subTitle).append(message2, dataModel.message2).append(planName, dataModel.planName)
				.append(subValueMsg, dataModel.subValueMsg).append(totalDataRemaining, dataModel.totalDataRemaining)
				.append(subValueMsg2, dataModel.subValueMsg2).append(totalAllowed, dataModel.totalAllowed)
				.append(unit, dataModel.unit).append(bannerText, dataModel.bannerText)
				.append(bannerImage, dataModel.bannerImage).append(colorSchemeModelList, dataModel.colorSchemeModelList)
				.append(primaryAction, dataModel.primaryAction).append(secondaryAction, dataModel.secondaryAction)
				.append(overageQty, dataModel.overageQty).append(overageCostIncured, dataModel.overageCostIncured)
				.append(estimatedText, dataModel.estimatedText).append(safetyModeText, dataModel.safetyModeText)
				.append(exceededDataLimit, dataModel.exceededDataLimit).append(dataLabelprefix, dataModel.dataLabelprefix)
				.append(billCycleEndDate, dataModel.billCycleEndDate).append(totalUsed, dataModel.totalUsed)
				.append(textColor, dataModel.textColor).isEquals();
	}

	@Override
	public int hashCode() {
		// Feeds the same fields equals compares, in a different order, which is fine because only
		// equal models must hash alike. The seeds 19 and 23 are the same ones the other models in
		// this package use.
		return new HashCodeBuilder(19, 23).append(businessError).append(title).append(subTitle).append(message2)
				.append(planName).append(subValueMsg).append(totalDataRemaining).append(subValueMsg2)
				.append(totalDataRemainingPercentage).append(totalAllowed).append(unit).append(bannerText)
				.append(bannerImage).append(safetyModeEnabled).append(daysRemaining)
				.append(daysRemainingAsString).append(colorSchemeModelList).append(primaryAction)
				.append(secondaryAction).append(pivotDataRemaining).append(pivotDays)
				.append(isOverage).append(overageQty).append(overageCostIncured).append(overagePercentage)
				.append(estimatedText).append(isSafetyMode).append(safetyModeText).append(isAnimationDisabled)
				.append(isClearSpot).append(isPurpleData).append(isFamilyBase).append(exceededDataLimit)
				.append(dataLabelprefix).append(billCycleEndDate).append(totalUsed)
				.append(textColor).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
