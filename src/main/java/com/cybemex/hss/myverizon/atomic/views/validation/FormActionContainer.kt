package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Lists held actions and takes an AtomicFormValidator to register with.
 */
interface FormActionContainer {
    fun getAction(): List<FormAction?>

    fun registerAction(formValidator: AtomicFormValidator)

}
