/*
 * Maps behavior type strings to suppliers that build executors for a behavior model. A shared
 * companion map is filled with three built-in suppliers when the companion is first used, and
 * callers can add, replace or remove entries at run time. getBehaviorExecutor looks up the type
 * and wraps the context and template delegate in weak references. The supplier then casts the
 * model to its concrete type and builds the executor.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

import android.content.Context

import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.PageGetContactBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.ScreenBrightnessBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.SelectAllActionHandlerBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate

import java.lang.ref.WeakReference

class BehaviorExecutorFactory {
    companion object {

        /**
         * Keyed by the Behaviors constants; registering an existing key replaces its supplier.
         */
        private val executorSuppliers: HashMap<String, BehaviorExecutorSupplier<out BaseBehaviorExecutor>> =
            HashMap<String, BehaviorExecutorSupplier<out BaseBehaviorExecutor> >()

        init {
            executorSuppliers[Behaviors.PAGE_GET_CONTACT_BEHAVIOR] =
                PageGetContactBehaviorExecutorSupplier()
            executorSuppliers[Behaviors.SCREEN_BRIGHTNESS_BEHAVIOR] =
                ScreenBrightnessBehaviorExecutorSupplier()
            executorSuppliers[Behaviors.SELECT_ALL_BOXES_BEHAVIOR] =
                SelectAllActionBehaviorExecutorSupplier()
        }

        /**
         * Returns the live map, not a copy, so changes made through it affect every later lookup
         * and registration.
         */
        fun getBehaviorExecutorMap( ) : HashMap<String, BehaviorExecutorSupplier<out BaseBehaviorExecutor>> {
            return executorSuppliers
        }

        fun registerBehaviorExecutorSupplier(type : String, behaviorExecutorSupplier: BehaviorExecutorSupplier<out BaseBehaviorExecutor>) {
            getBehaviorExecutorMap()[type] = behaviorExecutorSupplier
        }

        fun unRegisterBehaviorExecutorSupplier(type : String) {
            getBehaviorExecutorMap().remove(type)
        }

        /**
         * Returns null when no supplier is registered for type. A model whose class does not match
         * the supplier's cast throws ClassCastException.
         */
        fun getBehaviorExecutor(
            type: String,
            model: BaseBehaviorModel,
            context: Context,
            templateDelgate: TemplateDelegate
        ): BaseBehaviorExecutor? {

            val behaviorExecutorSupplier = getBehaviorExecutorMap()[type]

            return behaviorExecutorSupplier?.get(model, WeakReference(context), WeakReference(templateDelgate))
        }

    }

    /**
     * T is the executor type the supplier builds. The weak references passed in let an executor
     * avoid keeping the context and delegate alive.
     */
    interface BehaviorExecutorSupplier<T> {
        fun get(
            model: BaseBehaviorModel,
            context: WeakReference<Context>,
            templateDelgate: WeakReference<TemplateDelegate>
        ): T
    }

    class PageGetContactBehaviorExecutorSupplier :
        BehaviorExecutorSupplier<PageGetContactBehaviorExecutor> {
        override fun get(
            model: BaseBehaviorModel,
            context: WeakReference<Context>,
            templateDelgate: WeakReference<TemplateDelegate>
        ): PageGetContactBehaviorExecutor {
            return PageGetContactBehaviorExecutor(model as PageGetContactBehaviorModel, context, templateDelgate)
        }
    }

    class ScreenBrightnessBehaviorExecutorSupplier: BehaviorExecutorSupplier<ScreenBrightnessBehaviorExecutor> {
        override fun get(
            model: BaseBehaviorModel,
            context: WeakReference<Context>,
            templateDelgate: WeakReference<TemplateDelegate>
        ): ScreenBrightnessBehaviorExecutor {
            return ScreenBrightnessBehaviorExecutor(model as ScreenBrightnessBehaviorModel, context, templateDelgate)
        }
    }

    class SelectAllActionBehaviorExecutorSupplier :
        BehaviorExecutorSupplier<SelectAllActionHandlerBehaviorExecutor> {
        override fun get(
            model: BaseBehaviorModel,
            context: WeakReference<Context>,
            templateDelgate: WeakReference<TemplateDelegate>
        ): SelectAllActionHandlerBehaviorExecutor {
            return SelectAllActionHandlerBehaviorExecutor(
                model as SelectAllActionHandlerBehaviorModel,
                context, templateDelgate
            )
        }
    }
}
