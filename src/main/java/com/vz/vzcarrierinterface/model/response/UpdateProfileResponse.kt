/*
 * Holds the email-verified flag as nullable text rather than a Boolean.
 */
package com.vz.vzcarrierinterface.model.response

class UpdateProfileResponse {
    var securityProfileEmailVerified: String? = null
}
