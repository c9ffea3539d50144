/*
 * Builds a FeatureConfirmationViewModel from a page JSON response by copying the page's text,
 * image, disclaimer flag, links and business error, and by mapping each page action by key into
 * buttonActionMap. When the page map holds a manageRequiredApps modal, the companion builds a
 * ManageAppsModel from both that typed modal and the raw JSON, then adds one addon line per modal
 * link. The raw JSON is kept in an instance field during convert so that this lookup can read it.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.FeatureConfirmationViewModel
import com.cybemex.mobilefirst.addons.models.ManageAppsModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.ConverterUtils
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class FeatureConfirmationConverter : Converter {

    /**
     * Set near the start of every convert call and read later in the same call for the
     * manageRequiredApps lookup; between calls it still holds the previous call's JSON.
     */
    private var responseJson: String? = null

    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val response = JsonSerializationHelper.deserializeObject(PageResponse2::class.java, jsonResponse)
        this.responseJson = jsonResponse
        val page = response.page

        val deviceCompatibleViewModel = FeatureConfirmationViewModel(page?.pageType, page?.screenHeading, page?.presentationStyle).apply {
            description = page?.description
            footer = page?.descriptionRichText
            imageUrl = page?.imageUrl
            imageFormat = page?.imageFormat
            message = page?.message
            title = page?.title
            caption = page?.btmMsgChg
            analyticsData = page?.analyticsData
            code = page?.highlightedText
            isChecked = page?.showDisclAboveCTA!!

            // links is assigned only when the page has a link list, so a missing list leaves the
            // model's own default in place.
            page?.links?.let {
                links = buildLinks(it)
            }

            businessError = BusinessErrorConverter.toModel(response.responseInfo)
        }

        val map = HashMap<String, Action>()
        page?.actions?.forEach { entry ->
            val action = SetupActionConverter.toModel<Action>(entry.value).apply {
                analyticsData = entry.value.analyticsData
                // Unlike the device-compatible converter, extraParams are not copied onto these
                // actions; languageOption is copied only when non-null.
                if (entry.value.languageOption != null)
                    languageOption = entry.value.languageOption
            }
            map[entry.key] = action
        }
        deviceCompatibleViewModel.buttonActionMap = map

        // Without a manageRequiredApps entry in the page map, manageApps is left unset.
        response.pageMap?.manageRequiredApps?.let {
            deviceCompatibleViewModel.manageApps = buildManageAppsModel(it, responseJson)
        }

        @Suppress("UNCHECKED_CAST")
        return deviceCompatibleViewModel as R
    }

    /**
     * Converts each link in order and copies its analytics data onto the resulting action; an
     * empty list gives an empty list.
     */
    private fun buildLinks(links: List<ButtonActionWithExtraParams>): List<Action> {
        val items = ArrayList<Action>()
        links.forEach {
            val action = SetupActionConverter.toModel<Action>(it)
            action.analyticsData = it.analyticsData
            items.add(action)
        }
        return items
    }

    companion object {
        /**
         * Title, message and keyed actions come from the typed modalPage, while
         * parseTabAndNavResponseForPageMap receives the model together with the untyped
         * manageRequiredApps entry read from the raw responseJson.
         */
        fun buildManageAppsModel(modalPage: ModalPage?, responseJson: String?): ManageAppsModel {
            val manageAppsModel = ManageAppsModel(modalPage?.pageType, modalPage?.screenHeading, modalPage?.presentationStyle).apply {
                title = modalPage?.title
                message = modalPage?.message
                ConverterUtils.parseTabAndNavResponseForPageMap(this,
                        ConverterUtils.getPageFromPageMap(responseJson, "manageRequiredApps"))
            }
            val map = HashMap<String, Action>()
            modalPage?.actions?.forEach { entry ->
                val action = SetupActionConverter.toModel<Action>(entry.value).apply {
                    analyticsData = entry.value.analyticsData
                }
                map[entry.key] = action
            }
            manageAppsModel.buttonActionMap = map

            attachAddonLines(manageAppsModel, modalPage)

            return manageAppsModel
        }

        /**
         * Each link must convert to an OpenURLAction or the cast throws; the link's alternateTitle
         * and msg go onto that action and its appName onto the line model. The built list replaces
         * addonLines even when it is empty.
         */
        fun attachAddonLines(manageAppsModel: ManageAppsModel?, modalPage: ModalPage?) {
            val addonLinesListModels = arrayListOf<AddonLinesListModel>()
            modalPage?.links!!.forEach {
                val addonLinesListModel = AddonLinesListModel()
                addonLinesListModel.appName = it.appName
                val openURLAction = SetupActionConverter.toModel(it) as OpenURLAction
                openURLAction.alternateTitle = it.alternateTitle
                openURLAction.message = it.msg
                addonLinesListModel.urlAction = openURLAction
                addonLinesListModels.add(addonLinesListModel)
            }
            manageAppsModel?.addonLines = addonLinesListModels
        }
    }
}
