/*
 * Turns a behavior's JSON into a behavior model by name. A shared registry maps each behavior name
 * to a supplier, which decodes the JsonObject with Gson into a transfer object and hands it to a
 * matching converter. Three names are registered when the companion object is first used, and
 * callers may add or remove entries at runtime. getBehaviorModel looks up the supplier and returns
 * null for unknown names or most failures.
 */
package com.cybemex.hss.myverizon.atomic.assemblers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.behaviors.PageGetContactBehaviorConverter
import com.cybemex.hss.myverizon.atomic.assemblers.behaviors.ScreenBrightnessBehaviorConverter
import com.cybemex.hss.myverizon.atomic.assemblers.behaviors.SelectAllActionHandlerBehaviorConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.PageGetContactBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.ScreenBrightnessBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.SelectAllActionHandlerBehaviorModel
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.PageGetContactBehavior
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.ScreenBrightnessBehavior
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.SelectAllActionBehavior
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

/**
 * Factory class for creating BaseBehaviorModel objects from JSON.
 */
open class BehaviorModelFactory {

    /**
     * Implemented once per behavior name; the operator form lets a supplier be called as
     * supplier[json].
     */
    interface BehaviorModelSupplier<T> {
        operator fun get(behaviorObject: JsonObject): T
    }

    companion object {


        /**
         * One registry shared by every caller in the process; it holds the three built-in entries
         * plus whatever has been registered since.
         */
        private val behaviorModelSuppliers = HashMap<String, BehaviorModelSupplier<out BaseBehaviorModel>>()

        init {
            // Register a behavior model supplier by adding it here.
            behaviorModelSuppliers["pageGetContactBehavior"] = PageGetContactBehaviorModelSupplier()
            behaviorModelSuppliers["screenBrightnessModifier"] = ScreenBrightnessBehaviorModelSupplier()
            behaviorModelSuppliers["pageSelectAllBoxesBehavior"] = SelectAllBehaviorModelSupplier()
        }

        /**
         * Returns the backing map itself, not a copy, so writes through it take effect for every
         * later lookup and skip the duplicate-name check in registerbehaviorModelSupplier.
         */
        val behaviorModelMap: HashMap<String, BehaviorModelSupplier<out BaseBehaviorModel>>
            get() = behaviorModelSuppliers

        /**
         * Returns the appropriate behaviorModel based on the name parameter and the behaviorObject
         *
         * @param behaviorName           the name of the behaviorModel to retrieve
         * @param behaviorObj the data to use in the behaviorModel creation
         * @return the appropriate behaviorModel
         */
        fun getBehaviorModel(behaviorName: String, behaviorObj: JsonObject): BaseBehaviorModel? {
            var toReturn: BaseBehaviorModel? = null
            try {
                // Lookup is exact and case-sensitive: "screenBrightnessModifier" finds
                // ScreenBrightnessBehaviorModelSupplier, while an unknown or differently cased
                // name leaves toReturn null with no log.
                val supplier = behaviorModelMap[behaviorName]
                if (supplier != null) {
                    toReturn = supplier[behaviorObj]
                }
            }catch (e :UninitializedPropertyAccessException){
                // A lateinit property read before assignment during conversion is rethrown as
                // RequiredFieldMissingException carrying the behavior name; any other exception is
                // only logged and null is returned.
                Log.d(ViewHelper.TAG, "Got exception during getBehaviorModel ${e.message}")
                throw RequiredFieldMissingException(behaviorName,e)
            } catch (ex: Exception) {
                Log.d(ViewHelper.TAG, "Got exception during getBehaviorModel " + ex.message)
            }

            return toReturn
        }

        fun registerbehaviorModelSupplier(name: String,
                                          behaviorModelSupplier: BehaviorModelSupplier<out BaseBehaviorModel>) {
            if (!behaviorModelMap.containsKey(name)) {
                // First registration wins: a second supplier under an existing name, including a
                // built-in one, is ignored apart from the log line.
                behaviorModelMap[name] = behaviorModelSupplier
            } else {
                Log.d(ViewHelper.TAG, "----------------BehaviorModelSupplier with name: " + name + " is already " +
                        "registered----------------")
            }
        }
        /**
         * Removes built-in entries too; later lookups of that name return null until it is
         * registered again.
         */
        fun unregisterBehaviorModelSupplier(name: String) {
            behaviorModelMap.remove(name)
        }
    }

    //Page Get Contact Behavior
    class PageGetContactBehaviorModelSupplier : BehaviorModelSupplier<PageGetContactBehaviorModel> {
        /**
         * Each call makes a new Gson and converter, so suppliers hold no state between calls; the
         * two suppliers below follow the same pattern.
         */
        override fun get(behaviorObject: JsonObject): PageGetContactBehaviorModel {
            return PageGetContactBehaviorConverter().convert(
                Gson().fromJson(behaviorObject,
                    PageGetContactBehavior::class.java))
        }
    }


    //ScreenBrightness Behavior
    class ScreenBrightnessBehaviorModelSupplier : BehaviorModelSupplier<ScreenBrightnessBehaviorModel> {
        override fun get(behaviorObject: JsonObject): ScreenBrightnessBehaviorModel {
            return ScreenBrightnessBehaviorConverter().convert(
                Gson().fromJson(behaviorObject,
                    ScreenBrightnessBehavior::class.java))
        }
    }

    //Select All Behavior
    class SelectAllBehaviorModelSupplier : BehaviorModelSupplier<SelectAllActionHandlerBehaviorModel> {
        override fun get(behaviorObject: JsonObject): SelectAllActionHandlerBehaviorModel {
            return SelectAllActionHandlerBehaviorConverter().convert(
                Gson().fromJson(behaviorObject,
                    SelectAllActionBehavior::class.java))
        }
    }
}
