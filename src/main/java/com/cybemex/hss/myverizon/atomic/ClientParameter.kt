/*
 * Base type for providers that hold an optional model and suspend to build a parameter map from
 * request parameters.
 */
package com.cybemex.hss.myverizon.atomic

import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel

abstract class ClientParameter(var model: ClientParameterModel? = null) {

    abstract suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any>


}
