/*
 * Profile update body; Gson sends ipAddress, email, firstName, lastName and zipCode as string keys
 * of the same names.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class UpdateProfileRequest(
    @SerializedName("ipAddress")
    var ipAddress: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("zipCode")
    var zipCode: String

)
