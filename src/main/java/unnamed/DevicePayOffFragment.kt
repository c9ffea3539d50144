/*
 * Shows a device payoff screen built from a DevicePayOffModel that arrives in the fragment
 * arguments. newInstance stores the model under a fixed key, and bindViews reads it back, keeps
 * the first device card and looks up every view. initUI then fills in the header, the two buttons,
 * the device details, the link rows and, when the card asks for it, a labelled progress bar.
 * Button taps and clickable links all call executeAction on deviceLandingPresenter.
 * updateProgressBar and updateSecondaryProgress run last and may clear the secondary progress the
 * bar was just given, based on the threshold.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.android.volley.toolbox.NetworkImageView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFProgressGraphBar
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.setup.models.account.device.DevicePayOffModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter

class DevicePayOffFragment : BaseFragment(), View.OnClickListener {

    /**
     * Public Java field so injectFragment's inject call can set it; while it is null, button and
     * link clicks do nothing because every use is a safe call.
     */
    @JvmField
    var deviceLandingPresenter: DeviceLandingPresenter? = null

    private var headerView: MFHeaderView? = null
    private var progressBar: MFProgressGraphBar? = null
    /**
     * Copied from the model in bindViews, so getPageType returns null before initFragment runs.
     */
    private var mPageType: String? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var deviceContainer: RelativeLayout? = null
    private var deviceNameView: MFTextView? = null
    private var mdnView: MFTextView? = null
    private var deviceModelView: MFTextView? = null
    private var leftImageView: NetworkImageView? = null
    private var subBuyoutMessageView: MFTextView? = null
    private var subMessageView: MFTextView? = null
    private var topLabelContainer: LinearLayout? = null
    private var topLeftLabel: MFTextView? = null
    private var topRightLabel: MFTextView? = null
    private var leftLabel: MFTextView? = null
    private var rightLabel: MFTextView? = null
    private var middleLabel: MFTextView? = null
    private var linksContainer: LinearLayout? = null

    /**
     * Supplies the image loader for the device picture; when null, no image is requested.
     */
    @JvmField
    var imageLoaderProvider: NetworkRequestor2? = null

    private var devicePayOffModel: DevicePayOffModel? = null
    private var deviceItem: DeviceCard? = null
    /**
     * Compared with AppUtils2.progressValue results, never with the raw percentage strings or
     * numbers.
     */
    private val threshold: Int = 50
    /**
     * Parsed with Color.parseColor each time the secondary colour is set.
     */
    private val progressSecondaryColor: String = "#F6F6F6"

    override fun getLayout(): Int = R.layout.layout_device_pay_off

    override fun getPageType(): String? = mPageType

    override fun getParentPage(): String? = devicePayOffModel?.parentPage

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    /**
     * bindViews must run first, because initUI reads only the fields it fills.
     */
    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    private fun bindViews(view: View?) {
        // The key must match the one newInstance writes; if it is missing, the model stays null
        // and every later access falls through its safe call.
        devicePayOffModel = arguments?.getParcelable("DEVICE_PAY_OFF_FRAGMENT_EXTRA")
        mPageType = devicePayOffModel?.pageType
        // A non-null but empty items list makes get(0) throw, so the model must carry at least one
        // card when it carries a list.
        deviceItem = devicePayOffModel?.items?.get(0)


        headerView = view?.findViewById(R.id.headerContainer)
        primaryButton = view?.findViewById(R.id.btn_right)
        secondaryButton = view?.findViewById(R.id.btn_left)

        deviceContainer = view?.findViewById(R.id.device_container)
        deviceNameView = deviceContainer?.findViewById(R.id.device_name)
        deviceModelView = deviceContainer?.findViewById(R.id.detailedDeviceModel)
        mdnView = deviceContainer?.findViewById(R.id.mdn)
        leftImageView = deviceContainer?.findViewById(R.id.left_image)
        // The divider is looked up only to be hidden and is not kept in a field.
        deviceContainer?.findViewById<View>(R.id.divider)?.visibility = View.GONE
        topLabelContainer = view?.findViewById(R.id.topLblcontainer)
        progressBar = view?.findViewById(R.id.progressBar)
        topLeftLabel = view?.findViewById(R.id.topLeftlbl)
        topRightLabel = view?.findViewById(R.id.topRightlbl)
        subMessageView = view?.findViewById(R.id.tv_submessage)
        subBuyoutMessageView = view?.findViewById(R.id.tv_subbuyoutmessage)
        leftLabel = view?.findViewById(R.id.leftlbl)
        rightLabel = view?.findViewById(R.id.rightlbl)
        middleLabel = view?.findViewById(R.id.middlelbl)
        linksContainer = view?.findViewById(R.id.links)

    }

    private fun initUI() {
        headerView?.setTitle(devicePayOffModel?.title)

        // The default state is set first so that the disabled check below can override it;
        // reversing the two steps would lose the disabled state.
        primaryButton?.setButtonState(2)

        if (devicePayOffModel?.firstButtonAction?.isDisableAction == true) {
            primaryButton?.setButtonState(3)
        }

        // A missing action hides the button, but its text and listener are still set, so a hidden
        // button keeps a click handler.
        if (devicePayOffModel?.firstButtonAction == null)
            primaryButton?.visibility = View.GONE
        primaryButton?.setText(devicePayOffModel?.firstButtonAction?.title)
        primaryButton?.setOnClickListener(this)


        // The secondary button changes state only when its action is disabled; otherwise it keeps
        // the state it has in the layout.
        if (devicePayOffModel?.secondButtonAction?.isDisableAction == true) {
            secondaryButton?.setButtonState(4)
        }

        if (devicePayOffModel?.secondButtonAction == null)
            secondaryButton?.visibility = View.GONE
        secondaryButton?.setText(devicePayOffModel?.secondButtonAction?.title)
        secondaryButton?.setOnClickListener(this)


        // The nickname replaces the name text only when the card sets the flag; otherwise the view
        // keeps whatever the layout gave it.
        if (deviceItem?.isDisplayNickName == true) {
            deviceNameView?.text = deviceItem?.deviceNickName
        }
        deviceModelView?.visibility = View.VISIBLE
        deviceModelView?.text = deviceItem?.deviceModel
        LinkTextHelper.setBoldText(deviceModelView, deviceItem?.deviceModel)
        deviceModelView?.textSize = 20f
        deviceModelView?.setTextColor(Color.BLACK)

        mdnView?.setTextColor(Color.BLACK)
        mdnView?.text = deviceItem?.deviceLine
        LinkTextHelper.setBoldText(mdnView, deviceItem?.deviceLine)
        mdnView?.textSize = 15F

        // The URL goes to the network view together with the injected loader, and nothing is
        // loaded if the provider was never injected.
        if (imageLoaderProvider != null) {
            leftImageView?.setImageUrl(deviceItem?.imageURL, imageLoaderProvider?.imageLoader)
        }

        subMessageView?.text = deviceItem?.dvsTitleMessage
        LinkTextHelper.setBoldText(subMessageView, deviceItem?.dvsTitleMessage)
        subMessageView?.textSize = 15F

        subBuyoutMessageView?.setTextColor(Color.GRAY)
        subBuyoutMessageView?.text = deviceItem?.dvsSubtitleMessage
        LinkTextHelper.setBoldText(subBuyoutMessageView, deviceItem?.dvsSubtitleMessage)

        // A null links list hides the container; an empty list shows it with no rows.
        setLinks(deviceItem?.links)

        // When the flag is false or the card is null, the bar and top labels keep their layout
        // visibility and none of the progress code runs.
        if (deviceItem?.isShowProgressBar == true) {
            progressBar?.visibility = View.VISIBLE
            topLabelContainer?.visibility = View.VISIBLE

            // Each label is filled only when its title is non-null; the subtitle may be null and
            // is passed through to buildTitledText as is.
            deviceItem?.progressBarTopLeftTitleLabel?.let {
                topLeftLabel?.text = LinkTextHelper.buildTitledText(it, deviceItem?.progressBarTopLeftSubtitleLabel, true)
            }

            deviceItem?.progressBarTopRightTitleLabel?.let {
                topRightLabel?.text = LinkTextHelper.buildTitledText(it, deviceItem?.progressBarTopRightSubtitleLabel, true)
            }

            deviceItem?.progressBarDownLeftTitleLabel?.let {
                leftLabel?.text = LinkTextHelper.buildTitledText(it, deviceItem?.progressBarDownLeftSubtitleLabel, false)
            }
            leftLabel?.setTextColor(Color.GRAY)

            deviceItem?.progressBarDownRightTitleLabel?.let {
                rightLabel?.text = LinkTextHelper.buildTitledText(it, deviceItem?.progressBarDownRightSubtitleLabel, false)
            }
            rightLabel?.setTextColor(Color.GRAY)

            deviceItem?.progressBarDownCenterTitleLabel?.let {
                middleLabel?.text = LinkTextHelper.buildTitledText(it, deviceItem?.progressBarDownCenterSubtitleLabel, false)
            }
            middleLabel?.setTextColor(Color.GRAY)

            progressBar?.showCircleIndiator(false)

            // Primary and secondary values are applied here first, and updateProgressBar below may
            // then reset the secondary value to 0.
            deviceItem?.paidPercentage?.let {
                progressBar?.setPrimaryProgress(AppUtils2.progressValue(it))
            }

            deviceItem?.upgradePercentage?.let {
                progressBar?.setSecondaryProgress(AppUtils2.progressValue(it))
            }

            // Color.parseColor throws IllegalArgumentException on a bad string, so it runs only
            // after isValidColorCode accepts the value.
            val fillColor = deviceItem?.progressBarFillColor
            if (ViewHelper2.isValidColorCode(fillColor)) {
                progressBar?.setProgressColor(Color.parseColor(fillColor))
            }

            updateProgressBar(deviceItem)
        }
    }

    /**
     * Builds one row per link, in list order, from the marketing-preference row layout, keeping
     * only its item name text visible.
     */
    private fun setLinks(links: List<ButtonActionWithExtraParams>?) {
        if (links != null) {
            // Clearing first means that calling this again replaces the old rows instead of adding
            // to them.
            linksContainer?.removeAllViews()
            linksContainer?.visibility = View.VISIBLE
            for (i in links.indices) {
                val link: ButtonActionWithExtraParams = links[i]
                val inflater = LayoutInflater.from(context)
                val rowView = inflater.inflate(R.layout.market_preference_row, null)

                val itemHeader: MFTextView = rowView.findViewById(R.id.markt_pref_itemHeader)
                val itemName: MFTextView = rowView.findViewById(R.id.itemName_TV)
                val switchTextView: MFTextView = rowView.findViewById(R.id.markt_pref_switchTV)
                val switchCompact: MFSwitchCompact = rowView.findViewById(R.id.markt_pref_SwitchView)
                val dividerLine: View = rowView.findViewById(R.id.include2)

                switchCompact.visibility = View.GONE
                switchTextView.visibility = View.GONE
                dividerLine.visibility = View.GONE
                itemHeader.visibility = View.GONE

                val titlePrefix = link.titlePrefix
                val title = link.title
                // The prefix is shown alone at first; both branches below then either overwrite it
                // or append the title to it.
                if (!TextUtils.isEmpty(titlePrefix)) {
                    itemName.text = titlePrefix
                }

                // A cancel action, matched without regard to case, is rendered as plain black text
                // with no click handler.
                if (AppConstants.CANCEL.equals(link.actionType, true)) {
                    itemName.text = "$titlePrefix $title"
                    itemName.setTextColor(Color.BLACK)
                } else {
                    // Other actions get the title appended as a clickable span; the click converts
                    // the link to a model and hands it to the presenter.
                    LinkTextHelper.appendClickable(itemName, title, Color.BLACK, object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            if (deviceLandingPresenter != null) {
                                // The cast relies on each link also being a ButtonAction at
                                // runtime.
                                deviceLandingPresenter?.executeAction(SetupActionConverter.toModel(link as ButtonAction))
                            }
                        }
                    })
                }
                linksContainer?.addView(rowView)

            }
        } else {
            linksContainer?.visibility = View.GONE
        }
    }

    // The line indicator shows only while the paid part is below the threshold and the upgrade mark sits at it.
    private fun updateProgressBar(deviceItem: DeviceCard?) {
        // A null card or a false tracker skips every percentage check: the secondary colour is set
        // to the light grey and the indicator is hidden.
        if (deviceItem != null && deviceItem.upgradeEligibilityStatusTracker) {
            val paidPercentage = deviceItem.paidPercentage
            val upgradePercentage = deviceItem.upgradePercentage
            // When either percentage is null, the indicator decision is skipped, but
            // updateSecondaryProgress still runs.
            if (paidPercentage != null && upgradePercentage != null) {
                // For example, if progressValue yields 30 for paid and 50 for upgrade, the
                // indicator shows; if it yields 60 for paid, the secondary progress is zeroed and
                // the indicator hidden.
                if (AppUtils2.progressValue(paidPercentage) < threshold && AppUtils2.progressValue(upgradePercentage) == threshold) {
                    progressBar?.showLineIndicator(true)
                } else {
                    progressBar?.setSecondaryProgress(0)
                    progressBar?.showLineIndicator(false)
                }
            }
            // Runs after the indicator decision, so it can also zero a secondary value that branch
            // left in place.
            updateSecondaryProgress(deviceItem)
        } else {
            progressBar?.setSecondaryColorProgress(Color.parseColor(progressSecondaryColor))
            progressBar?.showLineIndicator(false)
        }
    }

    /**
     * Sets the light grey secondary colour, then keeps the secondary value only when the upgrade
     * percentage maps exactly to the threshold. With a null upgrade percentage, the value set
     * earlier is left unchanged.
     */
    private fun updateSecondaryProgress(deviceItem: DeviceCard?) {


        progressBar?.setSecondaryColorProgress(Color.parseColor(progressSecondaryColor))
        deviceItem?.upgradePercentage?.let {
            if (AppUtils2.progressValue(it) != threshold) {
                progressBar?.setSecondaryProgress(0)
            }
        }

    }

    /**
     * Dispatches by view id: btn_right is the primary button bound in bindViews, and btn_left is
     * the secondary.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (R.id.btn_right == id) {
            deviceLandingPresenter?.executeAction(devicePayOffModel?.firstButtonAction)
        } else if (R.id.btn_left == id) {
            deviceLandingPresenter?.executeAction(devicePayOffModel?.secondButtonAction)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the model under the same key that bindViews reads, so the fragment can be rebuilt
         * from its arguments.
         */
        fun newInstance(devicePayOffModel: DevicePayOffModel): Fragment {
            val bundle = Bundle()
            bundle.putParcelable("DEVICE_PAY_OFF_FRAGMENT_EXTRA", devicePayOffModel)
            val cf = DevicePayOffFragment()
            cf.arguments = bundle
            return cf
        }

    }
}
