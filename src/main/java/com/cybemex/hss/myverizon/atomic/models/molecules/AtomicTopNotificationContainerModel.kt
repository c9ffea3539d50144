/*
 * Describes a top notification as a parcelable container around one NotificationMoleculeModel,
 * with its priority, persistence, dismiss time, page list and analytics map. Unlike the other
 * models, it implements Parcelable directly rather than through BaseModel, so its parcel holds
 * only its own fields. isShowing sits outside the primary constructor but is still written and
 * read as the last field. With no equals override, instances compare by identity.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class AtomicTopNotificationContainerModel(
    var type: String? = null,
    var molecule: NotificationMoleculeModel? = null,
    var priority: Float = 50f,
    var persistent: Boolean = false,
    var dismissTime: Int = 5,
    var pages: List<String>? = null,
    var analyticsData: Map<String, Any>? = null
) : Parcelable,
    MoleculeContainer {
    /**
     * Starts false on each new instance. Because it is not a constructor parameter, only the
     * Parcel constructor or a direct assignment changes it.
     */
    var isShowing : Boolean = false

    /**
     * The reads follow writeToParcel's order.
     */
    constructor(parcel: Parcel) : this() {
        // Each property already holds its default from this(), and each read below overwrites it.
        type = parcel.readString()
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        priority = parcel.readFloat()
        persistent = parcel.readByte() != 0.toByte()
        dismissTime = parcel.readInt()
        pages = parcel.createStringArrayList()
        // A null map written by writeMap reads back as null here. The as? cast gives null instead
        // of throwing when the result is not a Map.
        analyticsData = parcel.readHashMap(AtomicTopNotificationContainerModel::class.java.classLoader) as? Map<String, Any>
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

    /**
     * listOfNotNull gives an empty list when molecule is null and a one-item list otherwise.
     */
    override fun getChildren(): List<BaseModel> = listOfNotNull(molecule)

    companion object CREATOR : Parcelable.Creator<AtomicTopNotificationContainerModel> {
        override fun createFromParcel(parcel: Parcel): AtomicTopNotificationContainerModel {
            return AtomicTopNotificationContainerModel(parcel)
        }

        override fun newArray(size: Int): Array<AtomicTopNotificationContainerModel?> {
            return arrayOfNulls(size)
        }
    }
}
