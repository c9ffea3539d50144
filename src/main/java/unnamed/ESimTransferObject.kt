/*
 * Adds nothing to ClientParameterTransferObject; ESimConverter.convert casts its input to this
 * type.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject

class ESimTransferObject : ClientParameterTransferObject()
