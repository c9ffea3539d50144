/*
 * Gson writes these three strings under kty, n and e, and VerifyAppItem nests this object under
 * cnf.
 */
package com.vz.vzcarrierinterface.model.requestItem

import com.google.gson.annotations.SerializedName

class CNFItem (

    @SerializedName("kty")
     var kty: String,


    @SerializedName("n")
    var n: String,

    @SerializedName("e")
    var e: String,
)
