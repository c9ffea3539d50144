/*
 * Enumerates the form field identifiers a FormField can carry, including an unknown constant.
 */
package com.talbetia.carrier.model

enum class FormFieldIdentifier {
    first_name,
    last_name,
    email,
    phone,
    postal_code,
    address1,
    address2,
    city,
    state,
    birth_date,
    last_4_social,
    unknown
}
