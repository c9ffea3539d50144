/*
 * State holder whose input is an Authenticator; its output type Nothing leaves null as the only
 * value.
 */
package unnamed

import com.talbetia.carrier.model.Authenticator

class AuthenticatorRequestSession
protected constructor() : StateHolder4<Authenticator, Nothing>(null!!, null)
