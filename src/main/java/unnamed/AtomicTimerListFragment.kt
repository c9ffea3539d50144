/*
 * Counts down from the template model's delay and then runs the template's action through the
 * presenter, or defers it while the screen is not in front. The model comes from the fragment
 * arguments or a later cached response, and each source goes through startTimer. Ticks write the
 * remaining time back into the model, so a restart continues from what is left. The resumed flag
 * decides whether onFinish runs the action now or sets isActive, so that onResume or the
 * drawer-closed event runs it later.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.cybemex.atomic.models.AtomicTimerListPageModel
import com.cybemex.atomic.models.AtomicTimerListTemplateModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.models.BaseResponse

class AtomicTimerListFragment : AtomicMoleculeListFragment() {

    companion object {
        fun newInstance(atomicTimerListTemplateModel: AtomicTimerListTemplateModel): AtomicTimerListFragment {
            val bundle = Bundle().apply {
                putParcelable("ATOMIC_TIMER_LIST_FRAGMENT_EXTRA", atomicTimerListTemplateModel)
            }
            return AtomicTimerListFragment().apply { arguments = bundle }
        }
    }

    private var timerPageModel: AtomicTimerListPageModel? = null
    var templateModel: AtomicTimerListTemplateModel? = null
        private set
    /**
     * At most one countdown exists, because startTimer cancels any previous timer before replacing
     * it.
     */
    private var timer: CountdownTimer? = null
    /**
     * True between onResume and onPause, and also flipped by the two drawer events. onFinish reads
     * it through isTimerResumed.
     */
    private var resumed: Boolean = false

    /**
     * Keep reference of timer page model for later use.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        super.setupScreenData(pageData)
        if (pageData is AtomicTimerListPageModel) {
            timerPageModel = pageData
        }
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        arguments?.let {
            templateModel = it.getParcelable("ATOMIC_TIMER_LIST_FRAGMENT_EXTRA")
        }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        startTimer()
    }

    override fun onLatestResponse(cachedResponse: BaseResponse?) {
        super.onLatestResponse(cachedResponse)
        when (cachedResponse) {
            is AtomicTimerListTemplateModel -> {
                templateModel = cachedResponse
                // A new model restarts the countdown from its own delay and replaces any running
                // timer.
                startTimer()
            }
        }
    }

    private fun startTimer() {
        templateModel.let {
            val timerDuration: Long = it?.delay ?: 0
            // Starts only while time remains and no action is pending. A null model yields delay 0
            // and starts nothing. For example, delay 5000 with isActive false starts a five-second
            // timer that ticks every second.
            if (timerDuration > 0 && it?.isActive == false) {
                cancelTimer()
                timer = CountdownTimer(timerDuration, 1000)
                timer?.start()
                Log.d("TimerListFragment", "timer started")
            }
        }
    }

    private fun cancelTimer() {
        timer?.let {
            it.cancel()
            timer = null
            Log.d("TimerListFragment", "timer cancelled")
        }
    }

    private fun executeTemplateAction() {
        basePresenter?.executeAction(templateModel?.action)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        templateModel?.let {
            // Runs an action that onFinish deferred while the screen was away. The flag is cleared
            // first so the action runs once.
            if (it.isActive) {
                it.isActive = false
                executeTemplateAction()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cancelTimer()
    }

    inner class CountdownTimer(totalMillis: Long, interval: Long) : CountDownTimer(totalMillis, interval) {

        override fun onFinish() {
            Log.d("TimerListFragment", "onFinish")
            // Zeroing delay keeps startTimer from starting another countdown for this model.
            templateModel?.delay = 0
            cancelTimer()
            if (!isTimerResumed) {
                // Not visible: defer the action until the screen comes back
                templateModel?.isActive = true
            } else {
                executeTemplateAction()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            Log.d("TimerListFragment", "onTick$millisUntilFinished")
            // Storing the remaining time lets a later startTimer resume from it, for example
            // roughly 3000 after two seconds of a 5000 delay.
            templateModel?.delay = millisUntilFinished
        }
    }

    val isTimerResumed: Boolean
        get() = resumed

    fun onEventMainThread(drawerOpenEvent: DrawerLayoutController) {
        // An open drawer counts as not visible, so a countdown that finishes now defers its
        // action.
        resumed = false
    }

    fun onEventMainThread(drawerClosedEvent: DrawerLayoutHolder) {
        // Same deferred-action check as onResume, applied when the drawer closes.
        resumed = true
        templateModel?.let {
            if (it.isActive) {
                it.isActive = false
                executeTemplateAction()
            }
        }
    }
}
