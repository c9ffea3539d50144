/*
 * Shows a full-screen dialog with a message and an indeterminate progress bar while it requests
 * the page named by the model's open action. The dialog dismisses itself when that request reports
 * back. The model is stored in the arguments bundle and restored from there when the fragment is
 * recreated. Dependency injection runs in onCreateView before the request starts, and the two
 * callbacks pass either the response or the exception to the presenter.
 */
package com.cybemex.mobilefirst.addons.views.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFProgressBar
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.addons.models.GoogleOAuthSpinnerModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import javax.inject.Inject
import unnamed.AppResources11
import unnamed.BaseDialogFragment
import unnamed.PanelInjectorLocator
import unnamed.ResourceUtils

class GoogleOAuthSpinnerFragment : BaseDialogFragment() {

    companion object {
        /**
         * The only key in the arguments bundle, used when the model is written in newInstance and
         * when it is read back in newInstance and onCreate.
         */
        private val TAG = GoogleOAuthSpinnerFragment::class.java.name

        @JvmStatic
        fun newInstance(model: Parcelable): GoogleOAuthSpinnerFragment {
            val fragment = GoogleOAuthSpinnerFragment()
            val args = Bundle()
            args.putParcelable(TAG, model)
            fragment.arguments = args
            // Reads the model back from the bundle it was just put in, so the field and the
            // arguments hold the same model from the start.
            fragment.setModel(fragment.arguments?.getParcelable(TAG))
            return fragment
        }
    }

    /**
     * Set by newInstance, or by onCreate from the arguments when the fragment is rebuilt without
     * newInstance.
     */
    private var model: GoogleOAuthSpinnerModel? = null
    private var descriptionView: MFTextView? = null
    private var progressBar: MFProgressBar? = null
    @Inject
    @JvmField
    var analyticsReporter: AnalyticsReporter? = null
    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    fun setModel(model: GoogleOAuthSpinnerModel?) {
        this.model = model
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window?.attributes?.windowAnimations = AppResources11.StyleIds.FullScreenDialogStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources11.StyleIds.FullScreenDialogStyle)
        // A fragment recreated by the system is built with the no-arg constructor, so the field
        // starts null and is filled from the arguments here.
        if (model == null) setModel(arguments?.getParcelable(TAG))
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Done in onStart, after the dialog's window exists, so the window fills the screen in
            // both directions each time the dialog starts.
            window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = activity!!.layoutInflater.inflate(AppResources11.LayoutIds.google_oauth_spinner, container, false)

        // Injection happens here, before the model block uses the presenter; until this line
        // presenter and analyticsReporter are null.
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
        descriptionView = view.findViewById(AppResources11.ViewIds.textViewDescription)
        progressBar = view.findViewById(AppResources11.ViewIds.progressBar2)
        // With a null model no request is sent, so neither callback runs to dismiss the dialog.
        model?.run {
            descriptionView?.setTextWithVisibility(loaderMessage)
            progressBar?.setIndeterminateProgressDrawableColor(ResourceUtils.getColor(context!!, AppResources11.ColorIds.mf_black))
            // Starts the page request, and whichever callback fires closes this dialog; if
            // presenter is still null, the call is skipped.
            presenter?.executeOpenPage(model?.openAction, getOnActionSuccessCallback(), getOnActionExceptionCallback())
            sendAnalytics()
        }

        return view
    }

    private fun sendAnalytics() {
        val analyticsData = HashMap<String, Any?>()
        // Copies the model's analytics map into a new HashMap and tracks the page view only when
        // that map exists.
        model?.analyticsData?.run {
            analyticsData.putAll(this)
            analyticsReporter?.trackPageView(model?.getSpinnerPageType(), analyticsData)
        }
    }

    /**
     * Generic so one factory serves any exception type; presenter must already be injected, since
     * the !! throws on null.
     */
    fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(response: E) {
                presenter!!.processException(response)
                dismiss()
            }
        }
    }

    /**
     * Passes any BaseResponse subtype to the presenter as a response event, then closes the
     * spinner.
     */
    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R) {
                presenter!!.publishResponseEvent(response)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
