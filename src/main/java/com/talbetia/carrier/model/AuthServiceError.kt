/*
 * Four sealed error cases: NoUser is a singleton with no data, while each other case holds one
 * value.
 */
package com.talbetia.carrier.model

sealed class AuthServiceError {
    data class InvalidAuthenticator(
            val authenticator: Authenticator
    ) : AuthServiceError()

    data class Locked(
            val message: String
    ) : AuthServiceError()

    object NoUser : AuthServiceError()

    data class MessageCode(
            val errorCode: Int
    ) : AuthServiceError()
}
