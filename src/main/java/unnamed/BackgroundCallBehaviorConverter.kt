/*
 * Turns a DelayedBehavior into a BackgroundCallBehaviorModel. The base converter creates the model
 * through createBehaviorModel and copies the behavior name, then this class adds the converted
 * action and the delay.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BackgroundCallBehaviorModel
import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter

class BackgroundCallBehaviorConverter : BehaviorConverter<DelayedBehavior, BackgroundCallBehaviorModel>() {

    override fun convertBehavior(delayedBehavior: DelayedBehavior?): BackgroundCallBehaviorModel {
        val backgroundCallBehaviorModel= super.convertBehavior(delayedBehavior)
        backgroundCallBehaviorModel.action = ActionConverter().convertNullableAction(delayedBehavior?.action)
        // The delay is stored as callValue. A null input passes null to both the action conversion
        // and callValue.
        backgroundCallBehaviorModel.callValue = delayedBehavior?.delay
        return backgroundCallBehaviorModel
    }

    override fun createBehaviorModel(): BaseBehaviorModel {
       return BackgroundCallBehaviorModel()
    }
}
