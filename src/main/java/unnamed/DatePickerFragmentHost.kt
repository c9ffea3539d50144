/*
 * Shows a modal list dialog whose page model can carry a timeout in seconds; when the timeout
 * elapses, the dialog dismisses itself and passes the page's action to the base presenter. The
 * model arrives as a parcelable argument stored by newInstance, and onCreateView reads it and
 * starts the timer before building the view. An item click, the close button and view destruction
 * all cancel the pending timeout through one shared handler. When the page's dismissOnTimeout flag
 * is set, the back-key release is consumed.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.models.TimerModalListModel
import com.cybemex.atomic.models.TimerModalListPageModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog

class DatePickerFragmentHost : ModalListTemplateDialog(), AtomicDelegateAdapter.OnItemClickListener {

    /**
     * Both models stay null until onCreateView reads the arguments, and a missing argument leaves
     * them null, so no timer is posted.
     */
    private var pageModel: TimerModalListPageModel? = null
    private var listModel: TimerModalListModel? = null
    /**
     * This handler is bound to the looper of the thread that constructs the fragment, and
     * cancelTimer clears every callback on it, not only the timeout runnable.
     */
    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The key must match the one newInstance uses, or the list model is null.
        listModel = arguments?.getParcelable("BASE_FRAGMENT")
        // A null pageData gives a null page model, and startTimer then schedules nothing.
        pageModel = listModel?.pageData as TimerModalListPageModel?
        startTimer()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Consume the back-key release when the page model's flag is set
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    // The key-down event falls through to false, so only the release is swallowed;
                    // with the flag unset or pageModel null, back is handled as usual.
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (pageModel?.dismissOnTimeout == true) {
                            return true
                        }
                    }
                }
                return false
            }
        })
        btnClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Dismissing with state loss allowed also works after the state has been saved,
                // and the cancel that follows stops the timeout action from firing afterward.
                dismissAllowingStateLoss()
                cancelTimer()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This covers dismissal paths that skip the close button, such as back or the timeout
        // itself.
        cancelTimer()
    }

    private fun startTimer() {
        // A null page model or null timeout becomes 0, and then nothing is scheduled; negative
        // values are skipped as well.
        val timeoutVal : Long = pageModel?.timeout?: 0L
        if((timeoutVal) > 0) {
            // Timeout is given in seconds
            handler.postDelayed(object : Runnable {
                // With timeout 5, this runs after 5 * 1000 = 5000 ms: it cancels first, then
                // dismisses, then runs the page action through mBasePresenter if that presenter is
                // non-null.
                override fun run() {
                    cancelTimer()
                    dismissAllowingStateLoss()
                    mBasePresenter?.executeAction(pageModel?.action)
                }

            }, timeoutVal * 1000)
        }
    }

    /**
     * Passing null removes every pending callback and message on this handler.
     */
    private fun cancelTimer() { handler.removeCallbacksAndMessages(null) }

    /**
     * Any item click stops the countdown but leaves the dialog open.
     */
    override fun onItemClick(item: DelegateModel?) { cancelTimer() }

    companion object {
        /**
         * The factory stores the model under the key that onCreateView reads, whereas the bare
         * constructor leaves the arguments empty and the timer unset.
         */
        fun newInstance(baseResponse: TimerModalListModel): DatePickerFragmentHost {
            val fragment = DatePickerFragmentHost()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse)
            fragment.arguments = args
            return fragment
        }
    }
}
