/*
 * Shows a review screen for an add-on change, built from the AddOnNewReviewModel passed in the
 * fragment arguments under the TAG key. The init steps run in a fixed order: views are looked up
 * first, then header, item details, buttons, terms link, line list and footer text are each filled
 * from reviewModel. The right button's state is tied to the accept checkbox whenever the model
 * carries a terms link action. Button taps and link taps go to the injected presenter, and "back"
 * actions pop the screen.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.android.component.ui.utils.AccessibilityUtils
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.AddOnNewReviewModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

class AddOnReviewFragment : BaseAddOnsFragment(), View.OnClickListener, AddOnLinkListener {

    /**
     * Used both as the Bundle key in newInstance and as the lookup key in loadFragmentArguments,
     * so the two must stay the same value.
     */
    val TAG: String = AddOnReviewFragment::class.java.simpleName

    private var headerView: MFHeaderView? = null
    private var headerText: MFTextView? = null
    private var topDivider: View? = null
    private var musicDivider: View? = null
    private var bottomDivider: View? = null
    private var recyclerView: MFRecyclerView? = null
    private var deviceName: MFTextView? = null
    private var secondaryDeviceName: MFTextView? = null
    private var mdnText: MFTextView? = null
    private var messageText: MFTextView? = null
    private var leftButton: RoundRectButton? = null
    /**
     * The setter is private, so only this fragment assigns it; its state is written by
     * setupButtons, bindTncLink, the checkbox listener and onResume.
     */
    var rightButton: RoundRectButton? = null
        private set
    private var itemDescription: MFTextView? = null
    private var itemDescMdn: MFTextView? = null
    private var itemHeading: MFTextView? = null
    private var deviceImage: ImageView? = null
    var acceptCheckBox: RoundRectCheckBox? = null
        private set
    var tncLink: MFTextView? = null
        private set
    private var tncContainer: LinearLayout? = null
    private var footerText: MFTextView? = null
    private var termTitle: MFTextView? = null
    private var termDesc: MFTextView? = null
    /**
     * Filled by injectFragment; every call on it is null-safe, so taps before injection do
     * nothing.
     */
    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null
    private var selectionStates : HashMap<Int, Boolean> = HashMap<Int, Boolean>()
    private var manageLinesLabel: MFTextView? = null
    private var subManageLinesLabel: MFTextView? = null
    private var termsFooter: LinearLayout? = null
    var reviewModel: AddOnNewReviewModel? = null
        private set
    /**
     * Copied from reviewModel's addonLineDetails in initViews; the right button's click handler
     * reads it, so initViews must run before any tap.
     */
    var addonLines: ArrayList<AddonLinesListModel>? = null
        private set
    private var linesAdapter: AddOnDetailsAdapter? = null


    override fun getAnalyticsData(): Map<String, String>? {
        return reviewModel?.analyticsData;
    }

    /**
     * Picks the expanded layout only when reviewModel is loaded and its expanded flag is true;
     * while reviewModel is still null the non-expanded layout is used.
     */
    override fun getLayout(): Int {
        return if (reviewModel != null && reviewModel!!.expanded) {
            R.layout.addons_appl_review_changes_fragment
        } else {
            R.layout.addon_review_changes_fragment
        }
    }

    override fun getPageType(): String {
        // Throws if reviewModel has not been loaded from the arguments yet.
        return reviewModel!!.pageType
    }

    override fun loadFragmentArguments() {
        // Leaves reviewModel null when no arguments were set, and every later binding step then
        // shows nothing from the model.
        reviewModel = if (arguments != null) arguments!!.getParcelable(TAG) else null

    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    override fun onResume() {
        super.onResume()
        updateButtonStates()
    }

    /**
     * Rebuilds the right button state from the checkbox, but only when a terms link action exists:
     * checked gives state 2, unchecked state 3. Without a link action the state set in bindTncLink
     * is left alone.
     */
    private fun updateButtonStates() {
        if (reviewModel == null) {
            return
        }
        if (reviewModel!!.openPageLink != null || reviewModel!!.openUrlAction != null) {
            if (acceptCheckBox != null && acceptCheckBox!!.isChecked) {
                if (rightButton != null) {
                    rightButton!!.buttonState = 2
                }
            } else {
                if (rightButton != null) {
                    rightButton!!.buttonState = 3
                }
            }
        }
    }

    /**
     * The order matters: setupButtons sets the right button to state 3, and bindTncLink must run
     * after it so it can move the button to state 2 when there is neither a link action nor a
     * badge.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        bindHeader()
        bindItemDetails()
        setupButtons()
        bindTncLink()
        setupRecyclerView()
        bindTermsText()

    }

    private fun bindTermsText() {
        if (!TextUtils.isEmpty(reviewModel?.priceLabel)) {
            footerText?.visibility = View.VISIBLE
            footerText?.text = reviewModel?.priceLabel
        }
        // The divider is shown only together with the footnote title.
        if (!TextUtils.isEmpty(reviewModel?.footnote)) {
            termTitle?.visibility = View.VISIBLE
            termTitle?.text = reviewModel?.footnote
            musicDivider?.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(reviewModel?.legal)) {
            termDesc?.visibility = View.VISIBLE
            termDesc?.text = reviewModel?.legal
        }

    }

    /**
     * Chooses what the terms row shows. With neither link action and an empty badge, the row stays
     * hidden and the button is set to state 2. Otherwise openPageLink comes first, then
     * openUrlAction, and the badge text is used as the last fallback.
     */
    private fun bindTncLink() {
        val openLinkAction = reviewModel?.openPageLink
        val tncDetails = reviewModel?.openUrlAction
        if (openLinkAction == null && tncDetails == null) {
            if (TextUtils.isEmpty(reviewModel?.getBadge())) {
                rightButton?.buttonState = 2
                return
            }
        }
        tncContainer?.visibility = View.VISIBLE

        if (openLinkAction != null) {
            tncLink?.text = openLinkAction.titlePrefix
            // The link's onClick reads reviewModel again when it is tapped, rather than the value
            // captured here.
            SpannableTextUtils.appendLinkAtTextEnd(tncLink, openLinkAction.title, Color.BLACK, false,
                    object : SpannableTextUtils.ClickableLinkCallback {
                        override fun onClick() {
                            presenter?.executeAction(reviewModel?.openPageLink)
                        }
                    })
        } else if (tncDetails != null) {
            tncLink?.text = tncDetails.titlePrefix
            SpannableTextUtils.appendLinkAtTextEnd(tncLink, tncDetails.title, Color.BLACK, false,
                    object : SpannableTextUtils.ClickableLinkCallback {
                        override fun onClick() {
                            presenter?.executeAction(reviewModel?.openUrlAction)
                        }
                    })
        } else {
            tncLink?.text = reviewModel?.getBadge()
        }
        // Sets the checkbox's accessibility text once from its current checked value and the link
        // text, so screen readers read the terms wording before any change.
        val isChked = acceptCheckBox?.isChecked ?: false
        acceptCheckBox?.let {
            acceptCheckBox?.contentDescription = AccessibilityUtils.
                    getContentDescriptionForCheckBox(isChked, tncLink?.getText().toString());
        }

        // On every toggle the content description is rebuilt and the right button follows the box:
        // checked gives state 2, unchecked state 3.
        acceptCheckBox?.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: RoundRectCheckBox?, isChecked: Boolean) {
                acceptCheckBox?.let {
                    val isChked = acceptCheckBox?.isChecked ?: false
                    acceptCheckBox?.contentDescription = AccessibilityUtils.
                            getContentDescriptionForCheckBox(isChked, tncLink?.getText().toString());

                }
                if (isChecked) {
                    rightButton?.buttonState = 2
                } else {
                    rightButton?.buttonState = 3
                }

            }
        })

    }

    private fun bindHeader() {
        headerView?.setTitle(reviewModel?.title)
        headerView?.setSubTitle(reviewModel?.caption)
        headerView?.getMessage()?.setVisibility(View.GONE);
        // Stays null when addonLineDetails is missing, which clears the label text.
        var manageLinesTitle : String ? = null
        if(reviewModel?.addonLineDetails != null){
            manageLinesTitle = reviewModel?.addonLineDetails!!.title
        }
        manageLinesLabel?.setText(manageLinesTitle)

        subManageLinesLabel?.setVisibility(View.GONE);
        val headerTextStr = reviewModel?.headerText
        // The header text is written only when the model has one, so otherwise the layout's own
        // text stays.
        if (headerTextStr != null)
            headerText?.text = headerTextStr

    }

    private fun bindItemDetails() {

        itemDescription?.text = reviewModel?.getSubtext()
        itemHeading?.text = reviewModel?.name
        // Joins subtitle and helpText with no separator, for example "Plan A" and " (monthly)"
        // give "Plan A (monthly)". A null subtitle becomes "", so helpText alone is shown.
        var description = reviewModel?.subtitle
        if (StringUtils.isNotEmpty(reviewModel?.helpText)) {
            description = (description ?: "") + reviewModel?.helpText
        }
        deviceName?.text = description
        deviceName?.setMFTypefaceDyamically(resources.getString(R.string.NHaasGroteskDSStd_75Bd));
        // Same joining for the second line: detail followed by errorText, with a null detail
        // treated as "".
        var mdn = reviewModel?.detail
        if (StringUtils.isNotEmpty(reviewModel?.errorText)) {
            mdn = (mdn ?: "") + reviewModel?.errorText
        }
        mdnText?.text = mdn
        messageText?.text = reviewModel?.description
        context?.let {
            messageText?.setTextColor(ResourceUtils.getColor(it, R.color.mf_gray))
        }
        AddOnsUtils.setImageToImageView(deviceImage, reviewModel?.imageURL)
        deviceImage?.setContentDescription(reviewModel?.name)

        // A non-empty tagline replaces the text built above in deviceName, and the subtitle moves
        // to the second name view, which is made visible.
        if (!TextUtils.isEmpty(reviewModel?.tagline)) {
            deviceName?.setText(reviewModel?.tagline)
            // True whenever dismissible holds a non-null Boolean, whether it is true or false.
            if (reviewModel?.dismissible is Boolean) {
                deviceName?.setMFTypefaceDyamically(resources.getString(R.string.font_assist_NHaasGroteskDSStd_75Bd))
            }
            secondaryDeviceName?.text = reviewModel?.subtitle
            secondaryDeviceName?.visibility = View.VISIBLE
        }

    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {

    }


    /**
     * Any item that is not an AddonLinesListModel makes this cast throw. Only a primary action
     * whose pageType is "back" does anything.
     */
    override fun onItemClicked(item: RLineItemModel) {
        val action = (item as AddonLinesListModel).primaryAction
        if (action?.pageType.equals("back")) {
            onBackPressed()
        }

    }

    override fun onLinkClicked(openURLAction: Action) {

    }

    companion object {

        /**
         * The response must be Parcelable, or the cast throws a ClassCastException. It is stored
         * under the same TAG key that loadFragmentArguments reads.
         */
        fun newInstance(baseresponse: BaseResponse): AddOnReviewFragment {
            val fragment = AddOnReviewFragment();

            val args = Bundle();
            args.putParcelable(fragment.TAG, baseresponse as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }


    private fun setupRecyclerView() {

        val ctx = context;
        recyclerView?.setLayoutManager(LinearLayoutManager(ctx))
        // Without an attached context no adapter is made, and the list is left empty.
        linesAdapter = if (ctx != null) {
            AddOnDetailsAdapter(ctx, reviewModel as BaseResponse)
        } else null
        linesAdapter?.setItemClickListener(this)
        // Items are set only when the model carries addonLineDetails with a non-null line list.
        (reviewModel?.addonLineDetails?.addonLines as ArrayList<AddonLinesListModel>?)?.let {
            linesAdapter?.setItems(it)
        }
        recyclerView?.setAdapter(linesAdapter)

    }

    /**
     * Each button is hidden when its action is missing. The right button starts in state 3 and
     * waits for bindTncLink or the checkbox to change it.
     */
    private fun setupButtons() {
        if (reviewModel?.primaryAction != null) {
            val btnRight = rightButton
            btnRight?.let {
                btnRight.setText(reviewModel?.primaryAction?.title)
            }
            rightButton?.buttonState = 3
            rightButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Collects the lines' mdn values and skips nulls: lines with "A", null and "B"
                    // send ["A", "B"]. If addonLines is null the presenter is not called at all,
                    // but a list made only of nulls still sends an empty list.
                    val listMdns: ArrayList<String> = ArrayList()
                    if (addonLines != null) {
                        for (addonlineModel in addonLines!!) {
                            if (addonlineModel.mdn != null) {
                                listMdns.add(addonlineModel.mdn as String)
                            }
                        }
                        presenter?.requestForMdnList(reviewModel?.primaryAction, listMdns)
                    }

                }
            })
        } else {
            rightButton?.visibility = View.GONE
        }
        if (reviewModel?.secondaryAction != null) {
            leftButton?.let {
                leftButton?.setText(reviewModel?.secondaryAction?.title)
            }
            leftButton?.buttonState = 1
            leftButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // The action counts as back when either its actionType or its pageType equals
                    // "back". Only then is the screen popped locally; any other action goes to the
                    // presenter.
                    if ((reviewModel?.secondaryAction?.actionType?.equals("back") == true) || reviewModel?.secondaryAction?.pageType.equals("back")) {
                        onBackPressed()
                    } else {
                        presenter?.executeAction(reviewModel?.secondaryAction)
                    }
                }
            })
        } else {
            leftButton?.visibility = View.GONE
        }
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.header_container)
        headerText = rootView?.findViewById(R.id.headertext)
        topDivider = rootView?.findViewById(R.id.divider1)
        manageLinesLabel = rootView?.findViewById(R.id.tv_managelineslbl)
        subManageLinesLabel = rootView?.findViewById(R.id.tv_submanagelineslbl)
        bottomDivider = rootView?.findViewById(R.id.divider2)
        musicDivider = rootView?.findViewById(R.id.dividermusic)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
        // Turns off saved-state restore for this button, so its state comes only from
        // setupButtons, bindTncLink, the checkbox and onResume.
        rightButton?.isSaveEnabled = false
        rightButton?.setSaveFromParentEnabled(false)
        itemDescription = rootView?.findViewById(R.id.item_description)
        itemDescMdn = rootView?.findViewById(R.id.item_desc_mdn)
        itemHeading = rootView?.findViewById(R.id.item_heading)
        deviceName = rootView?.findViewById(R.id.item_device_name)
        secondaryDeviceName = rootView?.findViewById(R.id.item_device_name1)
        mdnText = rootView?.findViewById(R.id.item_mdn)
        messageText = rootView?.findViewById(R.id.item_message)
        deviceImage = rootView?.findViewById(R.id.item_device_image)
        acceptCheckBox = rootView?.findViewById(R.id.i_accept_chk)
        tncLink = rootView?.findViewById(R.id.tnc_link)
        tncContainer = rootView?.findViewById(R.id.tncContainer)
        termsFooter = rootView?.findViewById(R.id.termsfooter)
        footerText = rootView?.findViewById(R.id.footertext)
        termTitle = rootView?.findViewById(R.id.termtitle)
        termDesc = rootView?.findViewById(R.id.termdesc)
        // The cast accepts null, so a model without addonLineDetails or lines leaves addonLines
        // null and the right button's tap does nothing.
        addonLines= reviewModel?.addonLineDetails?.addonLines as ArrayList<AddonLinesListModel>?

    }

    override fun onClick(v: View?) {

    }


}
