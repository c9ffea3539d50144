/*
 * An immutable value of six text fields and a DiscountModel, compared, hashed and parceled field
 * by field. equals and hashCode visit the same seven properties in the same order. The creator
 * reads back in exactly the order writeToParcel writes: six strings, then the DiscountModel.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

class Product(private val featureName: String, private val price: String, private val promoPrice: String, private val priceUnit: String, private val deviceNickName: String, private val phoneNumber: String, private val discountModel: DiscountModel) :
    Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Product) {
            return false
        }

        // DiscountModel is compared with ==, so its own equals decides whether two products with
        // matching text are equal.
        return this.featureName == other.featureName
                && this.price == other.price
                && this.promoPrice == other.promoPrice
                && this.priceUnit == other.priceUnit
                && this.deviceNickName == other.deviceNickName
                && this.phoneNumber == other.phoneNumber
                && this.discountModel == other.discountModel
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and Int overflow wraps. For
        // field hashes 1 then 2, the first two steps give 31 * 1 + 2 = 33.
        var result = this.featureName.hashCode()
        result = 31 * result + this.price.hashCode()
        result = 31 * result + this.promoPrice.hashCode()
        result = 31 * result + this.priceUnit.hashCode()
        result = 31 * result + this.deviceNickName.hashCode()
        result = 31 * result + this.phoneNumber.hashCode()
        result = 31 * result + this.discountModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "Product(featureName=$featureName, price=$price, promoPrice=$promoPrice, priceUnit=$priceUnit, deviceNickName=$deviceNickName, phoneNumber=$phoneNumber, discountModel=$discountModel)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureName)
        parcel.writeString(price)
        parcel.writeString(promoPrice)
        parcel.writeString(priceUnit)
        parcel.writeString(deviceNickName)
        parcel.writeString(phoneNumber)
        parcel.writeParcelable(discountModel, flags)
    }

    companion object {

        @JvmField
        val CREATOR = Product.Companion.ProductCreator()

        class ProductCreator : Parcelable.Creator<Product> {

            override fun createFromParcel(source: Parcel): Product {
                // Every !! throws if the parcel yields null. writeToParcel only writes non-null
                // values, so a round trip fails here only if DiscountModel reads back as null.
                return Product(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<DiscountModel>(Product::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

}
