/*
 * A closed set of authorization outcomes: a redirect URI, a challenge, a wrapped error, or a
 * finished push with its consent flag.
 */
package com.talbetia.carrier.model

import java.net.URI

sealed class AuthorizeResult {
    data class Redirect(val uri: URI) : AuthorizeResult()
    data class Challenge(val challenge: AuthorizeChallenge) : AuthorizeResult()
    data class Error(val authorizeError: Throwable) : AuthorizeResult()
    data class FinishedPush(val consented: Boolean) : AuthorizeResult()
}
