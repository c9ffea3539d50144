/*
 * Mirrors the server-initiated state holder, including the notification URI and token, but its
 * payload is the common payload type rather than ServerInitiatedPayloadRequest.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthStateServerInitiatedWithoutJWTRequest (
    var key: SaveAuthRequestStateKey,
    var createTime: Long,
    var requestState: String,
    var requestError: String,
    var requestSource: String,
    var updateTime: Long,
    var browserType: String,
    var browserFname: String,
    var notificationURI: String,
    var client_notification_token: String,
    var payload: SaveAuthRequestStatePayloadCommonRequest
){
}
