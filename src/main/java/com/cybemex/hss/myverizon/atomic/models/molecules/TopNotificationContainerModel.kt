/*
 * Holds a notification's type, molecule, priority, persistence flag, dismiss time, page names and
 * analytics data, along with a showing flag that the TopNotificationModel accessors read and set.
 * Unlike the other models, it implements Parcelable directly and does not extend BaseModel, so
 * writeToParcel writes no superclass state and begins with type. The Parcel constructor reads the
 * fields in exactly the write order, ending with isShowing; if either side is reordered, every
 * later field reads wrong. getChildren exposes only the molecule as a child.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.TopNotificationModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class TopNotificationContainerModel : Parcelable, MoleculeContainer, TopNotificationModel {
	
	var type: String? = null
	var molecule: NotificationMoleculeModel? = null
	var priority: Float = 50f
	var persistent: Boolean = false
	var dismissTime: Int = 5
	var pages: List<String>? = null
	var analyticsData: Map<String,Any?>? = null
	
	constructor(type: String? = null,
	            molecule: NotificationMoleculeModel? = null,
	            priority: Float = 50f,
	            persistent: Boolean = false,
	            dismissTime: Int = 5,
	            pages: List<String>? = null,
	            analyticsData: Map<String,Any?>? = null) {
		this.type = type
		this.molecule = molecule
		this.priority = priority
		this.persistent = persistent
		this.dismissTime = dismissTime
		this.pages = pages
		this.analyticsData = analyticsData
	}
	
	override fun getNotificationType(): String? = this.type
	
	override fun getIsShowing(): Boolean = this.isShowing
	
	override fun setIsShowing(showing: Boolean) {
		isShowing = showing
	}
	
	override fun getNotificationPriority() = priority
	
	override fun getChildren(): MutableList<BaseModel> {
		val mutableList = mutableListOf<BaseModel>()
		molecule?.let {
			mutableList.add(it)
		}
		return mutableList
	}
	
	/**
	 * isShowing is not a constructor argument. It starts false, changes through setIsShowing, and
	 * travels as the last byte of the parcel.
	 */
	var isShowing: Boolean = false
	
	constructor(parcel: Parcel) {
		type = parcel.readString()
		molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
		priority = parcel.readFloat()
		persistent = parcel.readByte() != 0.toByte()
		dismissTime = parcel.readInt()
		// createStringArrayList returns null when writeStringList wrote a null list, so here a
		// null pages value survives as null and does not become empty.
		pages = parcel.createStringArrayList()
		// The as? cast yields null when the read value is not a Map, so it does not throw.
		analyticsData = parcel.readHashMap(TopNotificationContainerModel::class.java.classLoader) as? Map<String, Any?>
		isShowing = parcel.readByte() != 0.toByte()
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
		parcel.writeParcelable(molecule, flags)
		parcel.writeFloat(priority)
		parcel.writeByte(if (persistent) 1 else 0)
		parcel.writeInt(dismissTime)
		parcel.writeStringList(pages)
		parcel.writeMap(analyticsData)
		parcel.writeByte(if (isShowing) 1 else 0)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<TopNotificationContainerModel> {
		override fun createFromParcel(parcel: Parcel): TopNotificationContainerModel {
			return TopNotificationContainerModel(parcel)
		}
		
		override fun newArray(size: Int): Array<TopNotificationContainerModel?> {
			return arrayOfNulls(size)
		}
	}
}
