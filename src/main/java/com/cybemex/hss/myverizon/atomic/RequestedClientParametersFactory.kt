/*
 * Keeps one process-wide map from client parameter type to a supplier, and builds a
 * ClientParameter for a type by handing its model to that supplier. ClientParameterManager
 * registers and unregisters types here alongside the model factory.
 */
package com.cybemex.hss.myverizon.atomic

import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel

class RequestedClientParametersFactory {

    companion object {
        private val clientParamSuppliers =
            HashMap<String, RequestedClientParameterSupplier<out ClientParameter>>()

        /**
         * Returns the backing map itself, so callers such as ClientParameterManager read it
         * directly and any change they make alters the registry.
         */
        fun getClientParamMap() = clientParamSuppliers

        fun registerClientParamSupplier(
            type: String,
            requestClientParameterSupplier: RequestedClientParameterSupplier<out ClientParameter>
        ) {
            // put replaces any supplier already stored for the type.
            getClientParamMap().put(type, requestClientParameterSupplier)
        }

        fun unRegisterClientParamSupplier(type: String) {
            getClientParamMap().remove(type)
        }


        /**
         * Returns null when no supplier is registered for the type; otherwise the result is
         * whatever that supplier's get builds from the model.
         */
        fun getClientParameter(type: String, model: ClientParameterModel): ClientParameter? {
            val requestClientParameterSupplier: RequestedClientParameterSupplier<out ClientParameter>? =
                getClientParamMap()[type]

            return requestClientParameterSupplier?.get(model)
        }
    }

    interface RequestedClientParameterSupplier<T> {
        operator fun get(model: ClientParameterModel): T
    }

}
