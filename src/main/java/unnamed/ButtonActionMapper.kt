/*
 * Converts a ButtonActionWithExtraParams into a core Action, choosing the type by a
 * case-insensitive actionType match. "back" builds a ReturnPreviousPageAction, the open-panel name
 * builds a plain Action with extra parameters and an active flag, and any other type goes to
 * SetupActionConverter.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import java.util.HashMap

class ButtonActionMapper {

    companion object {

        /**
         * Read only through openPanelActionName, and compared ignoring case, so "OPENPANEL" also
         * matches.
         */
        private var GET_SUPPORT = "openPanel"

        fun <T : Action> toAction(buttonAction: ButtonActionWithExtraParams?): T? {

            if (buttonAction == null) {
                return null
            }

            var action: Action? = null

            if (!TextUtils.isEmpty(buttonAction.actionType) && buttonAction.actionType.equals("back", true)) {
                // This branch sets neither extraParams nor isActive on the result.
                action = ReturnPreviousPageAction(buttonAction.title, buttonAction.pageType, buttonAction.applicationContext, buttonAction.presentationStyle)
            } else if (!TextUtils.isEmpty(buttonAction.actionType) && buttonAction.actionType.equals(openPanelActionName, true)) {
                action = Action(buttonAction.actionType, buttonAction.pageType, buttonAction.title, buttonAction.applicationContext, buttonAction.presentationStyle)
                // A null or empty extraParameters map becomes a fresh empty HashMap, so open-panel
                // actions never carry null extraParams.
                if (buttonAction.extraParameters != null && buttonAction.extraParameters.isNotEmpty()) {
                    action.extraParams = buttonAction.extraParameters
                } else {
                    action.extraParams = HashMap()
                }
                action.isActive = !buttonAction.isDisableAction
            } else {
                // The converter may return null, and then null is returned unchanged.
                action = SetupActionConverter.toModel(buttonAction)
                if (action != null) {
                    action.extraParams = buttonAction.extraParameters
                }
                if (action != null) {
                    action.isActive = !buttonAction.isDisableAction
                }
            }

            // Unchecked cast: if a caller expects a subtype that the chosen branch did not build,
            // the ClassCastException surfaces where the result is used, not here.
            return action as T?
        }

        val openPanelActionName: String
            get() = GET_SUPPORT
    }
}
