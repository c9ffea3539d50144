/*
 * Shows a paged guide dialog whose pages, indicator count, underlined link text and button actions
 * come from a model that newInstance stores in companion state. newInstance must run before the
 * view is created, because setupViews and setupDescription read pageInfo, linksAction and
 * buttonMap from that shared state. onCreateView injects dependencies, builds the pager and
 * indicator, and wires clicks, and each page selection moves the indicator. Description and close
 * clicks look up an action in buttonMap, report it to the presenter, request the next page unless
 * the key matches the back action, and dismiss the dialog, while the callbacks pass results or
 * exceptions to the presenter.
 */
package com.cybemex.mobilefirst.gemini.views

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFViewPagerIndicator
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.gemini.model.GeminiARGuideModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePageInfo
import com.cybemex.mobilefirst.gemini.utils.GeminiARGuidePager
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import unnamed.ActionKey
import unnamed.ArGuidePagerAdapter
import unnamed.BaseDialogFragment
import unnamed.ComponentLocator
import unnamed.FileLogger
import unnamed.R

/**
 * The fragment is its own click and page-change listener, so the pager, close button and
 * description all share one set of handlers.
 */
class GeminiARGuideDialogFragment : BaseDialogFragment(), View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Stays null until setupViews runs, which is why every use goes through a safe call.
     */
    private var pageIndicator: MFViewPagerIndicator? = null
    /**
     * Set by ComponentLocator injection. performButtonAction checks isInitialized before using it,
     * but the callbacks call it directly.
     */
    lateinit var presenter: WelcomeHomesetupPresenter

    override fun onResume() {
        super.onResume()
        val displayMetrics = DisplayMetrics()
        activity?.apply {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            dialog?.window?.apply {
                // Specify the sizing
                val lp = attributes
                // Sizing happens in onResume, when the dialog window exists. For example, a
                // 1080x2340 display gives a 972x1755 pixel dialog.
                lp.width = (width * 0.9).toInt()
                lp.height = (height * 0.75).toInt()
                attributes = lp
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.gemini_ar_guide_dialog, container, false)
        // Injection runs before setupViews so that presenter is set as the view is built.
        ComponentLocator.fromContext(context?.applicationContext).inject(this)
        setupViews(rootView)
        return rootView
    }

    private fun setupViews(view: View) {
        // setup the view pager
        val viewPager = view.findViewById<View>(R.id.guideViewPager) as GeminiARGuidePager
        viewPager.apply {
            // The page list and type come from the companion pageInfo and are passed as null if it
            // was never set.
            adapter = ArGuidePagerAdapter(childFragmentManager, pageInfo?.mGuidePageList, pageInfo?.pageType)
            addOnPageChangeListener(this@GeminiARGuideDialogFragment)
        }

        // setup page indicator
        pageIndicator = view.findViewById<View>(R.id.guidePageIndicator) as MFViewPagerIndicator
        // The indicator count falls back to 0 when pageInfo or its page list is null.
        pageIndicator?.setIndicatorCount(pageInfo?.mGuidePageList?.size ?: 0)

        // close button
        view.findViewById<ImageView>(R.id.closebtn).setOnClickListener(this)
        setupDescription(view)
    }

    /**
     * Creates the description based on the title of the link action.
     */
    private fun setupDescription(view: View) {
        val description = view.findViewById<MFTextView>(R.id.desc)
        description.setOnClickListener(this)

        // With no link action the title is empty, and the text view keeps its layout text.
        val title = linksAction?.getTitle() ?: ""
        SpannableString(title).apply {
            if (this.isNotEmpty()) {
                // The underline spans the whole title, from 0 to its length.
                setSpan(UnderlineSpan(), 0, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                description.text = this
            }
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Keeps the indicator in step with the selected page. The scroll callbacks above and below do
     * nothing.
     */
    override fun onPageSelected(newIndex: Int) {
        pageIndicator?.updatePageIndicator(newIndex)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.desc -> performButtonAction(ActionKey.LINKS_BUTTON.getAction())
            R.id.closebtn -> performButtonAction(ActionKey.CLOSE_BUTTON.getAction())

        // else just dismiss the dialog for any other click
            else -> dialog?.apply {
                if (isShowing && !isRemoving) dismiss()
            }
        }
    }

    private fun performButtonAction(buttonAction: String) {
        // Nothing happens when buttonMap is null or has no action for the key.
        val actionMap = buttonMap
        if (actionMap != null) {
            val action: Action? = actionMap.get(buttonAction)
            ComponentLocator.fromContext(context?.applicationContext).inject(this)
            action?.apply {
                // Tracking is skipped if injection did not set presenter.
                if (this@GeminiARGuideDialogFragment::presenter.isInitialized) {
                    presenter.trackAction(this)
                }
                dialog?.apply {
                    when {
                        // A case-insensitive match with the back key only dismisses the dialog and
                        // requests no page.
                        ActionKey.ACTION_BACK.getAction().equals(buttonAction, true) -> {
                            if (isShowing && !isRemoving) this.dismiss()
                        }
                        else -> {  // other button press
                            if (this@GeminiARGuideDialogFragment::presenter.isInitialized) {
                                // The callbacks either publish the response or hand the exception
                                // to the presenter.
                                presenter.getNextPage(action, getOnActionSuccessCallback(), getOnActionExceptionCallback())
                            }
                            // Dismisses right after starting the request, without waiting for
                            // either callback.
                            if (isShowing && !isRemoving) dismiss()
                        }
                    }
                }
            }
        }

    }

    /**
     * Generic so that one factory fits whatever exception type getNextPage reports.
     */
    fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(exception: E) {
                FileLogger.debug("5GHome", Companion.getTag() + "Callback  getOnActionExceptionCallback")
                presenter.processException(exception)
            }
        }
    }

    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R) {
                FileLogger.debug("5GHome", Companion.getTag() + "Callback  getOnActionSuccessCallback")
                presenter.publishResponseEvent(response)
                // Runs only when the host activity is a HeaderSetter, and then calls
                // hideNavigationFeaturesWrapper with false.
                if (null != activity && activity is HeaderSetter) {
                    val headerSetter = activity as HeaderSetter?
                    headerSetter?.hideNavigationFeaturesWrapper(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * These fields are shared by every instance, so the latest newInstance call decides what any
     * instance shows. None of them is kept in the fragment's arguments Bundle.
     */
    companion object {
        private val TAG = GeminiARGuideDialogFragment::class.java.simpleName
        private var model: GeminiARGuideModel? = null
        private var pageInfo: GeminiARGuidePageInfo? = null
        private var linksAction: Action? = null
        private var buttonMap: Map<String, Action>? = null

        fun getTag(): String = TAG

        fun newInstance(geminiARGuideResp: GeminiARGuideModel): GeminiARGuideDialogFragment {
            model = geminiARGuideResp
            pageInfo = geminiARGuideResp.guidePageInfo
            buttonMap = pageInfo?.buttonMap
            // The links action is the buttonMap entry under the LINKS_BUTTON key and is null when
            // that entry is absent.
            linksAction = buttonMap?.get(ActionKey.LINKS_BUTTON.getAction())
            return GeminiARGuideDialogFragment()
        }
    }

}
