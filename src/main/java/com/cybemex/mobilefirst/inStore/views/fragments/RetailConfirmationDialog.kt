/*
 * Shows a modal dialog whose title, message and two buttons come from a PreferenceDataDialog.
 * Build it with newInstance, which stores the data in the arguments; onCreate reads it back, and
 * onCreateDialog builds the view. onCreateDialog also injects the reporter and presenter before it
 * reports a page view. A button click logs its action through the presenter and passes it to the
 * listener from setOnConfirmationDialogEventListener. Those clicks do not dismiss the dialog; only
 * the default OK button does, because the back key, outside touches and cancel are all blocked.
 */
package com.cybemex.mobilefirst.inStore.views.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog
import javax.inject.Inject
import unnamed.BaseDialogFragment

/**
 * Confirmation dialog built from a [PreferenceDataDialog], with optional confirm and cancel actions.
 */
class RetailConfirmationDialog : BaseDialogFragment() {
    /**
     * Stays null if no arguments were set, and then the title, message and actions all take their
     * fallbacks.
     */
    private var dataDialog: PreferenceDataDialog? = null
    /**
     * Stays null until setOnConfirmationDialogEventListener is called; action clicks are then only
     * logged.
     */
    private var mListener : OnConfirmationDialogActionEventListener? = null
    /**
     * Filled in only by the inject call in onCreateDialog, so it is null during onCreate.
     */
    @Inject
    @JvmField
    var reporter: AnalyticsReporter? = null

    @Inject
    @JvmField
    var presenter: BasePresenter? = null

    /**
     * Key of the arguments bundle; newInstance writes the same literal string.
     */
    val TAG = "PREF_DIALOG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val data = arguments!!
            // The cast throws if the stored value is not a PreferenceDataDialog; a null value
            // leaves dataDialog null.
            dataDialog = data.getParcelable<Parcelable>(TAG) as PreferenceDataDialog?
        }
    }

    fun setOnConfirmationDialogEventListener(mListener: OnConfirmationDialogActionEventListener){
        this.mListener = mListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection runs here on each dialog build, before the reporter is first used.
        val dependencyGraph = MobileFirstApplication.dependencyGraphOf(context?.applicationContext)
        dependencyGraph.inject(this)

        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        reporter?.trackPageView(dataDialog?.caption, null)
        val dialogView = inflater?.inflate(R.layout.dialog_fragment_material, null)
        // With no activity the inflater and view are null, and this cast throws.
        val titleTv = dialogView?.findViewById<View>(R.id.titleTextView) as MFTextView
        titleTv.text = dataDialog?.title
        val textView = dialogView!!.findViewById<View>(R.id.messageTextView) as MFTextView
        textView.text = dataDialog?.message
        dialogBuilder.setView(dialogView)
        // Both helpers read dataDialog, which onCreate must already have set.
        addCancelAction(dialogView)
        addConfirmAction(dialogView)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    /**
     * Add the confirm action button
     * @param rootView
     */
    protected fun addConfirmAction(rootView: View) {
        val okAction = rootView.findViewById<View>(R.id.dialog_tv_Right) as MFTextView
        val action = dataDialog?.primaryAction
        // Without a primary action the right button shows the OK string and simply dismisses.
        if (action == null){
            okAction.text = getString(R.string.ok)
            okAction.setOnClickListener { dismiss() }
        }else{
            okAction.text = action!!.title
            // This path does not dismiss; closing is left to the listener, which gets the dialog.
            okAction.setOnClickListener {
                presenter?.logAction(action)
                mListener?.onConfirmButtonPressed(this@RetailConfirmationDialog, action)
            }
        }

    }

    /**
     * Add the cancel action button
     * @param rootView
     */
    protected fun addCancelAction(rootView: View) {
        val nfAction = rootView.findViewById<View>(R.id.dialog_tv_Left) as MFTextView
        val action = dataDialog?.secondaryAction
        // Without a secondary action the left button is removed from layout with GONE.
        if (action == null){
            nfAction.visibility = View.GONE
        }else{
            nfAction.text = action!!.title
            nfAction.setOnClickListener {
                presenter?.logAction(action)
                mListener?.onCancelButtonPressed(this@RetailConfirmationDialog, action)
            }
        }
    }

    /**
     * Each callback gets the dialog so the receiver can dismiss it.
     */
    public interface OnConfirmationDialogActionEventListener {
        fun onConfirmButtonPressed(confirmationDialog: BaseDialogFragment, action: Action)
        fun onCancelButtonPressed(confirmationDialog: BaseDialogFragment, action: Action)
    }

    companion object {
        @JvmStatic
        fun newInstance(prefDataDialog: PreferenceDataDialog?): RetailConfirmationDialog{
            val fragment = RetailConfirmationDialog()
            val bundle = Bundle()
            // The key must equal TAG, or onCreate finds no value.
            bundle.putParcelable("PREF_DIALOG", prefDataDialog)
            fragment.arguments = bundle
            return fragment
        }
    }
}
