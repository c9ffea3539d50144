/*
 * An action-handler behavior model that adds an isSelected flag, true by default, to the inherited
 * behaviorName. Its parcel holds behaviorName from the base, followed by one byte for the flag.
 * Equality and hashCode combine the base fields with isSelected.
 */
package com.cybemex.hss.myverizon.atomic.models.behaviors

import android.os.Parcel
import android.os.Parcelable

class SelectAllActionHandlerBehaviorModel : ActionHandlerBehaviorModel{
    var isSelected: Boolean = true

    constructor(parcel: Parcel) : super(parcel) {
        // Any non-zero byte reads as true, while writeToParcel emits only 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
    }

    constructor(isSelect: Boolean = true) : super() {
        isSelected = isSelect
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel?.writeByte(if (isSelected) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectAllActionHandlerBehaviorModel) return false

        if (!super.equals(other)) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        // For a null behaviorName and isSelected true, the base gives 1237, so the result is
        // 31*1237 + 1231 = 39578.
        var result = super.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectAllActionHandlerBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): SelectAllActionHandlerBehaviorModel {
            return SelectAllActionHandlerBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectAllActionHandlerBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }

}
