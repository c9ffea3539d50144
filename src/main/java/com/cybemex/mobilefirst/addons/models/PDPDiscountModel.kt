/*
 * Holds title, subtitle, amount and description text for a discount, filled through setters, with
 * getters only for the title and the amount. Parceling carries no text at all: writeToParcel
 * writes one int, and the nested creator turns that int back into either a new model or null.
 */
package com.cybemex.mobilefirst.addons.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class PDPDiscountModel : Parcelable{

    private var discountTitle: String? = null

    private var discountSubtitle: String? = null

    private var discountAmount: String? = null

    private var discountDescription: String? = null

    fun setDiscountTitle(discountTitle: String?) {
        this.discountTitle = discountTitle
    }

    fun getDiscountTitle(): String? {
        return discountTitle
    }

    fun setDiscountSubtitle(discountSubtitle: String?) {
        this.discountSubtitle = discountSubtitle
    }

    fun setDiscountDescription(discountDescription: String?) {
        this.discountDescription = discountDescription
    }

    fun setDiscountAmount(discountAmount: String?) {
        this.discountAmount = discountAmount
    }

    fun getDiscountAmount(): String? {
        return discountAmount
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a presence marker is parceled; the creator restores an empty model
        dest.writeInt(1)
    }


    companion object {

        @JvmField
        val CREATOR = PDPDiscountModel.Companion.PDPDiscountModelCreator()


            class PDPDiscountModelCreator : Parcelable.Creator<PDPDiscountModel> {
                override fun createFromParcel(source: Parcel): PDPDiscountModel? {
                    // Zero here makes createFromParcel return null; any other value, such as the 1
                    // that writeToParcel writes, gives a fresh model.
                    val hasValue = source.readInt() != 0
                    // takeIf runs on the creator object itself, so it only acts as a gate for let,
                    // which builds the model.
                    return takeIf {
                        hasValue
                    }?.let { PDPDiscountModel() }
                }

                override fun newArray(size: Int): Array<PDPDiscountModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
