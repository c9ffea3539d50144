package com.cybemex.hss.myverizon.atomic.net.tos.rules

/**
 * Rule: each listed field must have a value.
 * It has no keys beyond the base rule (fields, errorMessage, type).
 */
open class RequiredRule : Rule()
