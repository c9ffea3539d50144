/*
 * Marker subtype; SharedEncryptionConverter.convert accepts only instances of it.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject

class SharedEncryptionTransferObject: ClientParameterTransferObject()
