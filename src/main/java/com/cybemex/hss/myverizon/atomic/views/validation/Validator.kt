/*
 * Base for checks on a text value, built from a model.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

abstract class Validator(var model: BaseModel) {
    abstract fun isValid(text: CharSequence): Boolean
}
