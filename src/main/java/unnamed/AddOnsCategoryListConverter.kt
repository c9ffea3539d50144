/*
 * Turns an add-ons category page JSON response into an AddOnsCategoryListModel. Page-level text,
 * tab actions and the selected action come from the page object. Carousel items and product rows
 * come from the module map. Both module readers pick the same module, the last key whose product
 * list is present, and read its promotion list for carousels and its product list for rows.
 * Carousels must be built before rows, because the row builder checks for carousel items to choose
 * its header row, and each carousel item reuses the selected action already set on the model.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.addons.models.AddOnRowButtonModel
import com.cybemex.mobilefirst.addons.models.AddOnsCategoryListModel
import com.cybemex.mobilefirst.addons.models.AddOnsRowModel
import com.cybemex.mobilefirst.addons.models.AddonsCarouselModel
import com.cybemex.mobilefirst.addons.models.DiscountModel
import com.cybemex.mobilefirst.addons.models.ExtraInfo
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class AddOnsCategoryListConverter : Converter {
    /**
     * Returns null when the response has no page, and also when the built model is not a
     * BaseResponse; otherwise the model is returned under an unchecked cast to R.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        val pageResponse = JsonSerializationHelper.deserializeObject(
            PageResponse::class.java, jsonResponse
        )
        val addOnsCategoryListModel = buildCategoryList(pageResponse)
        return if (addOnsCategoryListModel is BaseResponse) addOnsCategoryListModel as R? else null
    }

    private fun buildCategoryList(pageResponse: PageResponse): AddOnsCategoryListModel? {
        val page = pageResponse.page
        if (page != null) {
            val addOnsCategoryListModel = AddOnsCategoryListModel(
                page.pageType, page.screenHeading, null
            )
            addOnsCategoryListModel.title = page.title
            addOnsCategoryListModel.message = page.message
            addOnsCategoryListModel.subtitle = page.message1
            addOnsCategoryListModel.message2 = page.message2
            // A missing button map passes a null select link on to toAction.
            addOnsCategoryListModel.selectedAction = toAction(page.buttonMap?.getSelectLink())
            // A missing tab list becomes an empty action list rather than null.
            addOnsCategoryListModel.actions = toActions(page.tab.orEmpty())
            addOnsCategoryListModel.selectedIndex = page.currentTabIndex
            addOnsCategoryListModel.analyticsData = page.analyticsData
            addOnsCategoryListModel.isAtomicTabs = page.isAtomicTabs
            // Carousels go first because addRows reads carouselItems to pick its header row, and
            // addCarousels copies the selectedAction set above into every carousel item.
            addModuleCarousels(pageResponse, addOnsCategoryListModel)
            addModuleRows(pageResponse, addOnsCategoryListModel)
            return addOnsCategoryListModel
        }
        return null
    }

    private fun addModuleRows(
        pageResponse: PageResponse,
        addOnsCategoryListModel: AddOnsCategoryListModel
    ) {
        // Without a module map, neither carousels nor rows are added and the model keeps only its
        // page-level fields.
        if (pageResponse.moduleMap == null) return
        addRows(pageResponse, addOnsCategoryListModel)
    }

    private fun addModuleCarousels(
        pageResponse: PageResponse,
        addOnsCategoryListModel: AddOnsCategoryListModel
    ) {
        if (pageResponse.moduleMap == null) return
        addCarousels(pageResponse, addOnsCategoryListModel)
    }

    private fun addRows(
        pageResponse: PageResponse, addOnsCategoryListModel: AddOnsCategoryListModel
    ) {
        val mutableMap = pageResponse.moduleMap
        // A later match overwrites an earlier one, so the chosen module depends on the map's key
        // iteration order; name keeps the chosen key, which later labels the button and keys the
        // stored rows.
        val mutableList = ArrayList(mutableMap?.keys!!)
        var carouselPage: CarouselPage? = null
        var name: String? = null
        var str = ""
        // The last module that carries a product list supplies the rows.
        for (i in 0 until mutableList.size) {
            val carouselPage2 = mutableMap?.get(mutableList[i])
            if (carouselPage2?.productList != null) {
                name = mutableList[i]
                carouselPage = mutableMap?.get(mutableList[i])
            }
        }
        // A missing selectedProductGrpId leaves the footnote as an empty string rather than null.
        val str2: String? =
            carouselPage?.selectedProductGrpId
        if (str2 != null) {
            str = str2
        }
        // If no module has a product list, carouselPage stays null and this !! throws a
        // NullPointerException, so the map must hold at least one such module.
        val productList = carouselPage?.productList!!
        val arrayList = ArrayList<AddOnsRowModel>(productList.size)
        // With carousel items present, a text-less type 3 row heads the list; otherwise a type 0
        // title row is added unless the title is blank. A null title makes isBlank() yield null,
        // which is not true, so a null title still adds a title row with a null name, while a
        // title of only spaces adds none.
        if ((addOnsCategoryListModel.carouselItems?.isNotEmpty()) == true) {
            val addOnsRowModel = AddOnsRowModel()
            addOnsRowModel.type = 3
            arrayList.add(addOnsRowModel)
        } else {
            if (addOnsCategoryListModel.title?.isBlank() != true) {
                val addOnsRowModel2 = AddOnsRowModel()
                addOnsRowModel2.name = addOnsCategoryListModel.title
                addOnsRowModel2.type = 0
                addOnsRowModel2.message = addOnsCategoryListModel.message
                arrayList.add(addOnsRowModel2)
            }
        }
        // Every product adds one type 1 row after the header, in list order; products with a
        // discount become DiscountModel rows.
        for (productDetailsItem in productList) {
            if (productDetailsItem.discount != null) {
                val discountModel = toDiscountModel(productDetailsItem)
                // promoText and oldPrice repeat values toDiscountModel already set.
                discountModel.type = 1
                discountModel.promoText = productDetailsItem.lineLevelOriginalPrice
                discountModel.oldPrice = productDetailsItem.totalOriginalPrice
                arrayList.add(discountModel)
            } else {
                val addOnsRowModel3 = AddOnsRowModel()
                addOnsRowModel3.price = productDetailsItem.price + (productDetailsItem.priceUnit ?: "")
                addOnsRowModel3.promoText = productDetailsItem.lineLevelOriginalPrice
                addOnsRowModel3.oldPrice = productDetailsItem.totalOriginalPrice
                copyRowFields(productDetailsItem, addOnsRowModel3)
                addOnsRowModel3.type = 1
                arrayList.add(addOnsRowModel3)
            }
        }
        // Button rows from the module's links are appended after all product rows, so they always
        // come last.
        addButtons(carouselPage, arrayList)
        addOnsCategoryListModel.buttonLabel = name
        addOnsCategoryListModel.footnote = str
        // name is non-null here because it was assigned together with carouselPage, whose product
        // list was already required above.
        addOnsCategoryListModel.putRows(name!!, arrayList)
    }

    private fun addCarousels(
        pageResponse: PageResponse, addOnsCategoryListModel: AddOnsCategoryListModel
    ) {
        val mutableMap = pageResponse.moduleMap
        val mutableList = ArrayList(mutableMap?.keys!!)
        var carouselPage: CarouselPage? = null
        for (i in 0 until mutableList.size) {
            val carouselPage2 = mutableMap?.get(mutableList[i])
            if (carouselPage2?.productList != null) {
                carouselPage = mutableMap?.get(mutableList[i])
            }
        }
        // The as Int cast below throws if carouselSelectedIndex is null while promotions exist.
        val rowLimit =
            carouselPage?.carouselSelectedIndex
        val arrayListOf =
            carouselPage?.promotionProductList
        // With a null or empty promotion list, carouselItems and rowLimit keep their earlier
        // values.
        if (!arrayListOf.isNullOrEmpty()) {
            val mutableList2 = ArrayList<AddonsCarouselModel>(arrayListOf.size)
            for (productGroupDetails in arrayListOf) {
                val addonsCarouselModel = AddonsCarouselModel()
                addonsCarouselModel.name = productGroupDetails.name
                addonsCarouselModel.subHdgMsg = productGroupDetails.shortDesc
                // freeTrailBold and hex are asserted non-null, so a promotion missing either one
                // throws.
                addonsCarouselModel.freeTrailBold = productGroupDetails.freeTrailBold!!
                addonsCarouselModel.imageUrl = productGroupDetails.imageUrl
                addonsCarouselModel.sfoId = productGroupDetails.sfoId
                addonsCarouselModel.productGroupId = productGroupDetails.productGroupId
                addonsCarouselModel.productId = productGroupDetails.productId
                addonsCarouselModel.productGroupName = productGroupDetails.productGroupName
                addonsCarouselModel.hex = productGroupDetails.hex!!
                addonsCarouselModel.headlineMsgColor = productGroupDetails.headlineMsgColor
                addonsCarouselModel.subHdgMsgColor = productGroupDetails.subHeadingMsgColor
                // Both caret and arrow colours take carouselArrowColor, and both headline colours
                // take headlineMsgColor.
                addonsCarouselModel.caretColor =
                    productGroupDetails.carouselArrowColor
                addonsCarouselModel.headlineTextColor = productGroupDetails.headlineMsgColor
                // Every carousel item shares the page's selected action object, which
                // buildCategoryList set before this ran.
                addonsCarouselModel.action =
                    addOnsCategoryListModel.selectedAction
                addonsCarouselModel.pageIndicatorColor = productGroupDetails.pageIndicatorColor
                addonsCarouselModel.carouselArrowColor = productGroupDetails.carouselArrowColor
                addonsCarouselModel.price = productGroupDetails.totalPrice
                addonsCarouselModel.totalOriginalPrice = productGroupDetails.totalOriginalPrice
                addonsCarouselModel.imageFormat = productGroupDetails.imageFormat
                mutableList2.add(addonsCarouselModel)
            }
            addOnsCategoryListModel.carouselItems = mutableList2
            addOnsCategoryListModel.rowLimit = rowLimit as Int
        }
    }

    /**
     * Fills the fields shared by plain rows and discount rows. Several targets carry values their
     * names do not suggest; for example, description takes productId and linkUrl takes
     * lineLevelPrice.
     */
    private fun copyRowFields(
        productDetailsItem: ProductDetailsItem, addOnsRowModel: AddOnsRowModel
    ) {
        addOnsRowModel.name = productDetailsItem.name
        addOnsRowModel.actionLabel = productDetailsItem.productNameSubHeader
        addOnsRowModel.helpText = productDetailsItem.shortDesc
        addOnsRowModel.message = productDetailsItem.message
        addOnsRowModel.imageUrl = productDetailsItem.imageUrl
        addOnsRowModel.description = productDetailsItem.productId
        addOnsRowModel.groupId = productDetailsItem.groupId
        addOnsRowModel.detailText = productDetailsItem.productGroupId
        addOnsRowModel.price = productDetailsItem.price
        addOnsRowModel.badgeText = productDetailsItem.totalPrice
        addOnsRowModel.linkUrl = productDetailsItem.lineLevelPrice
        addOnsRowModel.tag = productDetailsItem.linesEnrolled
        // The free-trial footnote and selected flag are set only when the label is neither null
        // nor empty; otherwise they keep the row's defaults.
        if (!TextUtils.isEmpty(productDetailsItem.freeTrailLabel)) {
            addOnsRowModel.footnote = productDetailsItem.freeTrailLabel
            addOnsRowModel.selected = productDetailsItem.freeTrailBold
        }
        addOnsRowModel.enabled = productDetailsItem.hex
        addOnsRowModel.subLabel = productDetailsItem.additionalText
        val promoDetailsLink = productDetailsItem.promoDetailsLink
        if (promoDetailsLink != null) {
            // linkAction stays unset when there is no promo details link.
            addOnsRowModel.linkAction = ActionConverter.toOpenLinkModel(promoDetailsLink)
        }
    }

    /**
     * copyRowFields fills the shared fields first, then the discount fields are written on top.
     * This is called only for products with a non-null discount, which the !! below relies on.
     */
    private fun toDiscountModel(productDetailsItem: ProductDetailsItem): DiscountModel {
        val discountModel = DiscountModel()
        copyRowFields(productDetailsItem, discountModel)
        val discount =
            productDetailsItem.discount
        discountModel.badgeText = productDetailsItem.totalPrice
        discountModel.price = productDetailsItem.price
        discountModel.amount = discount!!.promoMsg
        // iconUrl takes priceUnit, and unit takes the discount's imageUrl.
        discountModel.iconUrl = productDetailsItem.priceUnit
        discountModel.label = discount.promoOverridePrice
        discountModel.secondaryPrice = productDetailsItem.promoPrice
        discountModel.unit = discount.imageUrl
        discountModel.promoText = productDetailsItem.lineLevelOriginalPrice
        discountModel.oldPrice = productDetailsItem.totalOriginalPrice
        if (!TextUtils.isEmpty(productDetailsItem.freeTrailLabel)) {
            discountModel.footnote = productDetailsItem.freeTrailLabel
            discountModel.selected = productDetailsItem.freeTrailBold
        }
        return discountModel
    }

    private fun addButtons(
        carouselPage: CarouselPage?,
        arrayList: ArrayList<AddOnsRowModel>
    ) {
        val list = carouselPage?.links
        if (list != null) {
            var i = 0
            while (i < list.size) {
                val buttonAction = list[i]
                // Links whose conversion yields null are skipped; each kept action gets the link's
                // msg as its message before it is wrapped in a button row.
                val model = SetupActionConverter.toModel<Action>(buttonAction)
                if (model != null) {
                    val addOnRowButtonModel = AddOnRowButtonModel()
                    model.message = buttonAction.msg
                    addOnRowButtonModel.buttonAction = model
                    arrayList.add(addOnRowButtonModel)
                }
                i++
            }
        }
    }

    /**
     * Produces one action per tab in tab order, null tabs included, so action positions match tab
     * positions.
     */
    private fun toActions(tabList: List<TabItem?>): ArrayList<Action> {
        val arrayList: ArrayList<Action> = ArrayList<Action>()
        for (tabItem in tabList) {
            arrayList.add(toAction(tabItem))
        }
        return arrayList
    }

    private fun toAction(tabItem: TabItem?): Action {
        val toModel = SetupActionConverter.toModel<Action>(tabItem)
        // Only a tab's first module goes into ExtraInfo; a tab with no modules gets an action
        // without it.
        if (tabItem != null && !tabItem.modules.isNullOrEmpty()) {
            toModel.extraInfo = ExtraInfo(tabItem.modules!![0], "", "")
        }
        return toModel
    }
}
