/*
 * Possible results of a registration, carrying a CcidToken once fully registered.
 */
package unnamed

import com.talbetia.carrier.model.CcidToken

sealed class RegistrationResult {
    data class FullyRegistered(val ccidToken : CcidToken) : RegistrationResult()
}
