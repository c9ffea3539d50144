/*
 * Shows a full-screen feedback dialog whose title, alert, message, button labels and feedback
 * length limit come from a GeminiFeedbackModel held in the companion object, which create must set
 * before the view is built. onCreateView inflates the layout, injects dependencies, finds the
 * views and, only when a model exists, binds text, the length limit and buttons. Clicks go through
 * onClick to handleAction, which dismisses, publishes a URL action or requests the next page.
 * Submitting requires a nonzero rating before the rating and message are logged, and logs are
 * flushed on pause.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.model.GeminiFeedbackModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import javax.inject.Inject

class FeedbackDialogFragment2 : BaseTrackedFragment(), View.OnClickListener,
    RatingBar.OnRatingBarChangeListener {

    private val TAG: String = "GeminiFeedbackDialogFragment"

    /**
     * Writes the shown flag to preferences. Skip and a valid submit call it with true; close and
     * back never call it.
     */
    private val onFlagChanged: (shown: Boolean) -> Unit = { shown ->
        sharedPreferencesUtil.setFeedbackShown(shown)
    }
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var messageText: MFTextView? = null

    /**
     * Injected in onCreateView and again before paging in handleAction. Every use is null-safe, so
     * a missing injection only skips the presenter calls.
     */
    @JvmField
    @Inject
    var presenter: WelcomeHomesetupPresenter? = null
    private var closeIcon: ImageView? = null
    private var titleText: MFTextView? = null
    private var alertText: MFTextView? = null
    private var ratingBar: AppCompatRatingBar? = null
    private var feedbackBody: FloatingEditText? = null

    /**
     * Being lateinit, reading it through onFlagChanged before the injection in onCreateView throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferencesUtil: FivegPreferences

    companion object factory {
        /**
         * Every instance shares this field, so a dialog reads the model from the latest create
         * call. It is not stored in arguments, so a recreated fragment sees whatever remains here;
         * when it is null, the content setup is skipped.
         */
        private var feedbackModel: GeminiFeedbackModel? = null

        fun create(feedbackModel: BaseResponse): FeedbackDialogFragment2 {
            val fragment = FeedbackDialogFragment2()
            // The cast throws ClassCastException if the response is not a GeminiFeedbackModel, so
            // create then returns nothing.
            this.feedbackModel = feedbackModel as GeminiFeedbackModel
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is applied here, and onStart also stretches the window to match
        // its parent.
        setStyle(STYLE_NORMAL, AppResources13.Style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is detached when the dialog is built. The override
        // only logs the back press and then runs the default handling.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                reportEvent("GeminiFeedbackDialogFragment back button pressed", false)
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist, so the size can be set here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.apply {
            windowAnimations = AppResources13.Style.FullScreenDialogStyle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // This uses the activity's inflater. If activity is null, view is null, every lookup below
        // yields null, and null is returned.
        val view: View? = activity?.layoutInflater?.inflate(AppResources13.Layout2.gemini_feedback_dialog, container, false)

        // Injection has to come before any use of presenter or sharedPreferencesUtil.
        ComponentLocator2.
            fromContext(context?.applicationContext).inject(this)

        closeIcon = view?.findViewById(AppResources13.Id.imageViewcloseicon)
        closeIcon?.setOnClickListener(this)

        titleText = view?.findViewById(AppResources13.Id.text_title)
        ratingBar = view?.findViewById(AppResources13.Id.feedback_ratingBar)
        ratingBar?.onRatingBarChangeListener = this
        alertText = view?.findViewById(AppResources13.Id.text_alert)
        messageText = view?.findViewById(AppResources13.Id.text_message)
        feedbackBody = view?.findViewById(AppResources13.Id.feedback_body)
        secondaryButton = view?.findViewById(AppResources13.Id.btn_left)
        primaryButton = view?.findViewById(AppResources13.Id.btn_right)


        // Without a model, the views keep their layout defaults and only the close icon and rating
        // bar get listeners.
        if (feedbackModel != null) {
            bindPageContent()
            applyMaxLength()
            setupButtons()
        }

        return view
    }

    override fun getPageType(): String {
        // Returns an empty string when any link in the chain is null.
        return feedbackModel?.parser?.page?.pageType ?: ""
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Rounds up to whole stars, so 2.5 becomes 3.0. Setting the rating fires this listener
        // again with 3.0, which already equals its ceiling, so the loop ends.
        val roundedRating = Math.ceil(rating.toDouble()).toInt().toFloat()
        if (roundedRating != rating) {
            ratingBar.rating = roundedRating
        }
    }


    override fun onClick(view: View) {
        val id = view.id

        // Branches match on view ids. Close uses the "closeButton" action when one exists and
        // otherwise just dismisses, without setting the shown flag.
        if (id == closeIcon?.id) {
            val action = feedbackModel?.parser?.page?.buttonMap?.get("closeButton")
            if (action != null) {
                handleAction(action)
            } else {
                dismiss()
            }
        } else if (id == secondaryButton?.id) {
            onFlagChanged(true)
            val action = feedbackModel?.parser?.page?.buttonMap?.get("SecondaryButton")
            reportEvent("Skip button clicked", true)
            // handleAction ignores a null action. A skip with no mapped action therefore only sets
            // the flag and logs, and the dialog stays open.
            handleAction(action)
        } else if (id == primaryButton?.id) {
            reportEvent("Submit button clicked", true)
            if (validateFeedback()) {
                onFlagChanged(true)
                reportEvent("Feedback is valid. Continuing with flow.", true)
                val action = feedbackModel?.parser?.page?.buttonMap?.get("PrimaryButton")
                handleAction(action, "PrimaryButton")
            } else {
                reportEvent("Feedback is invalid. Showing feedback alert.", true)
            }
        }
    }

    /**
     * @param buttonName button key; "PrimaryButton" also sends the feedback update.
     */
    private fun handleAction(action: Action?, buttonName: String = "") {
        // Does nothing when the action is null or the context is gone. The back page type is
        // checked before the action type, so a back action dismisses even if its type is openURL.
        // URL actions leave the dialog open.
        if (action != null && context != null && context?.applicationContext != null) {
            if ("back".equals(action.pageType, ignoreCase = true)) {
                dismiss()
            } else if ("openURL".equals(action.actionType, ignoreCase = true)) {
                presenter?.trackActionEvent(action)
                presenter?.publishResponseEvent(action)
            } else {

                ComponentLocator2.fromContext(context?.applicationContext).inject(this)


                // The next page is requested before the feedback is sent and before dismiss, so
                // the feedback event goes out while the fragment is still attached.
                presenter?.displayProgressSpinner()
                presenter?.displayAndRequestNextPage(action)

                when (buttonName) {
                    "PrimaryButton" -> {
                        sendFeedbackUpdate()
                    }

                    else -> {
                    }
                }
                
                dismiss()
            }
        }
    }

    private fun sendFeedbackUpdate() {
        // After onRatingChanged the rating is whole, so toInt loses nothing. A null rating bar or
        // a null field text turns into the string "null" through toString.
        val ratingValue = ratingBar?.rating?.toInt().toString()
        val feedbackEntered = feedbackBody?.text.toString()
        // A zero rating and empty text are both sent as "na". For example, 4 stars with no text
        // give fbRating 4 and fbMsg na.
        val ratingValueWrapper: String = if (ratingValue == "0") "na" else ratingValue
        val statusWrapper: String = if (feedbackEntered == "") "na" else feedbackEntered

        val items = ArrayList<Gen3LogAttribute>()
        items.add(Gen3LogAttribute("fbRating", ratingValueWrapper))
        items.add(Gen3LogAttribute("fbMsg", statusWrapper))

        sendEventItems("feedbackUpdate", items)

        reportEvent("gen3Data: feedbackUpdate: $items", true)
    }

    private fun validateFeedback(): Boolean {
        // A null rating bar is not equal to 0f, so it passes validation.
        if (ratingBar?.rating == 0f) {
            alertText?.visibility = View.VISIBLE
            return false
        } else {
            return true
        }
    }

    private fun bindPageContent() {
        val page = feedbackModel?.parser?.page
        if (page != null) {
            setTextOrHide(titleText, page.title)
            setTextOrHide(alertText, page.feedbackAlert)
            setTextOrHide(messageText, page.feedbackMessage)
        }
    }

    private fun setTextOrHide(textView: MFTextView?, text: String?) {
        // Only null hides the view. An empty string is set as the text, and the view stays
        // visible.
        if (text == null) {
            textView?.visibility = View.GONE
        } else {
            textView?.text = text
        }
    }

    private fun applyMaxLength() {
        // When no length is given, this returns early and leaves the field's existing limit in
        // place.
        val maxLength = feedbackModel?.parser?.page?.feedbackLength ?: return
        feedbackBody?.setMaxLength(maxLength)
    }

    private fun setupButtons() {

        val secondaryAction = feedbackModel?.parser?.page?.buttonMap?.get(ActionKey.SECONDARY_BUTTON.action)

        // A secondary action also reveals the primary button, even without a primary action. If
        // only a primary action exists, the secondary button is hidden. With neither, both keep
        // their layout visibility.
        if (secondaryAction != null) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.setButtonState(1)
            secondaryButton?.text = secondaryAction.title
            secondaryButton?.setOnClickListener(this)

            primaryButton?.visibility = View.VISIBLE
        }

        val primaryAction = feedbackModel?.parser?.page?.buttonMap?.get(ActionKey.PRIMARY_BUTTON.action)

        if (primaryAction != null) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = primaryAction.title

            if (secondaryAction == null) {
                secondaryButton?.visibility = View.GONE
            }
        }

        // The primary listener is set in every case. With no primary action, a valid submit passes
        // null, which handleAction ignores.
        primaryButton?.setOnClickListener(this)
    }

    private fun reportEvent(feedback: String, setAsFake: Boolean) {

        // Only flagged messages go to appendUiLog, while every message goes to FileLogger2.debug.
        if (setAsFake) {
            appendUiLog(feedback)
        }

        FileLogger2.debug("5GHome", feedback)
    }

    override fun onPause() {
        super.onPause()
        // Flushes the logs under TAG each time the fragment pauses.
        flushLogs(TAG)
    }
}
