/*
 * Describes a device as eight strings plus a nested LocationItem, all serialized by Gson.
 */
package com.vz.vzcarrierinterface.model.requestItem

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix the JSON keys, so renaming a property, even the capitalised Identifier,
 * leaves the wire format unchanged.
 */
class DeviceItem (

    @SerializedName("make")
     var make: String,


    @SerializedName("model")
     var model: String,


    @SerializedName("type")
     var type: String,


    @SerializedName("network")
     var network: String,


    @SerializedName("Identifier")
     var Identifier: String,


    @SerializedName("imei")
     var imei: String,


    @SerializedName("os")
     var os: String,


    @SerializedName("os_version")
     var os_version: String,


    @SerializedName("location")
     var location: LocationItem,



    )
