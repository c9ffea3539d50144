/*
 * Holds six location values, all strings, that DeviceItem nests under the location key.
 */
package com.vz.vzcarrierinterface.model.requestItem

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable, so each of the six values must be supplied when building one.
 */
class LocationItem (

    @SerializedName("lat")
     var lat: String,


    @SerializedName("long")
    var long: String,

    @SerializedName("alt")
    var alt: String,

@SerializedName("cord")
var cord: String,

@SerializedName("acc")
var acc: String,

@SerializedName("speed")
var speed: String,



)
