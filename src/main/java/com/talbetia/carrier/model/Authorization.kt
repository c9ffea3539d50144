/*
 * Holds Challenge, an unchecked exception that carries an AuthorizeChallenge to whoever catches
 * it.
 */
package com.talbetia.carrier.model

object Authorization {
     class Challenge(val challenge : AuthorizeChallenge) : RuntimeException()
}
