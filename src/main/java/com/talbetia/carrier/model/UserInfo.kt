/*
 * Stored user profile as an Identifiable record; address parts, birthdate and last_4_social may be
 * null, while contact and name fields may not.
 */
package com.talbetia.carrier.model

import java.util.Date

data class UserInfo (
    override var id: String,
    val phoneNumber: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val postalCode: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val birthdate: Date?,
    val last_4_social: String?

): Identifiable
