/*
 * Converts a get-menu behavior model's action and posts it to the support search presenter with a
 * fixed call type of 0.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.GetMenuBehaviorModel
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter

class GetMenuHandler {
    fun handleGetMenu(model: GetMenuBehaviorModel, supportSearchPresenter: SupportSearchPresenter) {
        // A null action throws here through the !! operator.
        val action = ActionModelConverter.convertToAction(model.action!!)
        supportSearchPresenter.postAction(action, 0)
    }
}
