/*
 * Pairs a nullable Authenticator with a nullable partial token string.
 */
package unnamed

import com.talbetia.carrier.model.Authenticator

data class AuthenticatorInput(
    val authenticator: Authenticator?,
    val partialToken: String?
)
