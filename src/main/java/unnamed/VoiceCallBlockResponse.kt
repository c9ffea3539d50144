/*
 * Extends PageData with the voice call block page's JSON. Gson fills the service block list, link
 * buttons and caller ID blocking description from their keys, and the getters expose them
 * read-only to DeviceFgVoiceCallBlockConverter.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class VoiceCallBlockResponse : PageData() {

    @SerializedName(
        value = "serviceBlockList")
    private var serviceBlocks: List<ButtonSection>? = null

    @SerializedName(
        value = "Links")
    private var links: List<ButtonAction>? = null

    @SerializedName(
        value = "CallerIDBlockingDesc")
    private var callerIdBlockingDesc: DescriptionPage? = null

    fun getLinks(): List<ButtonAction>? {
        return this.links
    }

    fun getServiceBlocks(): List<ButtonSection>? {
        return this.serviceBlocks
    }

    fun getCallerIdBlockingDesc(): DescriptionPage? {
        return this.callerIdBlockingDesc
    }

}
