/*
 * The same authorization body without the context and authorize_context fields; DeviceItem
 * serializes as a nested object.
 */
package com.vz.vzcarrierinterface.model.request

import com.vz.vzcarrierinterface.model.requestItem.DeviceItem

class VZAuthRequestWithoutContext(
    var device: DeviceItem,
    var authorize: String,
    var authorize_scopes: String,
    var denied_scopes: String,
    var app_version: String,
    var attribute: String,
    var flow: String
)
