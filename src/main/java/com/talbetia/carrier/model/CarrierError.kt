/*
 * A closed hierarchy of carrier failures; each one extends RuntimeException, so it can be thrown
 * unchecked and caught as a single type.
 */
package com.talbetia.carrier.model

sealed class CarrierError : RuntimeException() {
    class Generic : CarrierError()

    /**
     * A singleton with no data, so it can be matched by an equality check instead of a type check.
     */
    object NetworkError : CarrierError()

    class InvalidToken(
            val acrValues: String? = null
    ) : CarrierError()

    /**
     * The description and title default to empty and can be reassigned; only errorCode must be
     * given.
     */
    class ConfigurationError(
            var errorDescription: String = "",
            var errorTitle: String = "",
            val errorCode: Int
    ) : CarrierError()

    object IncorrectMCCMNC : CarrierError()

    class EditProfileException(
            val phone_number_reason: String? = "",
            val email_reason: String? = "",
            val first_name_reason: String? = "",
            val last_name_reason: String? = "",
            val postal_code_reason: String? = "",
            val address1_reason: String? = "",
            val address2_reason: String? = "",
            val city_reason: String? = "",
            val state_reason: String? = "",
            val ssn_reason: String? = ""
    ) : CarrierError()


    data class InvalidAuthenticator(val progressToken: String? = null) : CarrierError()
}
