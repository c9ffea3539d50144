/*
 * Converts button action transfer objects into Action models, either a whole keyed map at once or
 * a single action. Both methods use the same rule. An action type equal to "back" in any letter
 * case becomes a ReturnPreviousPageAction built from the title, page type, application context and
 * presentation style. Any other type goes through SetupActionConverter.toModel, and the result
 * then gets its extra parameters and active flag assigned.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ButtonActionMapper3 {
    companion object {

        @JvmStatic
        fun convertActions(buttonActionMap: HashMap<String?, ButtonActionWithExtraParams?>?): HashMap<String?, Action> {
            val convertedMap = HashMap<String?, Action>()
            // A null input, or one that MapChecks.isNonEmptyMap rejects, gives a new empty map
            // rather than null, so callers can always iterate the result.
            if (buttonActionMap == null || MapChecks.isNonEmptyMap(buttonActionMap) == false) {
                return convertedMap
            }
            var currentAction: ButtonActionWithExtraParams?
            var currentKey: String?
            for (entry in buttonActionMap.entries) {
                currentKey = entry.key
                currentAction = entry.value
                // Entries with a null value are dropped, so the result can have fewer keys than
                // the input. A null key is kept, since the map type allows it.
                if (currentAction == null) continue

                // Because of the isEmpty guard and ignoreCase, "Back" and "BACK" also count as
                // back. A null or empty type falls to the else branch.
                if (TextUtils.isEmpty(currentAction.actionType).not() && (currentAction.actionType.equals(
                        "back",
                        ignoreCase = true
                    ))
                ) {
                    convertedMap[currentKey] = ReturnPreviousPageAction(
                        currentAction.title,
                        currentAction.pageType,
                        currentAction.applicationContext, currentAction.presentationStyle
                    )

                } else {
                    convertedMap[currentKey] = SetupActionConverter.toModel(currentAction)

                    // Map lookups are nullable, hence the safe calls. The back branch gets neither
                    // extra parameters nor the active flag.
                    convertedMap[currentKey]?.extraParams = currentAction.getExtraParameters()

                    // The active flag is the inverse of isDisableAction: isDisableAction true
                    // gives an inactive action.
                    convertedMap[currentKey]?.isActive = !currentAction.isDisableAction

                }
            }
            return convertedMap
        }

        @JvmStatic
        fun <T : Action?> convertAction(currentAction: ButtonActionWithExtraParams?): T? {
            if (currentAction == null) { return null }
            var convertedAction: Action? = null
            if (TextUtils.isEmpty(currentAction.actionType).not() && (currentAction.actionType.equals(
                    "back",
                    ignoreCase = true
                ))
            ) {
                convertedAction = ReturnPreviousPageAction(
                    currentAction.title, currentAction.pageType,
                    currentAction.applicationContext, currentAction.presentationStyle
                )

            } else {
                convertedAction = SetupActionConverter.toModel(currentAction)
                // toModel's result is held as nullable, so the extra parameters and active flag
                // are set only when it is non-null.
                convertedAction?.extraParams = currentAction.getExtraParameters()
                convertedAction?.isActive = !currentAction.isDisableAction

            }
            return convertedAction as T?
        }


    }
}
