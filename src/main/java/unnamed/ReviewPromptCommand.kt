/*
 * Shows a review prompt dialog built from the action's alert model and records in preferences that
 * it was shown and when. After the first time, it is shown again only if ads are enabled and
 * enough days have passed. A button press logs an action and either posts a cancel event or runs
 * the button's action through the presenter, which reports back through toggle success or error
 * events. The injected fields are filled only inside execute, so they must not be used before it
 * runs.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.hss.myverizon.atomic.models.AlertActionModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.events.atomic.CancelOperationEvent
import com.cybemex.mobilefirst.commonviews.events.atomic.ToggleRequestErrorEvent
import com.cybemex.mobilefirst.commonviews.events.atomic.ToggleRequestSuccessEvent
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.events.HideProgressSpinnerEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.MyVerizonReviewAction
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ReviewPromptCommand(private val alertAction: MyVerizonReviewAction) : ActivityCommand() {

    /**
     * All three fields stay null until execute injects them; execute and the dialog listener
     * dereference them with !!.
     */
    @Inject
    @JvmField
    var eventBus: EventBus2? = null
    @Inject
    @JvmField
    var presenter: AtomicBasePresenter? = null
    @Inject
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null

    override fun execute(activity: AppCompatActivity) {
        // Injection has to come first because every later step uses the injected fields.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this)
        // A configured value of 0 means the default of 4 is used.
        val reviewTime = if (AppConfig5.getInstance().reviewTime != 0) AppConfig5.getInstance().reviewTime else 4
        // The wait is measured in days: reviewTime 4 gives 120 days.
        val ask_time =reviewTime * 30

        //checks whether the prompt has been shown before
        if (sharedPreferencesUtil!!.isMyVerizonReviewPopup) {
            // Once the prompt has been shown, a repeat needs ads enabled and at least ask_time
            // days since the stored date.
            if (!AppConfig5.getInstance().isAdsEnabled) return
            // A prompt shown 100 days ago with ask_time 120 returns here. An unparseable stored
            // date yields 0 days, which also suppresses the prompt for any positive ask_time.
            if (daysSinceDate(sharedPreferencesUtil!!.myVerizonReviewPopupDate) < ask_time) return
        }

        val fragmentManager = activity.getSupportFragmentManager()

        val fragment = AlertDialogFragment.newInstance(alertAction.alertModel)
        fragment.setOnConfirmationDialogEventListener(object : AlertDialogFragment.OnDialogEventListener {

            override fun onButtonPressed(dialog: BaseDialogFragment, model: AlertActionModel?) {
                // A press with no model is ignored.
                if (model == null) {
                    return
                }

                // A titled cancel-type action is logged with an empty action type, and the dialog
                // posts CancelOperationEvent without running any action.
                if (model.title != null && model?.action != null && AppConstants.CANCEL.equals(model.action?.actionType, ignoreCase = true)) {
                    val action = Action("", "", "myVerizonReview-${model.title}", "", "")
                    presenter!!.logAction(action)
                    eventBus!!.post(CancelOperationEvent())
                } else if (model?.action != null) {
                    if (presenter != null) {
                        // Any other action is logged with its own action type and the title
                        // prefixed "myVerizonReview-".
                        val action = Action(model.action?.actionType, "", "myVerizonReview-${model.title}", "", "")
                        presenter!!.logAction(action)
                    }
                    // The model's action is converted to a core Action and run through the
                    // presenter, and the listener turns the result into a success or error event
                    // on the bus.
                    presenter!!.executeSwitchAction(ActionModelConverter.convertToAction(model.action!!),
                            object : AtomicBasePresenter.ToggleListener {
                                override fun onToggleSuccess() {
                                    eventBus!!.post(ToggleRequestSuccessEvent())
                                }

                                override fun onToggleFailure() {
                                    eventBus!!.post(ToggleRequestErrorEvent())
                                }
                            }, null)
                }
            }
        })


        if (sharedPreferencesUtil != null) {
            sharedPreferencesUtil!!.setMyVerizonReviewPopup(true)
            // The flag and timestamp are saved before the dialog appears, so the wait counts from
            // when it was shown. The stored string must match the pattern used by daysSinceDate,
            // or it will not parse.
            sharedPreferencesUtil!!.myVerizonReviewPopupDate = sharedPreferencesUtil!!.currentTimestampWithZone

            MobileFirstApplication.getLogHandler().e(TAG, "shown date and time " + sharedPreferencesUtil!!.currentTimestampWithZone)
        }
        fragment.show(fragmentManager, TAG)

        // The progress spinner is hidden once the dialog has been queued.
        eventBus!!.post(HideProgressSpinnerEvent())
    }

    /**
     * Parses the stored date and the current time with the same pattern and converts the gap to
     * whole days, truncated: 47 hours gives 1. A future date gives a negative count, and a
     * ParseException leaves 0.
     */
    private fun daysSinceDate(dateString: String): Long {
        var days: Long = 0

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US)
        try {
            val date1 = dateFormat.parse(dateString)
            // Formatting and reparsing now puts both dates at the same one-second precision that
            // the pattern keeps.
            val date2 = dateFormat.parse(dateFormat.format(Date()))
            val difference = date2.time - date1.time

            days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)


        } catch (exception: ParseException) {
            exception.printStackTrace()
        }

        return days

    }


    companion object {
        private val TAG = ReviewPromptCommand::class.java.simpleName
    }
}
