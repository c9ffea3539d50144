/*
 * Declares an empty class with no members, properties or constructor parameters.
 */
package com.talbetia.carrier.model

class IdentifiableKt
