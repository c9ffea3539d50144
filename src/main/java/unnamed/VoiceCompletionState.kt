/*
 * Open Gson model of completion behaviour: nullable hide and disable flags, a vaTranscriptMsg
 * string, and canStore.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class VoiceCompletionState : BaseTransferObject() {
    @SerializedName("hideOnCompletion")
    val hideOnCompletion: Boolean? = null

    @SerializedName("disableOnCompletion")
    val disableOnCompletion: Boolean? = null

    @SerializedName("vaTranscriptMsg")
    val vaTranscriptMsg: String? = null

    /**
     * Defaults to true when the key is missing, because Gson keeps the value set by the no-arg
     * constructor.
     */
    @SerializedName("canStore")
    val canStore = true
}
