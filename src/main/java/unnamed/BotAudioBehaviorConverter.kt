/*
 * Turns a ContentStateBehavior into a BotAudioBehaviorModel, adding its content and state to the
 * behavior name set by the base convertBehavior.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel
import com.cybemex.atomic.models.molecules.behaviormodels.BotAudioBehaviorModel

class BotAudioBehaviorConverter: BehaviorConverter<ContentStateBehavior, BotAudioBehaviorModel>() {


    override fun createBehaviorModel(): BaseBehaviorModel {
      return  BotAudioBehaviorModel()
    }

    override fun convertBehavior(contentStateBehavior: ContentStateBehavior?):BotAudioBehaviorModel {
        var botAudioBehaviorModel = super.convertBehavior(contentStateBehavior)
        // With a null input both fields are set to null, not left at the model's defaults.
        botAudioBehaviorModel.content = (contentStateBehavior?.content)
        botAudioBehaviorModel.state = (contentStateBehavior?.state)
        return botAudioBehaviorModel
    }

}
