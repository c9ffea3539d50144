/*
 * Turns a JSON response string into a PrepayToggleSettingsModel. Each notification module link
 * becomes a list model, and its preferences, if any, become child list models one level deep. The
 * links are wrapped in module and module-map models and combined with the top-bar notification,
 * page fields, page model and an optional push-notification confirm operation.
 * PrepayModelConverter supplies the derived link, page and action data.
 */
package unnamed

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModel
import com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModuleListModel
import com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModuleMapModel
import com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModuleModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel

class PrepayToggleSettingsConverter : Converter {

    /**
     * Any link or preference with a null type throws at its type!!, as does a response without
     * page; no partial model is returned.
     */
    override fun <R : BaseResponse?> convert(response: String?): R? {
        var prepayToggleResponse =
            JsonSerializationHelper.deserializeObject<PrepayToggleSettingsResponse>(
                PrepayToggleSettingsResponse::class.java,
                response
            )
        var listModels = ArrayList<PrepayToggleSettingsModuleListModel>()

        // moduleMap and notificationModule are dereferenced without checks, so a response missing either
        // one throws.
        prepayToggleResponse.moduleMap!!.notificationModule!!.moduleLinks!!.forEach {
            var moduleListModelPreferences: PrepayToggleSettingsModuleListModel
            // A link without preferences gets a null child list, not an empty one.
            if (it.preference == null) {
                moduleListModelPreferences =
                    PrepayToggleSettingsModuleListModel(
                        it.type!!,
                        it.showPushPopupIfNeeded,
                        null
                    )
            } else {
                var list = ArrayList<PrepayToggleSettingsModuleListModel>()
                // Children are built with a null child list, so preferences nested deeper than one
                // level are not carried over.
                it.preference.forEach {
                    var toggleListModel =
                        PrepayToggleSettingsModuleListModel(
                            it.type!!,
                            it.showPushPopupIfNeeded,
                            null
                        )
                    // copyFrom merges in what PrepayModelConverter derives from the same
                    // preference after construction. The top-level link gets the same treatment
                    // below.
                    toggleListModel.copyFrom(
                        PrepayModelConverter.toModuleListModel(
                            it
                        )
                    )
                    list.add(toggleListModel)
                }
                // The parent is built only after all its children, because the child list is
                // passed in its constructor.
                moduleListModelPreferences =
                    PrepayToggleSettingsModuleListModel(
                        it.type!!,
                        it.showPushPopupIfNeeded,
                        list.toMutableList()
                    )
            }
            moduleListModelPreferences.copyFrom(
                PrepayModelConverter.toModuleListModel(
                    it
                )
            )
            listModels.add(moduleListModelPreferences)
        }

        // Link order from the response is kept in listModels.
        val module = PrepayToggleSettingsModuleModel(listModels)
        val moduleMap = PrepayToggleSettingsModuleMapModel(module)

        var model =
            PrepayToggleSettingsModel(
                PrepayTopBarNotificationModel(prepayToggleResponse.responseInfo),
                prepayToggleResponse.page!!.pageType,
                prepayToggleResponse.page!!.screenHeading,
                moduleMap,
                PrepayModelConverter.toPageModel(prepayToggleResponse.page),
                toConfirmOperation(prepayToggleResponse.pageMap?.get("pushNotificationPopupPR"))
            )

        return model as? R
    }

    /**
     * Returns null for a missing page. Otherwise the page's button links become actions, and the
     * second action goes in the third constructor slot and the first in the fourth.
     */
    private fun toConfirmOperation(page: PrepayPage?): ConfirmOperation? {
        if (page == null) {
            return null
        }
        var actions = PrepayModelConverter.toPageActionList(page.buttonLinks)
        // getOrNull leaves a slot null when there are too few buttons. With one button, the third
        // argument is null and the fourth is that button.
        var m = PrepayConfirmOperationModel(
            page.pageType,
            page.title,
            actions.getOrNull(1),
            actions.getOrNull(0)
        )
        // analyticsData and message are set after construction, since the constructor takes only
        // type, title and the two actions.
        m.analyticsData = page.analyticsData
        m.message = page.message
        return m
    }

    companion object Factory
}
