package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Form action toggled by enable and disable, tagged with a group name.
 */
interface FormAction : FormActionContainer  {
    fun enable()
    fun disable()
    var groupName: String?
    var enabled: Boolean
}
