/*
 * State holder whose input is an AuthenticatorInput and whose output is an AuthenticatorPayload.
 */
package unnamed

import com.talbetia.carrier.model.AuthenticatorPayload

class AuthenticatorPayloadSession
protected constructor() : StateHolder4<AuthenticatorInput, AuthenticatorPayload>(null!!, null)
