/*
 * Pairs a transactionDate string with a visibleToUser flag for JSON through Gson.
 */
package com.vz.vzcarrierinterface.model.requestItem

import com.google.gson.annotations.SerializedName

/**
 * transactionDate is a plain string, and no date format is checked here.
 */
class SaveUserActivityKeyItem(
    @SerializedName("transactionDate")
    var transactionDate: String,

    @SerializedName("visibleToUser")
    var visibleToUser: Boolean
)
