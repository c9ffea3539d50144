/*
 * Converts a country-selection payload into a SelectCountryResponseModelPRS. convert deserializes
 * a BottomPriceResponse and, only when a page is present, sets the business error, the country
 * page model and a wrapper, drop-down and item-list chain from moduleMap. Each helper returns null
 * for null input, so a missing section leaves its field null.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry.SelectCountryDropDownItemModel
import com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry.SelectCountryPageModel
import com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry.SelectCountryResponseModelPRS

/**
 * PRS Converter for SelectCountry flow.
 */
class SelectCountryConverter : Converter {

    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonSerializationHelper.deserializeObject(
            BottomPriceResponse::class.java, jsonResponse
        )
        // Null unless the payload has a page; that null is returned through the unchecked cast.
        var responseModel: SelectCountryResponseModelPRS? = null
        if (response?.page != null) {
            // page is read without ?. below because the surrounding check has already smart-cast
            // it to non-null.
            responseModel = SelectCountryResponseModelPRS(
                response.page.pageType,
                response.page.screenHeading
            )
            responseModel.businessError = BusinessErrorConverter.toModel(response.responseInfo)
            responseModel.countryPage = toSelectCountryPage(response.page)

            responseModel.countryList = toCountryWrapper(response.moduleMap)
        }

        return responseModel as R
    }

    private fun toSelectCountryPage(page: BottomPriceModule?): SelectCountryPageModel? {
        var pageModel: SelectCountryPageModel? = null
        if (page != null) {
            pageModel = SelectCountryPageModel(
                page.pageType,
                page.screenHeading
            )

            // Page fields are copied raw, with no empty-string fallback, and several targets take
            // differently named sources: showSearch from showSeparator, searchHint from
            // bottomText, footnote from bottomPriceText and disclaimer3 from allowanceDisclaimer.
            pageModel.title = page.title
            pageModel.message = page.msg
            pageModel.showSearch = page.showSeparator
            pageModel.searchHint = page.bottomText
            pageModel.footnote = page.bottomPriceText
            pageModel.disclaimer3 = page.allowanceDisclaimer
            pageModel.buttonMap = ResponseModelMapper.convert(page.buttonMap)
        }
        return pageModel
    }

    private fun toCountryWrapper(moduleMap: SelectCountryMap?): CountryDropDownWrapper? {
        var wrapper: CountryDropDownWrapper? = null
        if (moduleMap != null) {
            wrapper = CountryDropDownWrapper()
            // Only the selectCountryPRS section of moduleMap is read.
            wrapper.countryDropDown = toCountryDropDown(moduleMap.selectCountryPRS)
        }
        return wrapper
    }

    private fun toCountryDropDown(selectCountry: SelectCountry?): CountryDropDown? {
        var dropDown: CountryDropDown? = null
        if (selectCountry != null) {
            dropDown = CountryDropDown()
            // dropDownTitle is copied as is, with no fallback.
            dropDown.dropDownTitle = selectCountry.dropDownTitle
            dropDown.dropDownItems = toDropDownItems(selectCountry.dropDownItems)
        }
        return dropDown
    }

    /**
     * Null in gives null; otherwise null entries are skipped and order is kept, e.g. [x, null, y]
     * gives two items.
     */
    private fun toDropDownItems(items: List<SkuOption>?): List<SelectCountryDropDownItemModel>? {
        var itemModels: MutableList<SelectCountryDropDownItemModel>? = null
        if (items != null) {
            itemModels = ArrayList()
            for (item in items) {
                val itemModel = toDropDownItem(item)
                if (itemModel != null) {
                    itemModels.add(itemModel)
                }
            }
        }
        return itemModels
    }

    private fun toDropDownItem(item: SkuOption?): SelectCountryDropDownItemModel? {
        var itemModel: SelectCountryDropDownItemModel? = null
        if (item != null) {
            itemModel = SelectCountryDropDownItemModel()
            // Every text field falls back to an empty string when isNonEmpty rejects it; badge
            // takes allowanceText and priceNote takes sfoSkuId. buttonMap is passed to
            // ResponseModelMapper.convert even when item.buttonMap is null, so that case is
            // handled there.
            itemModel.price = if (ResponseModelMapper.isNonEmpty(item.price)) item.price else ""
            itemModel.badge = if (ResponseModelMapper.isNonEmpty(item.allowanceText)) item.allowanceText else ""
            itemModel.country = if (ResponseModelMapper.isNonEmpty(item.country)) item.country else ""
            itemModel.priceNote = if (ResponseModelMapper.isNonEmpty(item.sfoSkuId)) item.sfoSkuId else ""
            itemModel.title = if (ResponseModelMapper.isNonEmpty(item.title)) item.title else ""
            itemModel.buttonMap = ResponseModelMapper.convert(item.buttonMap)

        }
        return itemModel
    }
}
