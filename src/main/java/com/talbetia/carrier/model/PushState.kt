/*
 * Closed set of push states; a when over PushState must cover all five, and only Denied and
 * Complete carry a redirect URI.
 */
package com.talbetia.carrier.model

import java.net.URI

sealed class PushState {
    object Delivered: PushState()
    object Opened: PushState()

    data class Denied(
        val redirectURL: URI
    ): PushState()

    data class Complete(
        val redirectURL: URI
    ) : PushState()
    object Canceled : PushState()
}
