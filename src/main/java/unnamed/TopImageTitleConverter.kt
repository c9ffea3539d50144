/*
 * Turns a JSON response into a TopImageTitleMessageModel. convert deserializes a PageResponseG
 * with JsonSerializationHelper and passes its page to buildModel. buildModel copies the page's
 * text, template, attributes and image fields, calls addRows and addLinks, and maps the button map
 * to actions. convert sets the business error last. buildModel, addRows and addLinks are public
 * and can also be called separately.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.template.RowItem
import com.cybemex.mobilefirst.setup.models.template.TopImageTitleMessageModel
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class TopImageTitleConverter : Converter {


    /**
     * Build the [TopImageTitleMessageModel].
     */
    fun buildModel(page: SubMessagePage?): TopImageTitleMessageModel {
        // A null page gives null for every copied field.
        val s = page?.pageType
        val s1 = page?.screenHeading
        val s2 = page?.presentationStyle
        val subscriptionModel = TopImageTitleMessageModel(s, s1, s2)
        subscriptionModel.title = page?.title
        subscriptionModel.message = page?.message
        subscriptionModel.template = page?.template
        subscriptionModel.attributes = page?.attributes
        subscriptionModel.imageURL = page?.imageURL

        subscriptionModel.headerValue = page?.header
        subscriptionModel.description = page?.description

        addRows(subscriptionModel, page)
        addLinks(subscriptionModel, page)
        // Both casts are unchecked; the mapper's result must be a HashMap or this line throws.
        subscriptionModel.actionMap = ButtonActionMapper3.convertActions(page?.buttonMap as HashMap<String?, ButtonActionWithExtraParams?>?) as HashMap<String, Action>

        return subscriptionModel
    }

    /**
     * Add a list of [RowItem] to the model.
     */
    fun addRows(baseModel: TopImageTitleMessageModel?, sub: SubMessagePage?) {
        // When there are no sub-messages, rows is left untouched rather than set to an empty list.
        if (sub != null && !sub.subMessages.isNullOrEmpty()) {
            val rows = ArrayList<RowItem>()
            var row: RowItem
            for (subMessage in sub.subMessages!!) {
                row = RowItem(subMessage.title, subMessage.message, 1)

                // A row gets an action only when its sub-message has a link, which is cast to
                // ButtonAction before conversion.
                if (subMessage.link != null) {
                    row.action = SetupActionConverter.toModel(subMessage.link as ButtonAction)
                }

                rows.add(row)
            }
            // With a null baseModel, the rows are built and then discarded.
            baseModel?.rows = rows
        }
    }

    /**
     * Add a list of [Action] to the model.
     */
    fun addLinks(baseModel: TopImageTitleMessageModel?, sub: SubMessagePage?) {
        // Like addRows, links is left untouched when the page has none.
        if (sub != null && !sub.links.isNullOrEmpty()) {
            val links = ArrayList<Action>()
            var action: Action
            for (item in sub.links!!) {
                // Each link is cast to ButtonAction, so an entry of any other type throws.
                action = SetupActionConverter.toModel(item as ButtonAction)
                links.add(action)
            }
            baseModel?.links = links
        }
    }

    override fun <R: BaseResponse> convert(jsonResponse: String): R {
        val pageResponse = JsonSerializationHelper.deserializeObject(PageResponseG::class.java, jsonResponse)
        val model = buildModel(pageResponse.page)
        model.businessError = BusinessErrorConverter.toModel(pageResponse.responseInfo)
        return model as R
    }
}
