/*
 * Groups behaviors into a list for before display and a list for after display, and parcels them
 * as two consecutive lists. Each element goes through writeValue, which records the Parcelable's
 * class, so subclass entries are rebuilt as their own subclass through its CREATOR. Both lists are
 * read with the base behavior class loader.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable

class BehaviorsModel(
    var preDisplay: List<BaseBehaviorModel>? = null,
    var postDisplay: List<BaseBehaviorModel>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        val list = ArrayList<BaseBehaviorModel>()
        // readList appends into the list it is given, so a separate new list for each field keeps
        // pre-display and post-display entries apart.
        parcel.readList(list, BaseBehaviorModel::class.java.classLoader)
        preDisplay = list
        val postDisplayList = ArrayList<BaseBehaviorModel>()
        parcel.readList(postDisplayList, BaseBehaviorModel::class.java.classLoader)
        postDisplay = postDisplayList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list that is not set is written as null and reads back as an empty list
        parcel.writeList(preDisplay)
        parcel.writeList(postDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = BehaviorsModelCreator()
    }

    class BehaviorsModelCreator : Parcelable.Creator<BehaviorsModel> {
        override fun createFromParcel(parcel: Parcel): BehaviorsModel {
            return BehaviorsModel(parcel)
        }

        override fun newArray(size: Int): Array<BehaviorsModel?> {
            return arrayOfNulls(size)
        }
    }
}
