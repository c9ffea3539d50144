/*
 * Holds a picker's button title, option strings, button action and field key, and moves them
 * across Android parcels. The parcel constructor reads the four fields in exactly the order
 * writeToParcel writes them, so both sides must change together.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel

class PickerModel @JvmOverloads constructor(var pickerButtonTitle:String? = null,
                   var options:List<String>? = null,
                   var pickerButtonAction: ActionModel? = null,
                   var fieldKey:String? = null) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readParcelable(ActionModel::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickerButtonTitle)
        parcel.writeStringList(options)
        parcel.writeParcelable(pickerButtonAction, flags)
        parcel.writeString(fieldKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<PickerModel> {
        override fun createFromParcel(parcel: Parcel): PickerModel {
            return PickerModel(parcel)
        }

        override fun newArray(size: Int): Array<PickerModel?> {
            return arrayOfNulls(size)
        }
    }

}
