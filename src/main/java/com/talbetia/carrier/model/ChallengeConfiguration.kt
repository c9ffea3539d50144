package com.talbetia.carrier.model

/**
 * Challenge configuration
 */
data class ChallengeConfiguration(
    val challenge_message: String,
    val challenge_type: String
)
