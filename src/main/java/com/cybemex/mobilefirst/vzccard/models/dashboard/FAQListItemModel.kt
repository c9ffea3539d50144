/*
 * Represents one FAQ entry: a title, a message, a type string and two optional Actions, serialized
 * through an Android Parcel. writeToParcel writes the three strings and then the two Actions, and
 * FaqListItemModelCreator reads them back in that order. DashBoardFAQModel calls these two methods
 * directly for each item in its list, so this layout is embedded inside the FAQ list's stream.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class FAQListItemModel( val title: String?,
                         val message: String?,
                        private val type: String?,
                         val faqlistAction: Action?,
                         val faqButtonAction: Action?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(type)
        // faqlistAction is written before faqButtonAction. Both share the Action type, so the
        // reader relies on this order alone to tell them apart.
        parcel.writeParcelable(faqlistAction,flags)
        parcel.writeParcelable(faqButtonAction,flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQListItemModel) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (type != other.type) return false
        if (faqlistAction != other.faqlistAction) return false
        if (faqButtonAction != other.faqButtonAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + fieldHash, and a null field adds 0
        // through Kotlin's nullable hashCode extension.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + faqlistAction.hashCode()
        result = 31 * result + faqButtonAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "FAQListItemModel(title=$title, message=$message, type=$type, faqlistAction=$faqlistAction, faqButtonAction=$faqButtonAction)"
    }

    class FaqListItemModelCreator: Parcelable.Creator<FAQListItemModel> {
        override fun createFromParcel(parcel: Parcel): FAQListItemModel {
            return FAQListItemModel(parcel.readString(),parcel.readString(),parcel.readString(),
            parcel.readParcelable<Action>(FAQListItemModel::class.java.classLoader),parcel.readParcelable<Action>(FAQListItemModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<FAQListItemModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = FaqListItemModelCreator()
    }
}
