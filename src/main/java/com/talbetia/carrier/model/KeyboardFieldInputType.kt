/*
 * Lists five input kinds; valueOf matches the exact lowercase constant names.
 */
package com.talbetia.carrier.model

enum class KeyboardFieldInputType {
    alpha,
    number,
    email,
    phone,
    numbers_and_punctuation
}
