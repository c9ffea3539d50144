/*
 * Shows a review page for add-on changes, built from an AddOnNewReviewModel passed in the fragment
 * arguments, and sends the user's choices to an AddOnsCategoryPresenter. initFragment finds the
 * views and then binds the header, per-section cards, bill and billing sections, buttons, terms
 * link and bottom links. The page type "addonChangeReview" turns the section cards into
 * collapsible rows, takes billing data from secondLineDetails and routes the primary button
 * differently. The primary button's state number follows a terms checkbox whenever the model has a
 * terms link. While resumed, the fragment listens on a sticky event bus for Google OAuth codes,
 * attaches them to the spinner action and republishes the spinner model.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.android.component.ui.utils.AccessibilityUtils
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.android.component.ui.utils.Utils
import com.cybemex.mobilefirst.addons.models.AddOnNewReviewModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.GoogleOAuthSpinnerModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.addons.views.fragments.GoogleOAuthSpinnerFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

/**
 * This instance is the item click listener for both the billing adapter and each section adapter,
 * so their row clicks arrive in onItemClicked.
 */
class AddOnStepDownReviewFragment : BaseAddOnsFragment(), View.OnClickListener, AddOnLinkListener {

    /**
     * Serves as the argument key: newInstance stores the model under it and loadFragmentArguments
     * reads it back. Both sides get the same class simple name.
     */
    val TAG: String = AddOnStepDownReviewFragment::class.java.simpleName


    /**
     * Key under which onEventMainThread puts the received OAuth code into the spinner action's
     * extra params.
     */
    private val OAUTH_CODE = "code"


    /**
     * Filled by injectFragment. Every call here goes through ?., so a null presenter makes the
     * clicks that use it do nothing.
     */
    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    private var headerView: MFHeaderView? = null

    /**
     * Primary action button. bindPrimaryButtons, bindTncLink, the checkbox listener and
     * updateButtonState all set its state number, and the last one to run decides it.
     */
    var rightButton: RoundRectButton? = null
        private set
    private var leftButton: RoundRectButton? = null


    private var footerText: MFTextView? = null
    private var footerRichText: MFWebView? = null

    /**
     * Read once from the arguments. The binds tolerate null, but getPageType requires a non-null
     * model and throws otherwise.
     */
    var reviewModel: AddOnNewReviewModel? = null
        private set
    var acceptCheckBox: RoundRectCheckBox? = null
        private set
    var tncLink: MFTextView? = null
        private set
    private var tncContainer: LinearLayout? = null
    private var linearContainer: LinearLayout? = null
    private var billingTitle: MFTextView? = null
    private var billingSubTitle: MFTextView? = null
    private var billAmount: MFTextView? = null
    private var billSubMessage: MFTextView? = null
    private var divider: View? = null
    private var divider2: View? = null
    private var bottomLinkContainer: LinearLayout? = null
    private var bottomLinkText: MFTextView? = null
    private var billingRecyclerView: MFRecyclerView? = null

    override fun getAnalyticsData(): Map<String, String>? = if (reviewModel != null) reviewModel!!.analyticsData else null

    override fun getLayout(): Int {
        return AppResources11.Layout2.addon_stepdown_review_changes_fragment
    }

    override fun getPageType(): String {
        // Precondition: loadFragmentArguments must have set reviewModel before anything reads
        // pageType, or the !! throws.
        return reviewModel!!.pageType
    }

    override fun loadFragmentArguments() {
        val bundle = arguments
        // A missing bundle or key leaves reviewModel null.
        reviewModel = bundle?.getParcelable(TAG)
    }

    override fun injectFragment() {
        // Requires the fragment to be attached; with no context the !! throws.
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    /**
     * initViews must run first because every bind reads the views it finds. bindPrimaryButtons
     * sets the right button to state 3 before bindTncLink, so bindTncLink's state 2 for a page
     * without terms is the one that stays.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        bindHeader()
        bindSectionsList()
        // pageType comes from getPageType, so the bill section is only bound on change-review
        // pages.
        if (pageType.equals("addonChangeReview"))
            bindBillSection()
        bindBillingSection()
        bindPrimaryButtons()
        bindTncLink()
        bindBottomLinks()
    }

    /**
     * Each non-empty field shows its view and the shared divider1 in black. When both fields are
     * empty, the views keep the visibility they had in the layout.
     */
    private fun bindBillSection() {
        if (!TextUtils.isEmpty(reviewModel?.firstLineDetails?.amount)) {
            billAmount?.text = reviewModel?.firstLineDetails?.amount
            billAmount?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            divider?.setBackgroundColor(Color.BLACK)
        }
        if (!TextUtils.isEmpty(reviewModel?.firstLineDetails?.message)) {
            billSubMessage?.text = reviewModel?.firstLineDetails?.message
            billSubMessage?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            divider?.setBackgroundColor(Color.BLACK)
        }
    }

    private fun bindBillingSection() {
        // Set first from sectionDetail. On change-review pages it is then hidden and replaced by
        // the secondLineDetails title, but only if that title is non-empty.
        billingTitle?.text = reviewModel?.sectionDetail?.title

        // for addon change
        if (pageType.equals("addonChangeReview")) {
            billingTitle?.visibility = View.GONE
            divider2?.visibility = View.GONE
            if (!TextUtils.isEmpty(reviewModel?.secondLineDetails?.title)) {
                billingTitle?.text = reviewModel?.secondLineDetails?.title
                billingTitle?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(reviewModel?.secondLineDetails?.message)) {
                billingSubTitle?.text = reviewModel?.secondLineDetails?.message
                billingSubTitle?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE
            }

        }
        if (billingRecyclerView != null) {
            billingRecyclerView!!.layoutManager = LinearLayoutManager(context)
        }
        // With no context the adapter is null, and the recycler view is given a null adapter.
        val adapter = context?.let { BasicAddonDetailsAdapter2(it) }


        if (adapter != null) {
            adapter.setItemClickListener(this)
        }
        // The row list is secondLineDetails on change-review pages and sectionDetail otherwise.
        // The cast requires that list to be an ArrayList or null; any other List type throws.
        if (pageType.equals("addonChangeReview")) {
            if (adapter != null) {
                adapter.setItems(reviewModel?.secondLineDetails?.addonLines as ArrayList<AddonLinesListModel>?)
            }
        } else {
            if (adapter != null) {
                adapter.setItems(reviewModel?.sectionDetail?.addonLines as ArrayList<AddonLinesListModel>?)
            }
        }
        billingRecyclerView?.adapter = adapter

    }

    /**
     * Adds one inflated card per section to linearContainer. Cards are appended, so a second call
     * would add a second set.
     */
    private fun bindSectionsList() {
        if (reviewModel != null && reviewModel!!.sectionList != null) {
            for (sectionList in reviewModel!!.sectionList!!) {
                // Inflated with attachToRoot false so the card gets linearContainer's layout
                // params, then added explicitly at the end of the loop.
                val infalView = LayoutInflater.from(context).inflate(AppResources11.Layout2.addon_stepdown_review_inflater, linearContainer, false)
                val titleMessage = infalView?.findViewById<MFTextView>(AppResources11.Id.tv_managelineslbl)
                val bottomSubTitle2 = infalView?.findViewById<MFTextView>(AppResources11.Id.tv_submanagelineslbl)
                val recyclerView = infalView?.findViewById<MFRecyclerView>(AppResources11.Id.recyclerview)
                val itemDescription = infalView?.findViewById<MFTextView>(AppResources11.Id.item_description)
                val itemHeading = infalView?.findViewById<MFTextView>(AppResources11.Id.item_heading)
                val itemSubTitle = infalView?.findViewById<MFTextView>(AppResources11.Id.item_sub_title)
                val itemDeviceName = infalView?.findViewById<MFTextView>(AppResources11.Id.item_device_name)
                val itemMdn = infalView?.findViewById<MFTextView>(AppResources11.Id.item_mdn)
                val itemMessage = infalView?.findViewById<MFTextView>(AppResources11.Id.item_message)
                val itemDeviceImg = infalView?.findViewById<ImageView>(AppResources11.Id.item_device_image)
                val imageContainer = infalView?.findViewById<LinearLayout>(AppResources11.Id.imageContainer)
                val riskStatusLayout = infalView?.findViewById<LinearLayout>(AppResources11.Id.manage_issues_layout)

                // On change-review pages each card starts collapsed, with its list hidden. The
                // image container toggles the list and the section icon through
                // ToggleClickListener.
                if (pageType.equals("addonChangeReview")) {
                    val sectionIcon = infalView?.findViewById<ImageView>(AppResources11.Id.sectionIcon)
                    recyclerView?.visibility = View.GONE
                    imageContainer?.visibility = View.VISIBLE
                    sectionIcon?.visibility = View.VISIBLE
                    imageContainer?.setOnClickListener(ToggleClickListener(recyclerView, sectionIcon))
                }

                // A section without a title hides its header row, which removes the change-review
                // toggle for it. divider is the page-level divider1, not part of the card, so the
                // last section in the list decides its visibility until bindBillSection may show
                // it again.
                if (sectionList.title == null) {
                    titleMessage?.text = sectionList.title
                    divider?.visibility = View.GONE
                    imageContainer?.visibility = View.GONE
                    riskStatusLayout?.visibility = View.GONE

                } else {
                    titleMessage?.text = sectionList.title
                    divider?.visibility = View.VISIBLE
                }
                bottomSubTitle2?.visibility = View.GONE

                itemDescription?.text = sectionList.subtitle
                itemHeading?.text = sectionList.name
                // The subtitle stays hidden unless description is non-null; an empty description
                // still shows the view.
                itemSubTitle?.visibility = View.GONE
                val description = sectionList.description
                if (description != null) {
                    itemSubTitle?.text = description
                    itemSubTitle?.visibility = View.VISIBLE
                }
                // setBoldText leaves the view unchanged when the text is null, so a layout default
                // stays.
                setBoldText(itemDeviceName, sectionList.footer)
                setBoldText(itemMdn, sectionList.linkText)
                itemMessage?.text = sectionList.caption
                context?.let {
                    val color = ResourceUtils2.getColor(it, AppResources11.ColorIds.mf_gray)
                    itemMessage?.setTextColor(color)
                }

                AddOnsUtils.setImageToImageView(itemDeviceImg, sectionList.imageURL)
                itemDeviceImg?.contentDescription = sectionList.name
                if (recyclerView != null) {
                    recyclerView.layoutManager = LinearLayoutManager(context)

                }
                // Each section gets its own adapter over the whole review model, with this
                // fragment as the row click listener.
                val adapter = context?.let { it1 -> AddOnDetailsAdapter(it1, reviewModel as BaseResponse) }

                if (adapter != null) {
                    adapter.setItemClickListener(this)
                }
                if (adapter != null) {
                    adapter.setItems(sectionList.addonLines as ArrayList<AddonLinesListModel>?)
                }
                recyclerView?.adapter = adapter

                linearContainer?.addView(infalView)
            }
        }
    }

    private fun setBoldText(itemMessage: MFTextView?, boldText: String?) {
        if (boldText != null) {
            val subdueModel = SpannableStringBuilder(boldText)
            // The span covers the whole string, e.g. "Galaxy" is bold over 0..6.
            subdueModel.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, 0)
            itemMessage?.text = subdueModel
        }
    }

    private fun enableAcceptCheckbox() {
        // Acts when the box is missing or disabled. A missing box makes the ?. calls do nothing,
        // and the colour changes only when a context exists.
        if (acceptCheckBox == null || !acceptCheckBox!!.isEnabled) {
            acceptCheckBox?.isEnabled = true
            context?.let {
                acceptCheckBox?.updateEnableColor(ResourceUtils2.getColor(it, AppResources11.ColorIds.black))
            }
        }

    }

    private fun disableAcceptCheckbox() {
        // Mirror of enableAcceptCheckbox: acts only when the box is missing or still enabled, then
        // greys it out.
        if (acceptCheckBox == null || acceptCheckBox!!.isEnabled) {
            acceptCheckBox?.isEnabled = false
            context?.let {
                acceptCheckBox?.updateDisableColor(ResourceUtils2.getColor(it, AppResources11.ColorIds.mf_styleguide_gray8))
            }
        }
    }

    private fun bindTncLink() {
        val openPageLinkAction = reviewModel?.openPageLink
        val urlAction = reviewModel?.openUrlAction

        // Priority is openPageLink, then openUrlAction, then the badge text. With none of them,
        // the primary button gets state 2 and the method returns before the checkbox is configured
        // or given a listener.
        if ((openPageLinkAction != null || urlAction != null) || !TextUtils.isEmpty(reviewModel?.getBadge())) {
            tncContainer?.visibility = View.VISIBLE
            if (openPageLinkAction != null) {
                tncLink?.text = openPageLinkAction.titlePrefix

                // Tapping the link enables the checkbox before the presenter runs the action. When
                // the model's enabled flag is true, the checkbox is therefore usable only after
                // the link has been tapped.
                SpannableTextUtils.appendLinkAtTextEnd(tncLink, openPageLinkAction.title, Color.BLACK, false, object : SpannableTextUtils.ClickableLinkCallback {
                    override fun onClick() {
                        enableAcceptCheckbox()
                        presenter?.executeAction(reviewModel?.openPageLink)
                    }
                })
            } else if (urlAction != null) {
                tncLink?.text = urlAction.titlePrefix

                SpannableTextUtils.appendLinkAtTextEnd(tncLink, urlAction.title, Color.BLACK, false, object : SpannableTextUtils.ClickableLinkCallback {
                    override fun onClick() {
                        enableAcceptCheckbox()
                        presenter?.executeAction(reviewModel?.openUrlAction)
                    }
                })
            } else {
                tncLink?.text = reviewModel?.getBadge()
            }
        } else {
            rightButton?.setButtonState(2)
            return
        }

        // enabled true disables the box, to be turned on by the link click above; false or a null
        // model enables it at once.
        if (reviewModel != null && reviewModel!!.enabled) {
            disableAcceptCheckbox()
        } else {
            enableAcceptCheckbox()
        }


        if (acceptCheckBox != null) {
            // The accessibility description combines the checked state with the link text. The
            // listener below refreshes it on every change.
            acceptCheckBox!!.contentDescription = AccessibilityUtils.getContentDescriptionForCheckBox(acceptCheckBox!!.isChecked, tncLink?.text.toString())
        }
        acceptCheckBox?.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: RoundRectCheckBox?, isChecked: Boolean) {
                if (acceptCheckBox != null) {
                    acceptCheckBox!!.contentDescription = AccessibilityUtils.getContentDescriptionForCheckBox(acceptCheckBox!!.isChecked, tncLink?.text.toString())
                }
                // Checked gives state 2 and unchecked gives state 3, the same rule
                // updateButtonState applies on resume.
                if (isChecked) {
                    rightButton?.setButtonState(2)
                } else {
                    rightButton?.setButtonState(3)
                }
            }
        })
    }

    private fun bindBottomLinks() {
        // All link views share this one params object, with a top margin of 20 dp converted to
        // pixels.
        val linearLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        linearLayout.topMargin = Utils.convertDIPToPixels(context, 20f).toInt()
        linearLayout.rightMargin = 0
        linearLayout.leftMargin = 0

        val linkActionsList = reviewModel?.actionList
        if (linkActionsList != null) {
            for (action in linkActionsList) {
                // Titleless actions are skipped, which is what makes text!! below hold.
                if (action.title == null) {
                    continue
                }
                val textView = MFTextView(context, null, AppResources11.StyleIds.MF_Text_Style_LinkStyle)
                textView.layoutParams = linearLayout

                // Add click-able link text
                textView.text = action.title
                val text = action.title
                // The whole title is clickable. ActionClickListener2 with this fragment sends the
                // tap to presenter.executeAction for that action.
                SpannableTextUtils.addTextWithSpannableString(textView, text, 0, text!!.length, Color.BLACK, false, ActionClickListener2(action, this,
                    linearLayout))
                bottomLinkContainer?.addView(textView)
                bottomLinkContainer?.visibility = View.VISIBLE
            }
        }
        val linkName = reviewModel?.linkText
        // The view is shown even when linkText is null.
        bottomLinkText?.text = linkName
        bottomLinkText?.visibility = View.VISIBLE
    }

    override fun onSelectionChanged(position: Int, isChecked: Boolean) {

    }

    override fun onClick(v: View?) {

    }


    override fun onItemClicked(item: RLineItemModel) {
        // Each row is cast to AddonLinesListModel, and any other type throws. Only a primary
        // action with pageType "back" acts; a null action or null pageType compares unequal.
        val action = (item as AddonLinesListModel).primaryAction

        if (action?.pageType.equals("back")) {
            onBackPressed()
        }
    }


    override fun onLinkClicked(openURLAction: Action) {

    }


    private fun bindHeader() {
        headerView?.setTitle(reviewModel?.title)

    }

    private fun bindPrimaryButtons() {


        if (reviewModel?.primaryAction != null) {
            rightButton?.setText(reviewModel?.primaryAction?.title)
            // The primary button starts in state 3 and is changed later by the terms binding or
            // the checkbox.
            rightButton?.setButtonState(3)
            rightButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // MDNs are collected from every section's addonLines at click time. Lines
                    // without an mdn are skipped. The list is used only outside
                    // "addonChangeReview".
                    val mdnArray = ArrayList<String>()
                    if (reviewModel != null && reviewModel!!.sectionList != null) {
                        for (sectionList in reviewModel!!.sectionList!!) {
                            if (sectionList.addonLines != null) {
                                for (lines in sectionList.addonLines!!) {
                                    lines.mdn?.let { mdnArray.add(it) }
                                }
                            }
                        }
                    }

                    // On change-review pages, a googleOAuth action is tracked and a
                    // GoogleAuthEvent carrying googleOAuthPage is posted instead of executing the
                    // action. On other pages, the action goes to requestForMdnList together with
                    // the collected MDNs.
                    if (pageType.equals("addonChangeReview")) {
                        if (reviewModel?.primaryAction?.pageType == "googleOAuth") {
                            presenter?.trackAction(reviewModel?.primaryAction)
                            presenter?.postGoogleAuthEvent(GoogleAuthEvent(reviewModel?.googleOAuthPage))
                        } else {
                            presenter?.executeAction(reviewModel?.primaryAction)
                        }
                    } else {
                        presenter?.requestForMdnList(reviewModel?.primaryAction, mdnArray)
                    }
                }
            })
        } else {
            rightButton?.visibility = View.GONE
        }

        if (reviewModel?.secondaryAction != null) {
            leftButton?.setText(reviewModel?.secondaryAction?.title)
            // The secondary button is always given state 1.
            leftButton?.setButtonState(1)
            leftButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A null actionType counts as not "back". Either actionType or pageType
                    // equal to "back" leads to onBackPressed.
                    if ((reviewModel?.secondaryAction?.actionType?.equals("back") == true) || (reviewModel?.secondaryAction?.pageType.equals("back"))) {
                        onBackPressed()
                    } else {
                        presenter?.executeAction(reviewModel?.secondaryAction)
                    }
                }
            })
        } else {
            leftButton?.visibility = View.GONE
        }
        bindFooter()
    }

    private fun bindFooter() {
        val footer1 = reviewModel?.priceLabel
        // setTextWithVisibility is given priceLabel directly.
        footerText?.setTextWithVisibility(reviewModel?.priceLabel)

        // The old price is rendered in the web view. Its client receives buttonActionMap so link
        // taps in that HTML can map to actions.
        if (!TextUtils.isEmpty(reviewModel?.oldPrice)) {
            footerRichText?.visibility = View.VISIBLE
            footerRichText?.linkText(reviewModel?.oldPrice, null)

            val webViewClient = MFWebViewClient(basePresenter)
            webViewClient.buttonMap = reviewModel?.buttonActionMap
            footerRichText?.webViewClient = webViewClient
        }
    }


    /**
     * All views are looked up in rootView. A null root leaves every field null, and the later
     * binds then do nothing to the screen.
     */
    private fun initViews(view: View?) {
        headerView = view?.findViewById(AppResources11.Id.header_container)
        leftButton = view?.findViewById(AppResources11.Id.btn_left)
        rightButton = view?.findViewById(AppResources11.Id.btn_right)
        acceptCheckBox = view?.findViewById(AppResources11.Id.i_accept_chk)
        tncLink = view?.findViewById(AppResources11.Id.tnc_link)
        billingTitle = view?.findViewById(AppResources11.Id.billing_title)
        billingRecyclerView = view?.findViewById(AppResources11.Id.billingRecyclerView)
        tncContainer = view?.findViewById(AppResources11.Id.tncContainer)
        linearContainer = view?.findViewById(AppResources11.Id.linearContainer)
        billAmount = view?.findViewById(AppResources11.Id.billAmount)
        billSubMessage = view?.findViewById(AppResources11.Id.billSubMessage)
        billingSubTitle = view?.findViewById(AppResources11.Id.billing_subTitle)
        divider = view?.findViewById(AppResources11.Id.divider1)
        divider2 = view?.findViewById(AppResources11.Id.divider2)
        footerText = view?.findViewById(AppResources11.Id.footer_text)
        footerRichText = view?.findViewById(AppResources11.Id.footer_rich_text)
        bottomLinkText = view?.findViewById(AppResources11.Id.bottom_link_text)
        bottomLinkContainer = view?.findViewById(AppResources11.Id.ll_bottom_link)
    }

    private fun updateButtonState() {
        // Without a terms link the state from bindTncLink is kept. With one, the button again
        // follows the checkbox each time the fragment resumes.
        if (reviewModel?.openPageLink == null && reviewModel?.openUrlAction == null) {
            return
        }

        if (acceptCheckBox != null && acceptCheckBox!!.isChecked && rightButton != null) {
            rightButton?.setButtonState(2)
        } else {
            rightButton?.setButtonState(3)
        }
    }

    /**
     * Receives GoogleAuthCode events from the sticky bus. The new map replaces the spinner
     * action's extra params with only the code.
     */
    fun onEventMainThread(googleAuthCode: GoogleAuthCode) {
        val map = HashMap<String, String>()
        map.put(OAUTH_CODE, googleAuthCode.codeUrl)
        if (reviewModel != null && reviewModel!!.googleOAuthSpinner != null) {
            val detailResponse = reviewModel!!.googleOAuthSpinner
            val spinnerAction = detailResponse!!.openAction
            if (spinnerAction != null) {
                spinnerAction.setExtraParams(map)
            }
        }
        // The spinner model is published even when it is null.
        presenter?.publishResponseEvent(reviewModel?.googleOAuthSpinner)
        // Removing the sticky event keeps the same code from being handled again on the next
        // registration.
        stickyEventBus.removeStickyEvent(googleAuthCode)

    }


    override fun processServerResponse(baseResponse: BaseResponse?) {
        // Only spinner models are handled. Showing the dialog requires an attached activity, or
        // activity!! throws.
        if (baseResponse is GoogleOAuthSpinnerModel) {
            GoogleOAuthSpinnerFragment.newInstance(baseResponse).show(activity!!.supportFragmentManager.beginTransaction(), GoogleOAuthSpinnerFragment::class.java.name)
        }
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check keeps repeated resumes from registering twice; onPause
        // unregisters.
        if (stickyEventBus != null && !stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this)
        }
        updateButtonState()
    }

    override fun onPause() {
        super.onPause()
        if (stickyEventBus != null) {
            stickyEventBus.unregister(this)
        }
    }

    companion object {

        /**
         * The response must be Parcelable or the cast throws. TAG on the new instance is the same
         * key loadFragmentArguments reads.
         */
        fun newInstance(baseresponse: BaseResponse): AddOnStepDownReviewFragment {

            val addsonreviewfragment = AddOnStepDownReviewFragment()

            val args = Bundle()
            args.putParcelable(addsonreviewfragment.TAG, baseresponse as Parcelable)
            addsonreviewfragment.arguments = args
            return addsonreviewfragment

        }


    }


}
