/*
 * Carries a log entry's type, message and level; msg is serialized as message.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class SendLogRequest(
    @SerializedName("type")
    var type: String,
    @SerializedName("message")
    var msg: String,
    @SerializedName("level")
    var level: String
){
}
