/*
 * A screen for picking one of the model's saved payments in a swipeable pager and acting on it
 * through the buttons the model's actionMap supplies. The model comes from the "BASE_FRAGMENT"
 * argument, and onLatestResponse can replace it with a newer one. initFragment binds the views
 * first, because populateHeader, setupPager and setupButtons read those fields. Swiping keeps
 * selectedPosition, selectedPaymentItem, the indicator and the primary button's state in sync.
 * Pressing the primary button sends the action with the selected item's extraParams merged in.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFViewPager
import com.cybemex.android.component.ui.MFViewPagerIndicator
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SavedPaymentItemModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentOptionLandingModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class SplitPaymentOptionLandingFragment : PayBillBaseFragment(),
    ViewPager.OnPageChangeListener, RoundRectCheckBox.OnCheckedChangeListener {
    private var headerView: MFHeaderView?= null
    private var paymentMessageView: MFTextView?= null
    private var subMessageView: MFTextView?= null
    private var cancelPaymentView: MFTextView?= null
    private var viewPagerHolder: LinearLayout?= null
    private var accessibilityHiddenText: MFTextView?= null
    private var paymentPager: MFViewPager?= null
    private var paymentPagerIndicator: MFViewPagerIndicator?= null
    private var splitOptionContainer: LinearLayout?= null
    var splitCheckBox: RoundRectCheckBox?= null
        private set
    private var splitsCheckMessage: MFTextView?= null

    private var pagerAdapter: SplitPaymentPagerAdapter?= null
    private var landingModel: SplitPaymentOptionLandingModel?= null
    /**
     * This is an index into landingModel.savedPayments. It and selectedPaymentItem are updated
     * together, so the item is always the entry at this index, or null when the list is too short.
     */
    private var selectedPosition = 0
    private var selectedPaymentItem: SavedPaymentItemModel?= null
    /**
     * This is handed to ViewPager.pageMargin, which is in pixels, as the gap between adjacent
     * payment pages.
     */
    private val pageMargin:Int = 60
    private var notificationDelay:Long = 0L

    override fun getLayout(): Int = R.layout.split_layout_option_landing

    /**
     * The default is returned only when pageType is an empty string. If the model or its pageType
     * is null, the result is null.
     */
    override fun getPageType(): String? = landingModel?.pageType?.ifEmpty { "paymentOptionsLanding" }

    override fun loadFragmentArguments() {
        if (arguments?.get("BASE_FRAGMENT") != null){
            landingModel = arguments?.get("BASE_FRAGMENT") as SplitPaymentOptionLandingModel
            // selectedPosition is still 0 here, so the first saved payment is preselected. With an
            // empty list, the selection is null.
            landingModel?.savedPayments?.let { selectedPaymentItem = it.getOrNull(selectedPosition) }
        }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        populateHeader()
        setupPager()
        setupButtons()
    }

    private fun bindViews(view: View?){
        headerView = view?.findViewById(R.id.headercontainer)
        paymentMessageView =  view?.findViewById(R.id.tv_paymentmessage)
        subMessageView =  view?.findViewById(R.id.tv_paymentSubMessage)
        cancelPaymentView = view?.findViewById(R.id.tv_cancelPayment)
        paymentMessageView?.visibility = View.GONE
        viewPagerHolder = view?.findViewById(R.id.viewPagerHolder)
        accessibilityHiddenText = view?.findViewById(R.id.acccessbilityhiddentext)
        paymentPager = view?.findViewById(R.id.paymentPager)
        paymentPagerIndicator = view?.findViewById(R.id.paymentMethodsIndicatorLinearLayout)
        splitOptionContainer = view?.findViewById(R.id.splitoptioncontainer)
        splitCheckBox = view?.findViewById(R.id.splitcheck)
        splitsCheckMessage = view?.findViewById(R.id.splitscheckmessage)
        splitOptionContainer?.visibility = View.GONE
    }

    private fun populateHeader(){
        headerView?.setTitle(landingModel?.title)
        headerView?.message?.visibility = View.GONE
        subMessageView?.text = getSubMessage()
        subMessageView?.visibility = View.VISIBLE
    }

    private fun getSubMessage(): String? = landingModel?.note

    private fun setupPager(){
        // The pager is configured only for a non-null, non-empty list. Otherwise it keeps any
        // previous adapter and listener.
        if(landingModel?.savedPayments != null && isNonEmptyList(landingModel?.savedPayments)){
            activity?.supportFragmentManager?.let {
                // The adapter is built only while the fragment is attached to an activity, since
                // it needs that activity's supportFragmentManager.
                pagerAdapter = SplitPaymentPagerAdapter(it, landingModel?.savedPayments!!)
                paymentPager?.adapter = pagerAdapter
            }
            paymentPagerIndicator?.setIndicatorCount(landingModel?.savedPayments?.size!!)
            // setupPager runs again from onLatestResponse. Removing the listener first keeps this
            // fragment registered once, so each page change triggers onPageSelected only once.
            paymentPager?.removeOnPageChangeListener(this)
            paymentPager?.addOnPageChangeListener(this)
            // With clipToPadding off, pages can draw into the pager's padding instead of being cut
            // at it.
            paymentPager?.clipToPadding = false
            paymentPager?.pageMargin = pageMargin
            paymentPager?.let {
                // The selection is re-read from the pager's current item, so the selection follows
                // the page actually shown after the adapter is set.
                selectedPosition = it.currentItem
                selectedPaymentItem = landingModel?.savedPayments?.getOrNull(selectedPosition)
            }
        }
    }

    private fun setupButtons(){
        // Both buttons start hidden and reappear only when the actionMap holds an action for their
        // key.
        leftButton?.visibility = View.GONE
        rightButton?.visibility = View.GONE
        landingModel?.actionMap?.get(getPrimaryButtonKey())?.let { action ->
            rightButton?.text = action.title
            rightButton?.visibility = View.VISIBLE
            // Turning off view state saving keeps the text and state set here from being replaced
            // by restored view state when the fragment is recreated.
            rightButton?.setSaveEnabled(false)
            rightButton?.setSaveFromParentEnabled(false)
            // This is a copy of the action's params, taken once at setup. The click handler
            // overwrites action.extraParams, so this copy stays the untouched base.
            val baseParams = action.extraParams?.toMap()
            rightButton?.setOnClickListener {
                // The selected item's params are merged at click time, so they follow the page
                // shown when the button is pressed. Item entries overwrite action entries with the
                // same key, and each click starts again from the action's original params.
                var extraParams : MutableMap<String, String>?= baseParams?.toMutableMap()
                // Example: base {a=1} and item {a=2, b=3} give {a=2, b=3}. A null or empty base
                // starts from a new empty map instead.
                if (extraParams.isNullOrEmpty())
                    extraParams = HashMap()
                extraParams?.putAll(selectedPaymentItem?.extraParams?: mutableMapOf())
                action.extraParams = extraParams
                // With a summary present, the split check box state goes along with the action
                if (StringUtils2.isNotEmpty(landingModel?.summary)){
                    payBillPresenter?.submitWithAutoPayFlag(splitCheckBox?.isChecked as Boolean, action)
                }else{
                    payBillPresenter?.executeAction(action)
                }

            }
        }
        // This runs after the primary button is configured, so its state reflects the current
        // selection even when the button stays hidden.
        updateButtonState()
        landingModel?.actionMap?.get(getSecondaryButtonKey())?.let { action ->
            leftButton?.text = action.title
            leftButton?.visibility = View.VISIBLE
            leftButton?.setButtonState(1)
            leftButton?.setOnClickListener {
                handleAction(action)
            }
        }
        landingModel?.actionMap?.get(getCancelPaymentLinkKey())?.let { action ->
            cancelPaymentView?.let { it.setLink(action, Color.BLACK) }
            cancelPaymentView?.visibility = View.VISIBLE
            cancelPaymentView?.setOnClickListener {
                handleAction(action)
            }
        }
    }

    private fun updateButtonState() {
        // The whole condition reduces to "no item selected, or the item's disable is not true". An
        // item with disable=true gives state 3 whatever its token holds. Any other case, including
        // a null item, gives state 2.
        val devicesAvailable: Boolean =
            (!StringUtils2.isNotEmpty(selectedPaymentItem?.token) ||
                selectedPaymentItem == null ||
                selectedPaymentItem?.disable != true) &&
                (selectedPaymentItem == null || selectedPaymentItem?.disable != true)
        if (devicesAvailable) rightButton?.setButtonState(2)
        else rightButton?.setButtonState(3)
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if(baseResponse is SplitPaymentOptionLandingModel){
            landingModel = baseResponse
            // The selection is reset to the first saved payment before the buttons are rebuilt.
            // setupPager then re-reads it from the pager's current item.
            selectedPosition = 0
            selectedPaymentItem = landingModel?.savedPayments?.getOrNull(selectedPosition)
            populateHeader()
            setupButtons()
            setupPager()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        selectedPosition = position
        // The indicator, button state and notification below all depend on this new selection, so
        // it is set first.
        selectedPaymentItem = landingModel?.savedPayments?.get(position)
        paymentPagerIndicator?.updatePageIndicator(position)
        updateButtonState()
        // This runs on every page change, so swiping back to a page shows its notification again.
        showNotification()
    }

    override fun onBackPressed() {
        // Back is intercepted only when the model defines a secondary action.
        if(landingModel != null && landingModel?.actionMap != null && landingModel?.actionMap?.containsKey(getSecondaryButtonKey())!!){
            val action = if(landingModel != null && landingModel?.actionMap != null) landingModel?.actionMap?.get(getSecondaryButtonKey()) else null
            val pageType = action?.pageType
            // If that action's pageType is a back type (case-insensitive), default back handling
            // runs directly. Otherwise the action is tried, and the default runs only if
            // handleActionWithResult returns false.
            if (getBACK_BUTTON().equals(pageType,ignoreCase = true) || getBACK().equals(pageType, ignoreCase = true))
                 super.onBackPressed()
            else if (!handleActionWithResult(action))
                super.onBackPressed()
        }else
            super.onBackPressed()
    }

    companion object Factory {
        fun create(response: BaseResponse): SplitPaymentOptionLandingFragment {
            val fragment = SplitPaymentOptionLandingFragment()
            val bundle = Bundle()
            // The response must implement Parcelable, or this cast throws a ClassCastException.
            // loadFragmentArguments reads it back under the same key.
            bundle.putParcelable("BASE_FRAGMENT", response as Parcelable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCheckedChanged(checkBox: RoundRectCheckBox?, isChecked: Boolean) {
        // bindViews hides the message with GONE. Unchecking uses INVISIBLE, so once the box has
        // been checked, the message keeps its space in the layout.
        if(isChecked)
            paymentMessageView?.visibility = View.VISIBLE
        else
            paymentMessageView?.visibility = View.INVISIBLE
    }

    private fun showNotification() {
        if (StringUtils2.isNotEmpty(selectedPaymentItem?.icon)) {
            // An icon takes priority over a token, and only one notification is posted. The lambda
            // reads selectedPaymentItem when it runs, not when it is posted.
            getHandler()?.postDelayed({
                hideTopNotification()
                showErrorNotification(selectedPaymentItem?.icon)
            }, notificationDelay)
        } else if (StringUtils2.isNotEmpty(selectedPaymentItem?.token)) {
            getHandler()?.postDelayed({
                hideTopNotification()
                showErrorNotification(selectedPaymentItem?.token)
            }, notificationDelay)
        }
    }

    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
        val additionalInfo: MutableMap<String, Any> = HashMap()
        // When extras exist, a copy of them replaces the superclass's info entirely, even if the
        // copy is empty. The superclass result is used only when there is no model or its extras
        // are null.
        if (landingModel != null && landingModel?.extras != null) {
            additionalInfo.putAll(landingModel?.extras!!)
            return additionalInfo
        }
        return super.getAdditionalInfoForAnalytics()
    }

}
