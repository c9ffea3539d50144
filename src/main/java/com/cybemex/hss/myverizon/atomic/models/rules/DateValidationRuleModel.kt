/*
 * Holds a date rule's date, operator and format as strings on top of the RuleModel fields, and
 * carries them through parcels after the base rule data.
 */
package com.cybemex.hss.myverizon.atomic.models.rules

import android.os.Parcel
import android.os.Parcelable

/**
 * Equality and hashing come from RuleModel, so they ignore date, dateOperator and dateFormat.
 */
class DateValidationRuleModel : RuleModel {
    var date: String?=null
    var dateOperator: String?=null
    var dateFormat: String?= null


    //read parcel data into this object
    constructor(parcel: Parcel) : super(parcel) {
        date = parcel.readString()
        dateOperator = parcel.readString()
        dateFormat = parcel.readString()
    }


    @JvmOverloads
    constructor(

    date: String? = null,
     dateOperator: String? = null,
     dateFormat: String? = null

    ) : super() {
        this.date=date
        this.dateOperator=dateOperator
        this.dateFormat=dateFormat

    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(date)
        parcel.writeString(dateOperator)
        parcel.writeString(dateFormat)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateValidationRuleModel> {
        override fun createFromParcel(parcel: Parcel): DateValidationRuleModel {
            return DateValidationRuleModel(parcel)
        }

        override fun newArray(size: Int): Array<DateValidationRuleModel?> {
            return arrayOfNulls(size)
        }
    }

}
