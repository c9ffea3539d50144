/*
 * State holder that takes a CarrierContext as input and can hold a RegistrationResult output.
 */
package unnamed

class FlowContext(
    input: CarrierContext
) : StateHolder4<CarrierContext, RegistrationResult>(input, null)
