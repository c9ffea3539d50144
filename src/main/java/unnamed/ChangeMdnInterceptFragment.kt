/*
 * Shows an intercept page whose title and buttons come from a response model passed in through the
 * fragment arguments. newInstance stores the response under TAG, and loadFragmentArguments reads
 * it back and keeps pageModel4 as the page content. initFragment looks up the views and then binds
 * them from the page's buttonMap, which is keyed by "PrimaryButton" and "SecondaryButton". onClick
 * sends the mapped Action to the injected homePresenter, except that a secondary action whose page
 * type is "back" is logged and then navigates back.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmationBaseResponseModel
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmationPageModel
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter
import javax.inject.Inject

class ChangeMdnInterceptFragment : BaseFragment(), View.OnClickListener {
    override fun loadFragmentArguments() {
        // TAG is an instance property, but every instance derives it from the same class simple
        // name, so the key written in newInstance matches the key read here.
        changeMdnBaseResponseModel = arguments?.getParcelable(TAG)
        // Title and buttons come from pageModel4, while getPageType reads pageModel; these are
        // separate properties of the response.
        changeMdnPageModel = changeMdnBaseResponseModel?.pageModel4
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext)
            .inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.change_mdn_intercept
    }

    override fun getPageType(): String {
        // The !! throws a NullPointerException if the arguments held no response or if its
        // pageModel or pageType is null.
        return changeMdnBaseResponseModel?.pageModel?.pageType!!
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // The views must be found before binding, because bindPageContent writes into these fields
        // and skips any that are still null.
        initViews(rootView)
        bindPageContent()
    }

    private var changeMdnBaseResponseModel: ChangeMdnConfirmationBaseResponseModel? = null
    private var changeMdnPageModel: ChangeMdnConfirmationPageModel? = null

    private var titleMessage: MFTextView? = null
    private var rightBigButton: RoundRectButton? = null
    private var leftBigButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null

    private fun bindPageContent() {
        // With no page model, the layout keeps its default texts and no click listeners are
        // attached.
        if (changeMdnPageModel != null) {
            titleMessage?.text = changeMdnPageModel?.title

            val buttonMap = changeMdnPageModel?.buttonMap
            if (buttonMap != null) {
                if (buttonMap.containsKey("PrimaryButton")) {
                    primaryButton?.setText(buttonMap["PrimaryButton"]?.title)
                    primaryButton?.setOnClickListener(this)
                }

                if (buttonMap.containsKey("SecondaryButton")) {
                    secondaryButton?.setText(buttonMap["SecondaryButton"]?.title)
                    secondaryButton?.setOnClickListener(this)
                }

                // pageType calls getPageType(). On this page the small buttons have already been
                // given text and listeners but are then hidden, and the big buttons show the same
                // titles. For example, a map holding only "PrimaryButton" makes only btn_right_big
                // visible.
                if (pageType == "resumeSaveLaterOtherMDNIntercept") {
                    primaryButton?.visibility = View.GONE
                    secondaryButton?.visibility = View.GONE
                    if (buttonMap.containsKey("PrimaryButton")) {
                        rightBigButton?.visibility = View.VISIBLE
                        rightBigButton?.setText(buttonMap["PrimaryButton"]?.title)
                        rightBigButton?.setOnClickListener(this)
                    }

                    if (buttonMap.containsKey("SecondaryButton")) {
                        leftBigButton?.visibility = View.VISIBLE
                        leftBigButton?.setText(buttonMap["SecondaryButton"]?.title)
                        leftBigButton?.setOnClickListener(this)
                    }
                }
            }
        }
    }

    private fun initViews(rootView: View?) {
        // The casts are to non-null types, so rootView must be non-null and must contain all five
        // ids, or a cast throws here.
        this.titleMessage = (rootView?.findViewById<View>(R.id.titleMessage)
                as MFTextView)
        this.primaryButton = (rootView?.findViewById<View>(R.id.btn_right) as
                RoundRectButton)
        this.secondaryButton = (rootView?.findViewById<View>(R.id.btn_left) as
                RoundRectButton)
        this.rightBigButton = (rootView?.findViewById<View>(R.id.btn_right_big) as
                RoundRectButton)
        this.leftBigButton = (rootView?.findViewById<View>(R.id.btn_left_big) as
                RoundRectButton)
    }

    /**
     * This is filled in by injectFragment; until then it is null and clicks do nothing because of
     * the ?. calls.
     */
    @Inject
    @JvmField
    var homePresenter: HomePresenter? = null

    val TAG: String = ChangeMdnInterceptFragment::class.java.simpleName
    private val BACK = "back"

    override fun onClick(view: View?) {
        // The small and big variants share one action, and the identity comparison only matches
        // the exact view instances found in initViews.
        if (view === primaryButton || view === rightBigButton) {
            val buttonMap = changeMdnPageModel?.buttonMap
            if (buttonMap != null && buttonMap.containsKey("PrimaryButton")) {
                val action = buttonMap["PrimaryButton"]
                homePresenter?.executeAction(action)
            }
        }
        if (view === secondaryButton || view === leftBigButton) {
            val buttonMap = changeMdnPageModel?.buttonMap
            if (buttonMap != null && buttonMap.containsKey("SecondaryButton")) {
                val action = buttonMap["SecondaryButton"]
                // The !! throws if the mapped action or its pageType is null. The match ignores
                // case, so "Back" also takes the log-and-go-back branch instead of executeAction.
                if (action?.pageType?.equals(BACK, true)!!) {
                    homePresenter?.logAction(action)
                    onBackPressed()
                } else {
                    homePresenter?.executeAction(action)
                }
            }
        }
    }

    /**
     * Copies pageModel4's analyticsData if there is one; otherwise it returns an empty map, never
     * null.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any?>? {
        val map: MutableMap<String, Any?> = HashMap()
        changeMdnBaseResponseModel?.pageModel4?.analyticsData?.let {
            map.putAll(it)
        }
        return map
    }

    companion object {
        @JvmStatic
        fun newInstance(baseresponse: BaseResponse): ChangeMdnInterceptFragment {
            val changeMdnInterceptFragment = ChangeMdnInterceptFragment()
            val bundle = Bundle().apply {
                putParcelable(changeMdnInterceptFragment.TAG, baseresponse as Parcelable)
            }
            changeMdnInterceptFragment.arguments = bundle

            return changeMdnInterceptFragment
        }
    }
}
