/*
 * Closed hierarchy with two cases: Push wraps payload data, and DeepLink wraps a URL string.
 */
package com.talbetia.carrier.model

sealed class OidcSource {
    /**
     * Gives null for DeepLink and the payload's push_source for Push.
     */
    val pushSource get() = when(this) {
        is DeepLink -> null
        is Push -> this.data.push_source
    }

    data class Push(
        val data: PushPayloadData
    ): OidcSource()

    data class DeepLink(
        val fullUrl: String
    ): OidcSource()
}
