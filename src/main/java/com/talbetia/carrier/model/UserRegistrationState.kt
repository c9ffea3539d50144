/*
 * Identifiable record of flags for which setup steps a user still needs.
 */
package com.talbetia.carrier.model

data class UserRegistrationState (
    override var id: String,
    val needsEmailVerification: Boolean,
    val needsPinSetup: Boolean,
    val needsBioSetup: Boolean
    ): Identifiable
