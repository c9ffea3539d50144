/*
 * Authorization body with context fields added; it has no SerializedName annotations, so Gson keys
 * it by these property names and nests the DeviceItem.
 */
package com.vz.vzcarrierinterface.model.request

import com.vz.vzcarrierinterface.model.requestItem.DeviceItem

class VZAuthRequestWithContext(
    var device: DeviceItem,
    var context: String,
    var authorize_context: String,
    var authorize: String,
    var authorize_scopes: String,
    var denied_scopes: String,
    var app_version: String,
    var attribute: String,
    var flow: String
)
