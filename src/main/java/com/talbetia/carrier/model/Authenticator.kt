/*
 * Sealed set of authenticator kinds: seven fixed singleton objects, plus a custom variant that
 * carries a caller-supplied name and description.
 */
package com.talbetia.carrier.model

sealed class Authenticator {
    object Pin : Authenticator()
    object DeviceBio : Authenticator()
    object Voice : Authenticator()
    object RecoveryCode: Authenticator()
    object GovernmentId: Authenticator()
    object TrustedDevice : Authenticator()
    object CarrierLogin  : Authenticator()
    data class CustomAuthenticator(val authenticatorName : String, val authenticatorDescription  : String) : Authenticator()

}
