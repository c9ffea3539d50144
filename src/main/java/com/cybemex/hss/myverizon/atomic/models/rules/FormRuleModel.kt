/*
 * Groups a named list of validation rules and carries the group through parcels. The name is
 * written first and then the rule list, and the parcel constructor reads them back in that order.
 */
package com.cybemex.hss.myverizon.atomic.models.rules

import android.os.Parcel
import android.os.Parcelable

open class FormRuleModel : Parcelable
{
    var groupName: String?=null
    var ruleModelList: List<RuleModel>?=null

    //read parcel data
    constructor(parcel: Parcel) {
        groupName = parcel.readString()
        // Elements are loaded with RuleModel's class loader. Because the list is created here, a
        // null list written to the parcel comes back empty.
        ruleModelList = ArrayList<RuleModel>().apply {
            parcel.readList(this, RuleModel::class.java.classLoader)
        }
    }
    @JvmOverloads
    constructor(groupName: String? = null, ruleModelList: List<RuleModel>? = null) {
        this.groupName=groupName
        this.ruleModelList=ruleModelList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeList(ruleModelList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormRuleModel> {
        override fun createFromParcel(parcel: Parcel): FormRuleModel {
            return FormRuleModel(parcel)
        }

        override fun newArray(size: Int): Array<FormRuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
