/*
 * Immutable bundle of profile edits keyed by a mutable id; address, city, state, birthdate and ssn
 * are optional.
 */
package com.talbetia.carrier.model

import java.util.Date

data class UpdateUserInfoInput (
    var id: String,
    val phoneNumber: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val postalCode: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val birthdate: Date?,
    val ssn: String?

)
