/*
 * Marker subtype that StringEncryptionConverter.convert casts its input to.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject

class StringEncryptionTransferObject : ClientParameterTransferObject()
