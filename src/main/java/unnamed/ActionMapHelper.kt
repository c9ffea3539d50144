/*
 * Converts network button actions into model Action objects, one at a time or as a whole map keyed
 * by resource name. Both methods choose among three cases in the same way. A "back" type becomes a
 * ReturnPreviousPageAction. The panel type builds a plain Action whose extra params default to an
 * empty map. Any other type goes through SetupActionConverter. Type comparisons ignore case, so
 * "BACK" also takes the back path.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ActionMapHelper {
    companion object {

        /**
         * Read-only view of panelType. Both converters compare action types against this value.
         */
        val openPanelType:String
        get() = panelType

        private var panelType = "openPanel"

        @JvmStatic
        fun convertActions(actionsMap: HashMap<String, ButtonActionWithExtraParams>?): HashMap<String, Action> {
            val modelActionMap = HashMap<String, Action>()

            if (actionsMap != null) {
                for (entry in actionsMap.entries) {
                    val resourceName = entry.key
                    val action = entry.value

                    // TextUtils.isEmpty catches a null or empty type before equals is called. Such
                    // types fall through to the converter branch.
                    if (!TextUtils.isEmpty(action.actionType) && action.actionType.equals("back", ignoreCase = true)) {
                        modelActionMap[resourceName] = ReturnPreviousPageAction(action.title, action.pageType, action.applicationContext,action.presentationStyle)
                    }else if(!TextUtils.isEmpty(action.actionType)&& action.actionType.equals(openPanelType,ignoreCase = true)){
                        modelActionMap[resourceName] = Action(action.actionType,action.pageType,action.title,action.applicationContext,action.presentationStyle)
                        // A null or empty parameter map is replaced with a fresh HashMap, so a
                        // panel action always carries a non-null map.
                        if (action.extraParameters != null && action.extraParameters.isNotEmpty()) {
                            modelActionMap[resourceName]?.setExtraParams(action.extraParameters)
                        } else {
                            modelActionMap[resourceName]?.setExtraParams(HashMap())
                        }
                        // isActive is the inverse of the disable flag; for example,
                        // isDisableAction true gives an inactive action.
                        modelActionMap[resourceName]?.isActive = !action.isDisableAction
                    } else {
                        // Only this branch copies msg into the model's message.
                        modelActionMap[resourceName] = SetupActionConverter.toModel(action)
                        modelActionMap[resourceName]?.setExtraParams(action.extraParameters)
                        modelActionMap[resourceName]?.isActive = !action.isDisableAction
                        modelActionMap[resourceName]?.message = action.msg
                    }

                }
            }
            return modelActionMap
        }

        @JvmStatic
        fun <T : Action> convertAction(action: ButtonActionWithExtraParams?): T? {
            var modelAction: Action? = null
            if (action != null) {

                modelAction = if (!TextUtils.isEmpty(action.actionType) && action.actionType.equals("back", ignoreCase = true)) {
                    ReturnPreviousPageAction(action.title, action.pageType, action.applicationContext,action.presentationStyle)
                }else if(!TextUtils.isEmpty(action.actionType)&& action.actionType.equals(openPanelType,ignoreCase = true)) {
                    val modelAction: Action = Action(action.actionType,action.pageType,action.title,action.applicationContext,action.presentationStyle)
                    if (action.extraParameters != null && action.extraParameters.isNotEmpty()) {
                        modelAction.setExtraParams(action.extraParameters)
                    } else {
                        modelAction.setExtraParams(HashMap())
                    }
                    modelAction.isActive = !action.isDisableAction
                    modelAction
                } else {
                    val modelAction = SetupActionConverter.toModel<Action>(action)
                    modelAction.message = action.msg
                    modelAction.setExtraParams(action.extraParameters)
                    modelAction.isActive = !action.isDisableAction
                    modelAction
                }
            }
            return modelAction as T?
        }

    }
}
