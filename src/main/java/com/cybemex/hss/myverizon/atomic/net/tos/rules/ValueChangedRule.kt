package com.cybemex.hss.myverizon.atomic.net.tos.rules

/**
 * Rule that passes once one of the listed fields differs from its first value.
 * It has no keys beyond the base rule (fields, errorMessage, type).
 */
open class ValueChangedRule : Rule()
