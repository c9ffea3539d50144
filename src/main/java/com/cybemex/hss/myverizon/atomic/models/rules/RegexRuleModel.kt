/*
 * Adds a regular-expression string to a RuleModel and parcels it after the base rule data.
 */
package com.cybemex.hss.myverizon.atomic.models.rules

import android.os.Parcel
import android.os.Parcelable

open class RegexRuleModel : RuleModel {
    var regex: String?  =null

    @JvmOverloads
    constructor(regex: String? = null) : super() {
        this.regex=regex

    }
    //read parcel data into this object
    constructor(parcel: Parcel) : super(parcel) {
        regex= parcel.readString()

    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay first so the layout matches the parcel constructor, which reads the base
        // fields before regex.
        super.writeToParcel(parcel, flags)
        parcel.writeString(regex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegexRuleModel> {
        override fun createFromParcel(parcel: Parcel): RegexRuleModel {
            return RegexRuleModel(parcel)
        }

        override fun newArray(size: Int): Array<RegexRuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
