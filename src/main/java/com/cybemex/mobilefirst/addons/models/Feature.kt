/*
 * Add-on feature with pricing, description and a detail action, plus mutable display state. Only
 * the seven constructor values are parcelled, in constructor order. After a round trip, visible,
 * expanded, isSelected, subtitle, detail, extra, secondaryAction, code, discount, linkAction,
 * priceSuffix and isDiscountApplied fall back to their defaults.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction

class Feature(val id: String?, val name: String?, val price: String?, private val promoPrice: String?, val priceUnit: String?, val description: String?, val detailPackageAction: Action?) : Parcelable {
    /**
     * Defaults are visible, collapsed and unselected.
     */
    var visible: Boolean? = true

    var expanded: Boolean? = false

    var isSelected: Boolean? = false

    var subtitle: String? = null

    var detail: String? = null

    var extra: String? = null

    var secondaryAction: Action? = null

    var code: String? = null

    var discount: DiscountModel? = null

    var linkAction: OpenPageLinkAction? = null
    var priceSuffix: String? = null
    /**
     * Unlike the other flags this one is a non-null Boolean.
     */
    var isDiscountApplied = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(promoPrice)
        parcel.writeString(priceUnit)
        parcel.writeString(description)
        // The action is written last, so ParcelCreator reads it after the six strings.
        parcel.writeParcelable(detailPackageAction, i)
    }

    class ParcelCreator : Parcelable.Creator<Feature?> {
        override fun createFromParcel(parcel: Parcel): Feature? {
            return Feature(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(Feature::class.java.classLoader))
        }

        override fun newArray(i: Int): Array<Feature?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator()
    }
}
