/*
 * Maps a preference page and its page map into an MfPreferenceModel. convert fills the header
 * text, the primary button and the analytics. buildAlerts turns the page's alerts into alert
 * models and appends one closing e-mail preference entry. buildDialogMap turns each page-map entry
 * into a PreferenceDataDialog under the same key. The companion's two alert type numbers tag those
 * two kinds of alert entry and are exposed through getters.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.preference.MfAlertOptionModel
import com.cybemex.mobilefirst.setup.models.preference.MfPreferenceAlertModel
import com.cybemex.mobilefirst.setup.models.preference.MfPreferenceModel
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog
import com.cybemex.mobilefirst.setup.net.tos.alerts.Option

class PreferenceConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val pageMapResponse = JsonHelper.deserializeObject(PageMapResponse7::class.java, jsonResponse)
        val page: EmailAlertsContent? = pageMapResponse.page
        val pageMapText: HashMap<String, LinksContent>? = pageMapResponse.pageMap
        // Every page field is read through ?., so a missing page still yields a model with null
        // fields and, from buildAlerts, the single trailing alert.
        val mfPreferenceModel = MfPreferenceModel(page?.pageType, page?.screenHeading, page?.presentationStyle)

        val button : ButtonAction? = page?.buttonMap?.get("PrimaryButton")
        mfPreferenceModel.primaryAction = SetupActionConverter.toModel(button)

        mfPreferenceModel.title = page?.title
        mfPreferenceModel.message = page?.message
        mfPreferenceModel.subtitle = page?.subMessage

        var linkedAnalytics : Map<String, String>?  = page?.analyticsData
        // An empty analytics map is ignored, which leaves the model's default in place.
        if(linkedAnalytics != null && linkedAnalytics.size > 0) {
            mfPreferenceModel.analyticsData = linkedAnalytics
        }

        buildAlerts(mfPreferenceModel, page)

        // Alerts and dialogs write separate model fields, so the order of these two calls does not
        // change the result.
        buildDialogMap(mfPreferenceModel, pageMapText)
        return mfPreferenceModel as R
    }

    private fun buildDialogMap(model: MfPreferenceModel, pageMapText: HashMap<String, LinksContent>?) {
        // A null page map leaves this map empty, and the map is set on the model either way.
        val dialogs = HashMap<String, PreferenceDataDialog>()
        pageMapText?.let {
            for(key in it.keys) {
                // A key mapped to null yields an empty dialog rather than being skipped.
                dialogs[key] = buildDialog(pageMapText[key])
            }
        }

        model.dialogs = dialogs
    }

    /**
     * A null page yields an empty dialog. Otherwise the first link, if any, becomes the primary
     * action, and a non-null second link becomes the secondary action.
     */
    private fun buildDialog(dialogPage: LinksContent?): PreferenceDataDialog {
        val preferenceDataDialog = PreferenceDataDialog()
        dialogPage?.let {
            // getOrNull makes an empty links list pass null to toModel instead of throwing.
            preferenceDataDialog.primaryAction = SetupActionConverter.toModel(dialogPage.links?.getOrNull(0))
            if (dialogPage.links?.getOrNull(1) != null) {
                preferenceDataDialog.secondaryAction = SetupActionConverter.toModel(dialogPage.links?.get(1))
            }

            preferenceDataDialog.title = it.title
            preferenceDataDialog.message = it.message
            preferenceDataDialog.caption = it.pageType
        }

        return preferenceDataDialog
    }

    /**
     * The list is built in two phases. First comes one model per alert, in input order, tagged
     * with firstAlertType. Then exactly one trailing model is added, tagged with secondAlertType.
     * So two alerts give three entries, and a null page or a null alerts list gives one.
     */
    private fun buildAlerts(model: MfPreferenceModel, dialogPage: EmailAlertsContent?) {
        val alertModels = MutableList(0) {
            MfPreferenceAlertModel()
        }
        if (dialogPage != null) {
            dialogPage.alerts?.let {
                for (alert in it) {
                    val alertModel = MfPreferenceAlertModel()
                    alertModel.themeId = firstAlertType
                    alertModel.footer = alert.footer
                    alertModel.note = alert.message
                    alertModel.dismissible = alert.dismissible
                    alertModel.tertiaryAction = SetupActionConverter.toModel(alert.buttonAction)
                    alertModel.options = buildAlertOptions(alert.options)
                    // The alert's id is carried in the extra field.
                    alertModel.extra = alert.id
                    alertModels.add(alertModel)
                }
            }
        }

        // Trailing entry that carries the e-mail preference link
        val alertModel = MfPreferenceAlertModel()
        alertModel.themeId = secondAlertType
        alertModel.footerLink = dialogPage?.emailPref
        // The secondary action comes from the "TextButton" entry, which is null when the page or
        // its button map lacks that entry.
        alertModel.secondaryAction = SetupActionConverter.toModel(dialogPage?.buttonMap?.get("TextButton")
        )
        alertModels.add(alertModel)
        model.alerts = alertModels

    }

    /**
     * Copies each option field by field, keeping input order. An empty list yields an empty
     * result, since MutableList(0) never runs its initializer.
     */
    private fun buildAlertOptions(optionItems : List<Option>) : MutableList<MfAlertOptionModel> {
        val options = MutableList(0) {
            MfAlertOptionModel()
        }
        for(optionItem in optionItems) {
            val option = MfAlertOptionModel()
            option.id = optionItem.id
            option.title = optionItem.title
            option.setMessage(optionItem.message)
            option.checked = optionItem.checked
            option.enabled = optionItem.enabled
            options.add(option)
        }
        return options
    }

    companion object {
        /**
         * As companion vars, these values are shared by every instance; buildAlerts reads them to
         * tag alert entries, and the getters expose them.
         */
        private var firstAlertType = 1
        private var secondAlertType = 2

        fun getFirstAlertType(): Int {
            return firstAlertType
        }

        fun getSecondAlertType(): Int {
            return secondAlertType
        }
    }
}
