/*
 * Builds a date picker action from the model's default, minimum and maximum dates, with the
 * support search presenter as both date-set listener and callback, then shows it on the support
 * view's activity.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.OpenDatePickerBehaviorModel
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter

class OpenDatePickerHandler {
    fun handleOpenDatePicker(model: OpenDatePickerBehaviorModel, supportSearchPresenter: SupportSearchPresenter) {
        val datePickerAction = DatePickerAction()
        datePickerAction.setDateSetListener(supportSearchPresenter)
        datePickerAction.setCallback(supportSearchPresenter)
        datePickerAction.setDefaultDate(model.defaultDate)
        datePickerAction.setMinDate(model.minDate)
        datePickerAction.setMaxDate(model.maxDate)
        // Nothing is shown when the support view or its activity is null, and the configured
        // picker is then simply dropped; all setup happens before this check either way.
        if (supportSearchPresenter.supportView != null
                && supportSearchPresenter.supportView?.getActivity() != null) {
            datePickerAction.show(
                    supportSearchPresenter.supportView?.getActivity() as BaseActivity)
        }
    }
}
