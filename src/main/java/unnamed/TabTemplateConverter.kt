/*
 * Builds a tabbed page in which the tab bar comes from the outer page's actionList. The content is
 * converted again from the same JSON by the converter that PageConverterLoader picks for the
 * page's template, or for its pageType when there is no template. A TabAndNavModel, if one was
 * given earlier, is attached to the inner page and supplies its header. The selected tab index is
 * stored in pageCount.
 */
package unnamed

import com.cybemex.atomic.models.TabTemplateModel
import com.cybemex.atomic.models.TabTemplatePageModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.TabAndNavModel
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class TabTemplateConverter : Converter {

    /**
     * Set only through setTabAndNavModel and read in convert. It stays in effect for every later
     * convert call on this instance.
     */
    private var tabAndNavModel: TabAndNavModel? = null

    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, jsonResponse)
        val page = response.page
        val model = TabTemplatePageModel(page?.pageType, page?.template, page?.screenHeading, page?.presentationStyle,
            page?.analyticsData?.toMutableMap(), page?.isCache).apply {
            actions = toActions(page?.actionList)
            val pageTypeOrTemplate = template ?: pageType
            // Passes the whole JSON again so that the inner converter reads the same page as its
            // own kind.
            this.response = PageConverterLoader.convertWithConverter(pageTypeOrTemplate, jsonResponse, null)
        }
        // Does nothing when the inner response or its page model is null. The header becomes the
        // navigation bar's title and may be null.
        tabAndNavModel?.let { model.response?.pageModel?.tabAndNavModel = it
            model.response?.header = it.navigationBarMoleculeModel?.title
        }
        // An explicit currentTabIndex wins. Otherwise, if the actionList pageTypes are [a, b, c]
        // and the page is b, pageCount becomes 1. With no match, pageCount keeps its constructor
        // value.
        if (page?.currentTabIndex != null) {
            page.currentTabIndex?.let { count -> model.pageCount = count }
        } else {
            // Without an explicit index, select the tab whose page type matches this page
            page?.actionList?.let { it ->
                for (i in 0 until it.size) {
                    if (it[i].pageType == page.pageType) {
                        model.pageCount = i
                        break
                    }
                }
            }
        }
        return toTabTemplateModel(model, response) as R
    }

    /**
     * A null list gives an empty list, and the order of the actions is kept.
     */
    private fun toActions(list: List<ButtonActionWithExtraParams>?): List<Action> {
        val actions = mutableListOf<Action>()
        list?.let { actionList ->
            for (params in actionList) {
                val action: Action = SetupActionConverter.toModel(params)
                actions.add(action)
            }
        }
        return actions
    }

    private fun toTabTemplateModel(model: TabTemplatePageModel, response: PageEnvelope): TabTemplateModel {
        return TabTemplateModel(model, BusinessErrorConverter.toModel(response.responseInfo))
    }

    /**
     * Has to be called before convert for its model to be attached.
     */
    fun setTabAndNavModel(tabAndNavModel: TabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel
    }
}
