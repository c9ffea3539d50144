/*
 * Turns a manage-view JSON response into a package response. buildResponse takes the page's type
 * and heading. buildPackage turns the page into a package model with next and cancel actions,
 * progress-bar texts and keyed button actions, and attachFeatures adds one Feature per add-on
 * item. Device info, when present, becomes an image-map list on the response. Page field names and
 * model field names seldom match, so each value is mapped by explicit assignment, not by name.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.addons.models.DiscountModel
import com.cybemex.mobilefirst.addons.models.Feature
import com.cybemex.mobilefirst.addons.models.HybridImageMapList
import com.cybemex.mobilefirst.addons.models.VerizonPackage
import com.cybemex.mobilefirst.addons.models.VerizonPackageResponse
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class PackageResponseConverter : Converter {

    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val response = JsonSerializationHelper.deserializeObject(ManageViewResponse::class.java, jsonResponse)
        @Suppress("UNCHECKED_CAST")
        return buildResponse(response) as R
    }

    private fun buildResponse(response: ManageViewResponse): VerizonPackageResponse {
        val page = response.getManageViewPage()
        val pageType = page?.pageType as String
        val screenHeading = page.screenHeading as String
        val vp = buildPackage(page)
        val vpr = VerizonPackageResponse(pageType, screenHeading, "", vp)
        // hybridImageMapList is set only when the page has a device info module; otherwise the
        // response keeps its default.
        page.deviceInfoModule?.let {
            vpr.hybridImageMapList = buildImageMapList(it)
        }
        return vpr
    }

    private fun buildImageMapList(deviceInfo: DeviceInfo8): HybridImageMapList {
        val himl = HybridImageMapList()
        himl.deviceModel = deviceInfo.deviceModel
        himl.deviceName = deviceInfo.deviceName
        himl.imagePath = deviceInfo.imagePath
        return himl
    }

    private fun buildPackage(page: StorageUsagePage): VerizonPackage {
        // The next action comes from deleteLink and is the only action here whose extra parameters
        // pass through convertExtraParams; the cancel action from manageStorageLink gets no extra
        // parameters assigned in this method.
        val nextAction = page.deleteLink?.let { m ->
            ActionConverter.buildModel(m)?.also {
                it.extraParams = convertExtraParams(m.getExtraParameters())
            }
        }

        val cancelAction = page.manageStorageLink?.let { n -> ActionConverter.buildModel(n) }
        val vp = VerizonPackage(page.title as String, page.nextBtnEnable, nextAction, cancelAction, page.currentPlanMessage).apply {
            showProgressBar = page.showProgressBar
            buttonLabel = page.progressBarLeftLabel
            helpText = page.progressBarRightLabel
            headline = page.totalUsedPercentage
            analyticsData = page.analyticsData
            footnote = page.primaryMessage
            legalText = page.message2
        }
        val map = HashMap<String, Action>()
        page.actions?.forEach { entry ->
            val action = SetupActionConverter.toModel<Action>(entry.value).apply {
                analyticsData = entry.value.analyticsData
            }
            map[entry.key] = action
        }
        vp.buttonActionMap = map

        // Features are attached after buttonActionMap is set. A null addOnList attaches no
        // features.
        attachFeatures(page, vp)

        return vp
    }

    // String values are kept as they are, all other values are serialized to JSON.
    fun convertExtraParams(params: Map<String, Any?>?): Map<String, String> {
        // For {"id": "7", "qty": 2} the result keeps "id" as "7" and holds the serializer's JSON
        // text for 2 under "qty". A null map gives an empty map, and null values go to the
        // serializer like any other non-String.
        val serializedParams = HashMap<String, String>()
        if (params != null) {
            params.keys.forEach {
                serializedParams[it] = params[it].let { param ->
                    if (param is String) {
                        param
                    } else {
                        JsonSerializationHelper.serializeObject(param)
                    }
                }
            }
        }
        return serializedParams
    }

    /**
     * Features are added one per item in addOnList order.
     */
    private fun attachFeatures(page: StorageUsagePage, vp: VerizonPackage) {
        page.addOnList?.forEach { planItem ->
            vp.addFeature(buildFeature(planItem))
        }
    }

    private fun buildFeature(planItem: PlanItem): Feature {
        // The tell-me-more and secondary actions copy extraParameters unconverted, unlike the next
        // action in buildPackage. Each is null when its source link is missing.
        val tellMeMoreButton = planItem.tellMeMoreButton?.let { button ->
            ActionConverter.buildModel(button).also {
                it.extraParams = button.extraParameters
            }
        }
        val manageAppMapAction =  planItem.manageFamilyCloudLink.run {
            if (this != null) {
                ActionConverter.buildModel(this).also {
                    it.extraParams = this.extraParameters
                }
            } else null
        }
        // A DiscountModel is attached even when the item has no discount. Its label is set only
        // for a non-empty promoOverridePrice, because TextUtils.isEmpty treats null and "" alike.
        val discountModel = DiscountModel().apply {
            planItem.discount?.let { discountInfo ->
                if (!TextUtils.isEmpty(discountInfo.promoOverridePrice)) {
                    label = discountInfo.promoOverridePrice
                }
            }
        }
        val feature = Feature(planItem.sfoId, planItem.name, planItem.price, planItem.promoPrice, planItem.priceUnit, planItem.shortDesc, tellMeMoreButton)

        feature.discount = discountModel
        feature.isSelected = planItem.current
        feature.isDiscountApplied = planItem.existing
        feature.visible = planItem.allow
        feature.detail = planItem.message
        feature.extra = planItem.highlightColor
        feature.code = planItem.highlightedText
        feature.subtitle = planItem.totalOriginalPrice

        // The same check applies here: a null or empty freeTrailLabel leaves priceSuffix at the
        // Feature's default.
        if (!TextUtils.isEmpty(planItem.freeTrailLabel)) {
            feature.priceSuffix = planItem.freeTrailLabel
        }

        feature.expanded = planItem.freeTrailBold

        feature.secondaryAction = manageAppMapAction
        // The promo details link is converted and stored as linkAction, and the link's extra
        // parameters are copied onto it when both exist.
        val openPageLinkAction = SetupActionConverter.toModel<Action>(planItem.promoDetailsLink)
        feature.linkAction = openPageLinkAction as OpenPageLinkAction?
        feature.linkAction?.extraParams = planItem.promoDetailsLink?.extraParameters
        return feature
    }
}
