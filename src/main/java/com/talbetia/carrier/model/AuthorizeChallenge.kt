/*
 * A closed set of authorization challenges, so a `when` over it needs to cover only these two
 * cases.
 */
package com.talbetia.carrier.model

sealed class AuthorizeChallenge {
    data class ConsentRequired(
            val newScopes: List<Scope>,
            val approvedScopes: List<Scope>,
            val deniedScopes: List<Scope>,
            val context: String?
    ) : AuthorizeChallenge()

    data class CarrierUi(
            val context: Map<String, Any>
    ) : AuthorizeChallenge()
}
