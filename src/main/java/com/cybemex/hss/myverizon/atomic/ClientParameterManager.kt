/*
 * Keeps client parameter types registered in two factories in step: a type is added to the model
 * factory and the client parameter factory together, and removed from both together. The local
 * list records which types this object added, so unregistering acts only on those.
 */
package com.cybemex.hss.myverizon.atomic

import com.cybemex.hss.myverizon.atomic.assemblers.RequestedClientParametersModelFactory
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel

object ClientParameterManager {

    private val registeredTypes: MutableList<String> = mutableListOf()

    fun registerClientParameter(
        type: String,
        clientParameterModelSupplier: RequestedClientParametersModelFactory.ClientParameterModelSupplier<out ClientParameterModel>,
        clientParamSupplier: RequestedClientParametersFactory.RequestedClientParameterSupplier<out ClientParameter>
    ) {
        // All three lookups must miss; if the type is already known in any of them the call is
        // ignored, so the first registration of a type wins.
        if (!registeredTypes.contains(type) && !RequestedClientParametersModelFactory.modelMap.containsKey(type) && !RequestedClientParametersFactory.getClientParamMap().containsKey(type)) {
            RequestedClientParametersModelFactory.registerClientParameterModelSupplier(type, clientParameterModelSupplier)
            RequestedClientParametersFactory.registerClientParamSupplier(type, clientParamSupplier)
            registeredTypes.add(type)
        }
    }

    fun unregisterClientParameter(type: String) {
        // Types placed straight into the factories without going through this object are not in
        // this list, so they stay registered.
        if (registeredTypes.contains(type)) {
            RequestedClientParametersModelFactory.unregisterClientParameterModelSupplier(type)
            RequestedClientParametersFactory.unRegisterClientParamSupplier(type)
            registeredTypes.remove(type)
        }
    }

}
