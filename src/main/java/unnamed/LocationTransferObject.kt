/*
 * Marker subtype that LocationConverter.convert requires as its input.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject

class LocationTransferObject: ClientParameterTransferObject()
