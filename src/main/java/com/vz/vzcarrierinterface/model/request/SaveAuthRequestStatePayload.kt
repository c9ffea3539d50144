/*
 * Bundles a transaction code with the device and app descriptions.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthRequestStatePayload(var transactionCode:String,var device:SaveAuthReqeustDevice,var app:SaveAuthRequestApp)
