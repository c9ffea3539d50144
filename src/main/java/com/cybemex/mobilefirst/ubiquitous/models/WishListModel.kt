/*
 * An immutable data class that holds an item count, an Action and a wish list flag, and is passed
 * between components as a Parcelable.
 */
package com.cybemex.mobilefirst.ubiquitous.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

data class WishListModel(val itemCount: Int, val wishListAction: Action, val isWishList: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemCount)
        parcel.writeParcelable(wishListAction, flags)
        // The flag is written as 1 or 0. createFromParcel reads the three values back in write
        // order and treats any nonzero int as true.
        parcel.writeInt(if (isWishList) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListModel> {
        /**
         * The Action is read using this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel) =
                WishListModel(parcel.readInt(),
                        parcel.readParcelable(WishListModel::class.java.classLoader),
                        parcel.readInt() != 0
                )

        override fun newArray(size: Int): Array<WishListModel?> {
            return arrayOfNulls(size)
        }
    }
}
