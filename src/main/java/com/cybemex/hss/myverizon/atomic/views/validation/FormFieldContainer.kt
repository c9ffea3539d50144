package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Holds fields and takes an AtomicFormValidator to register or unregister with.
 */
interface FormFieldContainer {
    fun getFields(): List<FormField?>

    fun unregisterField(formValidator: AtomicFormValidator)

    fun registerField(formValidator: AtomicFormValidator)

}
