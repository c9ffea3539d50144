/*
 * Picks the action to run for a clicked component by checking the clicked model's type, and builds
 * a parameter map from module-level and local parameters. resolveAction tests the types in a fixed
 * order and returns null when the model matches none of them or carries no action.
 */
package unnamed

import com.cybemex.atomic.models.molecules.BotRadioBoxModel
import com.cybemex.atomic.models.molecules.SelectableCarouselItemModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject

class ClickActionResolver {
    fun resolveAction(it: ClickLiveDataObject): ActionModel? {
        var action: ActionModel? = null

        if (it.model is ActionModel) {
            action = it.model as ActionModel
        } else if (it.model is ButtonAtomModel) {
            val buttonModel = it.model as? ButtonAtomModel
            if (buttonModel?.actionModel != null) {
                action = buttonModel?.actionModel
            }
        } else if (it.model is SelectableCarouselItemModel) {
            action = (it.model as SelectableCarouselItemModel).action
        } else if (it.model is BotRadioBoxModel) {
            val botRadioModel = it.model as BotRadioBoxModel
            return botRadioModel.actionModel
        } else if (it.model is DropDownAtomModel) {
            action = ((it.model) as DropDownAtomModel).actionModel
        } else if (it.model is CheckboxAtomModel) {
            val checkModel = it.model as? CheckboxAtomModel
            // An unchecked checkbox uses its off action only when that action has a non-null
            // actionType. For example, an unchecked box whose offActionModel.actionType is null
            // falls back to actionModel, and a checked box always uses actionModel.
            if (checkModel != null && checkModel.isChecked == false && checkModel.offActionModel != null) {
                action = if (checkModel.offActionModel!!.actionType != null) {
                    checkModel.offActionModel
                } else {
                    checkModel.actionModel
                }
            } else {
                action = checkModel?.actionModel
            }

        } else if (it.model is ImageButtonMoleculeModel) {
            val checkModel = it.model as? ImageButtonMoleculeModel
            if (checkModel?.action != null) {
                action = checkModel?.action
            }
        }
        return action
    }

    /**
     * Module params are copied first and local params afterwards, so a local value replaces a
     * module value with the same key; for example, module {a=1, b=2} and local {b=3} give {a=1,
     * b=3}.
     */
    fun mergeParams(localParams: HashMap<String, Any>?, moduleParams: Map<String, String>?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (moduleParams != null && !moduleParams.isEmpty()) {
            for (key in moduleParams.keys) {
                params[key] = moduleParams[key]!!
            }
        }
        if (localParams != null) {
            for (key in localParams.keys) {
                // Null local values are skipped, so they never erase a module value.
                if (localParams[key] != null) {
                    params[key] = localParams[key]!!
                }
            }
        }
        return params
    }
}
