/*
 * Groups a push token, a nested CNFItem under cnf, two version strings and lang into one
 * Gson-serialized object.
 */
package com.vz.vzcarrierinterface.model.requestItem

import com.google.gson.annotations.SerializedName

/**
 * Every constructor argument is non-null, so the CNFItem must be built before this object.
 */
class VerifyAppItem (

    @SerializedName("push_token")
     var push_token: String,


    @SerializedName("cnf")
     var cnf: CNFItem,


    @SerializedName("ccid_version")
     var ccid_version: String,


    @SerializedName("carrier_sdk_version")
     var carrier_sdk_version: String,


    @SerializedName("lang")
     var lang: String,
)
