/*
 * Turns a JSON plan-comparison response into a CompareAccordianTemplateModel. convert deserializes
 * a PageWrapperB and builds the model from the page's type, heading and presentation style.
 * addPlans then fills the two plan lists and the current and selected plans, and addPlanList
 * builds one flat section list. In that list each section header row (type sectionType) is
 * followed directly by its item rows (type itemType), and each item carries its supported plans
 * and optional check mark. A null plan list or section list gives empty lists, not an error.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.template.AccordianCheckMarkModel
import com.cybemex.mobilefirst.setup.models.template.AccordianPlanListModel
import com.cybemex.mobilefirst.setup.models.template.AccordianPlanModel
import com.cybemex.mobilefirst.setup.models.template.AccordianSectionListModel
import com.cybemex.mobilefirst.setup.models.template.AccordianSupportedPlanModel
import com.cybemex.mobilefirst.setup.models.template.CompareAccordianTemplateModel

class CompareAccordianConverter : Converter {
    override fun <R: BaseResponse> convert(jsonResponse: String): R {
        // The result may be null, so every later page access goes through a safe call and page
        // fields fall back to null.
        val pageWrapper = JsonHelper.deserializeObject(PageWrapperB::class.java, jsonResponse)
        val page = pageWrapper?.page

        val model = CompareAccordianTemplateModel(
                page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.applyTemplateData(page)

        addPlans(page?.plan, model)
        addPlanList(page?.sectionList, model)
        model.subHeader = page?.currentPlanTitle
        model.footnote = page?.newPlanTitle

        // Unchecked cast: the caller must ask for a type that CompareAccordianTemplateModel can be
        // assigned to, or a ClassCastException surfaces where the caller uses the result.
        return model as R
    }

    /**
     * Each input plan becomes one AccordianPlanModel, kept in input order. firstPlan and
     * secondPlan end up as the last plan flagged current and the last flagged selected, and stay
     * null if none is. A plan that is both current and selected becomes the same object in both
     * fields.
     */
    private fun addPlans(plans: List<PlanItem5>?, target: CompareAccordianTemplateModel) {
        var firstPlan: AccordianPlanModel? = null
        var secondPlan: AccordianPlanModel? = null

        val firstPlanList = mutableListOf<AccordianPlanModel>()

        if (plans != null) {
            var model: AccordianPlanModel
            for (plan in plans) {
                model = AccordianPlanModel()
                model.title = (plan.title)

                model.planId = (plan.planId)

                model.detail = (plan.planPrice)

                model.highlighted = (plan.currentPlan)
                model.enabled = (plan.selectedPlan)

                // Later current plans overwrite earlier ones, so only the last is kept.
                if (plan.currentPlan) {
                    firstPlan = model
                }

                if (plan.selectedPlan) {
                    secondPlan = model
                }

                firstPlanList.add(model)
            }
        }

        target.firstPlanList = firstPlanList

        // The second list holds every plan except highlighted (current) ones and shares the same
        // model objects. For example, [A current, B selected, C] gives firstPlanList [A, B, C],
        // secondPlanList [B, C], firstPlan A and secondPlan B.
        val secondPlanList = mutableListOf<AccordianPlanModel>()
        for (model in firstPlanList){
            if(!model.highlighted){
                secondPlanList.add(model)
            }
        }
        target.secondPlanList = secondPlanList

        target.firstPlan = firstPlan
        target.secondPlan = secondPlan
    }

    /**
     * Add the plan list to the model.
     */
    private fun addPlanList(planList: List<PlanSection2>?, target: CompareAccordianTemplateModel) {
        // planList is always set, even when the input is null, so it holds an empty section list
        // rather than staying unset.
        val model = AccordianPlanListModel()
        model.sectionList = buildSections(planList)
        target.planList = model
    }

    /**
     * Build a list of section models for the [AccordianPlanListModel].
     */
    private fun buildSections(planList: List<PlanSection2>?): List<AccordianSectionListModel> {
        // Headers and items share one list in order. Two sections with two and one valid details
        // give [header1, item, item, header2, item], which is five entries.
        val sections = ArrayList<AccordianSectionListModel>()
        if (planList != null) {
            var sectionModel: AccordianSectionListModel
            for (planSection in planList) {
                sectionModel = AccordianSectionListModel()
                sectionModel.sectionCode = (planSection.title)
                sectionModel.type = (sectionType)
                sections.add(sectionModel)
                // Items must be appended right after their header's add, because consumers can
                // only tell which section a row belongs to by its position.
                addSectionItems(sections, planSection.planDetails)
            }
        }
        return sections
    }

    /**
     * Add section items to the plan list.
     */
    private fun addSectionItems(sections: MutableList<AccordianSectionListModel>, planDetails: List<PlanDetails6>?) {
        if (planDetails != null) {

            var sectionModel: AccordianSectionListModel

            // Supported plans are built for every detail, even ones the check below then drops.
            for (details in planDetails) {
                sectionModel = AccordianSectionListModel()
                sectionModel.title = (details.title)
                sectionModel.description = (details.description)
                sectionModel.type = (itemType)
                sectionModel.supportedPlans = buildSupportedPlans(details.supportedPlanList)

                // TextUtils.isEmpty is true for null or zero-length text, so a detail lacking
                // either a title or a description adds no row.
                if (!TextUtils.isEmpty(details.title) && !TextUtils.isEmpty(details.description)) {
                    sections.add(sectionModel)
                }
            }
        }
    }

    /**
     * A list of the supported plans.
     */
    private fun buildSupportedPlans(supportedPlanList: List<PlanSummary3>?): List<AccordianSupportedPlanModel> {
        val list = ArrayList<AccordianSupportedPlanModel>()
        if (supportedPlanList != null) {

            var item: AccordianSupportedPlanModel
            for (plan in supportedPlanList) {
                item = AccordianSupportedPlanModel()
                item.planId = (plan.planId)
                item.planName = (plan.planName)
                // With no check-mark details, checkMark keeps the model's default value.
                if (plan.checkMarkDetails != null) {
                    item.checkMark = buildCheckMark(plan.checkMarkDetails)
                }

                list.add(item)
            }

        }
        return list
    }

    /**
     * Build a [AccordianCheckMarkModel].
     */
    private fun buildCheckMark(checkMarkDetails: CheckmarkMessage?): AccordianCheckMarkModel {
        val model = AccordianCheckMarkModel()
        model.message = checkMarkDetails?.message

        model.checkMarkLabel = checkMarkDetails?.messageDisclaimer

        // showCheckmark is copied as is, so checkMarked can be null.
        model.checkMarked = checkMarkDetails?.showCheckmark


        return model
    }

    companion object {
        /**
         * Row type tags: 0 marks a section header row and 1 marks an item row in the flat section
         * list.
         */
        val sectionType = 0
        val itemType = 1
    }
}
