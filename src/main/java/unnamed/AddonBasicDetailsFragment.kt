/*
 * Shows the details of one add-on from a BasicAddonDetailsModel and lets the user choose lines and
 * act on them. The model arrives as a Parcelable argument stored under TAG, and onLatestResponse
 * can replace it later. initFragment finds the views once, then bindViews, setupActionButtons and
 * setupRecyclerView fill them from the model, and onLatestResponse runs those three again.
 * onSelectionChanged keeps selectionMap, which is also handed to the adapter; the right button
 * turns the selected positions into mdn values. Links, buttons and confirmation-dialog callbacks
 * send their actions to the injected presenter.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.PromotionalView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.events.TabAndNavRefreshEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import javax.inject.Inject

class AddonBasicDetailsFragment : BaseAddOnsFragment(), View.OnClickListener, ConfirmationDialogFragment.OnConfirmationDialogEventListener, AddOnLinkListener {
    /**
     * Bundle key written by newInstance and read by loadFragmentArguments. Both take the simple
     * class name, so the key matches on every instance.
     */
    val TAG: String = AddonBasicDetailsFragment::class.java.simpleName
    private var headerView: MFHeaderView? = null
    private var detailsMessageView: MFTextView? = null
    private var addTermsView: MFTextView? = null
    private var divider1: View? = null
    private var manageLinesLabel: MFTextView? = null
    private var subManageLinesLabel: MFTextView? = null
    private var divider2: View? = null
    private var recyclerView: MFRecyclerView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var bottomLinkView: MFTextView? = null
    private var model: BasicAddonDetailsModel? = null
    private var description: MFWebView? = null
    private var dividerOne: View? = null
    private var dividerTwo: View? = null
    private var bottomDescription: MFWebView? = null
    /**
     * Keys are positions in addonLines and values are the selection flag. Entries can hold false,
     * so readers must check the value, not just the key.
     */
    private val selectionMap = HashMap<Int, Boolean>()
    private var promotionalView: PromotionalView? = null

    /**
     * Filled by injectFragment. Every use goes through a safe call, so actions are dropped
     * silently while it is null.
     */
    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    fun getSelectionMap(): HashMap<Int, Boolean> {
        return selectionMap
    }

    fun getDetailsModel(): BasicAddonDetailsModel? {
        return model
    }

    override fun getAnalyticsData(): Map<String, String>? {
        return model?.analyticsData
    }

    override fun getLayout(): Int = R.layout.addon_basic_details_fragment

    override fun getPageType(): String {
        // With no model or no page type this returns an empty page type.
        return model?.getPageType() ?: ""
    }

    public override fun loadFragmentArguments() {
        val bundle = arguments
        // Throws if the fragment has no arguments. A missing or mismatched key leaves model null,
        // and most bindings then hide their views or show nothing.
        model = bundle!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        // Throws if the fragment is not attached to a context yet.
        PanelInjectorLocator.getInjector(context!!.getApplicationContext()).inject(this)
    }

    override fun initFragment(rootView: View) {
        super.initFragment(rootView)
        // Must run first, because the three setup steps below only touch the view fields it
        // assigns.
        initViews(rootView)
        bindViews()
        setupActionButtons()
        setupRecyclerView()
    }

    /**
     * Only a BasicAddonDetailsModel replaces the model. Views from initViews are reused, and the
     * selection map is cleared, since its positions index the previous lines.
     */
    override fun onLatestResponse(baseResponse: BaseResponse) {
        if (baseResponse is BasicAddonDetailsModel) {
            model = baseResponse
            selectionMap.clear()
            bindViews()
            setupActionButtons()
            setupRecyclerView()
        }
    }

    /**
     * The tab and nav refresh event is posted only when the page carries that model. The title is
     * set only when the model has a header.
     */
    override fun onSetScreenHeading() {
        val tabAndNavModel = model?.getPageModel()?.getTabAndNavModel()
        if (tabAndNavModel != null) {
            eventBus.post(TabAndNavRefreshEvent(tabAndNavModel))
        }
        model?.getHeader()?.let {
            setTitle(it)
        }
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // Deselecting a position never seen before still stores false, which the right button
        // skips.
        if (!isSelected && selectionMap.containsKey(position)) {
            selectionMap.remove(position)
        } else {
            selectionMap.put(position, isSelected)
        }
        // button state 2 while a line is selected, 3 otherwise
        if (selectionMap.isNotEmpty() && hasAnySelected(selectionMap)) {
            rightButton?.setButtonState(2)
        } else {
            rightButton?.setButtonState(3)
        }
    }

    override fun onClick(v: View) {
        // Compared by identity. Only addTermsView registers this fragment as its click listener;
        // the other views use their own anonymous listeners.
        if (v === addTermsView) {
            presenter?.executeAction(model?.openUrlAction)
        }
    }

    override fun onItemClicked(item: RLineItemModel) {
        // The cast throws if the adapter passes any other RLineItemModel subtype.
        val lineModel = item as AddonLinesListModel
        val mdnList = ArrayList<String>()
        if (lineModel.primaryAction != null) {
            mdnList.add(lineModel.mdn as String)
            // The two tiered page types get one joined string instead of a list. With a single mdn
            // "A", joinToString gives just "A", because the ", " separator only goes between
            // items.
            if (lineModel.primaryAction?.getPageType() == "enrollTieredAddons" || lineModel.primaryAction?.getPageType() == "manageTieredAddOns") {
                presenter?.requestForMdn(lineModel.primaryAction, mdnList.joinToString())
            } else {
                presenter?.requestForMdnList(lineModel.primaryAction, mdnList)
            }
        }
    }

    /**
     * Returns on the first true value. An empty map, or one holding only false entries, gives
     * false.
     */
    private fun hasAnySelected(map: HashMap<Int, Boolean>): Boolean {
        for (entry in map.entries) {
            if (entry.value) {
                return true
            }
        }
        return false
    }

    /**
     * With no lines, nothing changes, so any adapter from an earlier bind stays in place.
     */
    private fun setupRecyclerView() {
        val items = model?.addonLineDetails?.addonLines
        if (items != null) {
            recyclerView?.setLayoutManager(LinearLayoutManager(context))
            // Builds a new adapter on each call, so the list shown after onLatestResponse reflects
            // the new model's lines.
            val adapter = context?.let { AddOnDetailsAdapter(it, model as BaseResponse) }
            adapter?.setItemClickListener(this)
            adapter?.setItems(items as ArrayList<AddonLinesListModel>)
            recyclerView?.setAdapter(adapter)
            adapter?.setSelectionMap(selectionMap)
        }
    }

    private fun bindViews() {
        headerView?.getDivider()?.setVisibility(View.GONE)
        headerView?.setTitle(model?.secondaryCaption)
        headerView?.setSubTitle(model?.notice)
        // A null price becomes empty before totalOriginalPrice is appended with no separator. For
        // example, "A" and "B" give "AB".
        var price = model?.price

        if (StringUtils2.isNotEmpty(model?.totalOriginalPrice)) {
            price = (price ?: "") + model?.totalOriginalPrice
        }

        headerView?.setMessage(price)
        if (!model?.primaryCaption.isNullOrEmpty()) {
            detailsMessageView?.setVisibility(View.VISIBLE)
            detailsMessageView?.setText(model?.primaryCaption)
        } else {
            detailsMessageView?.setVisibility(View.GONE)
        }
        var title = model?.openUrlAction?.getTitle()
        if (!title.isNullOrEmpty()) {
            addTermsView?.setVisibility(View.VISIBLE)
            addTermsView?.setText(title)
        } else {
            addTermsView?.setVisibility(View.GONE)
        }
        // The underline is applied whenever the action exists, even when the view was just hidden
        // for an empty title.
        model?.openUrlAction?.let { SpannableTextUtils.underlineText(addTermsView, Color.BLACK, it.getTitle()) }
        addTermsView?.setOnClickListener(this)
        // The lines section is hidden when there are no line details, or when both title and
        // message are empty. A title alone shows the label and hides the sub-label.
        if ((model?.addonLineDetails == null) || (model?.addonLineDetails?.title.isNullOrEmpty() && model?.addonLineDetails?.message.isNullOrEmpty())) {
            dividerOne?.setVisibility(View.GONE)
            dividerTwo?.setVisibility(View.GONE)
            manageLinesLabel?.setVisibility(View.GONE)
            subManageLinesLabel?.setVisibility(View.GONE)
        } else {
            dividerOne?.setVisibility(View.VISIBLE)
            dividerTwo?.setVisibility(View.VISIBLE)
            manageLinesLabel?.setVisibility(View.VISIBLE)
            manageLinesLabel?.setText(model?.addonLineDetails?.title)
            if (!model?.addonLineDetails?.message.isNullOrEmpty()) {
                subManageLinesLabel?.setVisibility(View.VISIBLE)
                subManageLinesLabel?.setText(model?.addonLineDetails?.message)
            } else {
                subManageLinesLabel?.setVisibility(View.GONE)
            }
        }
        // Runs after the block above and overrides it: dividerOne is hidden and dividerTwo is
        // shown in black, whatever the lines section decided.
        if (model?.toggleFlag == true) {
            dividerOne?.setVisibility(View.GONE)
            dividerTwo?.setVisibility(View.VISIBLE)
            dividerTwo?.setBackgroundColor(Color.BLACK)
        }
        // The footer web view is only ever made visible here. An empty footerText leaves it in
        // whatever state the layout or an earlier bind set.
        if (!TextUtils.isEmpty(model?.footerText)) {
            description?.setVisibility(View.VISIBLE)
            description?.linkText(model?.footerText, null)
            // The client carries the model's buttonActionMap and the base presenter for the
            // footer's web content.
            val webViewClient = MFWebViewClient(basePresenter)
            webViewClient.buttonMap = model?.buttonActionMap
            description?.setWebViewClient(webViewClient)
        }
        // Status mode replaces the header message set from the price with statusText. The plain
        // price moves to the sub-sub message, drawn in black.
        if (!TextUtils.isEmpty(model?.statusText)) {
            if (StringUtils2.isEmpty(model?.openUrlAction?.getTitle())) {
                addTermsView?.setVisibility(View.GONE)
            }
            if (StringUtils2.isEmpty(model?.primaryCaption)) {
                detailsMessageView?.setVisibility(View.GONE)
            }
            headerView?.setMessage(model?.statusText)
            headerView?.getMessage()?.setVisibility(View.VISIBLE)
            // defaultFlag selects the bold typeface for the status text.
            if (model?.defaultFlag as Boolean) {
                headerView?.getMessage()?.setMFTypefaceDyamically(resources.getString(R.string.font_assist_NHaasGroteskDSStd_75Bd))
            }
            headerView?.setSubSubMessage(model?.price)
            headerView?.getSub_sub_Message()?.setVisibility(View.VISIBLE)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.black)
                headerView?.getSub_sub_Message()?.setTextColor(color)
            }
        }
        if (model?.pdpDiscount != null) {
            promotionalView?.setVisibility(View.VISIBLE)
            promotionalView?.setPromotionalText(model?.pdpDiscount?.getDiscountTitle())
            // The promotional image is set only when a discount amount is present. The text is set
            // whenever a discount exists.
            model?.pdpDiscount?.getDiscountAmount()?.let { promotionalView?.setPromotionalImage(it) }
        }
    }

    /**
     * Right button states follow the scheme in onSelectionChanged. Enabled line details start in
     * state 3 until a line is selected, other details start in 2, and an inactive primary action
     * forces 3 either way.
     */
    private fun setupActionButtons() {
        if (model?.primaryAction != null) {
            rightButton?.setVisibility(View.VISIBLE)
            rightButton?.setText(model?.primaryAction?.getTitle())
            if (model?.addonLineDetails?.enabled == true) {
                rightButton?.setButtonState(3)
            } else {
                rightButton?.setButtonState(2)
            }
            if (model?.primaryAction?.isActive == false) {
                rightButton?.setButtonState(3)
            }
            rightButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reads the model at click time, so a model swapped in by onLatestResponse is
                    // the one used.
                    val operation: ConfirmOperation? = getDetailsModel()?.confirmOperation

                    if (operation != null) {
                        showConfirmationDialog(operation)
                    } else {

                        val action = getDetailsModel()?.primaryAction
                        // This comparison is case-sensitive, unlike the "back" check on the left
                        // button.
                        if ("openURL".equals(action?.getActionType(), ignoreCase = false)) {
                            presenter?.executeAction(getDetailsModel()?.primaryAction)
                        } else {

                           var mdnList = ArrayList<String>()
                            for ((key, selected) in getSelectionMap()) {
                                if (!selected) continue
                                val position: Int = key
                                this@AddonBasicDetailsFragment.getDetailsModel()?.addonLineDetails?.addonLines!![
                                    position
                                ].mdn?.let { mdnList.add(it) }
                            }

                            // Sent even when nothing is selected, in which case the list is empty.
                            presenter?.requestForMdnList(getDetailsModel()?.primaryAction, mdnList)
                        }
                    }
                }
            })
        } else {
            rightButton?.setVisibility(View.GONE)
        }
        if (model?.secondaryAction != null) {
            leftButton?.setVisibility(View.VISIBLE)
            leftButton?.setText(model?.secondaryAction?.getTitle())
            leftButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Case-insensitive. A "back" page type pops locally instead of going through
                    // the presenter.
                    if ("back".equals(
                            getDetailsModel()?.secondaryAction?.getPageType(),
                            ignoreCase = true
                        )
                    ) {
                        // Uses the fragment's own back handling rather than executing the
                        // secondary action.
                        onBackPressed()
                    } else {
                        presenter?.executeAction(getDetailsModel()?.secondaryAction)
                    }
                }
            })
        } else {
            leftButton?.setVisibility(View.GONE)
        }
        if (model?.secondaryOpenUrlAction != null) {
            bottomLinkView?.setVisibility(View.VISIBLE)
            bottomLinkView?.setText(model?.secondaryOpenUrlAction?.getTitle())
            // Underlined in black like the terms link in bindViews.
            SpannableTextUtils.underlineText(
bottomLinkView,Color.BLACK,model?.secondaryOpenUrlAction?.getTitle())
            bottomLinkView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter?.executeAction(getDetailsModel()?.secondaryOpenUrlAction)
                }
            })
        } else {
            bottomLinkView?.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(model?.footerSubText)) {
            // divider2 is the same view as dividerTwo, which bindViews may have shown. Hiding it
            // here wins because setupActionButtons runs after bindViews.
            divider2?.setVisibility(View.GONE)
            bottomDescription?.setVisibility(View.VISIBLE)
            // Throws if the fragment has no view yet. The container and bottom view are looked up
            // on each call rather than kept in fields.
            val container = view!!.findViewById<LinearLayout>(R.id.bottom_webcontainer)
            container?.setVisibility(View.VISIBLE)
            val bottomView = view!!.findViewById<View>(R.id.bottomview)
            bottomView?.setVisibility(View.VISIBLE)
            bottomDescription?.linkText(model?.footerSubText, null)
            val webViewClient = MFWebViewClient(basePresenter)
            webViewClient.buttonMap = model?.buttonActionMap
            bottomDescription?.setWebViewClient(webViewClient)
        }
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.header_container)
        detailsMessageView = rootView?.findViewById(R.id.tv_detailsmessage)
        addTermsView = rootView?.findViewById(R.id.tv_addtandc)
        divider1 = rootView?.findViewById(R.id.divider1)
        manageLinesLabel = rootView?.findViewById(R.id.tv_managelineslbl)
        subManageLinesLabel = rootView?.findViewById(R.id.tv_submanagelineslbl)
        divider2 = rootView?.findViewById(R.id.divider2)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
        bottomLinkView = rootView?.findViewById(R.id.tv_bottomtlink)
        description = rootView?.findViewById(R.id.description)
        bottomDescription = rootView?.findViewById(R.id.bottom_description)
        promotionalView = rootView?.findViewById(R.id.promtionalview)
        // divider1 and divider2 are looked up a second time into dividerOne and dividerTwo. Each
        // pair holds the same view, so toggling either one affects both.
        dividerOne = rootView?.findViewById(R.id.divider1)
        dividerTwo = rootView?.findViewById(R.id.divider2)
    }

    /**
     * Checked in order. A page type matching manageApps, compared case-insensitively, publishes
     * the model's manageApps as a response and returns. Otherwise "addOnsSendSMS" goes to
     * handleAction, and any other link is executed.
     */
    override fun onLinkClicked(openURLAction: Action) {
        if (model?.manageApps != null) {
            if (openURLAction.getPageType().equals(
                    model?.manageApps?.getPageType(),
                    ignoreCase = true
                )
            ) {
                val response: BaseResponse? = model?.manageApps
                presenter?.publishResponseEvent(response)
                return
            }
        }
        if ("addOnsSendSMS".equals(openURLAction.getPageType(), ignoreCase = true)) {
            presenter?.handleAction(openURLAction)
        } else {
            presenter?.executeAction(openURLAction)
        }
    }

    private fun showConfirmationDialog(operation: ConfirmOperation) {
        // With both actions the standard two-button dialog is shown and tracked. Otherwise a
        // single OK dialog with no cancel is built, labelled with the primary action's title when
        // there is one.
        if ((operation.getPrimaryAction() != null) && (operation.getSecondaryAction() != null)) {
            val f = displayConfirmationDialog(
                operation,
                null
            )
            // The dialog's own page type is tracked as a page view, with the fragment's extra
            // analytics info.
            analyticsUtil.trackPageView(operation.getPageType(), additionalInfoForAnalytics)
            f.setOnConfirmationDialogEventListener(this)
        } else {
            var fm: FragmentManager? = null
            if (activity != null) {
                fm = activity!!.getSupportFragmentManager()
            }
            if (fm != null) {
                val builder: DataDialog.Builder =
                    DataDialog.Builder(operation.getConfirmationId(), operation.getTitle(), operation.getMessage())
                // The OK label comes from the primary action, which may be null here.
                val okBuilder = builder.okLabel(operation.getPrimaryAction()).withCancel(false)
                okBuilder.build()
                val cDialog: DataDialog = okBuilder.build()
                val f = ConfirmationDialogFragment.newInstance(cDialog)
                // Only shown when a FragmentManager is available; without an activity the dialog
                // is skipped.
                f.show(fm!!, "confirmationDialogTag")
                f.setOnConfirmationDialogEventListener(this)
            }
        }
    }

    /**
     * Reads the primary action at press time. "cancel" as action type or page type dismisses the
     * dialog, "openPage" is executed, and any other type does nothing.
     */
    override fun onConfirmButtonPressed(dialog: BaseDialogFragment?) {
        val action = model?.confirmOperation?.getPrimaryAction()
        if ("cancel" == action?.getActionType() || "cancel".equals(action?.getPageType())) {
            dialog?.dismiss()
        } else if ("openPage" == action?.getActionType()) {
            presenter?.executeAction(action)
        }
    }

    /**
     * Mirrors onConfirmButtonPressed, using the secondary action.
     */
    override fun onCancelButtonPressed(dialog: BaseDialogFragment?) {
        val action = model?.confirmOperation?.getSecondaryAction()
        if ("cancel" == action?.getActionType() || "cancel".equals(action?.getPageType())) {
            dialog?.dismiss()
        } else if ("openPage" == action?.getActionType()) {
            presenter?.executeAction(action)
        }
    }

    companion object {
        /**
         * The cast throws if the response is not Parcelable. The key is the TAG of the new
         * instance, which matches what loadFragmentArguments reads.
         */
        fun newInstance(baseresponse: BaseResponse): AddonBasicDetailsFragment {
            val fragment = AddonBasicDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(fragment.TAG, baseresponse as Parcelable)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
