/*
 * Extends NavigationBarMoleculeModel and holds two nested NavigationBarMoleculeModel values,
 * rootNavigationBar and nonRootNavigationBar. Equality, hashing and parceling each call the
 * parent's implementation first and then handle these two fields.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel

import unnamed.ToStringHelper

open class DynamicRootNavigationBarMoleculeModel : NavigationBarMoleculeModel {

	var rootNavigationBar: NavigationBarMoleculeModel? = null
	var nonRootNavigationBar: NavigationBarMoleculeModel? = null

	@JvmOverloads
	constructor(
			rootNavigationBar: NavigationBarMoleculeModel? = null,
			nonRootNavigationBar: NavigationBarMoleculeModel? = null) : super() {
		this.rootNavigationBar = rootNavigationBar
		this.nonRootNavigationBar = nonRootNavigationBar
	}

	override fun toString(): String = ToStringHelper.reflectionToString(this)

	/**
	 * Two instances are equal only if they have the same runtime class, the parent's equals agrees
	 * and both nested bars match. An instance of a subclass is therefore never equal to one of
	 * this class.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		if (!super.equals(other)) return false

		other as DynamicRootNavigationBarMoleculeModel

		if (rootNavigationBar != other.rootNavigationBar) return false
		if (nonRootNavigationBar != other.nonRootNavigationBar) return false

		return true
	}

	/**
	 * Starts from the parent's hash and folds in each nested bar with the multiply-by-31 step,
	 * counting null as 0. It uses the same fields that equals compares.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (rootNavigationBar?.hashCode() ?: 0)
		result = 31 * result + (nonRootNavigationBar?.hashCode() ?: 0)
		return result
	}

	//
	// Parceling code
	//

	constructor(parcel: Parcel) : super(parcel) {
		// super(parcel) has already read the parent's fields. The two bars follow in the order
		// writeToParcel writes them, and either one may come back null.
		rootNavigationBar = parcel.readParcelable(NavigationBarMoleculeModel::class.java.classLoader)
		nonRootNavigationBar = parcel.readParcelable(NavigationBarMoleculeModel::class.java.classLoader)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
		parcel.writeParcelable(rootNavigationBar, flags)
		parcel.writeParcelable(nonRootNavigationBar, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DynamicRootNavigationBarMoleculeModel> {
		override fun createFromParcel(parcel: Parcel): DynamicRootNavigationBarMoleculeModel {
			return DynamicRootNavigationBarMoleculeModel(parcel)
		}

		override fun newArray(size: Int): Array<DynamicRootNavigationBarMoleculeModel?> {
			return arrayOfNulls(size)
		}
	}
}
