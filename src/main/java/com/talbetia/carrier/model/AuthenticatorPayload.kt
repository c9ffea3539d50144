/*
 * Sealed set of credential payloads, one data class per kind, each wrapping String data; only
 * TrustedDevice holds a second field.
 */
package com.talbetia.carrier.model

sealed class AuthenticatorPayload {
    data class Pin(val pin: String) : AuthenticatorPayload()
    data class Biometric(val biometricToken: String) : AuthenticatorPayload()
    data class Fido(val fido_payload: String) : AuthenticatorPayload()
    data class Voice (val voiceId : String) : AuthenticatorPayload()
    data class RecoveryCode (val code : String) : AuthenticatorPayload()
    data class GovernmentId (val governmentId : String) : AuthenticatorPayload()
    /**
     * loginHintToken defaults to null, so this payload can be built from the code alone.
     */
    data class TrustedDevice (val code : String, val loginHintToken: String? = null) : AuthenticatorPayload()
    data class CarrierLogin (val token : String) : AuthenticatorPayload()
    data class Custom (val customPayload : String) : AuthenticatorPayload()
}
