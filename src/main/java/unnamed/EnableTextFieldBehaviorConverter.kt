/*
 * Turns an EnableBehavior into an EnableTextFieldBehaviorModel, copying the enable flag on top of
 * the behavior name filled in by the base converter.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel
import com.cybemex.atomic.models.molecules.behaviormodels.EnableTextFieldBehaviorModel

open class EnableTextFieldBehaviorConverter : BehaviorConverter<EnableBehavior, EnableTextFieldBehaviorModel>(){


    override fun createBehaviorModel(): BaseBehaviorModel {
        return  createEnableTextFieldModel()
    }

    override fun convertBehavior(enableBehavior: EnableBehavior?): EnableTextFieldBehaviorModel {
        var enableTextFieldBehaviorModel = super.convertBehavior(enableBehavior)
        enableTextFieldBehaviorModel.enable = (enableBehavior?.enable)
        return enableTextFieldBehaviorModel
    }

   /**
    * createBehaviorModel delegates here, so a subclass that overrides this changes the model that
    * every conversion starts from.
    */
   internal open fun createEnableTextFieldModel(): EnableTextFieldBehaviorModel {
        return EnableTextFieldBehaviorModel()
    }
}
