/*
 * Turns ButtonActionWithExtraParams objects into Action models, either as a whole keyed map or one
 * button at a time. Both paths choose by actionType, compared case-insensitively. A back type
 * yields a ReturnPreviousPageAction, and openPanel yields a plain Action whose extraParams is
 * never null. Any other type goes through SetupActionConverter and then gets its message, extra
 * parameters and enabled flag copied over. Wherever isActive is set, it is the inverse of
 * isDisableAction.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ButtonActionConverter {
    companion object {

        /**
         * convert ButtonActionWithExtraParams to action model
         */
        @JvmStatic
        fun convertActions(buttonActionsWithExtraParamsMap: HashMap<String, ButtonActionWithExtraParams>?): HashMap<String, Action> {
            // The result is never null: a null or empty input map gives an empty map, and each
            // converted entry keeps its input key.
            val actionMap = HashMap<String, Action>();
            if (buttonActionsWithExtraParamsMap != null && MapChecks.isNonEmptyMap(buttonActionsWithExtraParamsMap)) {
                for ((actionKey, buttonAction) in buttonActionsWithExtraParamsMap) {
                    // Only back is matched here; unlike convertAction, a dismiss type falls to the
                    // generic branch. The back action gets no extraParams, isActive or message.
                    if (!TextUtils.isEmpty(buttonAction?.actionType) && buttonAction?.actionType.equals("back", ignoreCase = true)) {
                        var returnPreviousPageAction = ReturnPreviousPageAction(buttonAction?.title, buttonAction?.pageType, buttonAction?.applicationContext, buttonAction?.presentationStyle)
                        actionMap.put(actionKey, returnPreviousPageAction)
                    } else if (!TextUtils.isEmpty(buttonAction?.actionType) && buttonAction?.actionType.equals("openPanel", ignoreCase = true)) {
                        // The argument order differs from the back branch: actionType comes first,
                        // then pageType, then title.
                        var action = Action(buttonAction?.actionType, buttonAction?.pageType, buttonAction?.title, buttonAction?.applicationContext, buttonAction?.presentationStyle)
                        actionMap.put(actionKey, action)
                        // An absent or empty map is replaced with a fresh empty map, so readers of
                        // an openPanel action can use extraParams without a null check.
                        if (buttonAction?.extraParameters != null && !buttonAction.extraParameters.isEmpty()) {
                            actionMap.get(actionKey)?.extraParams = buttonAction?.extraParameters
                        } else {
                            actionMap.get(actionKey)?.extraParams = HashMap()
                        }


                        val isEnabled = !buttonAction.isDisableAction
                        actionMap.get(actionKey)?.isActive = isEnabled

                    } else {
                        // Here extraParameters are copied as they are, so extraParams may be null,
                        // unlike in the openPanel branch; message is set only in this branch.
                        val action = SetupActionConverter.toModel<Action>(buttonAction);
                        actionMap.put(actionKey, action);
                        actionMap.get(actionKey)?.extraParams = buttonAction?.extraParameters

                        val isEnabled = !buttonAction!!.isDisableAction
                        actionMap.get(actionKey)?.isActive = isEnabled
                        actionMap.get(actionKey)?.message = buttonAction.msg
                    }
                }
            }
            return actionMap
        }


        /**
         * Converts a single ButtonActionWithExtraParams to its action model, or returns null when none is given.
         */
        @JvmStatic
        fun <T : Action?> convertAction(buttonActionWithExtraParams: ButtonActionWithExtraParams?): T? {
            var actionModel: Action? = null
            if (buttonActionWithExtraParams != null) {
                // Back and AppConstants.DISMISS are matched ignoring case, and both become a
                // ReturnPreviousPageAction.
                if (!TextUtils.isEmpty(buttonActionWithExtraParams.actionType) && (buttonActionWithExtraParams.actionType.equals("back", ignoreCase = true) || buttonActionWithExtraParams.actionType.equals(
                                AppConstants.DISMISS, ignoreCase = true))) {
                    actionModel = ReturnPreviousPageAction(buttonActionWithExtraParams.title, buttonActionWithExtraParams.pageType, buttonActionWithExtraParams.applicationContext, buttonActionWithExtraParams.presentationStyle)
                } else if (!TextUtils.isEmpty(buttonActionWithExtraParams.actionType) && buttonActionWithExtraParams.actionType.equals("openPanel", ignoreCase = true)) {
                    actionModel = Action(buttonActionWithExtraParams.actionType, buttonActionWithExtraParams.pageType, buttonActionWithExtraParams.title, buttonActionWithExtraParams.applicationContext, buttonActionWithExtraParams.presentationStyle)
                    if (buttonActionWithExtraParams.extraParameters != null && !buttonActionWithExtraParams.extraParameters.isEmpty()) {
                        actionModel.extraParams = buttonActionWithExtraParams.extraParameters
                    } else {
                        actionModel.extraParams = HashMap()
                    }

                    actionModel.isActive = !buttonActionWithExtraParams.isDisableAction

                } else {
                    actionModel = SetupActionConverter.toModel(buttonActionWithExtraParams)
                    actionModel.message = buttonActionWithExtraParams.msg
                    actionModel.extraParams = buttonActionWithExtraParams.extraParameters
                    val isEnabled = !buttonActionWithExtraParams.isDisableAction
                    actionModel.isActive = isEnabled
                }
            }
            // The cast to T is unchecked because of generic erasure. If the caller asks for a
            // subtype the chosen branch did not build, the ClassCastException only appears where
            // the result is used.
            return actionModel as T?
        }
    }

}
