/*
 * Holds a form's registered fields, radio groups and actions, and decides which actions are
 * enabled. registerField files ordinary fields by key and collects radio buttons into one
 * RadioGroupModel per key. validateFields then runs each group's form rules over those entries and
 * enables or disables the actions that share that group name. Callers supply callbacks that are
 * told when a group's actions change, or when all radio buttons need redrawing.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.rules.FormRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.RuleModel

open class AtomicFormValidator {
    /**
     * Renames the JVM getter, so Java callers use getfieldMap().
     */
    @get:JvmName("getfieldMap")
    val fieldMap = HashMap<String, FormField>()
    /**
     * Keyed by the radio buttons' shared fieldKey; each entry gathers every button registered with
     * that key.
     */
    val radioFieldMap = HashMap<String, RadioGroupModel>()
    val actionList = ArrayList<FormAction>()
    var formRules: List<FormRuleModel> = ArrayList()
    /**
     * Called with a group name only when at least one action in that group changed its enabled
     * state.
     */
    var formActionUpdateAction: ((grpName: String?) -> Unit)? = null
    var formFieldUpdateAction: ((fieldKey: String?) -> Unit)? = null
    var updateAllAction: (() -> Unit)? = null

    /**
     * Builds the values of one group. Fields whose value is null are skipped, and each radio group
     * adds its own value under its key. A null groupName yields an empty map.
     */
    fun getFormValues(groupName: String?): HashMap<String, Any> {
        return HashMap<String,Any>().apply {
            groupName?.let { grpName ->

                for (entry in fieldMap.entries) {
                    if (entry.value.fieldValue() == null) continue

                    if (entry.value.groupName == grpName)
                        put(
                            entry.key,
                            entry.value.fieldValue() ?: throw NullPointerException()
                        )
                }

                for (entry in radioFieldMap.entries) {
                    entry.value.let { radioModel ->
                        radioModel.fieldValue()?.let { fieldValue ->
                            if (radioModel.fieldKey != null && radioModel.groupName == grpName)
                                put(
                                    radioModel.fieldKey ?: throw NullPointerException(),
                                    fieldValue
                                )
                        }
                    }
                }
            }
        }
    }

    fun unregisterField(field: FormField) {
        when (field) {
            is RadioButtonAtomModel -> {
                field.fieldKey?.let { fieldKey ->
                    if (radioFieldMap[fieldKey] == null) return
                    radioFieldMap[fieldKey]?.let { fieldModel ->
                        (fieldModel as RadioGroupModel).list.run {
                            if (contains(field))
                                remove(field)
                        }
                        // The group stays in the map even once its list is empty.
                        radioFieldMap.put(fieldKey, fieldModel)
                    }
                }
            }
            else -> {
                field.fieldKey?.let {
                    // Removes by key, so whichever field is registered under that key is removed,
                    // not necessarily this one.
                    fieldMap.remove(field.fieldKey?: throw NullPointerException())
                }
            }
        }
    }

    fun registerField(field: FormField) {
        when (field) {
            is RadioButtonAtomModel -> {
                field.fieldKey?.let { fieldKey ->
                    val radioField: RadioGroupModel = if (radioFieldMap[fieldKey] == null) {
                        RadioGroupModel().also {
                            it.fieldKey = fieldKey
                            it.groupName = field.groupName
                        }
                    } else {
                        radioFieldMap[fieldKey]
                                ?.let { it }
                                ?: throw NullPointerException()
                    }

                    field.run {
                        // A button registered as checked sets the group's initial value; if
                        // several are checked, the last one registered wins.
                        if (state == true) radioField.initialValue = fieldValue
                    }

                    if (!radioField.list.contains(field)) radioField.list.add(field)

                    radioFieldMap.put(fieldKey, radioField)

                }
            }
            else -> {
                // A second field with the same key replaces the first.
                field.fieldKey?.let { fieldKey ->
                    fieldMap.put(fieldKey, field)
                }
            }
        }
    }

    fun registerAction(action: FormAction) {
        actionList.add(action)
    }

    fun validateFields() {
        if (formRules.isEmpty()) return

        formRules.forEach { rule ->
            val grpName = rule.groupName
            val rules = rule.ruleModelList
            // A form rule with no rule models always enables its group's actions.
            if (rules.isNullOrEmpty()) {
                var toUpdate = false
                actionList.forEach { action ->
                    if (action.groupName == grpName) {
                        toUpdate = toUpdate || !action.enabled
                        action.enable()
                    }
                }

                if(toUpdate) formActionUpdateAction?.invoke(grpName)
            } else {
                var formValid = true

                rule.ruleModelList!!.forEach() {
                    // The unchecked cast lets any rule run on a plain FormField list. A null from
                    // the factory means the rule is skipped.
                    val validationRule = RuleFactory.getRule(it) as? Rule<FormField>

                    val fieldList: List<FormField> = ArrayList<FormField>().apply {
                        it.fieldModelList?.let { fields ->
                            if(fields.isNotEmpty()) {
                                fields.forEach {
                                    // Keys are looked up among radio groups first, then among
                                    // plain fields; a key found in neither is left out of the
                                    // list.
                                    if (radioFieldMap[it] == null) {
                                        if(fieldMap[it]!=null)
                                            add(fieldMap[it] ?: throw NullPointerException())

                                    }
                                    else {
                                        radioFieldMap[it]?.let{ model -> add(model) }
                                    }

                                }
                            }
                        }
                    }

                    // Every rule is evaluated, since validation also updates the fields' state
                    if (!it.fieldModelList.isNullOrEmpty() && validationRule != null
                        && !validationRule.isValid(fieldList))
                        formValid = false
                }

                var toUpdate = false
                actionList.forEach { action ->
                    if(action.groupName == grpName) {
                        // Example: if action A is enabled and action B is disabled in this group
                        // and formValid is true, B becomes enabled, toUpdate turns true, and the
                        // callback fires once.
                        if (formValid) {
                            toUpdate = toUpdate || !action.enabled
                            action.enable()
                        } else {
                            toUpdate = toUpdate || action.enabled
                            action.disable()
                        }
                    }
                }

                if(toUpdate) formActionUpdateAction?.invoke(grpName)

            }
        }
    }

    /**
     * Checks the button in this group whose value equals fieldValue and unchecks the rest, then
     * asks once for a full redraw. An unknown key does nothing.
     */
    fun deselectOtherRadioButtons(fieldKey: String, fieldValue: String) {
        if (radioFieldMap.isEmpty()) return

        for (entry in radioFieldMap.entries) {
            if(entry.key == fieldKey) {
                entry.value.list.forEach {radiButtonModel ->
                    if(radiButtonModel.fieldValue == fieldValue)
                        radiButtonModel.state = true
                    else radiButtonModel.state = false
                }
                updateAllAction?.invoke()
                break
            }
        }
    }

}
