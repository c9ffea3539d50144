/*
 * Holds a tab layout's pages, selected color, sticky flag and selected tab index, and carries them
 * through a Parcel after the fields that BaseModel writes. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so a new field must go in at the same position
 * in both. Equality and hashing combine the superclass result with all four fields. getChildren
 * exposes the pages as child models.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class TabLayoutAtomModel : BaseModel, MoleculeContainer {
	
	var selectedColor: String? = null
	var pages: List<MoleculesModel>? = null
	var isSticky: Boolean = false
	var selectedTab: Int = 0
	
	@JvmOverloads
	constructor(selectedColor: String? = null,
	            pages: List<MoleculesModel>? = null,
	            isSticky: Boolean = false,
	            selectedTab: Int = 0) : super() {
		this.selectedColor = selectedColor
		this.pages = pages
		this.isSticky = isSticky
		this.selectedTab = selectedTab
	}
	
	//region Custom parcelable
	
	constructor(parcel: Parcel) : super(parcel) {
		selectedColor = parcel.readString()
		val list = ArrayList<MoleculesModel>()
		// readList appends into the fresh list, so pages always comes back non-null: a null list
		// written by writeList reads back here as an empty list.
		parcel.readList(list, MoleculesModel::class.java.classLoader)
		pages = list
		// The flag travels as one byte, 1 for true and 0 for false, to match how writeToParcel
		// encodes it.
		isSticky = parcel.readByte().toInt() != 0
		selectedTab = parcel.readInt()
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeString(this.selectedColor)
		dest.writeList(this.pages)
		dest.writeByte(if (isSticky) 1.toByte() else 0.toByte())
		dest.writeInt(this.selectedTab)
	}
	
	companion object CREATOR : Parcelable.Creator<TabLayoutAtomModel> {
		override fun createFromParcel(parcel: Parcel): TabLayoutAtomModel {
			return TabLayoutAtomModel(parcel)
		}
		
		override fun newArray(size: Int): Array<TabLayoutAtomModel?> {
			return arrayOfNulls(size)
		}
	}
	//endregion
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing javaClass instead of using an is check means a subclass instance never equals
		// a plain TabLayoutAtomModel, even with identical fields.
		if (javaClass != other?.javaClass) return false
		if (!super.equals(other)) return false
		
		other as TabLayoutAtomModel
		
		if (selectedColor != other.selectedColor) return false
		if (pages != other.pages) return false
		if (isSticky != other.isSticky) return false
		if (selectedTab != other.selectedTab) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (selectedColor?.hashCode()?:0)
		result = 31 * result + (pages?.hashCode()?:0)
		// isSticky adds Boolean.hashCode, which is 1231 for true and 1237 for false, so two models
		// that differ only in this flag get different hashes.
		result = 31 * result + (isSticky.hashCode())
		result = 31 * result + selectedTab
		return result
	}
	
	override fun toString(): String = ToStringBuilder.reflectionToString(this)
	
	override fun getChildren(): List<BaseModel> {
		val children = ArrayList<BaseModel>()
		pages?.let { children.addAll(it) }
		return children
	}
}
