/*
 * Open Parcelable base for line items that contributes no state: writeToParcel writes nothing and
 * the Parcel constructor reads nothing, so a subclass such as ManageLinesLink owns its whole
 * parcel layout. The creator routes through _createFromParcel and _arrayFactory to a plain
 * instance or an all-null array.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

open class RLineItemModel() : Parcelable {

    constructor(parcel: Parcel) : this() {
    }


    override fun writeToParcel(parcel: Parcel, flag: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = RLineItemModelCreator()

        class RLineItemModelCreator : Parcelable.Creator<RLineItemModel> {
            fun _createFromParcel(parcel: Parcel): RLineItemModel {
                return RLineItemModel(parcel)
            }

            override fun createFromParcel(parcel: Parcel)

                    : RLineItemModel {
                return _createFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<RLineItemModel?> {
                return _arrayFactory(size)
            }

            fun _arrayFactory(size: Int): Array<RLineItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
