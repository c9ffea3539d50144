/*
 * Holds one app configuration as a single value, with no behaviour beyond what the data class
 * generates. It groups carrier and client identity, minimum version strings, PIN and email
 * one-time-code limits, service endpoint URLs, and error and challenge entries with their own
 * types. Most fields are required, while the fido PIN limits, later lists, URLs and flags have
 * defaults.
 */
package com.talbetia.carrier.model

/**
 * As a data class, equals, hashCode and copy cover every constructor field. The var fields can be
 * reassigned after construction, which changes equality and hash, so changing one while the object
 * sits in a hash set or map key breaks lookup. network_auth and disable_endPoint_Auth hold "true"
 * and "false" as strings, not Booleans.
 */
data class AppConfiguration(
    val configuration_name: String,
    val configuration_version: String,
    val carrier: String,
    val carrier_logo_small: String,
    val client_id: String,
    val redirect_url: String,
    val response_type: String,
    val scopes: String,
    val minimum_android_version: String,
    val minimum_android_app_version: String,
    val debug_logging_enabled: Boolean,
    val terms_url: String,
    val privacy_policy_url: String,

    val minimum_pin_length: Int,
    val maximum_pin_length: Int,
    val fido_send_location: String = "never",
    val fido_minimum_pin_length: Int = 6,
    val fido_maximum_pin_length: Int = 6,
    val fido_maximum_repeat_digits: Int = 4,
    val fido_maximum_sequential_digits: Int = 4,
    val fido_confirmation_button: Boolean = true,
    val fido_maximum_false_attempts: Int = 5,
    val fido_probation_period: Int = 30,
    val fido_lockout_period: Int = 30,
    val fido_non_reusable_old_pins: Int = 1,
    var pin_requirements: List<String>,
    val is_pin_alpha_numeric: Boolean,

    var email_otp_length: Int,
    var is_email_otp_alpha_numeric: Boolean,
    val email_otp_expiration: Int,
    val authsvs_url: String,
    val authorize_url: String,
    val device_url: String,
    val sp_url: String,
    val remembered_device_url: String,
    val service_url: String,
    val profile_mgmt_url: String,
    val history_url: String,
    val android_store_url: String,
    val support_faq_url: String,

    val active_release: Int = Int.MAX_VALUE,

    var error_configuration: List<ErrorConfiguration>,
    var challenge_configuration: List<ChallengeConfiguration> = listOf(),

    var raw_configuration: Map<String, Any> = mapOf(),
    var edit_profile_fields: List<FormField> = listOf(),
    var ccpa_url: String? = null,
    var device_recovery_url: String? = null,
    var minimum_supported_code_scan_version: String = "",
    var well_known_url: String = "",
    var context_regex: String = "",
    var prepaid_register_interception_link: String ="https://account.example/ui/hub/secure/overview?flow=1D",
    var ssl_pub_keys: List<SSLPinning> = listOf(),
    var network_auth : String = "true",
    var disable_endPoint_Auth : String = "false",
    var regex_type: List<RegexParams> = listOf(),
)
