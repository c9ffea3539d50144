/*
 * Carries six optional OAuth request strings across an Android Parcel. The secondary constructor
 * reads them back in exactly the order writeToParcel writes them, so any field added, removed or
 * moved must change in both places, or every later field reads the wrong slot.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

class GoogleOAuthParametersModel() : Parcelable {
    private var scope: String? = null
    private var acrValues: String? = null
    private var loginHint: String? = null
    private var responseType: String? = null
    private var redirectUri: String? = null
    private var clientId: String? = null


    /**
     * Each readString consumes the next string slot in the parcel, so a field written as null
     * comes back as null in the same field.
     */
    constructor(parcel: Parcel) : this() {
        scope = parcel.readString()
        acrValues = parcel.readString()
        loginHint = parcel.readString()
        responseType = parcel.readString()
        redirectUri = parcel.readString()
        clientId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scope)
        parcel.writeString(acrValues)
        parcel.writeString(loginHint)
        parcel.writeString(responseType)
        parcel.writeString(redirectUri)
        parcel.writeString(clientId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up. newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GoogleOAuthParametersModel> {
        override fun createFromParcel(parcel: Parcel): GoogleOAuthParametersModel {
            return GoogleOAuthParametersModel(parcel)
        }

        override fun newArray(size: Int): Array<GoogleOAuthParametersModel?> {
            return arrayOfNulls(size)
        }
    }
}
