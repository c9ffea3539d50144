/*
 * Reads a page from JSON into PageHolderResponse2 and builds an InterceptWithListItemModel from
 * the page type, heading, presentation style, template, analytics data, button map and bottom
 * disclaimer. convert then hands the model and page to populateItemList, which fills the item list
 * with a heading row followed by the page's rows.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.template.InterceptWithListItemModel
import com.cybemex.mobilefirst.setup.models.template.RowItem
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class InterceptWithListItemConverter : Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        var response = JsonSerializationHelper.deserializeObject(PageHolderResponse2::class.java, json)
        val page: ScreenFooterContent? = response?.page
        val pageType: String? = page?.pageType
		val screenHeading = page?.screenHeading
		val style = page?.presentationStyle
        val result = InterceptWithListItemModel(pageType, screenHeading, style)
        result.setTemplate(page?.template)
        // Extras are only written when analytics data exists, so a missing value leaves the
        // model's default in place.
        if (page?.analyticsData != null)
            result.extras = page?.analyticsData
        // The button map is cast to a nullable-keyed HashMap for ButtonActionMapper3, and its
        // result is cast back to a HashMap with non-null String keys.
        result.actionMap= ButtonActionMapper3.convertActions(page?.buttonMap as HashMap<String?, ButtonActionWithExtraParams?>?) as HashMap<String, Action>
        result.footerText=page?.bottomDisclaimer

        populateItemList(result, page)
        return result as R
    }

    fun populateItemList(result: InterceptWithListItemModel?, page: ScreenFooterContent?) {
        if (page == null) {
            return
        }
        val rows: List<RowItem3?>? = page?.rowItems
        // A page with a null or empty row list leaves itemList untouched, so not even the heading
        // row is added.
        if (rows.isNullOrEmpty())
            return
        val dataList = mutableListOf<RowItem>()
        // the page's own title and message lead the list (type 0), the rows follow (type 1)
        val heading = RowItem(page?.title, page?.message, 0)
        dataList.add(heading)
        for (row in rows) {
            val item = RowItem(row?.title, row?.message, 1)
            // Rows without a link keep RowItem's default action.
            if (row?.link != null)
                item.action = SetupActionConverter.toModel(row?.link)

            dataList.add(item)
        }

        result?.itemList = dataList
    }
}
