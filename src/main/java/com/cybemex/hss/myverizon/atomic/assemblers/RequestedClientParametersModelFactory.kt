/*
 * Turns client parameter JSON into a ClientParameterModel by type name through a shared registry
 * of suppliers, with the same register, look up and unregister pattern as the behavior and rule
 * factories. No supplier is built in, so every lookup returns null until one is registered.
 */
package com.cybemex.hss.myverizon.atomic.assemblers

import android.util.Log
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class RequestedClientParametersModelFactory {

    interface ClientParameterModelSupplier<T> {
        operator fun get(moleculeObject: JsonObject): T
    }

    companion object {
        /**
         * Starts empty and has no init block; the only entries are those added through
         * registerClientParameterModelSupplier or written straight into modelMap.
         */
        private val clientParameterModelSuppliers =
                HashMap<String, ClientParameterModelSupplier<out ClientParameterModel>>()

        val modelMap: HashMap<String, ClientParameterModelSupplier<out ClientParameterModel>>
            get() = clientParameterModelSuppliers

        /**
         * Returns the appropriate ClientParameterModel based on the type parameter and the JsonObject
         *
         * @param type           the type of the ClientParameterModel to retrieve
         * @param moleculeObject the data to use in the ClientParameterModel creation
         * @return the appropriate ClientParameterModel, or null
         */
        fun getClientParameterModel(type: String, moleculeObject: JsonObject): ClientParameterModel? {
            var toReturn: ClientParameterModel? = null
            try {
                val supplier = modelMap[type]
                if (supplier != null) {
                    toReturn = supplier[moleculeObject]
                }
            } catch (ex: Exception) {
                // Every exception a supplier throws, including an unset lateinit property, is
                // logged and swallowed, so the caller only sees null.
                Log.d(ViewHelper.TAG, "Got exception during getClientParameterModel " + ex.message)
            }

            return toReturn
        }

        fun registerClientParameterModelSupplier(
            name: String,
            modelSupplier: ClientParameterModelSupplier<out ClientParameterModel>
        ) {
            // Duplicate names keep the first supplier; the later one is dropped with a log line.
            if (!modelMap.containsKey(name)) {
                modelMap[name] = modelSupplier
            } else {
                Log.d(
                    ViewHelper.TAG, "----------------ClientParameterModel with name: " + name + " is already " +
                            "registered----------------"
                )
            }
        }

        fun unregisterClientParameterModelSupplier(name: String) {
            modelMap.remove(name)
        }
    }
}
