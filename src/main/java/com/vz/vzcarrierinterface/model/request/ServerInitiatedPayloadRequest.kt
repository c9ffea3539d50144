/*
 * Pairs device and app details with a nullable transaction JWT.
 */
package com.vz.vzcarrierinterface.model.request

class ServerInitiatedPayloadRequest(
    var transactionJWT: TransactionJWTRequest?,
    var device: SaveAuthReqeustDevice,
    var app: SaveAuthRequestApp) {
}
