/*
 * Builds a month-year picker action from the model's default indexes, month list and year list,
 * with the support search presenter as listener, then shows it on the support view's activity.
 */
package unnamed

import com.cybemex.atomic.models.molecules.behaviormodels.OpenMonthYearPickerBehaviorModel
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter

class OpenMonthYearPickerHandler {
    fun handleOpenMonthYearPicker(model: OpenMonthYearPickerBehaviorModel, supportSearchPresenter: SupportSearchPresenter) {
        val monthYearPickerAction = MonthYearPickerAction()
        monthYearPickerAction.setListener(supportSearchPresenter)
        monthYearPickerAction.setOptionArrays(model.defaultIndexes, model.monthList, model.yearList)
        // When the support view or its activity is null, the picker is configured but never shown,
        // and no error is raised.
        if (supportSearchPresenter.supportView != null
                && supportSearchPresenter.supportView?.getActivity() != null) {
            monthYearPickerAction.show(
                    supportSearchPresenter.supportView?.getActivity() as BaseActivity)
        }
    }
}
