/*
 * Holds one provider record as an immutable data value: identifiers, names, logo, store and
 * deep-link fields, redirect URIs, scopes and flags.
 */
package com.meldavel.projectverify.remote.models

/**
 * Store and deep-link fields, policy_uri, tos_uri, offline_access_enabled and mode can be left out
 * when constructing; jwks_uri is nullable but has no default, so callers must pass it.
 */
data class JvProvider(
    val client_id: String,
    val project_id: String,
    val client_name: String,
    val project_name: String,
    val client_logo: String,
    val client_uri: String,
    val domain: String,
    val category: String,
    val ios_store_url: String? = null,
    val ios_deep_link: String? = null,
    val android_store_url: String? = null,
    val android_package: String? = null,
    val android_deep_link: String? = null,
    val production_status: String,
    val logo_url: String,
    val contacts: List<String>,
    val scopes: String,
    val redirect_uri: List<String>,
    val policy_uri: String = "",
    val tos_uri: String = "",
    val server_initiated_enabled: Boolean,
    val sector_identifer_uri: String,
    val offline_access_enabled: Boolean? = false,
    val jwks_uri: String?,
    val mode: String? = null,
)
