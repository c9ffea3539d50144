/*
 * Builds a modal alert dialog from a PreferenceDataDialog carried in the arguments. newInstance
 * stores the model, and onCreate reads it back under the same key. onCreateDialog injects
 * dependencies, reports a page view, fills the title and message, and wires the two buttons. A
 * button that has an action logs it through the presenter and forwards it to the
 * OnDialogButtonListener set by the host. Back, outside touches and cancel are all disabled.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog
import javax.inject.Inject

class PreferenceDialogFragment : BaseDialogFragment() {
    /**
     * This is also the bundle key onCreate reads; newInstance writes the same literal, so the two
     * must change together.
     */
    private val TAG = "PREF_DIALOG"
    /**
     * A plain field not kept in the bundle, so after the fragment is recreated it is null until
     * the host calls setListener again; until then, action clicks are only logged.
     */
    private var listener: OnDialogButtonListener? = null
    private var dataDialog: PreferenceDataDialog? = null // Local cache of data model

    @Inject @JvmField var presenter: BasePresenter? = null

    @Inject @JvmField var reporter: AnalyticsReporter? = null

    interface OnDialogButtonListener {
        fun onConfirmButtonPressed(source: BaseDialogFragment, action: Action)
        fun onCancelButtonPressed(source: BaseDialogFragment, action: Action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            val bundle = arguments
            dataDialog = bundle!!.getParcelable<Parcelable>(TAG) as PreferenceDataDialog
        }
    }

    fun setListener(mListener: OnDialogButtonListener) {
        listener = mListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // presenter and reporter are injected here, so they are still null before the dialog is
        // built.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        // Track this page view (wo appending analytics info)
        reporter?.trackPageView(dataDialog?.caption, null)

        // Create dialog with custom fields
        val view = inflater!!.inflate(R.layout.dialog_fragment_material, null)
        view.apply {
            findViewById<MFTextView>(R.id.titleTextView).text = dataDialog?.title
            findViewById<MFTextView>(R.id.messageTextView).text = dataDialog?.message
        }

        builder.setView(view)

        addCancelAction(view)
        addConfirmAction(view)
        val pref = builder.create()
        pref.apply {
            // Set the dialog properties
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // With cancelable false and this listener consuming Back, only the buttons can close
            // the dialog.
            setOnKeyListener(BackKeyListener.instance)
        }

        return pref
    }

    protected fun addConfirmAction(rootView: View) {
        val confirmActionTextView = rootView.findViewById<MFTextView>(R.id.dialog_tv_Right)
        val action = dataDialog?.primaryAction

        if (action == null) {
            // If no action was provided for confirmation, assume just an 'Ok' choice
            confirmActionTextView.text = getString(R.string.ok)
            // Only this default button dismisses the dialog by itself.
            confirmActionTextView.setOnClickListener { dismiss() }
        } else {
            confirmActionTextView.text = action.getTitle()
            confirmActionTextView.setOnClickListener {
                presenter?.logAction(action)
                // Dismissal is left to the listener; the dialog stays open after this click.
                listener?.onConfirmButtonPressed(this@PreferenceDialogFragment, action)
            }
        }
    }

    protected fun addCancelAction(rootView: View) {
        val cancelActionTextView = rootView.findViewById<MFTextView>(R.id.dialog_tv_Left)
        val action = dataDialog?.secondaryAction

        if (action == null) {
            // With no secondary action, the left button is hidden and the dialog shows a single
            // button.
            cancelActionTextView.visibility = View.GONE
        } else {
            cancelActionTextView.text = action.getTitle()
            cancelActionTextView.setOnClickListener {
                presenter?.logAction(action)
                listener?.onCancelButtonPressed(this@PreferenceDialogFragment, action)
            }
        }
    }

    companion object {
        fun newInstance(dialog: PreferenceDataDialog?): PreferenceDialogFragment {
            val fragment = PreferenceDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("PREF_DIALOG", dialog)
            fragment.arguments = bundle
            return fragment
        }
    }
}
