/*
 * Carries the data for a screen that compares two plans picked from accordion lists: the plan
 * list, two candidate plan lists, the plan selected from each, a footnote and a sub header.
 * buildResponseHandlingEven creates a CompareAccordianFragment from this model and returns an
 * event that replaces the current fragment with it. The index getters turn the selected plans into
 * positions in their lists.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.CompareAccordianFragment

class CompareAccordianTemplateModel(private val pageType: String?, private val header: String?, private var presentationStyle: String?): TemplateBaseModel(pageType, header, presentationStyle) {
    var planList: AccordianPlanListModel? = null
    var footnote: String? = null
    var firstPlanList : List<AccordianPlanModel>? = null
    var secondPlanList: List<AccordianPlanModel>? = null
    var firstPlan : AccordianPlanModel? = null
    var secondPlan: AccordianPlanModel? = null
    var subHeader : String? = null



    // 0 when no plan is selected, null when the plan list is missing.
    fun getSecondPlanIndex(): Int?{
        // indexOf relies on equals, which AccordianPlanModel leaves as identity, so a plan not
        // taken from secondPlanList gives -1. For example, the list [p0, p1] with secondPlan p1
        // gives 1.
        return if (secondPlan != null) secondPlanList?.indexOf(secondPlan) else 0
    }
    /**
     * Same rules for firstPlan and firstPlanList: 0 without a selection, null without a list, and
     * -1 when the plan is not an element.
     */
    fun getFirstPlanIndex(): Int?{
        return if (firstPlan != null) firstPlanList?.indexOf(firstPlan) else 0
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(CompareAccordianFragment.newInstance(this), this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in the order createFromParcel reads them back. The plan lists, the
     * selections, the footnote and subHeader are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(header)
        parcel.writeString(presentationStyle)
    }

    class CompareAccordianTemplateModelCreator : Parcelable.Creator<CompareAccordianTemplateModel> {
        override fun createFromParcel(parcel: Parcel): CompareAccordianTemplateModel {
            return CompareAccordianTemplateModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CompareAccordianTemplateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CompareAccordianTemplateModelCreator()
    }


}
