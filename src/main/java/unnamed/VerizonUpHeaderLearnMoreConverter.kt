/*
 * Converts a learn-more JSON string into the up-header learn-more model. convert deserializes the
 * string into PageOnlyResponse, builds the model from its page and attaches a business error from
 * ResponseInfo. buildUpHeaderModel copies the title and message and turns each page item into an
 * item model with its level, description and mapped link action. It then splits the page buttons
 * between an action map and a separate more-action. A null page gives an empty item list and an
 * empty action map.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.loyalty.models.VerizonUpHeaderLearnMoreModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.VerizonUpHeaderLearnMoreItemModel
import java.util.HashMap

class VerizonUpHeaderLearnMoreConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(
            PageOnlyResponse::class.java,
            jsonResponse
        )
        val page = response.page
        val model = buildUpHeaderModel(page)
        model.businessError = BusinessErrorConverter.toModel(response?.responseInfo)
        return model as R
    }

    fun buildUpHeaderModel(page: UpgradeActionPage?): VerizonUpHeaderLearnMoreModel {
        val verizonUpHeaderLearnMoreModel =
            VerizonUpHeaderLearnMoreModel(
                page?.getPageType(),
                page?.getScreenHeading(),
                page?.getPresentationStyle()
            )

        verizonUpHeaderLearnMoreModel.apply {
            title = page?.getTitle()

            val list = page?.items

            val itemList = mutableListOf<VerizonUpHeaderLearnMoreItemModel>()
            // Makes one item model per page item, in order; the range is empty when items is null,
            // so list!! only runs on a non-null list.
            for (i in 0 until (list?.size ?: 0)) {
                val upHeaderLearnMoreModel =
                    VerizonUpHeaderLearnMoreItemModel()
                upHeaderLearnMoreModel.apply {
                    level = list!![i].level
                    description = list[i].description
                    learnMoreAction = ButtonActionMapper4.toModel<Action>(list[i].descriptionLink)
                }
                itemList.add(upHeaderLearnMoreModel)
            }
            this.itemList = itemList
            message = page?.getMessage()
            val map = page?.getButtonMap()
            // PrimaryButton and SecondaryButton go into actionMap under the same keys; any other
            // button is left out of it.
            val temp: MutableMap<String, Action> = HashMap()

            if (map?.containsKey("PrimaryButton") == true) {
                val action =
                    ButtonActionMapper4.toModel<Action>(map["PrimaryButton"])
                temp["PrimaryButton"] = action
            }
            if (map?.containsKey("SecondaryButton") == true) {
                val action =
                    ButtonActionMapper4.toModel<Action>(map["SecondaryButton"])
                temp["SecondaryButton"] = action
            }
            // faqLink becomes moreAction instead of a map entry; when faqLink is absent,
            // moreAction is not assigned here.
            if (map?.containsKey("faqLink") == true) {
                moreAction = ButtonActionMapper4.toModel<Action>(map["faqLink"])
            }
            actionMap = temp as HashMap<String, Action>?

            expanded = page?.showBrandLogo ?: false
            // dismissed copies dismissModal as it is, so it stays null when the page or the value
            // is missing, whereas expanded above falls back to false.
            dismissed = page?.dismissModal
        }

        return verizonUpHeaderLearnMoreModel
    }

    companion object {

    }
}
