package com.cybemex.hss.myverizon.atomic.views.validation

interface FormFieldContainer {
    /**
     * FormField extends this interface, so every field is also a container.
     */
    fun getFields(): ArrayList<FormField>

    fun unregisterField(formValidator: AtomicFormValidator)

    fun registerField(formValidator: AtomicFormValidator)

}
