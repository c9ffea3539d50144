package com.cybemex.hss.myverizon.atomic.models

/**
 * Form groups that fields and actions belong to; validation runs per group. A field with no group
 * sent is in "default". DEFAULTRADIOGROUP is the group of radio buttons with no group of their own.
 */
enum class FormGroup {
    default, DEFAULTRADIOGROUP;

    companion object {
        /** The same constant as [default], for callers that cannot name it directly. */
        @JvmField
        val default_: FormGroup = default
    }
}
