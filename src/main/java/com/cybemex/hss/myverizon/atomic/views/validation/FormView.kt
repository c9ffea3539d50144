package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Marks a view that may hold an AtomicFormValidator, which can be null.
 */
interface FormView {
    var atomicFormValidator: AtomicFormValidator?
}
