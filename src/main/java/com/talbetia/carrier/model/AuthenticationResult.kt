/*
 * Sealed outcome of an authentication attempt: a CcidToken, an AuthServiceChallenge still to
 * answer, or a Throwable error.
 */
package com.talbetia.carrier.model

sealed class AuthenticationResult {
    data class TokenResult(val ccidToken: CcidToken) : AuthenticationResult()
    data class ChallengeResult(val challenge: AuthServiceChallenge) : AuthenticationResult()
    data class ErrorResult(val authServiceError : Throwable) : AuthenticationResult()
}
