/*
 * Groups an auth request's key, state, error, source, browser fields, timestamps and common
 * payload in one mutable holder.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthRequestStateWithoutCodeRequest(
    var key: SaveAuthRequestStateKey,
    var createTime: Long,
    var requestState: String,
    var requestError: String,
    var requestSource: String,
    var updateTime: Long,
    var browserType: String,
    var browserFname: String,
    var payload: SaveAuthRequestStatePayloadCommonRequest) {

}
