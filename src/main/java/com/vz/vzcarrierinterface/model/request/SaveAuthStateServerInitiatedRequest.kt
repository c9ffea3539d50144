/*
 * Carries server-initiated auth state: key, state, source, browser and time fields, plus a
 * notification URI, client notification token and payload.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthStateServerInitiatedRequest (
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
    var payload: ServerInitiatedPayloadRequest

    ){
}
