/*
 * Carries one page of provider records together with page and count figures.
 */
package com.meldavel.projectverify.remote.models

data class ProviderResponse(
    val page: Int,
    val page_size: Int,
    val record_count: Int,
    val services: List<JvProvider>,
)
