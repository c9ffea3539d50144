/*
 * Holds a bot reply made of two optional headers, a behaviors model and a list of message widgets,
 * and carries it between Android components through a Parcel. writeToParcel writes header,
 * userHeader, behaviors and then widgets, and the Parcel constructor reads them back in that same
 * order, so the two must always change together. equals and hashCode both cover all four fields.
 */
package com.cybemex.mobilefirst.mfsupport.models.atomic

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.atomic.models.molecules.BotHeaderModel
import com.cybemex.atomic.models.molecules.behaviormodels.BehaviorsModel
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel

import unnamed.LabelImageLine

class BotResponseModel : Parcelable{
    var header: BotHeaderModel? = null
    var behaviors: BehaviorsModel? = null
    var widgets: List<MessageListModel>? = null
    var userHeader: BotHeaderModel? = null

    /**
     * Rebuilds a model written by writeToParcel; readParcelable returns null wherever null was
     * written, so the nullable fields keep their nulls.
     */
    constructor(parcel: Parcel) : this() {
        header = parcel.readParcelable(LabelImageLine::class.java.classLoader)
        userHeader = parcel.readParcelable(LabelImageLine::class.java.classLoader)
        behaviors = parcel.readParcelable(BehaviorsModel::class.java.classLoader)
        // readList fills a fresh list, so widgets is never null after unparceling: a null list
        // written by writeList comes back empty.
        widgets = mutableListOf<MessageListModel>().apply {
            parcel.readList(this, MessageListModel::class.java.classLoader)
        }
    }

    override fun toString(): String {
        return "BotResponseModel(header=$header, behaviors=$behaviors,userHeader=$userHeader)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotResponseModel) return false
        // Fields are compared one at a time, and the first mismatch returns false; two null fields
        // count as equal.
        if (header != other.header) return false
        if (userHeader != other.userHeader) return false
        if (widgets != other.widgets) return false

        return behaviors == other.behaviors
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(header, flags)
        parcel.writeParcelable(userHeader, flags)
        parcel.writeParcelable(behaviors, flags)
        parcel.writeList(widgets)
    }

    /**
     * The hash covers widgets, which equals also compares.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (behaviors?.hashCode() ?: 0)
        result = 31 * result + (widgets?.hashCode() ?: 0)
        result = 31 * result + (userHeader?.hashCode() ?: 0)
        return result
    }

    /**
     * Zero declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Leaves every field null; the Parcel constructor delegates here before filling the fields.
     */
    constructor()
    /**
     * The framework and readParcelable use CREATOR to rebuild instances; newArray returns an array
     * of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BotResponseModel> {
        override fun createFromParcel(parcel: Parcel): BotResponseModel {
            return BotResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<BotResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
