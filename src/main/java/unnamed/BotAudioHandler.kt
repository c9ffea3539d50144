/*
 * Applies a bot-audio behavior model to the support search presenter: it starts playback when
 * content is present, then sets the idle or listening state by exact string match.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BotAudioBehaviorModel
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter

class BotAudioHandler {
    fun handleBotAudio(model: BotAudioBehaviorModel, supportSearchPresenter: SupportSearchPresenter) {
        val content = model.content
        if (content != null) {
            supportSearchPresenter.startAudioPlayback(content)
        }
        val state = model.state
        // The content and state checks are independent, so a null content does not skip the state
        // change, and any state string other than these two is ignored.
        if (state != null) {
            if ("displayIdleState" == state) {
                supportSearchPresenter.setIdleState()
            } else if ("displayListeningState" == state) {
                supportSearchPresenter.setListeningState()
            }
        }
    }
}
