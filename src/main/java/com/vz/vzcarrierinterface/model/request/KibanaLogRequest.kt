/*
 * Holds one log record as a mutable set of values whose JSON keys come from the @SerializedName
 * annotations, so Kotlin property names can change without changing the wire format. Every field
 * is a nullable String except ccidCode, which is a non-null Int that the constructor requires.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

/**
 * The annotation, not the property name, sets each key: platformVersion becomes platform_version
 * and errorLog becomes error_log, while athM, eapToken, idToken and fidoGuid keep camelCase keys.
 * A default Gson leaves null properties out of its output, but ccidCode, as a primitive Int, is
 * always written as a number.
 */
class KibanaLogRequest(@SerializedName("module")
                       var module: String?,
                       @SerializedName("platform")
                       var platform: String?,
                       @SerializedName("device")
                       var device: String?,
                       @SerializedName("platform_version")
                       var platformVersion: String?,
                       @SerializedName("build_type")
                       var buildType: String?,
                       @SerializedName("build_version")
                       var buildVersion: String?,
                       @SerializedName("request_time")
                       var requestTime: String?,
                       @SerializedName("environment")
                       var environment: String?,
                       @SerializedName("component")
                       var component: String?,
                       @SerializedName("mdn")
                       var mdn: String?,
                       @SerializedName("ip_address")
                       var ipAddress: String?,
                       @SerializedName("domain")
                       var domain: String?,
                       @SerializedName("domain_type")
                       var domainType: String?,
                       @SerializedName("status")
                       var status: String?,
                       @SerializedName("ccid_code")
                       var ccidCode: Int,
                       @SerializedName("athM")
                       var athM: String?,
                       @SerializedName("eapToken")
                       var eapToken: String?,
                       @SerializedName("idToken")
                       var idToken: String?,
                       @SerializedName("fidoGuid")
                       var fidoGuid: String?,
                       @SerializedName("error_log")
                       var errorLog: String?
)
