/*
 * Enables or disables the support view's text input from the model's enable flag, and leaves the
 * input unchanged when the flag is null.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.EnableTextFieldBehaviorModel
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter

class EnableTextFieldHandler {
    fun handleEnableTextField(model: EnableTextFieldBehaviorModel, supportSearchPresenter: SupportSearchPresenter) {
        val isEnabled = model.enable
        if (isEnabled != null) {
            supportSearchPresenter.supportView.setInputEnabled(isEnabled)
        }
    }
}
