/*
 * Same as the state payload minus its transaction code.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthRequestStatePayloadCommonRequest(var device:SaveAuthReqeustDevice,var app:SaveAuthRequestApp)
