/*
 * Builds an OpenDatePickerBehaviorModel from a DatePickerBehavior. The base converter fills the
 * shared behavior fields, then the default, maximum and minimum dates are copied across.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel
import com.cybemex.atomic.models.molecules.behaviormodels.OpenDatePickerBehaviorModel

class OpenDatePickerBehaviorAssembler : BehaviorConverter<DatePickerBehavior, OpenDatePickerBehaviorModel>(){
    override fun createBehaviorModel(): BaseBehaviorModel = OpenDatePickerBehaviorModel()

    override fun convertBehavior(from: DatePickerBehavior?): OpenDatePickerBehaviorModel {
        val converted = super.convertBehavior(from)

        // With a null behavior, all three dates become null.
        converted.defaultDate = from?.defaultDate
        converted.maxDate = from?.maxDate
        converted.minDate = from?.minDate

        return converted
    }
}
