/*
 * Token-response fields without SerializedName annotations, so Gson keys them by these snake_case
 * property names.
 */
package com.vz.vzcarrierinterface.model.request

class TransactionJWTRequest(
    var correlation_id: String,
    var auth_req_id: String,
    var state: String,
    var access_token: String,
    var token_type: String,
    var expires_in: String,
    var id_token: String
)
