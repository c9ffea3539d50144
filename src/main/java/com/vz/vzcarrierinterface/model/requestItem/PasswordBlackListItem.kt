/*
 * Gson fills these two string lists from the containsMatch and exactMatch keys.
 */
package com.vz.vzcarrierinterface.model.requestItem

import com.google.gson.annotations.SerializedName

class PasswordBlackListItem {

    /**
     * This list is null, not empty, when the key is absent, so readers must check for both.
     */
    @SerializedName("containsMatch")
    var containsMatch: List<String>? = null

    @SerializedName("exactMatch")
    var exactMatch: List<String>? = null
}
