/*
 * Describes a device as strings plus a nested location; only logo may be null.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthReqeustDevice(var logo:String?, var make:String, var model: String, var type:String, var identifier: String,var imei:String,var os:String,
                            var osVersion:String,var location:SaveAuthRequestLocation)
