/*
 * Builds an OpenMonthYearPickerBehaviorModel from a MonthYearPickerBehavior. The base converter
 * fills the shared fields, then the default indexes and the month and year lists are copied in as
 * new mutable lists.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel
import com.cybemex.atomic.models.molecules.behaviormodels.OpenMonthYearPickerBehaviorModel

class OpenMonthYearPickerBehaviorAssembler : BehaviorConverter<MonthYearPickerBehavior, OpenMonthYearPickerBehaviorModel>() {
    override fun createBehaviorModel(): BaseBehaviorModel = OpenMonthYearPickerBehaviorModel()

    override fun convertBehavior(from: MonthYearPickerBehavior?): OpenMonthYearPickerBehaviorModel {
        val converted = super.convertBehavior(from)

        // Each list is copied into a new list, which stays empty when the source is missing
        converted.defaultIndexes =(from?.defaultIndexes?.map {it}).orEmpty().toMutableList()
        // Copying means the model never shares a list object with the parsed behavior, so adding
        // or removing items in one leaves the other unchanged.
        converted.monthList =(from?.monthList?.map {it }).orEmpty().toMutableList()
        converted.yearList = (from?.yearList?.map { it }).orEmpty().toMutableList()

        return converted
    }
}
