/*
 * Holds the data for the limits-configuration screen: a title, an optional Message, a list of
 * Device entries, and an optional module detail page and action. Parcelling writes the fields in a
 * fixed order. The nested creator rebuilds the model by passing title and message to the
 * constructor, then filling the mutable properties afterwards inside apply. Equality and hashing
 * look only at title and message, so models that differ only in devices, module detail or action
 * compare equal.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

@SuppressLint("ParcelCreator")
class LimitsConfigurationViewModel(val title: String?, val message: Message?) : Parcelable {

    /**
     * Starts empty and only grows through addDevice, or through createFromParcel when read back.
     */
    val devices: MutableList<Device> = mutableListOf()
    /**
     * Assigned after construction, either by callers or by the creator; hasModuleDetail reports
     * whether it is set.
     */
    var moduleDetail: ModuleDetailResponse? = null
    var action: Action? = null

    /**
     * Appends without checking for duplicates, so the same Device can appear twice and will be
     * parcelled twice.
     */
    fun addDevice(device: Device) {
        devices?.add(device)
    }

    fun hasAction(): Boolean {
        return action != null
    }

    fun hasModuleDetail(): Boolean {
        return moduleDetail != null
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the title, then a presence flag, then the message only when the flag is 1, then the
     * devices, the module detail and the action. createFromParcel must read in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // 1 marks a present message, 0 a missing one
        if (message != null) {
            parcel.writeInt(1)
            message.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeList stores the list size and then each element with its type marker, which
        // readList needs to rebuild the Device objects.
        parcel.writeList(devices)
        // writeParcelable records either a null marker or the class name, so a missing module
        // detail or action reads back as null.
        parcel.writeParcelable(moduleDetail, flags)
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitsConfigurationViewModel> = LimitsConfigurationViewModelCreator()
    }

    class LimitsConfigurationViewModelCreator : Parcelable.Creator<LimitsConfigurationViewModel> {
        override fun createFromParcel(source: Parcel): LimitsConfigurationViewModel {
            // The title is read before the presence flag because arguments evaluate left to right.
            // A flag of 0 gives a null message without consuming more of the parcel.
            return LimitsConfigurationViewModel(
                source.readString(),
                if (source.readInt() != 0) Message.CREATOR.createFromParcel(source) else null
            ).apply {
                // readList appends to the freshly created, still empty devices list, so the
                // restored list holds exactly the written devices in their original order.
                source.readList(devices, Device::class.java.classLoader)
                moduleDetail = source.readParcelable(ModuleDetailResponse::class.java.classLoader)
                action = source.readParcelable(Action::class.java.classLoader)
            }
        }

        override fun newArray(size: Int): Array<LimitsConfigurationViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitsConfigurationViewModel) return false

        return title == other.title && message == other.message
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal models share a hash; a null title and a
        // null message give 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LimitsConfigurationViewModel(title=$title, message=$message)"
    }

}
