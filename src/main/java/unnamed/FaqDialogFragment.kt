/*
 * Shows an FAQ page as a full-screen dialog. newInstance stores a FAQTemplateModel in the
 * arguments. onCreateView injects dependencies, reads that model back, inflates the layout, builds
 * a FaqAdapter over the page's row items and reports a page view. onCreate picks the full-screen
 * style, onActivityCreated sets the window animation and onStart stretches the window to match its
 * parent, while the close button dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.issac.FAQPageModel
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.ubiquitous.models.faq.FAQItemModel
import com.cybemex.mobilefirst.ubiquitous.models.faq.FAQTemplateModel

class FaqDialogFragment : BaseDialogFragment() {
    @JvmField
    var analyticsUtil: AnalyticsReporter? = null
    private var recyclerView: MFRecyclerView? = null
    private var closeButton: ImageView? = null
    private var templateModel: FAQTemplateModel? = null
    private var faqPageModel: FAQPageModel? = null
    private var adapter: FaqAdapter? = null
    @JvmField
    var mBasePresenter: BasePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The dialog window is sized here, on start, so that it fills the screen in both
        // directions.
        dialog?.window?.setLayout((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog: Dialog? = dialog
        dialog?.window?.attributes?.windowAnimations = R.style.CustomDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
        templateModel = arguments?.getParcelable("BASE_FRAGMENT")
        // The page must be an FAQPageModel; any other page type, or a missing template, makes this
        // cast throw.
        faqPageModel = templateModel?.getPage() as FAQPageModel
        val view = activity?.layoutInflater?.inflate(R.layout.faq_template_dialog, container, false)
        initFragment(view)
        val map = faqPageModel?.getAnalyticsData()
        analyticsUtil?.trackPageView(templateModel?.getPageType(), map as Map<String, Any>?);
        // The adapter is attached only after initFragment has created it.
        recyclerView!!.adapter = adapter
        return view
    }

    fun initFragment(rootView: View?) {
        initViews(rootView)
    }

    private fun initViews(rootView: View?) {
        closeButton = rootView?.findViewById(R.id.closeBtn)
        // dismissAllowingStateLoss lets the close button work even after the fragment's state has
        // been saved.
        closeButton?.setOnClickListener { v: View? -> dismissAllowingStateLoss() }
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.setHasFixedSize(true)
        // With no row items the adapter gets an empty list, so the dialog shows no rows instead of
        // failing.
        val faqItemModels = faqPageModel?.rowItems ?: ArrayList<FAQItemModel>()
        adapter = FaqAdapter(context, faqItemModels, mBasePresenter!!)
        adapter!!.setHasStableIds(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        @JvmStatic
        fun newInstance(baseResponse: FAQTemplateModel): FaqDialogFragment {
            val fragment = FaqDialogFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse)
            fragment.arguments = args
            return fragment
        }
    }
}
