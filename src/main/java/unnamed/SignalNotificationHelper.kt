/*
 * Turns signal-test results into top-of-screen notification events posted on an event bus, and
 * plays matching audio. showSignalTestResult maps a step code to one of four signal objects held
 * in the test results and passes it to showSignalNotification. That method pulls colors, banner
 * text and an audio link from the signal, builds a NotificationModel, wraps it in a
 * TopNotificationEvent, posts it, and then starts audio through the shared PlayAudioUtils
 * instance. showSelfInstallNotification posts a separate close-mode banner whose background
 * follows the activity's status bar color.
 */
package unnamed

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.FragmentActivity

import com.cybemex.android.component.ui.NotificationModel
import com.cybemex.android.component.ui.NotificationOverlay
import com.cybemex.android.component.ui.TopNotificationEvent
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.NeutralSignal
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.NoSignal
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.PassSignal
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.PoorSignal
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.SignalTestResults

object SignalNotificationHelper {

    /**
     * Show signal notification based on current test step
     */
    @JvmStatic
    fun showSignalTestResult(
        activity: FragmentActivity?,
        eventBus: EventBus2?,
        testResults: SignalTestResults?,
        testCase: Int
    ) {
        // 12: pass, 13: poor, 14: no signal, 15: neutral
        when (testCase) {
            // Each branch proceeds only when both testResults and the matching signal are
            // non-null, so testCase 13 with a null poorSignal shows nothing and plays nothing;
            // codes outside 12..15 are ignored.
            12 -> {
                testResults?.passSignal?.let { passSignal ->
                    showSignalNotification(activity, eventBus, passSignal)
                }
            }
            13 -> {
                testResults?.poorSignal?.let { poorSignal ->
                    showSignalNotification(activity, eventBus, poorSignal)
                }
            }
            14 -> {
                testResults?.noSignal?.let { noSignal ->
                    showSignalNotification(activity, eventBus, noSignal)
                }
            }
            15 -> {
                testResults?.neutralSignal?.let { neutralSignal ->
                    showSignalNotification(activity, eventBus, neutralSignal)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Show self install notification
     */
    @JvmStatic
    fun showSelfInstallNotification(activity: FragmentActivity?, eventBus: EventBus2?) {
        // Starts a top-aligned banner with the close X button hidden.
        val builder = NotificationModel.Builder()
            .alignment(NotificationOverlay.ViewAlignment.Top)
            .withXButtonVisibility(NotificationOverlay.ViewVisibility.ViewGone)

        val model = builder.let {
            val window = activity?.window
            // When a window is available, the status bar color is used so the banner blends with
            // the bar; otherwise the black color resource is read through ResourceUtils2.
            val bgColor = if (activity != null && window != null) {
                window.statusBarColor
            } else {
                ResourceUtils2.getColor(
                    activity?.applicationContext as Context,
                    R.color.black
                )
            }
            // The builder returned here becomes the receiver for the remaining chained calls.
            it.withNotificationBackgroundColor(bgColor)
        }.withViewMode(NotificationOverlay.ViewMode.CloseView)
            .withViewType(NotificationOverlay.ViewType.SelfInstallFiveG)
            .build()

        val ev = TopNotificationEvent()
        ev.notificationModel = model

        // With a null bus the built model is simply discarded.
        eventBus?.post(ev)
    }

    /**
     * signal is typed Any, and only the four known signal classes fill the locals; any other
     * object leaves all four strings empty, giving an empty banner, the fallback background and an
     * empty audio link.
     */
    private fun showSignalNotification(
        activity: FragmentActivity?,
        eventBus: EventBus2?,
        signal: Any
    ) {
        // Empty strings stand in for missing values so later code can test isEmpty rather than
        // null.
        var descriptionBgColor = ""
        var descriptionTextColor = ""
        var bannerText = ""
        var audioLink = ""

        // Every branch maps null fields to empty strings before they reach the builder.
        when (signal) {
            is PassSignal -> {
                descriptionBgColor = signal.descriptionBgColor ?: ""
                descriptionTextColor = signal.descriptionTextColor ?: ""
                signal.descriptionHeading
                signal.description
                bannerText = signal.bannerText ?: ""
                signal.screenHeading
                signal.additionalInfo
                audioLink = signal.audioLink ?: ""
                val icon = R.drawable.ic_check_circle_white_24dp
            }
            is PoorSignal -> {
                descriptionBgColor = signal.descriptionBgColor ?: ""
                descriptionTextColor = signal.descriptionTextColor ?: ""
                signal.descriptionHeading
                signal.description
                bannerText = signal.bannerText ?: ""
                signal.screenHeading
                signal.additionalInfo
                audioLink = signal.audioLink ?: ""
                val icon = R.drawable.ic_check_circle_white_24dp
            }
            is NoSignal -> {
                descriptionBgColor = signal.descriptionBgColor ?: ""
                descriptionTextColor = signal.descriptionTextColor ?: ""
                signal.descriptionHeading
                signal.description
                bannerText = signal.bannerText ?: ""
                signal.screenHeading
                signal.additionalInfo
                audioLink = signal.audioLink ?: ""
                val icon = R.drawable.ic_check_circle_white_24dp
            }
            is NeutralSignal -> {
                descriptionBgColor = signal.descriptionBgColor ?: ""
                descriptionTextColor = signal.descriptionTextColor ?: ""
                signal.descriptionHeading
                signal.description
                bannerText = signal.bannerText ?: ""
                signal.screenHeading
                signal.additionalInfo
                audioLink = signal.audioLink ?: ""
                val icon = R.drawable.ic_error_white_24dp
            }
        }

        // Text color is resolved by ColorCodeValidator from the signal's string. Background goes
        // through Color.parseColor, which throws IllegalArgumentException on a non-empty string it
        // cannot parse; an empty string switches to the fixed default. CollapseView is used here,
        // unlike the CloseView of the self-install banner.
        val model = NotificationModel.Builder()
            .withMessage(bannerText)
            .withMessageColor(
                ColorCodeValidator.getColor(
                    descriptionTextColor,
                    activity?.applicationContext
                )
            )
            .withXButtonVisibility(NotificationOverlay.ViewVisibility.ViewGone)
            .withNotificationBackgroundColor(
                Color.parseColor(if (descriptionBgColor.isEmpty()) "#008330" else descriptionBgColor)
            )
            .alignment(NotificationOverlay.ViewAlignment.Top)
            .withViewType(NotificationOverlay.ViewType.SelfInstallFiveG)
            .withViewMode(NotificationOverlay.ViewMode.CollapseView)
            .build()

        val ev = TopNotificationEvent()
        ev.notificationModel = model
        eventBus?.post(ev)

        // Audio starts even when eventBus is null and no banner was posted.
        playSignalAudio(activity?.applicationContext, audioLink)
    }

    /**
     * The link is set before startAudio so that playback uses this signal's link on the shared
     * instance.
     */
    private fun playSignalAudio(context: Context?, audioLink: String) {
        PlayAudioUtils.getInstance().setAudioLink(context, audioLink)
        PlayAudioUtils.getInstance().startAudio()
    }
}
