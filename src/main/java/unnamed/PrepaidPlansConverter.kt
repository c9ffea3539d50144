/*
 * Converts a loyalty JSON payload into a PrepaidPlansResponseModelPRS. convert deserializes a
 * LoyaltyResponse and, only when a page is present, sets the business error, the plan page and the
 * page map. Each to* helper returns null for null input and builds its children by calling the
 * next helper down: plan list, promotion section, discount options. Text fields rejected by
 * ResponseModelMapper.isNonEmpty become empty strings, while lists stay null when their source
 * list is null.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.LoyaltyProgramPageModelPRS
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.PrepaidPlansPageMapModelPRS
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.PrepaidPlansPageModel
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.PrepaidPlansResponseModelPRS

/**
 * This class is converter class of PrepaidPlans feature which is used to
 * convert json to model in a different format.
 */
class PrepaidPlansConverter : Converter {

    /**
     * API for converting JSON object into feature model.
     * @param jsonResponse JSON response for loyalty flow.
     */
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response =
            JsonSerializationHelper.deserializeObject(LoyaltyResponse::class.java, jsonResponse)
        // Null unless the payload has a page; that null is then returned through the unchecked
        // cast.
        var responseModel: PrepaidPlansResponseModelPRS? = null
        if (response?.page != null) {
            responseModel = PrepaidPlansResponseModelPRS(
                response.page?.pageType,
                response.page?.screenHeading ?: null
            )
            responseModel.businessError = BusinessErrorConverter.toModel(response.responseInfo)
            responseModel.planPage = toPrepaidPlansPageModel(response.page)
            responseModel.mapPage = toPageMapModel(response.pageMap)
        }

        return responseModel as R
    }

    private fun toPrepaidPlansPageModel(planPage: PlanPage?): PrepaidPlansPageModel? {
        var pageModel: PrepaidPlansPageModel? = null
        // pageModel is a var captured by the let lambda, so Kotlin cannot smart-cast it and each
        // access uses !!; it was just assigned, so those accesses do not throw.
        planPage?.let {
            pageModel = PrepaidPlansPageModel(
                it.pageType,
                it.screenHeading
            )
            ResponseModelMapper.fillPageModel(it, pageModel!!)

            pageModel!!.description = if (ResponseModelMapper.isNonEmpty(it.description)) it.description else ""
            pageModel!!.planName = if (ResponseModelMapper.isNonEmpty(it.planName)) it.planName else ""
            // Source and target names differ from here down: each target takes the source named on
            // its line, e.g. monthlyPrice from planNameMessage and dataAllowance from planPrice,
            // each falling back to an empty string.
            pageModel!!.monthlyPrice = if (ResponseModelMapper.isNonEmpty(it.planNameMessage)) it.planNameMessage else ""
            pageModel!!.dataAllowance = if (ResponseModelMapper.isNonEmpty(it.planPrice)) it.planPrice else ""
            pageModel!!.talkAllowance = if (ResponseModelMapper.isNonEmpty(it.planDuration)) it.planDuration else ""
            pageModel!!.footerText = if (ResponseModelMapper.isNonEmpty(it.originalPrice)) it.originalPrice else ""
            pageModel!!.smsAllowance = if (ResponseModelMapper.isNonEmpty(it.disclaimerCopy)) it.disclaimerCopy else ""

            // planFeatures is assigned as is, not converted through toOptionModels as the loyalty
            // page in toLoyaltyPageModel is.
            pageModel!!.loyaltyPlans = it.planFeatures
            pageModel!!.planTerms = toPlanGroupModel(it.allPlans)
            pageModel!!.planCarousel = toPlanInfoModel(it.loyaltyPromotions)
        }
        return pageModel
    }

    private fun toPlanGroupModel(allPlans: AllPlans?): AllPlansModel? {
        var allPlansModel: AllPlansModel? = null
        if (allPlans != null) {
            allPlansModel = AllPlansModel()
            allPlansModel.title = allPlans.title
            // Resolves to the private list overload below, not the Converter override, because the
            // argument is a List<PlanItem3>?.
            allPlansModel.plans = convert(allPlans.allPlansList)
        }
        return allPlansModel
    }

    /**
     * Returns null for a null list and otherwise a new list without null entries, e.g. [a, null,
     * b] gives two models in the order a, b.
     */
    private fun convert(planItems: List<PlanItem3>?): List<PlanItemDraft>? {
        var planModels: MutableList<PlanItemDraft>? = null
        if (planItems != null) {
            planModels = ArrayList()
            for (planItem in planItems) {
                val planModel = toPlanModel(planItem)
                if (planModel != null) {
                    planModels.add(planModel)
                }
            }
        }
        return planModels
    }

    /**
     * Every text field falls back to an empty string; planFeatures is copied without conversion.
     */
    private fun toPlanModel(planItem: PlanItem3?): PlanItemDraft? {
        var planModel: PlanItemDraft? = null
        if (planItem != null) {
            planModel = PlanItemDraft()
            planModel.planName = if (ResponseModelMapper.isNonEmpty(planItem.planName)) planItem.planName else ""
            planModel.planPrice = if (ResponseModelMapper.isNonEmpty(planItem.planPrice)) planItem.planPrice else ""
            planModel.planDuration = if (ResponseModelMapper.isNonEmpty(planItem.planDuration)) planItem.planDuration else ""
            planModel.originalPrice = if (ResponseModelMapper.isNonEmpty(planItem.originalPrice)) planItem.originalPrice else ""
            planModel.planFeatures = planItem.planFeatures
        }
        return planModel
    }

    /**
     * Builds one section from the single loyaltyPromotions object, with title and description
     * defaulting to empty strings and its discounts taken from toOptionModels.
     */
    private fun toPlanInfoModel(promotion: LoyaltyPromotion?): DiscountSectionModel? {
        var discountSection: DiscountSectionModel? = null
        if (promotion != null) {
            discountSection = DiscountSectionModel()
            discountSection.title =
                if (ResponseModelMapper.isNonEmpty(promotion.title)) promotion.title else ""
            discountSection.description = if (ResponseModelMapper.isNonEmpty(
                    promotion.description
                )
            ) promotion.description else ""
            discountSection!!.showSeparator = promotion.showSeparator
            discountSection.discounts = toOptionModels(promotion.discounts)
        }
        return discountSection
    }

    /**
     * Same null and skipping rules as the plan-list convert: null in gives null, and null entries
     * are dropped.
     */
    private fun toOptionModels(features: List<PlanFeature>?): List<LoyaltyDiscountModel>? {
        var featureModels: MutableList<LoyaltyDiscountModel>? = null
        if (features != null) {
            featureModels = ArrayList()
            for (feature in features) {
                val optMdl = toOptionModel(feature)
                if (optMdl != null) {
                    featureModels.add(optMdl)
                }
            }
        }
        return featureModels
    }

    private fun toOptionModel(feature: PlanFeature?): LoyaltyDiscountModel? {
        var discountModel: LoyaltyDiscountModel? = null
        if (feature != null) {
            discountModel = LoyaltyDiscountModel()

            discountModel.title = if (ResponseModelMapper.isNonEmpty(feature.title)) feature.title else ""
            discountModel.description = if (ResponseModelMapper.isNonEmpty(feature.description)) feature.description else ""
            // These Elvis defaults apply only to null: an empty backgroundColor is kept, whereas
            // title and description fall back on isNonEmpty. A missing color becomes #000000 and a
            // missing showCheckMark becomes false.
            discountModel!!.backgroundColor = feature.backgroundColor ?: "#000000"
            discountModel!!.showCheckMark = feature.showCheckMark ?: false
        }
        return discountModel
    }

    private fun toPageMapModel(pageMap: LoyaltyPageMap?): PrepaidPlansPageMapModelPRS? {
        var pageMapModel: PrepaidPlansPageMapModelPRS? = null
        if (pageMap != null) {
            // The header fields come from loyaltyProgramDetailsPRS and are null when that section
            // is missing; loyaltyPage is then null too.
            pageMapModel = PrepaidPlansPageMapModelPRS(
                pageMap.loyaltyProgramDetailsPRS?.pageType,
                pageMap.loyaltyProgramDetailsPRS?.screenHeading ?: null
            )

            pageMapModel.loyaltyPage = toLoyaltyPageModel(pageMap.loyaltyProgramDetailsPRS)
        }
        return pageMapModel
    }

    private fun toLoyaltyPageModel(module: PlanFeaturesModule?): LoyaltyProgramPageModelPRS? {
        var loyaltyPage: LoyaltyProgramPageModelPRS? = null
        if (module != null) {
            loyaltyPage = LoyaltyProgramPageModelPRS(
                module.pageType,
                module.screenHeading
            )
            ResponseModelMapper.fillPageModel(module, loyaltyPage!!)
            // Unlike the plan page, the features here go through toOptionModels, so this list
            // holds LoyaltyDiscountModel entries.
            loyaltyPage.loyaltyPlans = toOptionModels(module.planFeatures)
        }
        return loyaltyPage
    }
}
