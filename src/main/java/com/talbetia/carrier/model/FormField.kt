/*
 * Holds one form input's identity and editability; keyboard and field type default to alpha and
 * plain.
 */
package com.talbetia.carrier.model

data class FormField (
    val identifier: FormFieldIdentifier,
    val is_editable: Boolean,
    val keyboardFieldInputType: KeyboardFieldInputType? = KeyboardFieldInputType.alpha,
    val fieldType: FieldType? = FieldType.plain
)
