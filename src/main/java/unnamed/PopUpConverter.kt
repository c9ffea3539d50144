/*
 * Converts a page into an MFPopUpModel that wraps a PreferenceDataDialog built from the page's
 * links. buildPopUp takes the first link as the primary action and a non-null second link as the
 * secondary action, and swaps them when the first is of type "cancel". When the page is absent,
 * convert returns null cast to R.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.MFPopUpModel
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog

class PopUpConverter: Converter{
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val pageWrapper: PageWrapperC = JsonHelper.deserializeObject(PageWrapperC::class.java, jsonResponse)
        // This remains null when the page is missing, and that null is what convert returns.
        var setupLeftNavModel: MFPopUpModel? = null
        pageWrapper.page?.let {
            setupLeftNavModel = buildPopUp(it)
        }
        return setupLeftNavModel as R
    }

    private fun buildPopUp(dialogPage: LinksContent): MFPopUpModel {
        val preferenceDataDialog = PreferenceDataDialog()
        var secondaryAction : Action? = null
        dialogPage?.let {
            // The page must carry at least one link, because the first link is read before any
            // size check.
            val primaryAction = SetupActionConverter.toModel<Action>(dialogPage.links?.get(0))
            // The second link is used only when there are at least two links and the second is
            // non-null.
            if (it.links!!.size > 1 && it.links?.get(1) != null) {
                secondaryAction = SetupActionConverter.toModel(dialogPage.links?.get(1))
            }

            // A "cancel" action is always shown as the secondary button
            if(primaryAction.actionType != "cancel"){
                preferenceDataDialog.primaryAction = primaryAction
                preferenceDataDialog.secondaryAction = secondaryAction
            }else{
                // For links [cancel, confirm], confirm becomes primary and cancel secondary. With
                // a lone cancel link, the primary action is left null.
                preferenceDataDialog.secondaryAction = primaryAction
                preferenceDataDialog.primaryAction = secondaryAction
            }

            preferenceDataDialog.title = it.title
            preferenceDataDialog.message = it.message
            // The caption is the page type, the same value that is passed as the popup's page type
            // below.
            preferenceDataDialog.caption = it.pageType
        }

        return MFPopUpModel(dialogPage.pageType, "", "", preferenceDataDialog)
    }
}
