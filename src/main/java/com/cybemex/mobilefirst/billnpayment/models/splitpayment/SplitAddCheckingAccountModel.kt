/*
 * Response model that carries bank-account scan info, error texts, account labels and an action
 * map, on top of the page and screen heading kept by BaseResponse. The secondary constructor
 * passes nulls for page and heading and then fills the four read-only properties, while
 * nickNameMap, title and the two flags are set by callers. Parceling carries only page and
 * screenHeading, so a copy rebuilt through CREATOR has every other property back at its initial
 * value.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import java.util.HashMap
import unnamed.BankAccount
import unnamed.BankAccountErrors
import unnamed.BankAccountScanInfo

@SuppressLint("ParcelCreator")
class SplitAddCheckingAccountModel(private val page: String?, private val screenHeading: String?) : BaseResponse(page, screenHeading) {

    /**
     * Passes null for page and heading; because the four setters below are private, this
     * constructor is the only place in the class that fills them.
     */
    constructor(achLabel: BankAccountScanInfo, errorMsg: BankAccountErrors, accLabels: BankAccount, actionMap: HashMap<String, Action>?) : this(null,null) {
        this.achLabel = achLabel
        this.errorMsg = errorMsg
        this.accLabels = accLabels
        this.actionMap = actionMap
    }

    var achLabel: BankAccountScanInfo? = null
        private set
    var errorMsg: BankAccountErrors? = null
        private set
    var accLabels: BankAccount? = null
        private set
    var actionMap: HashMap<String, Action>? = null
        private set
    var nickNameMap:NickNameMapModel? = null
    var title: String? = null
    /**
     * Both flags are nullable but start at false, so a caller can still assign null.
     */
    var checkingFlagOne :Boolean? = false
    var checkingFlagTwo :Boolean? = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeString(screenHeading)
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them; every other property of
     * the new instance keeps its initial value.
     */
    class ModelCreator : Parcelable.Creator<SplitAddCheckingAccountModel> {
        override fun createFromParcel(parcel: Parcel): SplitAddCheckingAccountModel {
            return SplitAddCheckingAccountModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SplitAddCheckingAccountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplitAddCheckingAccountModel> = ModelCreator()
    }
}
