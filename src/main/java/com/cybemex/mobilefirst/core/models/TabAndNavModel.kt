/*
 * Carries tab bar visibility, the selected tab index and an optional navigation bar model, and
 * parcels them in a fixed order. The Boolean and Int use writeValue and readValue, so nulls are
 * preserved, and the navigation model is nested as a Parcelable.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel

open class TabAndNavModel(
    var tabBarHidden: Boolean?,
    var tabBarIndex: Int?,
    var navigationBarMoleculeModel: NavigationBarMoleculeModel? = null
) : Parcelable {
    /**
     * Every field starts null, including the navigation model.
     */
    constructor() : this(null, null,null)

    /**
     * The reads follow the writeToParcel order exactly. Reordering either side would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable<NavigationBarMoleculeModel>(NavigationBarMoleculeModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(tabBarHidden)
        parcel.writeValue(tabBarIndex)
        parcel.writeParcelable(navigationBarMoleculeModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabAndNavModel> {
        override fun createFromParcel(parcel: Parcel): TabAndNavModel {
            return TabAndNavModel(parcel)
        }

        override fun newArray(size: Int): Array<TabAndNavModel?> {
            return arrayOfNulls(size)
        }
    }
}
