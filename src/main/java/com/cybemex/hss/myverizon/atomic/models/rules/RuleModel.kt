/*
 * Base validation rule holding a type string, a list of strings and a string-to-string error
 * message map, and carrying them through parcels. Subclasses call its parcel constructor and
 * writeToParcel first, then read or write their own values after these three. equals and hashCode
 * look only at these three fields.
 */
package com.cybemex.hss.myverizon.atomic.models.rules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import unnamed.ToStringHelper

open class RuleModel :Parcelable {

    var type: String?=null
    var fieldModelList:  List<String>?=null
    var errorMessage: Map<String,String>?=null

    //read parcel data
    constructor(parcel: Parcel) {
        type = parcel.readString()
        fieldModelList = parcel.createStringArrayList()
        errorMessage = ParcelableExtensor.readStringMapFromParcel(parcel)
    }


    @JvmOverloads constructor(type: String? = null, fieldModelList: List<String>?=null, errorMessage: Map<String, String>? =null){
        this.type =type
        this.fieldModelList = fieldModelList
        this.errorMessage = errorMessage
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeStringList(fieldModelList)
        ParcelableExtensor.writeStringMapToParcel(parcel,errorMessage)
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a RegexRuleModel and a RequiredRuleModel with the same
        // base fields are not equal.
        if (javaClass != other?.javaClass) return false

        other as RuleModel

        if (type != other.type) return false
        if (fieldModelList != other.fieldModelList) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. For example, a rule with all three fields null hashes to 31 *
        // (31 * 0 + 0) + 0 = 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (fieldModelList?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleModel> {
        override fun createFromParcel(parcel: Parcel): RuleModel {
            return RuleModel(parcel)
        }

        override fun newArray(size: Int): Array<RuleModel?> {
            return arrayOfNulls(size)
        }
    }


}
