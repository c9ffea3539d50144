package com.cybemex.hss.myverizon.atomic.net.tos.rules

/**
 * Rule that checks the listed field holds a valid card number.
 * It has no keys beyond the base rule (fields, errorMessage, type).
 */
open class ValidateCreditCard : Rule()
