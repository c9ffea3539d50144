/*
 * Wraps a map of carrier context values together with a private ErrorMessenger.
 */
package unnamed

class CarrierContext(
    val carrierContext: Map<String, Any?>,
    private val errorMessenger: ErrorMessenger
)
