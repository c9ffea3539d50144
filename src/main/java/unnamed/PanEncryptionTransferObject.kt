/*
 * Marker subtype that PanEncryptionConverter.convert casts its input to.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject

class PanEncryptionTransferObject: ClientParameterTransferObject()
