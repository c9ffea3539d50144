/*
 * Shows a full-screen dialog that pages through an AR setup guide and turns its buttons into
 * server actions. newInstance copies the tutorial model's page info, button map and full-screen
 * image flag onto the fragment. onCreateView then picks the layout, injects the event bus and
 * presenter, and builds the pager, indicator and buttons. Page changes update the shared position
 * field, which the indicator arrows read to step pages. Button clicks go through
 * handleButtonAction, which tracks the action, may request the next page, sets the host's
 * navigation visibility and dismisses the dialog.
 */
package com.cybemex.mobilefirst.gemini.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.addons.views.components.MFViewPagerDashORNumberIndicator
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.gemini.model.GeminiARTutorialModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePage
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePageInfo
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import unnamed.ActionKey
import unnamed.ArGuideImagePagerAdapter
import unnamed.BaseDialogFragment
import unnamed.ComponentLocator
import unnamed.DialogActionEvent
import unnamed.EventBus2
import unnamed.FileLogger
import unnamed.R

class GeminiARTutorialDialogFragment : BaseDialogFragment(),
    View.OnClickListener, ViewPager.OnPageChangeListener {

    lateinit var eventBus: EventBus2
    /**
     * Picks between the two tutorial layouts and is passed to every adapter created here.
     */
    private var titanSignal: Boolean = false
    private var indicator: MFViewPagerDashORNumberIndicator? = null
    private var nextButton: RoundRectButton? = null
    lateinit var presenter: WelcomeHomesetupPresenter

    private var pageInfo : GeminiARGuidePageInfo? = null
    private var linksAction: Action? = null
    private var buttonMap: Map<String,Action>? = null
    private var model : GeminiARTutorialModel? = null
    /**
     * Index of the last selected page; starts at 0 and is updated only in onPageSelected.
     */
    private var position: Int = 0

    companion object {

        /**
         * Sets the fields directly on the new instance rather than through an arguments bundle.
         * The links action is taken from the button map under the links key and stays null when
         * either is missing.
         */
        fun newInstance(geminiARGuideResp: GeminiARTutorialModel) = GeminiARTutorialDialogFragment().apply {
            model = geminiARGuideResp
            pageInfo = geminiARGuideResp.guidePageInfo
            buttonMap = pageInfo?.buttonMap
            linksAction = buttonMap?.get(ActionKey.LINKS_BUTTON.action)
            titanSignal = geminiARGuideResp.fullScreenImage
        }
    }

    private val logTag: String = GeminiARTutorialDialogFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            0,
            R.style.FullScreenDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v: View =
            inflater.inflate(if(titanSignal) R.layout.titan_signal_tutorial_dialog else R.layout.gemini_ar_tutorial_dialog, container, false)
        // Injection fills eventBus and presenter. It must run before onPause posts on eventBus and
        // before the presenter is used.
        ComponentLocator.fromContext(context?.applicationContext).inject(this)
        setupViews(v)
        return v
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Pressing back restores the host's navigation features before the dialog closes.
        return object : Dialog(context!!, theme) {
            override fun onBackPressed() {
                FileLogger.debug(
                    "5GHome",
                    "GeminiARTutorialDialogFragment Back key pressed "
                )
                setNavigationHidden(false)
                super.onBackPressed()
            }
        }
    }

    private fun setupViews(v: View) {
        val viewPager = v.findViewById<View>(R.id.guideViewPager) as ViewPager
        // The adapter may get a null page list here; setupFallbackPager replaces it in that case.
        viewPager.adapter = ArGuideImagePagerAdapter(childFragmentManager, pageInfo?.mGuidePageList,pageInfo?.pageType,titanSignal)
        viewPager.addOnPageChangeListener(this)

        // Reuses MFViewPagerDashORNumberIndicator for the dots and arrows.
        indicator = v.findViewById<View>(R.id.guidePageIndicator) as MFViewPagerDashORNumberIndicator
        indicator?.visibility = View.VISIBLE
        // The indicator gets one dot per guide page, or none when there is no list.
        indicator?.setMaxIndicatorCount(0)
        indicator?.setIndicatorCount(pageInfo?.mGuidePageList?.size ?: 0) // Set total number of dots or number of indexes to set.
        indicator?.setIndicatorColor(R.color.black) // Set color of the dots
        indicator?.setSelectedIndex(0) // Set the current selected index.
        indicator?.setLeftArrowClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The arrows move relative to the stored position. For example, with position 2
                // the left arrow selects page 1 and the right arrow selects page 3.
                viewPager.currentItem = (position - 1)
            }
        })
        indicator?.setRightArrowClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewPager.currentItem = (position + 1)
            }
        })

        val closeLay = v.findViewById<FrameLayout>(R.id.layoutCloseBtn)
        closeLay.setOnClickListener(this)

        nextButton = v.findViewById(R.id.next)
        nextButton?.setOnClickListener(this)
        // The primary button's label comes from the server's button map. If no primary action
        // exists, the label stays as the layout set it.
        updatePrimaryButtonText()
        setupFallbackPager(viewPager)
    }

    private fun updatePrimaryButtonText() {
        val primaryButton = pageInfo?.buttonMap?.get(ActionKey.PRIMARY_BUTTON.action)
        primaryButton?.let { nextButton?.setText(it.title) }
    }

    private fun setupFallbackPager(viewPager: ViewPager) {
        // Without a guide page list, show a single page built from the page info
        if (pageInfo?.mGuidePageList == null) {
            viewPager.adapter = ArGuideImagePagerAdapter(
                childFragmentManager,
                mutableListOf(GeminiARGuidePage(
                    title = pageInfo?.descriptionHeading,
                    message = pageInfo?.description,
                    imageURL = pageInfo?.imageURL)),
                pageInfo?.pageType,
            titanSignal)
            indicator?.setIndicatorCount(0)
            indicator?.visibility = View.GONE
            nextButton?.visibility = View.VISIBLE
        }
    }
    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

    /**
     * Keeps the indicator in sync and shows the next button only on the last page. For a list of
     * 3, selecting position 2 hides the indicator and shows next, while positions 0 and 1 do the
     * reverse. Nothing changes when the list is null.
     */
    override fun onPageSelected(position: Int) {
        this.position = position
        indicator?.setSelectedIndex(position)
        pageInfo?.mGuidePageList?.let {
            if (position == it.size - 1) {
                indicator?.visibility = View.GONE
                this.view!!.findViewById<RoundRectButton>(R.id.next)?.visibility =  View.VISIBLE
            } else {
                indicator?.visibility = View.VISIBLE
                this.view!!.findViewById<RoundRectButton>(R.id.next)?.visibility =  View.GONE
            }
        }
    }
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onClick(v: View?) {
        val id = v?.id
        // Maps each clickable view to a key in the button map. Any other view id only closes the
        // dialog.
        when (id) {
            R.id.desc -> {
                handleButtonAction(ActionKey.LINKS_BUTTON.action)
            }
            R.id.closebtn, R.id.layoutCloseBtn ->{
                handleButtonAction(ActionKey.CLOSE_BUTTON.action)
            }
            R.id.next -> {
                handleButtonAction(ActionKey.PRIMARY_BUTTON.action)
            }
            else->{
                dialog?.let {
                    if (it.isShowing && !isRemoving) {
                        it.dismiss()
                    }
                }
            }
        }
    }
    override fun onPause() {
        // Posts an event with the page type each time the fragment pauses, whether or not the
        // dialog is closing.
        eventBus.post(DialogActionEvent(pageInfo?.pageType, "geminiFivegARSignalInfo", ""))
        super.onPause()
    }

    /**
     * Does nothing when there is no button map or no action for the key.
     */
    private fun handleButtonAction(actionKey:String){

        buttonMap?.let {
            val action = it.get(actionKey)
            // Injection runs again here, so the presenter is set up even if this runs outside the
            // normal view creation.
            ComponentLocator.fromContext(context?.applicationContext).inject(this)
            if (action != null) {
                if (this::presenter.isInitialized) {
                    presenter.trackAction(action)
                }
                dialog?.let {
                    // A back key only restores navigation and closes the dialog, without
                    // requesting a page.
                    if (ActionKey.ACTION_BACK.action.equals(actionKey,
                            true)){
                        setNavigationHidden(false)
                        if(it.isShowing && !isRemoving){
                            it.dismiss()
                        }
                    } else{
                        // Other keys ask the presenter for the next page unless the action's own
                        // page type is back, compared without regard to case. The callbacks below
                        // then handle the result.
                        if(!action.pageType.equals(ActionKey.ACTION_BACK.action,true)
                            && this::presenter.isInitialized) {
                            presenter.getNextPage(action, getOnActionSuccessCallback<BaseResponse>(),getOnActionExceptionCallback<Exception>())
                        }
                        // The navigation is hidden when the model sets showTitleOnClose and shown
                        // when that value is null or false.
                        val showTitle = model?.guidePageInfo?.showTitleOnClose
                        showTitle?.let {
                            setNavigationHidden(showTitle )
                        } ?: run { setNavigationHidden(false) }
                        if(it.isShowing && !isRemoving){
                            it.dismiss()
                        }
                    }
                }
            }
        }
    }
    /**
     * Passes any failure from the next-page request to the presenter.
     */
    fun <E : Exception?> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(errorResponse: E?) {
                FileLogger.debug("5GHome", "${logTag}Callback  getOnActionExceptionCallback")
                presenter.processException(errorResponse)
            }
        }
    }

    /**
     * On success, the response is published through the presenter and the host's navigation is
     * shown again.
     */
    fun <R : BaseResponse?> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R?) {
                FileLogger.debug("5GHome", "${logTag}Callback  getOnActionSuccessCallback")
                presenter.publishResponseEvent(response)
                setNavigationHidden(false)
            }
        }
    }
    private fun setNavigationHidden(boolean: Boolean) {
        val hostActivity = activity
        // Has effect only when the host activity implements HeaderSetter. A true argument hides
        // the host's navigation features and false shows them.
        if (hostActivity != null && hostActivity is HeaderSetter) {
            (hostActivity as HeaderSetter).hideNavigationFeaturesWrapper(boolean)
        }
    }

}
