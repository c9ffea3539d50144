/*
 * Shows the management screen for one add-on package. The response arrives through the fragment
 * arguments or later through onLatestResponse, and bindViews turns it into a header, an optional
 * device row, a progress bar, footer messages, two buttons, an optional delete link and a
 * selection list. The list adapter reports back through onPackageSelected and onSelectionsChanged.
 * Those two calls share the disabled and checked flags that drive the primary button's state.
 * Button taps hand actions to the category presenter. initFragment binds at once, so the arguments
 * must already be loaded when it runs.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFProgressGraphBar
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.Feature
import com.cybemex.mobilefirst.addons.models.VerizonPackage
import com.cybemex.mobilefirst.addons.models.VerizonPackageResponse
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

/**
 * Acts as the selection listener for the list adapter it creates in setupRecyclerView, so list
 * events feed the button state held here.
 */
class AddOnsManageFragment : BaseAddOnsFragment(), PackageSelectionAdapter.PackageSelectionListener {
    private var divider: View? = null
    /**
     * Set by onPackageSelected. While true, onSelectionsChanged forces the primary button into
     * state 3 and skips every other check.
     */
    private var actionsDisabled = false
    /**
     * The package taken from the current response on each bind. The click callbacks and
     * onSelectionsChanged read it later, so they see the most recently bound package.
     */
    private var verizonPackage: VerizonPackage? = null

    @Inject
    @JvmField
    var addOnsCategoryPresenter: AddOnsCategoryPresenter? = null
    private var verizonPackageResponse: VerizonPackageResponse? = null
    private var primaryButton: RoundRectButton? = null
    private var deleteCloudLink: MFTextView? = null
    /**
     * Hash of the package from the fragment arguments, passed to isSelectedAt. onLatestResponse
     * does not recompute it, so it keeps the value from the first package.
     */
    private var packageHash = 0
    private var headerView: MFHeaderView? = null
    private var deviceImage: ImageView? = null
    private var deviceNameView: MFTextView? = null
    private var deviceModelView: MFTextView? = null
    private var mdnView: MFTextView? = null
    private var rootContainer: LinearLayout? = null
    private var addOnFooter: LinearLayout? = null
    /**
     * Last checked flag reported by the adapter. It is read only by applyPendingButtonState.
     */
    private var isChecked = false
    private var progressContainer: LinearLayout? = null
    private var progressBar: MFProgressGraphBar? = null
    private var leftLabel: MFTextView? = null
    private var rightLabel: MFTextView? = null
    private var emptyView: View? = null
    private var packagesRecyclerView: RecyclerView? = null
    private var firstMessageView: MFTextView? = null
    private var secondMessageView: MFTextView? = null
    private var mImageLoader: ImageLoader? = null
    private var secondaryButton: RoundRectButton? = null

    /**
     * Null until a response has been loaded from the arguments or delivered later.
     */
    override fun getPageType(): String? = verizonPackageResponse?.pageType

    override fun getAnalyticsData(): Map<String, String>? {
            val verizonPackage = verizonPackageResponse?.verizonPackage
            return verizonPackage?.analyticsData
    }

    override fun injectFragment() {
        // The non-null assertion means injection needs an attached context; a detached fragment
        // ends in an exception.
        PanelInjectorLocator.getInjector(
            context!!.applicationContext).inject(this)
    }

    override fun getLayout(): Int = R.layout.addons_manage_view_layout

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // The cast accepts a missing parcelable as null, but the non-null assertion on the
            // hash then throws, so the arguments must carry a response with a package.
            arguments?.let { bundle ->
                verizonPackageResponse =
                    (bundle.getParcelable<Parcelable>(packagesArgKey) ) as VerizonPackageResponse?
                packageHash =
                    verizonPackageResponse?.verizonPackage?.hashCode()!!
            }
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // A null response leaves the current binding untouched.
        if (baseResponse == null) {
            return
        }
        verizonPackageResponse = baseResponse as VerizonPackageResponse?
        bindViews()
    }

    override fun initFragment(
        rootView: View?) {
        // With no context the image loader stays null, while the view lookups below still run.
        val applicationContext = context
        mImageLoader = applicationContext?.let { AddonsImageLoaderHandler.getInstance(it).imageLoader }
        headerView = rootView?.findViewById<View>(R.id.packages_header_view) as MFHeaderView
        deviceImage = rootView.findViewById<View>(R.id.item_device_image) as ImageView
        deviceNameView = rootView.findViewById<View>(R.id.item_heading) as MFTextView
        deviceModelView = rootView.findViewById<View>(R.id.item_device_name) as MFTextView
        mdnView = rootView.findViewById<View>(R.id.item_mdn) as MFTextView
        // The phone-number line and the generic item message are hidden here and nothing in this
        // class shows them again.
        mdnView?.setVisibility(View.GONE)
        progressContainer = rootView.findViewById<View>(R.id.mfProgressBarContainer) as LinearLayout
        val messageView = rootView.findViewById<View>(R.id.item_message)
        messageView.visibility = View.GONE
        rootContainer = rootView.findViewById<View>(R.id.root_container) as LinearLayout
        addOnFooter = rootView.findViewById<View>(R.id.add_on_footer) as LinearLayout
        divider = rootView.findViewById(R.id.divider)
        // The device image is removed from focus and from accessibility, so screen readers skip
        // the decorative picture.
        deviceImage?.setFocusable(false)
        deviceImage?.setFocusableInTouchMode(false)
        deviceImage?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        progressBar = rootView.findViewById<View>(R.id.progressBar) as MFProgressGraphBar
        leftLabel = rootView.findViewById<View>(R.id.leftlbl) as MFTextView
        rightLabel = rootView.findViewById<View>(R.id.rightlbl) as MFTextView
        emptyView = rootView.findViewById<View>(R.id.empty_view) as View
        val buttonLeft = rootView.findViewById<View>(R.id.btn_left)
        // The left button starts hidden; bindViews shows it again as the secondary button only
        // when a secondary action exists.
        buttonLeft.visibility = View.GONE
        primaryButton = rootView.findViewById<View>(R.id.btn_right) as RoundRectButton
        secondaryButton = rootView.findViewById<View>(R.id.btn_left) as RoundRectButton
        //Item - Delete Cloud
        deleteCloudLink = rootView.findViewById<View>(R.id.deletecloud_link) as MFTextView
        packagesRecyclerView = rootView.findViewById<View>(R.id.verizonPackageRecyclerView) as RecyclerView
        progressBar = rootView.findViewById<View>(R.id.progressBar) as MFProgressGraphBar
        leftLabel = rootView.findViewById<View>(R.id.leftlbl) as MFTextView
        rightLabel = rootView.findViewById<View>(R.id.rightlbl) as MFTextView
        emptyView = rootView.findViewById<View>(R.id.empty_view) as View
        firstMessageView = rootView.findViewById<View>(R.id.message1) as MFTextView
        secondMessageView = rootView.findViewById<View>(R.id.message2) as MFTextView
        // Binds straight away from whatever response loadFragmentArguments stored.
        bindViews()
    }

    /**
     * Rebuilds every view from the current response. It runs once from initFragment and again on
     * each non-null latest response, and it ends by replacing the list adapter.
     */
    fun bindViews() {
        setTitle(verizonPackageResponse?.header)
        verizonPackage = verizonPackageResponse?.verizonPackage
        headerView?.setTitle(verizonPackage?.title)
        if (!TextUtils.isEmpty(verizonPackage?.plan_details)) {
        // The trailing newline means the storage link appended below begins on its own line after
        // the plan details.
        headerView?.setMessage(verizonPackage?.plan_details + "\n")
        } else {
        headerView?.setMessage("")
        }
        if(verizonPackage?.manageStorageLink != null) {
            // setMessage above resets the message text before the link is appended, so repeated
            // binds do not collect several copies of the link.
            headerView?.message?.tag= verizonPackage?.manageStorageLink
            val activity: Context? = context
            if (activity != null) {
                val manageStorageColor = ResourceUtils.getColor(
                    activity,
                    R.color.black
                )
                SpannableTextUtils.appendLinkAtEnd(
                    headerView?.message,
                    verizonPackage?.manageStorageLink?.title,
                    manageStorageColor,
                    object : SpannableTextUtils.ClickableLinkCallback {
                        override fun onClick() {
                            basePresenter.executeAction(
                                verizonPackage?.manageStorageLink
                            )
                        }
                    })
            }
        }
        // The device row and divider appear only when the image map is present. The name is set
        // only when it is non-null; the model is set even if it is null.
        if (verizonPackageResponse?.hybridImageMapList != null) {
            rootContainer?.setVisibility(View.VISIBLE)
            divider?.setVisibility(View.VISIBLE)

            var deviceName = verizonPackageResponse?.hybridImageMapList?.deviceName

            if (deviceName != null) {
                deviceNameView?.setText(verizonPackageResponse?.hybridImageMapList?.deviceName)
            }

            deviceModelView?.setText(verizonPackageResponse?.hybridImageMapList?.deviceModel)

            } else {
            rootContainer?.setVisibility(View.GONE)
            divider?.setVisibility(View.GONE)
        }

        // When the progress bar is shown, the headline string supplies the primary progress
        // through AddOnsUtils.progressValue, and the label fields fill the two captions.
        if (verizonPackage?.showProgressBar as Boolean) {
            progressContainer?.setVisibility(View.VISIBLE)
            divider?.setVisibility(View.VISIBLE)
            progressBar?.showCircleIndiator(false)
            progressBar?.setPrimaryProgress(AddOnsUtils.progressValue(verizonPackage?.headline))
            val context: Context? = getContext()
            if (context != null) {
                val progressColor = ResourceUtils.getColor(
                    context,
                    R.color.mf_cerulean
                )
                progressBar?.setProgressColor(progressColor)
                    }
            leftLabel?.setText(verizonPackage?.buttonLabel)
            rightLabel?.setText(verizonPackage?.helpText)
            emptyView?.setVisibility(View.VISIBLE)
        } else {
            progressContainer?.setVisibility(View.GONE)
        }

        // The footer is hidden only when both the footnote and the legal text are empty; each
        // message view below is then hidden on its own when its text is blank.
        if (StringUtils2.isEmpty(verizonPackage?.footnote) &&
                StringUtils2.isEmpty(verizonPackage?.legalText)
            ) {
                addOnFooter?.setVisibility(View.GONE)
            } else {
                addOnFooter?.setVisibility(View.VISIBLE)
            }

            if (StringUtils2.isNotBlank(verizonPackage?.footnote)) {
                firstMessageView?.setText(verizonPackage?.footnote)
            } else {
                firstMessageView?.setVisibility(View.GONE)
            }

        if (StringUtils2.isNotBlank(verizonPackage?.legalText)) {
                secondMessageView?.setText(verizonPackage?.legalText)
            } else {
                secondMessageView?.setVisibility(View.GONE)
            }

        // Both buttons are looked up by fixed keys in the package's action map. A missing key
        // yields null, which here leaves the primary button with no title.
        val primaryAction = verizonPackage?.buttonActionMap?.get("PrimaryButton")
        val secondaryAction = verizonPackage?.buttonActionMap?.get("SecondaryButton")

        primaryButton?.setText(primaryAction?.title)

        // The initial primary state comes only from nextButtonEnable: state 2 when it is true,
        // state 3 otherwise. Later selection events can override this in onSelectionsChanged.
        if (verizonPackage?.nextButtonEnable as Boolean) {
            primaryButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
        }

        primaryButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                executeWithAnalytics(
                    primaryAction
                )
            }
        })

        if (secondaryAction != null) {
            secondaryButton?.setVisibility(View.VISIBLE)
            secondaryButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A secondary action whose page type equals back in any letter case is logged
                    // and then handled as a back press, which may in turn run the package's
                    // BackAction. Any other page type goes to the category presenter.
                    if ("back".equals(secondaryAction.pageType, ignoreCase = true)) {
                        analyticsActionCall(secondaryAction)
                        onBackPressed()
                    } else {
                        addOnsCategoryPresenter?.executeAction(secondaryAction)
                    }
                }
            })
            secondaryButton?.setText(secondaryAction.title)
        } else {
            secondaryButton?.setVisibility(View.GONE)
        }
        if(verizonPackage?.deleteLink !=null) {
            deleteCloudLink?.setVisibility(View.VISIBLE)
            deleteCloudLink?.tag = verizonPackage?.deleteLink

            val manageStorageColor = context?.let { ResourceUtils.getColor(it, R.color.black) }
            if (manageStorageColor != null) {
                // The text is cleared first because appendLinkAtEnd adds to the existing text, and
                // a rebind would otherwise add a second link.
                deleteCloudLink?.text = ""
                SpannableTextUtils.appendLinkAtEnd(
                    deleteCloudLink,
                    verizonPackage?.deleteLink?.title,
                    manageStorageColor,
                    object : SpannableTextUtils.ClickableLinkCallback {
                        override fun onClick() {
                            basePresenter.executeAction(
                                verizonPackage?.deleteLink
                            )
                        }
                    })
            }
        } else {
            deleteCloudLink?.setVisibility(View.GONE)
        }
        setupRecyclerView(verizonPackage as VerizonPackage)
    }

    /**
     * Only records the flags; the button is updated when the adapter later calls
     * onSelectionsChanged.
     */
    override fun onPackageSelected(disabled: Boolean, checked: Boolean?) {
        actionsDisabled = disabled
        isChecked = checked as Boolean
    }

    /**
     * Evaluates the primary button in order. If actions are disabled, it ends in state 3.
     * Otherwise it takes state 2 or 3 from isSelectedAt(packageHash). When nextButtonEnable is
     * true, the checked flag then replaces that result: for example, selected but unchecked ends
     * in state 3.
     */
    override fun onSelectionsChanged() {
        if (actionsDisabled) {
            primaryButton?.setButtonState(3)
            return
        }
        if (verizonPackage?.isSelectedAt(packageHash)!!) {
            primaryButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
        }
        if (verizonPackage?.nextButtonEnable as Boolean) {
            applyPendingButtonState()
        }
    }

    /**
     * When there is no context the adapter stays null, and the list is cleared rather than keeping
     * the old adapter.
     */
    private fun setupRecyclerView(verizonPackage: VerizonPackage) {
        val context: Context?= context
        var verizonAdapter: PackageSelectionAdapter? =null
            if (context != null) {
                val textColor = ResourceUtils.getColor(
                    context,
                    R.color.mf_styleguide_black
                )
                verizonAdapter = PackageSelectionAdapter(
                    this,
                    addOnsCategoryPresenter as AddOnsCategoryPresenter,
                    textColor,
                    verizonPackage,
                    context
                )
            }
       val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Auto-measure together with a fixed size lets the list lay out from its content.
        linearLayoutManager.isAutoMeasureEnabled = true
        packagesRecyclerView?.adapter = verizonAdapter
        packagesRecyclerView?.layoutManager = linearLayoutManager
        packagesRecyclerView?.setHasFixedSize(true)
    }

    /**
     * Builds a log map whose link name is the selected feature's name and the action title joined
     * by a colon, for example Storage and Continue give Storage:Continue. With no feature or a
     * feature with an empty name, the link name is the title alone.
     */
    private fun executeWithAnalytics(action: Action?) {
        if (action != null) {
            val logMap = HashMap<String, String>()
            val linkName: String
            if ((verizonPackage?.selectedFeature != null) && !TextUtils.isEmpty(verizonPackage?.selectedFeature?.name)) {
                val featureName = verizonPackage?.selectedFeature?.name
                linkName = String.format("%s:%s", featureName, action.title)
                logMap.put("vzwi.mvmapp.LinkName", linkName)
            } else {
                linkName = action.title
                logMap.put("vzwi.mvmapp.LinkName", linkName)
            }
            action.logMap = logMap
            val presenter = addOnsCategoryPresenter
            if (presenter != null) {
                // The action is sent with the selected feature only when a presenter was injected;
                // with no presenter the tap does nothing after the log map is attached.
                presenter.requestForFeature(
                    action,
                    verizonPackage?.selectedFeature as Feature
                )
            }
        }
    }

    override fun onBackPressed() {
        // A BackAction in the package's action map takes over the back press; without one the
        // default back handling runs.
        val backAction = verizonPackage?.buttonActionMap?.get(backActionKey)
        if (backAction != null) {
            this.addOnsCategoryPresenter?.executeAction(backAction)
            return
        }
        super.onBackPressed()
    }

    override fun addextraAnalytics(analytics: HashMap<String, String>?) {
        super.addextraAnalytics(analytics)
        if (analytics != null) {
            // Adds the flow-initiated flag as the string 1 on top of whatever the base class
            // already put in the map.
            analytics["vzwi.mvmapp.flowinitiated"] = 1.toString()
        }
    }

    private fun applyPendingButtonState() {
        // Runs only from onSelectionsChanged after the disabled check has passed, so the checked
        // flag alone picks state 2 or 3. When actions are disabled, it leaves the button
        // unchanged.
        if (!actionsDisabled && isChecked) {
            primaryButton?.setButtonState(2)
        } else if (!actionsDisabled && !isChecked) {
            primaryButton?.setButtonState(3)
        }
    }

    companion object {
        private val packagesArgKey = "verizonPackages"
        private val backActionKey = "BackAction"

        fun newInstance(verizonPackageResponse: VerizonPackageResponse): AddOnsManageFragment {
            val bundle = Bundle()
            // Stored under packagesKey, which resolves to the same key that loadFragmentArguments
            // reads back.
            bundle.putParcelable(packagesKey, verizonPackageResponse)
            val fragment = AddOnsManageFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Exposes the private argument key so other code can build or read the same bundle entry.
         */
        val packagesKey: String
            get() = packagesArgKey
    }
}
