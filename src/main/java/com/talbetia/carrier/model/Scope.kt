/*
 * Pairs a UserScope with a granted flag; both are var, so a Scope can change after it is built.
 */
package com.talbetia.carrier.model

data class Scope(
    var userScope: UserScope,
    var granted: Boolean
)
