/*
 * Shows a landing screen where the user swipes through saved payment methods, may tick a
 * split-payment checkbox, and continues with primary, secondary or edit actions taken from the
 * model's action map. The model arrives through the fragment arguments or later through
 * onLatestResponse, and both paths feed the same binding steps that fill the header, pager,
 * checkbox and buttons. The pager's selected page sets selectedItem. That shared field drives the
 * primary button state, the edit button's visibility, pending notifications and the extra
 * parameters merged into each outgoing action. Button clicks hand actions to payBillPresenter,
 * adding the checkbox state when a summary is present.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFViewPager
import com.cybemex.android.component.ui.MFViewPagerIndicator
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SavedPaymentItemModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentOptionLandingModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * Registers itself as the pager's page-change listener and as the checkbox's change listener, so
 * both kinds of callback arrive here.
 */
class SplitPaymentOptionLandingFragment2 : PayBillBaseFragment(), ViewPager.OnPageChangeListener, RoundRectCheckBox.OnCheckedChangeListener {
    
    private var headerView4: MFHeaderView? = null
    
    private var paymentMessageView: MFTextView? = null
    
    private var viewPagerHolder: LinearLayout? = null
    
    private var accessibilityTextView: MFTextView? = null
    
    private var pager: MFViewPager? = null
    
    private var pagerIndicator: MFViewPagerIndicator? = null
    
    private var splitOptionContainer: LinearLayout? = null
    
    private var splitCheckBox: RoundRectCheckBox? = null
    
    private var splitMessageView: MFTextView? = null
    
    private var model: SplitPaymentOptionLandingModel? = null
    
    /**
     * Delay in milliseconds for the notification posted in scheduleNotification; nothing here
     * changes it from 0.
     */
    private var notificationDelay: Long = 0
    
    /**
     * Gap between pager pages, passed to setPageMargin.
     */
    private val pageMargin = 60
    
    private var pagerAdapter: SplitPaymentPagerAdapter? = null
    
    /**
     * Saved payment on the current pager page, looked up with currentPosition; it stays null until
     * a lookup finds an item.
     */
    private var selectedItem: SavedPaymentItemModel? = null
    
    /**
     * Index into savedPayments that selectedItem was taken from.
     */
    private var currentPosition: Int = 0
    
    private var paginateLinkName: String = "payment options:paginate"
    
    private var subMessageView: MFTextView? = null
    
    private var splitLinkName: String = "split payment"
    
    /**
     * Checkbox state applied during setup; it is replaced by the model's autoSelect whenever that
     * is not null.
     */
    private var splitChecked: Boolean = false
    
    /**
     * Key into the action map for the header link; editButtonKey below plays the same role for the
     * edit button.
     */
    private val topLinkKey: String = "topLink"
    
    private val editButtonKey: String = "EditButton"
    
    private var editButton: RoundRectButton? = null

    companion object Factory2 {
        /**
         * Stores the response under the same key that loadFragmentArguments reads back.
         */
        fun createInstance(baseResponse: BaseResponse): SplitPaymentOptionLandingFragment2 =
                SplitPaymentOptionLandingFragment2().apply {
                    arguments = Bundle().apply {
                        putParcelable("BASE_FRAGMENT", baseResponse)
                    }
                }
    }

    override fun getLayout(): Int = AppResources10.Layout2.split_layout_option_landing

    /**
     * An empty pageType is replaced with the default, but a null model or null pageType yields
     * null instead.
     */
    override fun getPageType(): String? = this.model?.pageType?.ifEmpty { "paymentOptionsLanding" }

    /**
     * The stored argument must be a SplitPaymentOptionLandingModel, because the cast throws
     * otherwise; the first selection uses currentPosition, which is still 0 at this point.
     */
    override fun loadFragmentArguments() {
        arguments?.get("BASE_FRAGMENT")?.let {
            this.model = it as SplitPaymentOptionLandingModel
            this.model?.savedPayments?.let { this@SplitPaymentOptionLandingFragment2.selectedItem = it.getOrNull(this@SplitPaymentOptionLandingFragment2.currentPosition) }
        }
    }

    /**
     * Views are bound first because every later step writes to them. setupPager runs before
     * setupButtons so that updateButtonState sees the pager's selected item.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        bindHeader()
        setupPager()
        setupSplitOption()
        setupButtons()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun bindViews(view: View?) {
        this.headerView4 = view?.let { it.findViewById(AppResources10.Id.headercontainer) }
        this.paymentMessageView = view?.let { it.findViewById(AppResources10.Id.tv_paymentmessage) }
        this.subMessageView = view?.let { it.findViewById(AppResources10.Id.tv_paymentSubMessage) }
        // Starts hidden; setupSplitOption or onCheckedChanged shows it when the split option is
        // checked or absent.
        this.paymentMessageView?.visibility = View.INVISIBLE
        this.viewPagerHolder = view?.let { it.findViewById(AppResources10.Id.viewPagerHolder) }
        this.accessibilityTextView = view?.let { it.findViewById(AppResources10.Id.acccessbilityhiddentext) }
        this.pager = view?.let { it.findViewById(AppResources10.Id.paymentPager) }
        this.pagerIndicator = view?.let { it.findViewById(AppResources10.Id.paymentMethodsIndicatorLinearLayout) }
        this.splitOptionContainer = view?.let { it.findViewById(AppResources10.Id.splitoptioncontainer) }
        this.splitCheckBox = view?.let { it.findViewById(AppResources10.Id.splitcheck) }
        this.splitMessageView = view?.let { it.findViewById(AppResources10.Id.splitscheckmessage) }
        this.editButton = view?.let { it.findViewById(AppResources10.Id.btnEdit) }
    }

    private fun bindHeader() {
        this.headerView4?.setTitle(this.model?.title)
        // Amount text goes to the header's message view only when both the amount and that view
        // exist.
        val amountModel = this.model?.amount
        if (amountModel != null) {
            val mFTextView = this.headerView4?.message
            if (mFTextView != null) {
                mFTextView.setAmountInfo(amountModel)
            }
        }
        // An action under topLinkKey becomes a clickable link in the header's lower message line,
        // and tapping it publishes that action through the presenter.
        val actionMap = this.model?.actionMap
        if (actionMap != null) {
            val action = actionMap.get(this.topLinkKey)
            if (action != null) {
                this.headerView4?.sub_sub_Message?.visibility = View.VISIBLE
                LinkTextHelper.appendClickable(this.headerView4?.sub_sub_Message, action.title, -16777216, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        payBillPresenter?.publishResponseEvent(action)
                    }
                })
            }
        }
        this.paymentMessageView?.text = this.model?.subtitle
        bindSubMessage()
    }

    private fun bindSubMessage() {
        // Without the view nothing is shown; a null note hides the view with GONE, so it takes no
        // space.
        val mFTextView = this.subMessageView ?: return
        val note = this.model?.note
        if (note != null) {
            mFTextView.text = note
            mFTextView.visibility = View.VISIBLE
        } else {
            mFTextView.visibility = View.GONE
        }
    }

    private fun setupPager() {
        // With no saved payments the pager, indicator and page listener are never set up, and
        // selectedItem keeps its earlier value.
        if (isNonEmptyList(this.model?.savedPayments)) {
            val activity = getActivity()
            if (activity != null) {
                val supportFragmentManager = activity.supportFragmentManager
                if (supportFragmentManager != null) {
                    val savedPayments = this.model?.savedPayments
                    // Adapter pages come from savedPayments, built on the activity's fragment
                    // manager.
                    this.pagerAdapter = SplitPaymentPagerAdapter(supportFragmentManager, savedPayments!!)
                    this.pager?.setAdapter(this.pagerAdapter)
                }
            }
            pagerIndicator?.setIndicatorCount(this.model?.savedPayments?.size!!)
            // Listeners accumulate, so onLatestResponse removes this one before it calls this
            // method again.
            this.pager?.addOnPageChangeListener(this)
            this.pager?.setClipToPadding(false)
            this.pager?.setPageMargin(this.pageMargin)
            val mFViewPager = this.pager
            if (mFViewPager != null) {
                // Reads the pager's own current page rather than assuming 0, so selectedItem
                // matches what is on screen.
                this.currentPosition = mFViewPager.currentItem
                val savedPayments2 = this.model?.savedPayments
                this.selectedItem = savedPayments2?.getOrNull(this.currentPosition)
            }
        }
    }

    private fun setupSplitOption() {
        val summary = this.model?.summary
        if (summary != null) {
            this.splitMessageView?.text = summary
            this.splitCheckBox?.visibility = View.VISIBLE
            this.splitMessageView?.visibility = View.VISIBLE
            val mFCheckBox = this.splitCheckBox
            if (mFCheckBox != null) {
                // The description uses autoSelect when the model sets it and the stored state
                // otherwise, which is the same value applied to the checkbox below.
                val checked = this.model?.autoSelect ?: this.splitChecked
                mFCheckBox.contentDescription = AccessibilityHelper.getContentDescriptionForCheckBox(checked, summary)
            }
            // The listener is cleared so that the setChecked call below does not run
            // onCheckedChanged; it is attached again afterwards.
            this.splitCheckBox?.setOnCheckedChangeListener(null as RoundRectCheckBox.OnCheckedChangeListener?)
            val autoSelect = this.model?.autoSelect
            if (autoSelect != null) {
                this.splitChecked = autoSelect
                // A false autoSelect leaves the payment message's visibility as it was.
                if (this.splitChecked) {
                    this.paymentMessageView?.visibility = View.VISIBLE
                }
            }
            this.splitCheckBox?.setChecked(this.splitChecked)
            val checkBox = this.splitCheckBox
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener(this)
                return
            }
        }
        // Reached without a summary, or when the checkbox is missing from the layout
        this.splitMessageView?.visibility = View.GONE
        this.splitCheckBox?.visibility = View.GONE
        this.paymentMessageView?.visibility = View.VISIBLE
    }

    private fun setupButtons() {
        // Both buttons start hidden and are shown only when the action map has their key.
        leftButton?.visibility = View.GONE
        rightButton?.visibility = View.GONE
        val actions = this.model?.actionMap
        if (actions != null && actions.containsKey(getPrimaryButtonKey())) {
            val action = actions.get(getPrimaryButtonKey())
            val extras = action?.extraParams
            rightButton?.setText(action?.title)
            rightButton?.visibility = View.VISIBLE
            // Turning off state saving stops the framework from restoring old button state over
            // the text and state set here.
            rightButton?.isSaveEnabled = false
            rightButton?.isSaveFromParentEnabled = false
            rightButton?.setOnClickListener {
                // On click the action is fetched again from the current model. Its extras become
                // the setup-time extras plus the selected item's extras, and the item's values win
                // on duplicate keys. For example, action extras {a=1} and item extras {a=2, b=3}
                // give {a=2, b=3}.
                val clickedAction = model?.actionMap?.get(getPrimaryButtonKey())
                val map = HashMap<String, String>()
                if (!extras.isNullOrEmpty()) map.putAll(extras)
                selectedItem?.extraParams?.let { map.putAll(it) }
                clickedAction?.extraParams = map
                clickedAction?.let { populateLogMap(it) }
                // When a summary is present, the checkbox state goes along as the auto-pay flag;
                // without one the action is run plainly.
                if (model?.summary.hasText())
                    payBillPresenter?.submitWithAutoPayFlag(splitCheckBox?.isChecked as Boolean, clickedAction)
                else
                    payBillPresenter?.executeAction(clickedAction)
                // Restore the original extras once the request has been sent
                action?.extraParams = extras
            }
        }

        val editActions = this.model?.actionMap
        if (editActions != null && editActions.containsKey(editButtonKey)) {
            val editAction = editActions.get(editButtonKey)
            val editExtras = editAction?.extraParams
            val editBtn = editButton
            editBtn?.setText(editAction?.title)
            // Applies the same merge of extras as the primary button to the action under
            // editButtonKey, which is always sent with executeAction.
            editBtn?.setOnClickListener {
                val action = model?.actionMap?.get(editButtonKey)
                val map = HashMap<String, String>()
                if (!editExtras.isNullOrEmpty()) map.putAll(editExtras)
                selectedItem?.extraParams?.let { map.putAll(it) }
                action?.extraParams = map
                action?.let { populateLogMap(it) }
                payBillPresenter?.executeAction(action)
                editAction?.extraParams = editExtras
            }
        }

        // Runs after both click handlers are set, using whichever selectedItem setupPager or an
        // earlier step left.
        updateButtonState()

        val secondaryActions = this.model?.actionMap
        if (secondaryActions != null && secondaryActions.containsKey(getSecondaryButtonKey())) {
            val secondaryAction = secondaryActions.get(getSecondaryButtonKey())
            leftButton?.setText(secondaryAction?.title)
            leftButton?.visibility = View.VISIBLE
            leftButton?.setButtonState(1)
            leftButton?.setOnClickListener { handleAction(secondaryAction) }
        }
    }

    private fun updateButtonState() {
        // The primary button gets state 3 only when the selected item has a token and is marked
        // disable; every other case gives state 2. For example, a token with disable true gives 3,
        // while no token with disable true gives 2.
        val shouldEnable = !(selectedItem?.token.hasText() && selectedItem?.disable == true)
        rightButton?.setButtonState(if (shouldEnable) 2 else 3)
        updateEditButtonVisibility()
    }

    private fun populateLogMap(action: Action) {
        val linkMap = hashMapOf<String, String>()
        // The split prefix is added only when the checkbox is both visible and checked. For
        // example, a title "Pay" with the box ticked logs "split payment:Pay", and otherwise just
        // "Pay". Any earlier logMap on the action is replaced.
        if (splitCheckBox?.visibility == View.VISIBLE && splitCheckBox?.isChecked == true) {
            linkMap["vzdl.page.linkName"] = "$splitLinkName:${action.title}"
            action.logMap = linkMap
        } else {
            linkMap["vzdl.page.linkName"] = action.title
            action.logMap = linkMap
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is SplitPaymentOptionLandingModel) {
            this.model = baseResponse
            // A new response restarts at the first saved payment; setupPager may then replace it
            // with the pager's current page.
            this.currentPosition = 0
            val savedPayments = this.model?.savedPayments
            this.selectedItem = savedPayments?.getOrNull(this.currentPosition)
            // Removing the listener first keeps setupPager's addOnPageChangeListener from
            // registering this fragment twice.
            this.pager?.removeOnPageChangeListener(this)
            setupPager()
            // Views are not bound again; the views found in initFragment are reused.
            bindHeader()
            setupSplitOption()
            setupButtons()
        }
    }

    override fun onPageSelected(position: Int) {
        this.currentPosition = position
        // Order matters here: selectedItem must change before updateButtonState and
        // scheduleNotification read it. Unlike the other lookups, this one uses get, which throws
        // for an index outside savedPayments.
        this.selectedItem = this.model?.savedPayments?.get(position)
        pagerIndicator?.updatePageIndicator(position)
        updateButtonState()
        trackPageSwipe(position)
        scheduleNotification()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    private fun updateEditButtonVisibility() {
        val actions = this.model?.actionMap
        // Shown only when the edit action exists and the selected item is flagged primary; a null
        // item hides it.
        val shouldShow = actions?.containsKey(editButtonKey) == true && selectedItem?.primary == true
        if (shouldShow) {
            editButton?.visibility = View.VISIBLE
        } else {
            editButton?.visibility = View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun trackPageSwipe(position: Int) {
        val linkMap = hashMapOf<String, Any>().apply {
            // For example, swiping to the third page sends index "2" and a page link name made of
            // the current page name, a bar, then "payment options:paginate".
            put("vzdl.page.screenSwipeIndex", position.toString())
            put("vzdl.page.linkName", paginateLinkName)
            put("vzdl.page.pageLinkName", "${analyticsUtil.currentPageName}|$paginateLinkName")
        }
        analyticsUtil.trackAction(paginateLinkName, linkMap)
    }

    override fun onBackPressed() {
        this.model?.actionMap?.let { actionMap ->
            if (actionMap.containsKey(getSecondaryButtonKey())) {
                val action = actionMap[getSecondaryButtonKey()]
                // If the secondary action's pageType names a back step, compared ignoring case,
                // default back handling runs. Any other secondary action gets a chance to handle
                // back, and default handling follows only when handleActionWithResult returns
                // false. A missing action map or a missing secondary key also leads to default
                // handling.
                if (getBACK_BUTTON().equals(action?.pageType, true) || getBACK().equals(action?.pageType, true)) {
                    super.onBackPressed()
                } else if (!handleActionWithResult(action)) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onCheckedChanged(checkBox: RoundRectCheckBox?, isChecked: Boolean) {
        if (isChecked) {
            // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift
            // when the box is toggled.
            this.paymentMessageView?.visibility = View.VISIBLE
        } else {
            this.paymentMessageView?.visibility = View.INVISIBLE
        }
        checkBox?.contentDescription = AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, this.model?.summary)
    }

    private fun scheduleNotification() {
        // The icon takes priority over the token. When neither has text nothing is posted, and a
        // null handler also posts nothing.
        val icon = this.selectedItem?.icon
        val token = this.selectedItem?.token
        if (icon.hasText()) {
            getHandler()?.postDelayed({
                this@SplitPaymentOptionLandingFragment2.hideTopNotification()
                // The runnable reads selectedItem when it runs, not when it is posted, so a page
                // change within the delay shows the newer item's value.
                this@SplitPaymentOptionLandingFragment2.showErrorNotification(this@SplitPaymentOptionLandingFragment2.selectedItem?.icon)
            }, this.notificationDelay)
        } else if (token.hasText()) {
            getHandler()?.postDelayed({
                this@SplitPaymentOptionLandingFragment2.hideTopNotification()
                this@SplitPaymentOptionLandingFragment2.showErrorNotification(this@SplitPaymentOptionLandingFragment2.selectedItem?.token)
            }, this.notificationDelay)
        }
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        val linkMap = hashMapOf<String, Any>()
        // Model extras are copied into a fresh map when present; otherwise the superclass supplies
        // the analytics data.
        val extras = this.model?.extras
        if (extras != null) {
            linkMap.putAll(extras)
            return linkMap
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
