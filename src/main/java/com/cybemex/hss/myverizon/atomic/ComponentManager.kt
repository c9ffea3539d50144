/*
 * Central registry that wires named UI components, validation rules and behaviors into their
 * factories. A component name is bound to a view supplier, a model supplier and an adapter
 * delegate at once, and removed from all three at once. Rules and behaviors are each bound to a
 * model supplier plus a rule or executor supplier. Component names registered here are tracked
 * locally, and isComponentRegistered reports which of the three parts a name lacks.
 */
package com.cybemex.hss.myverizon.atomic

import android.view.View

import com.cybemex.hss.myverizon.atomic.assemblers.BehaviorModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.RuleModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.rules.RuleModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.behaviors.BaseBehaviorExecutor
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorExecutorFactory
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.Rule
import com.cybemex.hss.myverizon.atomic.views.validation.RuleFactory

object ComponentManager {
    /**
     * Names added through registerComponent; unregisterComponents only acts on names in this list.
     */
    private val registeredComponents: MutableList<String> = mutableListOf()
    private fun registerViewSupplier(
        moleculeName: String,
        viewSupplier: ViewHelper.ViewSupplier<out View>
    ) {
        ViewHelper.registerViewSupplier(moleculeName, viewSupplier)
    }

    private fun registerModelSupplier(
        moleculeName: String,
        modelSupplier: MoleculeModelFactory.ModelSupplier<out BaseModel>
    ) {
        MoleculeModelFactory.registerModelSupplier(moleculeName, modelSupplier)
    }

    private fun registerDelegate(
        moleculeName: String,
        delegateToRegister: BaseAdapterDelegate<List<DelegateModel>>) {

        AtomicDelegateAdapter.registerDelegate(moleculeName, delegateToRegister)
    }

    fun registerComponent(
        moleculeName: String,
        viewSupplier: ViewHelper.ViewSupplier<out View>,
        modelSupplier: MoleculeModelFactory.ModelSupplier<out BaseModel>,
        delegateToRegister: BaseAdapterDelegate<List<DelegateModel>>
    ) {
        // Skips the call if the name is tracked here or already has a view or model supplier, so
        // an earlier registration is kept; the delegate registry is not consulted for this check.
        if (!registeredComponents.contains(moleculeName) &&
            !ViewHelper.viewMap.containsKey(moleculeName) &&
            !MoleculeModelFactory.modelMap.containsKey(moleculeName)
        ) {
            registerViewSupplier(moleculeName, viewSupplier)
            registerModelSupplier(moleculeName, modelSupplier)
            registerDelegate(moleculeName, delegateToRegister)
            registeredComponents.add(moleculeName)
        }
    }

    /**
     * Unlike registerComponent, nothing here checks for an existing name or records it locally, so
     * each call is passed straight to both rule factories.
     */
    fun registerRule(
        ruleName: String,
        ruleModelSupplier: RuleModelFactory.RuleModelSupplier<out RuleModel>,
        ruleSupplier: RuleFactory.RuleSupplier<Rule<out FormField>>
    ) {
        RuleModelFactory.registerRuleSupplier(ruleName, ruleModelSupplier)
        RuleFactory.registerRuleSupplier(ruleName, ruleSupplier)
    }

    fun unregisterRule(ruleName: String) {
        RuleModelFactory.unregisterRuleSupplier(ruleName)
        RuleFactory.unregisterRuleSupplier(ruleName)
    }

    /**
     * Binds the name to both a behavior model supplier and an executor supplier, again without a
     * local check; unregisterBehavior removes the name from the same two factories.
     */
    fun registerBehavior(
        behaviorName: String,
        behaviorModelSupplier: BehaviorModelFactory.BehaviorModelSupplier<out BaseBehaviorModel>,
        behaviorExecutorSupplier: BehaviorExecutorFactory.BehaviorExecutorSupplier<out BaseBehaviorExecutor>
    ) {
        BehaviorModelFactory.registerbehaviorModelSupplier(behaviorName, behaviorModelSupplier)
        BehaviorExecutorFactory.registerBehaviorExecutorSupplier(
            behaviorName,
            behaviorExecutorSupplier
        )
    }

    fun unregisterBehavior(behaviorName: String) {
        BehaviorModelFactory.unregisterBehaviorModelSupplier(behaviorName)
        BehaviorExecutorFactory.unRegisterBehaviorExecutorSupplier(behaviorName)
    }

    fun unregisterComponents(moleculeName: String) {
        // Components that were never registered through this object fail this check and are left
        // in place.
        if (registeredComponents.contains(moleculeName)) {
            ViewHelper.unregisterViewSupplier(moleculeName)
            AtomicDelegateAdapter.unregisterDelegates(moleculeName)
            MoleculeModelFactory.unregisterModelSupplier(moleculeName)
            registeredComponents.remove(moleculeName)
        }
    }

    /**
     * Checks the view map, the model map and the given adapter's delegate manager, appending one
     * bracketed note for each missing part. For example, with only a view registered it returns
     * false and " [ Molecule's MODEL is not registered ] [ Molecule's DELEGATE is not registered
     * ]"; with all three present it returns true and an empty message.
     */
    fun isComponentRegistered(moleculeName: String?, adapter: AtomicDelegateAdapter): Pair<Boolean, String> {
        var message = ""
        // Every check runs even after an earlier one fails, so the message lists all missing parts
        // rather than only the first.
        val validView = if (ViewHelper.viewMap.containsKey(moleculeName)) {
            true
        } else {
            message += " [ Molecule's VIEW is not registered ]"
            false
        }
        val validModel = if (MoleculeModelFactory.modelMap.containsKey(moleculeName)) {
            true
        } else {
            message += " [ Molecule's MODEL is not registered ]"
            false
        }
        val validDelegates = if (adapter.atomicDelegateManager.delegates.containsKey(moleculeName)) {
            true
        } else {
            message += " [ Molecule's DELEGATE is not registered ]"
            false
        }
        val isValid = validView && validModel && validDelegates
        return Pair(isValid, message)
    }
}
