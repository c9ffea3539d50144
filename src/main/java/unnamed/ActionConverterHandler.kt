/*
 * Converts a background-call behavior model's action into an action and posts it to the support
 * search presenter, together with the model's call value as the call type.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BackgroundCallBehaviorModel
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter

class ActionConverterHandler {
    fun handleBackgroundCall(model: BackgroundCallBehaviorModel, supportSearchPresenter: SupportSearchPresenter) {
        // Both action and callValue must be non-null, because the !! operators throw a
        // NullPointerException otherwise.
        val action = ActionModelConverter.convertToAction(model.action!!)
        val callTypeId = model.callValue!!
        supportSearchPresenter.postAction(action, callTypeId)
    }
}
