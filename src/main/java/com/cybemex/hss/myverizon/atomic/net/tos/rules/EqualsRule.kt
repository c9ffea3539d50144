package com.cybemex.hss.myverizon.atomic.net.tos.rules

/**
 * Rule with type "equals": the listed fields must hold the same value.
 * It has no keys beyond the base rule (fields, errorMessage, type).
 */
open class EqualsRule : Rule()
