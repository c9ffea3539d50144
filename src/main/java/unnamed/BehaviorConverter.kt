/*
 * Base for behavior converters: subclasses supply the model instance, and convertBehavior fills in
 * the behavior name they all share.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel

abstract class BehaviorConverter<T : BehaviorBase, M : BaseBehaviorModel> {

    open fun convertBehavior(behaviorBase: T?):M {
        val baseBehaviorModel= createBehaviorModel()
        baseBehaviorModel.behaviorName = behaviorBase?.behaviorName
        return baseBehaviorModel as M
    }

    abstract fun createBehaviorModel(): BaseBehaviorModel
}
