package unnamed

import com.cybemex.mobilefirst.familybase.models.TimeLimitsAssignationViewModel

object TimeLimitsRequestMapper {
    /**
     * Start and end are null when no time is set, because format() runs only on a non-null value.
     */
    fun buildRequest(viewModel: TimeLimitsAssignationViewModel): TimeLimitAssignmentRequest {
        val states = viewModel.getSelectedStates()
        val start: String? = viewModel.getStartTime()?.format()
        val end: String? = viewModel.getEndTime()?.format()
        val timeZone: String? = viewModel.getTimeZone()
        val params: TimeLimitAssignmentParameters =
            TimeLimitAssignmentParameters(viewModel.getMdn(), viewModel.getId(), states, start, end, timeZone)
        return TimeLimitAssignmentRequest(params)
    }
}
