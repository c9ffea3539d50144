/*
 * Maps a page holder response into a TitleImageBackgroundModel. convert deserializes the holder,
 * builds the model from its page with toModel, then attaches a business error built from the
 * holder's responseInfo. toModel does not set businessError itself, so callers using it directly
 * get none from here. toModel copies text, image, color and analytics fields, and converts the
 * button map and bottom link into actions.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.template.TitleImageBackgroundModel

class TitleImageBackgroundConverter : Converter {

    override fun <R : BaseResponse> convert(jsonResponse: String?): R {

        val holder = JsonHelper.deserializeObject(PageHolderResponse2::class.java, jsonResponse)
        val converterObject = toModel(holder.page)
        // This runs after toModel because toModel sees only the page, not the holder's
        // responseInfo.
        converterObject.businessError = BusinessErrorConverter.toModel(holder.responseInfo)

        return converterObject as R
    }

    companion object {

        @JvmStatic
        fun toModel(page: ScreenFooterContent?): TitleImageBackgroundModel {

            val model = TitleImageBackgroundModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
            with(model) {
                title = page?.title
                message = page?.message
                template = page?.template
                extras = page?.analyticsData
                imageURL = page?.imageURL
                // footnote is filled from the half-screen image URL field, not from a text field.
                footnote = page?.halfScrImageUrl
                bottomMsg = page?.bottomMsg
                bottomTitle = page?.bottomTitle
                titleTextColor = page?.titleTextColor
                actionMap = ButtonActionConverter.convertActions(page?.buttonMap)
                bottomAction = ButtonActionConverter.convertAction(page?.bottomLink)
                // caption comes from the page's footerMessage.
                caption = page?.footerMessage
            }
            return model
        }
    }

}
