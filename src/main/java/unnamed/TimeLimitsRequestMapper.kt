/*
 * Turns a TimeLimitsAssignationViewModel into a TimeLimitAssignmentRequest. It gathers mdn, id,
 * selected states, the formatted start and end times and the time zone into one parameters object.
 */
package unnamed

import com.cybemex.mobilefirst.familybase.models.TimeLimitsAssignationViewModel

object TimeLimitsRequestMapper {
    fun buildRequest(viewModel: TimeLimitsAssignationViewModel): TimeLimitAssignmentRequest {
        val states = viewModel.getSelectedStates()
        // start and end are null when the view model has no time set.
        val start: String? = viewModel.startTime?.format()
        val end: String? = viewModel.endTime?.format()
        val timeZone: String? = viewModel.timeZone
        val params: TimeLimitAssignmentParameters =
            TimeLimitAssignmentParameters(viewModel.mdn, viewModel.id, states, start, end, timeZone)
        return TimeLimitAssignmentRequest(params)
    }
}
