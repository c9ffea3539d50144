/*
 * Turns the JSON for an account PIN page into an AccountPinAuthorizationModel. convert
 * deserializes the response and passes its page to buildAccountPinModel. That method fills in the
 * headings, the two known buttons, the radio options and the row items. convert then attaches the
 * business error taken from the response info. A missing page still produces a model, with empty
 * strings for its type, heading and style.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.accountpin.AccountPinAuthorizationModel
import com.cybemex.mobilefirst.setup.models.template.RowItem

class AccountPinConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val page = JsonHelper.deserializeObject(AccountPinPageResponse::class.java, jsonResponse)
        val accountPinModel = buildAccountPinModel(page.page)
        accountPinModel.businessError = BusinessErrorConverter.toModel(page?.responseInfo)
        return accountPinModel as R
    }

    private fun buildAccountPinModel(basePage: AccountPinPage?): AccountPinAuthorizationModel {
        val pageType = basePage?.getPageType() ?: ""
        val screenHeading = basePage?.getScreenHeading() ?: ""
        val presentationStyle = basePage?.getPresentationStyle() ?: ""
        val accountPinAuthorizationModel = AccountPinAuthorizationModel(pageType, screenHeading, presentationStyle)
        accountPinAuthorizationModel.title = basePage?.getTitle()
        val buttonMap = basePage?.getButtonMap()
        val actionMap = HashMap<String, Action>()
        // Only the PrimaryButton and SecondaryButton keys are copied, and any other button entries
        // are dropped. The map is assigned even when it is empty, so actionMap is never null after
        // this step.
        if (buttonMap != null && buttonMap.containsKey("PrimaryButton")) {
            val buttonAction: Action = SetupActionConverter.toModel(
                buttonMap["PrimaryButton"]
            )
            actionMap["PrimaryButton"] = buttonAction
        }

        if (buttonMap != null && buttonMap.containsKey("SecondaryButton")) {
            val buttonAction: Action = SetupActionConverter.toModel(
                buttonMap["SecondaryButton"]
            )
            actionMap["SecondaryButton"] = buttonAction
        }
        accountPinAuthorizationModel.actionMap = actionMap

        // radioOptions goes into buttonActions unchanged, while the row items are converted first.
        val radioOptions = basePage?.getRadioOptions()
        val rowItems: List<RowItem> = toRowItems(
            if (basePage != null) basePage.getRowItems() else null
        )

        accountPinAuthorizationModel.rowItems = rowItems
        accountPinAuthorizationModel.buttonActions = radioOptions

        return accountPinAuthorizationModel
    }

    /**
     * Each RowItemInfo becomes a RowItem with its title, its message and the fixed third argument
     * 1. A null list gives an empty list, never null.
     */
    private fun toRowItems(rowItems: List<RowItemInfo>?): List<RowItem> {
        val items: MutableList<RowItem> = ArrayList<RowItem>()
        if (rowItems != null) for (item in rowItems) {
            val items1 = RowItem(item.getTitle(), item.getMessage(), 1)
            items.add(items1)
        }
        return items
    }
}
