/*
 * Shows a full-screen modal dialog that hosts a list child fragment built from a parcelable
 * template model. newInstance stores the model in the arguments. onCreateView then injects
 * dependencies, reads the model back, inflates the shared modal layout, attaches or reuses the
 * child fragment and reports a page view. Both the close button and the back press relayed through
 * ModalDialogCallback end in dismissAllowingStateLoss. The style is set in onCreate and the window
 * is resized in onStart.
 */
package com.cybemex.mobilefirst.commonviews.views.dialogues.atomic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import javax.inject.Inject
import unnamed.BaseDialogFragment

open class ModalListTemplateDialog : BaseDialogFragment(), ModalDialogCallback {
    protected var btnClose: ImageView? = null
    protected var listTemplateModel: AtomicMoleculeListTemplateModel? = null
    protected var listPageModel: AtomicMoleculeListPageModel? = null

    @Inject
    @JvmField
    var analyticsUtil: AnalyticsReporter? = null

    @Inject
    @JvmField
    var mBasePresenter: BasePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it runs before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ModalDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by the time onStart runs, and MATCH_PARENT in both directions
        // makes the modal cover the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog?.window
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.CustomDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection happens here, so analyticsUtil and mBasePresenter stay null until onCreateView
        // has run.
        val injector = CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext)
        injector.inject(this)

        listTemplateModel = arguments?.getParcelable("BASE_FRAGMENT")
        // pageData must be an AtomicMoleculeListPageModel; this plain cast throws for any other
        // type, and also when the model or its pageData is null.
        listPageModel = listTemplateModel?.pageData as AtomicMoleculeListPageModel

        var view = activity?.layoutInflater?.inflate(R.layout.dialog_modal_template, container, false)
        initFragment(view)
        var analyticsMap = listPageModel?.analyticsData
        // Runs on every onCreateView, so recreating the view reports the page view again.
        analyticsUtil?.trackPageView(listTemplateModel?.getPageType(), analyticsMap)

        return view
    }

    fun initFragment(rootView: View?) {
        initViews(rootView)
    }

    private fun initViews(rootView: View?) {
        btnClose = rootView?.findViewById(R.id.closeBtn)
        btnClose?.setOnClickListener({dismissAllowingStateLoss()})

        // After recreation the child fragment manager restores the child itself, so looking it up
        // by container id avoids adding a second copy. The current model and callback are still
        // applied to the restored instance.
        val existing = childFragmentManager.findFragmentById(R.id.template) as? AtomicMoleculeListFragment
        val childFragment = existing ?: AtomicMoleculeListFragment.newInstance()
        childFragment.setData(listTemplateModel)
        // Lets the child route a back press to onBackPressed below, which dismisses this dialog.
        childFragment.modalDialogCallback = this

        if (existing == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.template, childFragment).commit()
        }
    }

    override fun onBackPressed() {
        // The state-loss variant does not throw if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    companion object {

        /**
         * Keeping the model in the arguments bundle lets it survive fragment recreation, because
         * the framework restores arguments.
         */
        @JvmStatic
        fun newInstance(baseResponse: AtomicMoleculeListTemplateModel): ModalListTemplateDialog {

            val f = ModalListTemplateDialog()

            val args = Bundle()
            // This key must match the one read in onCreateView.
            args.putParcelable("BASE_FRAGMENT", baseResponse)
            f.setArguments(args)

            return f
        }
    }


}
