/*
 * Wraps a label and an optional action as one tag. Both are parcelled after BaseModel's fields,
 * label first and action second, and the Parcel constructor must read them in that same order.
 * Equality and hashing cover the superclass state plus both fields, while getChildren reports only
 * the label.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class TagMoleculeModel : BaseModel, MoleculeContainer {
	
	var text: LabelAtomModel? = null
	var action: ActionModel? = null
	
	@JvmOverloads
	constructor(text: LabelAtomModel? = null,
	            action: ActionModel? = null) : super() {
		this.text = text
		this.action = action
	}
	
	//region Custom parcelable
	
	constructor(parcel: Parcel) : super(parcel) {
		// Each field is read with its own class's loader so that the nested parcelable can be
		// instantiated, and a null written by writeParcelable reads back as null.
		text = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
		action = parcel.readParcelable(ActionModel::class.java.classLoader)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeParcelable(this.text, flags)
		dest.writeParcelable(this.action, flags)
	}
	
	companion object CREATOR : Parcelable.Creator<TagMoleculeModel> {
		override fun createFromParcel(parcel: Parcel): TagMoleculeModel {
			return TagMoleculeModel(parcel)
		}
		
		override fun newArray(size: Int): Array<TagMoleculeModel?> {
			return arrayOfNulls(size)
		}
	}
	//endregion
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The is check lets an instance of a subclass pass this step, leaving the result to
		// super.equals and the two field comparisons.
		if (other !is TagMoleculeModel) return false
		if (!super.equals(other)) return false
		
		if (text != other.text) return false
		if (action != other.action) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (text?.hashCode() ?: 0)
		result = 31 * result + (action?.hashCode() ?: 0)
		return result
	}
	
	override fun toString(): String = ToStringBuilder.reflectionToString(this)
	
	/**
	 * Only the label counts as a child; the action is never included. A null label gives an empty
	 * list.
	 */
	override fun getChildren(): List<BaseModel> {
		val children = ArrayList<BaseModel>()
		text?.let { children.add(it) }
		return children
	}
}
