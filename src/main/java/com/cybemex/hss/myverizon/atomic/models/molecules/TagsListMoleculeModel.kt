/*
 * Holds an ordered list of tags and parcels it as one list after BaseModel's fields. The same list
 * drives equality, hashing and getChildren, which returns the tags as base models in their stored
 * order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class TagsListMoleculeModel : BaseModel, MoleculeContainer {
	
	var tags: List<TagMoleculeModel>? = null
	
	@JvmOverloads
	constructor(tags: List<TagMoleculeModel>? = null) : super() {
		this.tags = tags
	}
	
	//region Custom parcelable
	
	constructor(parcel: Parcel) : super(parcel) {
		val list = ArrayList<TagMoleculeModel>()
		// readList fills the new list in order, so a null list written earlier reads back as an
		// empty list and not as null.
		parcel.readList(list, TagMoleculeModel::class.java.classLoader)
		tags = list
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeList(this.tags)
	}
	
	companion object CREATOR : Parcelable.Creator<TagsListMoleculeModel> {
		override fun createFromParcel(parcel: Parcel): TagsListMoleculeModel {
			return TagsListMoleculeModel(parcel)
		}
		
		override fun newArray(size: Int): Array<TagsListMoleculeModel?> {
			return arrayOfNulls(size)
		}
	}
	//endregion
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TagsListMoleculeModel) return false
		if (!super.equals(other)) return false
		
		if (tags != other.tags) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = super.hashCode()
		// A null list contributes 0, but an empty list hashes to 1 under the List contract, so
		// null and empty tags give different hashes.
		result = 31 * result + (tags?.hashCode()?:0)
		return result
	}
	
	override fun toString(): String = ToStringBuilder.reflectionToString(this)
	
	override fun getChildren(): List<BaseModel> {
		val children = ArrayList<BaseModel>()
		tags?.let { children.addAll(it) }
		return children
	}
}
