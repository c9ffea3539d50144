/*
 * Turns a Gson array of behavior objects into behavior models by looking up each object's
 * "behaviorName" in BehaviorModelFactory, and keeps only the non-null results.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.BehaviorModelFactory
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel

/**
 * Convert a JSON array of behaviors to a list of BaseBehaviorModels.
 *
 */
open class BehaviorsConverter {

    /**
     * Convert the list.
     */
    fun convert(list: JsonArray?): List<BaseBehaviorModel> {
        // A null array yields an empty list, so callers never receive null.
        if (list != null) {
            val behaviors: MutableList<BaseBehaviorModel> = ArrayList()
            for (jsonElement in list) {
                // Gson's asJsonObject throws for an element that is not a JSON object.
                val jsonObject: JsonObject = jsonElement.asJsonObject
                // Objects without "behaviorName" are skipped silently.
                if (jsonObject.has("behaviorName")) {
                    val jsonElement: JsonElement = jsonObject["behaviorName"]
                    val key: String = jsonElement.asString
                    val behaviorModel: BaseBehaviorModel? =
                        BehaviorModelFactory.getBehaviorModel(key, jsonObject)
                    // A name the factory does not recognise gives null and is dropped, so the
                    // result can be shorter than the input array.
                    if (null != behaviorModel) {
                        behaviors.add(behaviorModel)
                    }
                }
            }
            return behaviors
        }
        return ArrayList()
    }
}
