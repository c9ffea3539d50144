/*
 * Converts a learn-more JSON string into a TravelPassLearnMoreModel. convert deserializes the
 * string into PageResponse11, builds the model from its page and then attaches a business error
 * converted from ResponseInfo. buildLearnMoreModel copies the header text, maps two named buttons
 * into a new action map and turns each page section into a section model. A null page still yields
 * a model, with an empty button map, an empty section list and expanded set to false.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassLearnMoreModel
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassLearnMoreSectionModel
import java.util.HashMap

class TravelPassLearnMoreConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(
            PageResponse11::class.java,
            jsonResponse
        )
        val page = response.page
        val model = buildLearnMoreModel(page)
        // The business error is set only after building, so calling buildLearnMoreModel on its own
        // never fills it.
        model.businessError = BusinessErrorConverter.toModel(response?.responseInfo)
        return model as R
    }

    fun buildLearnMoreModel(page: PageModel4?): TravelPassLearnMoreModel {
        val travelLearnMoreModel = TravelPassLearnMoreModel(
            page?.getPageType(),
            page?.getScreenHeading(),
            page?.getPresentationStyle()
        )

        travelLearnMoreModel.apply {
            title = page?.getTitle()
            message = page?.getMessage()

            val map = page?.getButtonMap()
            // Only PrimaryButton and SecondaryButton are copied, under the same keys: a page map
            // that holds PrimaryButton and faqLink gives a map with PrimaryButton alone.
            val temp: MutableMap<String, Action> = HashMap()
            if (map?.containsKey(PRIMARY_BUTTON) == true) {
                val action =
                    ButtonActionMapper4.toModel<Action>(map[PRIMARY_BUTTON])
                temp[PRIMARY_BUTTON] = action
            }
            if (map?.containsKey(SECONDARY_BUTTON) == true) {
                val action =
                    ButtonActionMapper4.toModel<Action>(map[SECONDARY_BUTTON])
                temp[SECONDARY_BUTTON] = action
            }
            buttonMap = temp as HashMap<String, Action>?

            val list = page?.sections

            val sectionList = mutableListOf<TravelPassLearnMoreSectionModel>()
            // The range is empty when sections is null, so list!! and page!! run only when the
            // page exists. Every section gets the page-level hideDivider as its expanded flag.
            for (i in 0 until (list?.size ?: 0)) {
                val sectionModel = TravelPassLearnMoreSectionModel()
                sectionModel.apply {
                    title = list!![i].title
                    message = list[i].message
                    description = list[i].description

                    expanded = page!!.hideDivider
                }
                sectionList.add(sectionModel)
            }
            this.sectionList = sectionList

            // False when the page or showBrandLogo is null.
            expanded = page?.showBrandLogo ?: false

        }
        return travelLearnMoreModel
    }

    companion object {
        private const val PRIMARY_BUTTON = "PrimaryButton"
        private const val SECONDARY_BUTTON = "SecondaryButton"
    }
}
