/*
 * Holds nullable display data for one item (image, colors, texts, Action buttons and rewards) and
 * flattens it into an Android Parcel and back. A Parcel carries no field names, so writeToParcel
 * and ItemModelCreator.createFromParcel must handle the fields in the same order. The nullable
 * Ints and the rewards list are each preceded by a 1/0 presence flag. Rewards are written inline
 * through RewardModel.writeToParcel and read back with RewardModel.CREATOR, while the Action
 * fields go through writeParcelable. The static CREATOR field is what the Parcelable machinery
 * looks up to rebuild instances.
 */
package com.cybemex.mobilefirst.billnpayment.models.issac

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

data class ItemModel(
    var imageUrl: String? = null,
    var backgroundColor: String? = null,
    var imageHeight: Int? = null,
    var imageWidth: Int? = null,
    var type: String? = null,
    var title: String? = null,
    var primaryButton: Action? = null,
    var secondaryButton: Action? = null,
    var textColor: String? = null,
    var message: String? = null,
    var link: Action? = null,
    var rewards: List<RewardModel>? = null,
    var bottomText: String? = null,
    var bottomHTMLText: String? = null,
    var bottomLink: Action? = null,
    var closeButton: Action? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The field order here is the wire format, so any change needs the same change in
     * createFromParcel. For example, imageHeight null and imageWidth 40 write 0, then 1 and 40.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(backgroundColor)
        if (imageHeight != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageHeight!!)
        } else {
            parcel.writeInt(0)
        }

        if (imageWidth != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageWidth!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeParcelable(primaryButton, flags)
        parcel.writeParcelable(secondaryButton, flags)
        parcel.writeString(textColor)
        parcel.writeString(message)
        parcel.writeParcelable(link, flags)
        // Rewards go out as a flag, a count, then each reward's three strings with no class name,
        // so the reader must already know the element type. An empty list writes 1 and 0, which
        // differs from null, which writes only 0.
        if (rewards != null) {
            parcel.writeInt(1)
            parcel.writeInt(rewards!!.size)
            rewards!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bottomText)
        parcel.writeString(bottomHTMLText)
        parcel.writeParcelable(bottomLink, flags)
        parcel.writeParcelable(closeButton, flags)
    }

    internal class ItemModelCreator : Parcelable.Creator<ItemModel> {
        /**
         * Reads exactly what writeToParcel wrote, in the same order. A presence flag of 0 yields
         * null without consuming a value. The Actions are loaded with ItemModel's class loader.
         */
        override fun createFromParcel(parcel: Parcel): ItemModel {
            val imageUrl: String? = parcel.readString()
            val backgroundColor: String? = parcel.readString()
            val imageHeight: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
            val imageWidth: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
            val type: String? = parcel.readString()
            val title: String? = parcel.readString()
            val primaryButton: Action? = parcel.readParcelable(ItemModel::class.java.classLoader)
            val secondaryButton: Action? =
                parcel.readParcelable(ItemModel::class.java.classLoader)
            val textColor: String? = parcel.readString()
            val message: String? = parcel.readString()
            val link: Action? = parcel.readParcelable(ItemModel::class.java.classLoader)
            val rewards: List<RewardModel>?
            if (parcel.readInt() != 0) {
                val n = parcel.readInt()
                rewards = ArrayList<RewardModel>(n)
                // Runs n times and calls RewardModel's creator once per element. With n of 0 the
                // list stays empty rather than null.
                for (i in n downTo 1) {
                    rewards.add(RewardModel.CREATOR.createFromParcel(parcel))
                }
            } else {
                rewards = null
            }
            val bottomText: String? = parcel.readString()
            val bottomHTMLText: String? = parcel.readString()
            val bottomLink: Action? = parcel.readParcelable(ItemModel::class.java.classLoader)
            val closeButton: Action? = parcel.readParcelable(ItemModel::class.java.classLoader)
            return ItemModel(
                imageUrl,
                backgroundColor,
                imageHeight,
                imageWidth,
                type,
                title,
                primaryButton,
                secondaryButton,
                textColor,
                message,
                link,
                rewards,
                bottomText,
                bottomHTMLText,
                bottomLink,
                closeButton
            )
        }

        override fun newArray(size: Int): Array<ItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemModel> = ItemModelCreator()
    }
}
