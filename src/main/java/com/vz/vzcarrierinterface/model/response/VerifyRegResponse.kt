package com.vz.vzcarrierinterface.model.response

/**
 * Body of the verifyreg call. Success is told by the HTTP status; the body carries the JWT that
 * the later register call sends back.
 */
class VerifyRegResponse {
    var jwtToken: String? = null
}
