/*
 * Wraps a challenge in a RuntimeException so it can be thrown and caught.
 */
package com.talbetia.carrier.model

object Authentication {
    class Challenge(val challenge: AuthServiceChallenge) :
            RuntimeException()
}
