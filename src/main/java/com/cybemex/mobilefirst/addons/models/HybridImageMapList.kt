/*
 * Describes one line or device entry with 30 properties: plan, image, device, progress-bar, action
 * and account details. The class defines its own value equality, hash and text form over every
 * property. It writes each property to a Parcel in constructor order. HybridImageMapListCreator
 * rebuilds the object by passing the reads positionally to the constructor, so the constructor
 * order, writeToParcel and the creator must all change together.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

/**
 * The creator passes its 30 values by position, not by name. Reordering these parameters, or
 * adding one, shifts every later value into the wrong property unless the creator and
 * writeToParcel are updated to match.
 */
data class HybridImageMapList(

	private var planName: String? = null,

	private var imageUrl: String? = null,

	private var imageName: String? = null,

	private var planColor: String? = null,

	private var hidePlanIcon: Boolean = false,

	private var planMessage: String? = null,

	private var type: Int = 0,

	private var deviceNickName: String? = null,

	private var mdn: String? = null,

	private var productName: String? = null,

	var  imagePath: String? = null,

	private var isAAL: String? = null,

	var deviceName: String? = null,

	private var lineStatus: String? = null,

	private var dvsMessage: String? = null,

	private var progressBarLeftLabel: String? = null,

	private var progressBarMiddleLabel: String? = null,

	private var progressBarRightLabel: String? = null,

	private var paidPercentage: String? = null,

	private var upgradePercentage: String? = null,

	private val primaryAction: Action? = null,

	private val secondaryAction: Action? = null,

	private var isHideButton: Boolean = false,

	private var isBlurDevice: Boolean = false,

	private var branchMtn: String? = null,

	var deviceModel: String? = null,

	private var isShowProgressBar: Boolean = true,

	private var accountStatus: String? = null,

	private var accountType: String? = null,

	private var isDisplayNickName: Boolean = false

	) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The same-reference check returns early. Otherwise the result is true only when other is a
	 * HybridImageMapList and all 30 properties are equal. Actions are compared with their own
	 * equals, and nullable strings compare equal when both are null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		return other is HybridImageMapList && planName == other.planName && imageUrl == other.imageUrl &&
				imageName == other.imageName && planColor == other.planColor && hidePlanIcon == other.hidePlanIcon &&
				planMessage == other.planMessage && type == other.type && deviceNickName == other.deviceNickName &&
				mdn == other.mdn && productName == other.productName && imagePath == other.imagePath &&
				isAAL == other.isAAL && deviceName == other.deviceName && lineStatus == other.lineStatus &&
				dvsMessage == other.dvsMessage && progressBarLeftLabel == other.progressBarLeftLabel &&
				progressBarMiddleLabel == other.progressBarMiddleLabel && progressBarRightLabel == other.progressBarRightLabel &&
				paidPercentage == other.paidPercentage && upgradePercentage == other.upgradePercentage &&
				primaryAction == other.primaryAction && secondaryAction == other.secondaryAction &&
				isHideButton == other.isHideButton && isBlurDevice == other.isBlurDevice &&
				branchMtn == other.branchMtn && deviceModel == other.deviceModel &&
				isShowProgressBar == other.isShowProgressBar && accountStatus == other.accountStatus &&
				accountType == other.accountType && isDisplayNickName == other.isDisplayNickName
	}

	/**
	 * Folds the properties in declaration order with multiplier 31. A null adds 0, and a Boolean
	 * adds 1 or 0. Example: an all-default instance stays at 0 until isShowProgressBar, which
	 * defaults to true, adds 1. The last three steps then give 31, 961 and 29791. Equal objects
	 * under equals always hash the same, because both use the same 30 properties.
	 */
	override fun hashCode(): Int {
		var result = planName?.hashCode() ?: 0
		result = 31 * result + (imageUrl?.hashCode() ?: 0)
		result = 31 * result + (imageName?.hashCode() ?: 0)
		result = 31 * result + (planColor?.hashCode() ?: 0)
		result = 31 * result + (if (hidePlanIcon) 1 else 0)
		result = 31 * result + (planMessage?.hashCode() ?: 0)
		result = 31 * result + type
		result = 31 * result + (deviceNickName?.hashCode() ?: 0)
		result = 31 * result + (mdn?.hashCode() ?: 0)
		result = 31 * result + (productName?.hashCode() ?: 0)
		result = 31 * result + (imagePath?.hashCode() ?: 0)
		result = 31 * result + (isAAL?.hashCode() ?: 0)
		result = 31 * result + (deviceName?.hashCode() ?: 0)
		result = 31 * result + (lineStatus?.hashCode() ?: 0)
		result = 31 * result + (dvsMessage?.hashCode() ?: 0)
		result = 31 * result + (progressBarLeftLabel?.hashCode() ?: 0)
		result = 31 * result + (progressBarMiddleLabel?.hashCode() ?: 0)
		result = 31 * result + (progressBarRightLabel?.hashCode() ?: 0)
		result = 31 * result + (paidPercentage?.hashCode() ?: 0)
		result = 31 * result + (upgradePercentage?.hashCode() ?: 0)
		result = 31 * result + (primaryAction?.hashCode() ?: 0)
		result = 31 * result + (secondaryAction?.hashCode() ?: 0)
		result = 31 * result + (if (isHideButton) 1 else 0)
		result = 31 * result + (if (isBlurDevice) 1 else 0)
		result = 31 * result + (branchMtn?.hashCode() ?: 0)
		result = 31 * result + (deviceModel?.hashCode() ?: 0)
		result = 31 * result + (if (isShowProgressBar) 1 else 0)
		result = 31 * result + (accountStatus?.hashCode() ?: 0)
		result = 31 * result + (accountType?.hashCode() ?: 0)
		result = 31 * result + (if (isDisplayNickName) 1 else 0)
		return result
	}

	/**
	 * Lists every property, including the actions through their own toString. Logging this output
	 * exposes all line and account values it holds.
	 */
	override fun toString(): String {
		return "HybridImageMapList(planName=$planName, imageurl=$imageUrl, imageName=$imageName, " +
				"planColor=$planColor, hidePlanIcon=$hidePlanIcon, planmessage=$planMessage, type=$type, " +
				"deviceNickName=$deviceNickName, mdn=$mdn, productName=$productName, imagePath=$imagePath, " +
				"isAAL=$isAAL, deviceName=$deviceName, lineStatus=$lineStatus, dvsMessage=$dvsMessage, " +
				"progressBarLeftLabel=$progressBarLeftLabel, progressBarMiddleLabel=$progressBarMiddleLabel, " +
				"progressBarRightLabel=$progressBarRightLabel, paidPercentage=$paidPercentage, " +
				"upgradePercentage=$upgradePercentage, primaryAction=$primaryAction, " +
				"secondaryAction=$secondaryAction, isHideButton=$isHideButton, isBlurDevice=$isBlurDevice, " +
				"branchMtn=$branchMtn, deviceModel=$deviceModel, isShowProgressBar=$isShowProgressBar, " +
				"accountStatus=$accountStatus, accountType=$accountType, isDisplayNickName=$isDisplayNickName)"
	}

	/**
	 * Booleans are written as int 1 or 0, and type is written as a raw int. The creator turns any
	 * non-zero int back into true.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(planName)
		parcel.writeString(imageUrl)
		parcel.writeString(imageName)
		parcel.writeString(planColor)
		parcel.writeInt(if (hidePlanIcon) 1 else 0)
		parcel.writeString(planMessage)
		parcel.writeInt(type)
		parcel.writeString(deviceNickName)
		parcel.writeString(mdn)
		parcel.writeString(productName)
		parcel.writeString(imagePath)
		parcel.writeString(isAAL)
		parcel.writeString(deviceName)
		parcel.writeString(lineStatus)
		parcel.writeString(dvsMessage)
		parcel.writeString(progressBarLeftLabel)
		parcel.writeString(progressBarMiddleLabel)
		parcel.writeString(progressBarRightLabel)
		parcel.writeString(paidPercentage)
		parcel.writeString(upgradePercentage)
		// writeParcelable records each action's class along with its data, or a null marker. This
		// is why the creator reads them with a class loader.
		parcel.writeParcelable(primaryAction, flags)
		parcel.writeParcelable(secondaryAction, flags)
		parcel.writeInt(if (isHideButton) 1 else 0)
		parcel.writeInt(if (isBlurDevice) 1 else 0)
		parcel.writeString(branchMtn)
		parcel.writeString(deviceModel)
		parcel.writeInt(if (isShowProgressBar) 1 else 0)
		parcel.writeString(accountStatus)
		parcel.writeString(accountType)
		parcel.writeInt(if(isDisplayNickName) 1 else 0)
	}

	/**
	 * Kotlin evaluates constructor arguments left to right, so these reads happen in the same
	 * order writeToParcel wrote them. For example, the fifth read, readInt() != 0, becomes
	 * hidePlanIcon, and the seventh, a plain readInt, becomes type.
	 */
	class HybridImageMapListCreator : Parcelable.Creator<HybridImageMapList> {
		override fun createFromParcel(parcel: Parcel): HybridImageMapList {
			return HybridImageMapList(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readParcelable(HybridImageMapList::class.java.classLoader),
				parcel.readParcelable(HybridImageMapList::class.java.classLoader),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls.
		 */
		override fun newArray(size: Int): Array<HybridImageMapList?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HybridImageMapList> = HybridImageMapListCreator()
	}
}
