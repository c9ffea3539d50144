/*
 * Bundles one user-activity record: key item, client and device ids, creation timestamp, browser
 * type, transaction type and action, and status.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName
import com.vz.vzcarrierinterface.model.requestItem.SaveUserActivityKeyItem

/**
 * The createTimestamp is a String, not a number, and every SerializedName matches its property
 * name.
 */
class SaveUserActivityRequest(
    @SerializedName("key")
    var key: SaveUserActivityKeyItem,
    @SerializedName("clientId")
    var clientId: String,
    @SerializedName("createTimestamp")
    var createTimestamp: String,
    @SerializedName("browserType")
    var browserType: String,
    @SerializedName("transactionType")
    var transactionType: String,
    @SerializedName("userTransactionAction")
    var userTransactionAction: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("deviceId")
    var deviceId: String
) {
}
