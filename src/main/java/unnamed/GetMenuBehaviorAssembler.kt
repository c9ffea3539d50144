/*
 * Builds a GetMenuBehaviorModel from an ActionBehavior. The base converter fills the shared
 * behavior fields first, then this class adds the converted action.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel
import com.cybemex.atomic.models.molecules.behaviormodels.GetMenuBehaviorModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter

class GetMenuBehaviorAssembler : BehaviorConverter<ActionBehavior, GetMenuBehaviorModel>() {
    override fun createBehaviorModel(): BaseBehaviorModel = GetMenuBehaviorModel()

    override fun convertBehavior(from: ActionBehavior?): GetMenuBehaviorModel {
        val converted: GetMenuBehaviorModel = super.convertBehavior(from)

        // When from is null, from?.action is also null, and that null goes to the nullable action
        // conversion.
        converted.action = ActionConverter().convertNullableAction(from?.action)

        return converted
    }
}
