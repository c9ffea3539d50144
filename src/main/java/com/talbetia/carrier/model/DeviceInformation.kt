package com.talbetia.carrier.model

/**
 * Device and application information
 */
open class DeviceInformation(var device: DeviceAttributes, var app: AppAttributes) {

    /**
     * Mobile app application information
     */
    class AppAttributes(
        var pushToken: String?,
        var appVersion: String,
        var appLanguage: String,
        var carrierSDKVersion: String,
        var key: AppKey
    )

    /**
     * Mobile app device information
     */
    class DeviceAttributes(
        var make: String,
        var model: String,
        var type: String,
        var network: String,
        var identifier: String,
        var imei: String,
        var os: String,
        var os_version: String
    )

    /**
     * Mobile app key information
     */
    class AppKey(
        val kty: String,
        val n: String,
        val e: String
    )

    /**
     * Mobile app authentication information
     */
    class AuthenticationInformation(
        var deviceToken: String,
        device: DeviceAttributes,
        app: AppAttributes
    ) : DeviceInformation(device, app)

}
