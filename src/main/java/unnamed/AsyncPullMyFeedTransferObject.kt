/*
 * Empty marker subtype; AsyncPullMyFeedConverter.convert accepts only instances of this class.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject

class AsyncPullMyFeedTransferObject : ClientParameterTransferObject()
