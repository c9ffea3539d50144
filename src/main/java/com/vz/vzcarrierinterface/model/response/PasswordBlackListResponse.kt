/*
 * Gson wrapper for the passwordBlackList JSON object, unpacked into a PasswordBlackListItem; null
 * when the key is absent.
 */
package com.vz.vzcarrierinterface.model.response

import com.google.gson.annotations.SerializedName
import com.vz.vzcarrierinterface.model.requestItem.PasswordBlackListItem

class PasswordBlackListResponse {
    @SerializedName("passwordBlackList")
    var passwordBlackList: PasswordBlackListItem? = null
}
