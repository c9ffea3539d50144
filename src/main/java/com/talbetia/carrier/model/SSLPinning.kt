/*
 * Pairs a pinning key with the host it applies to.
 */
package com.talbetia.carrier.model

data class SSLPinning(val key: String, val host: String) {}
