/*
 * Shows a list of account lines for an add-on, lets the user tick lines, and sends the chosen
 * lines' MDNs to the presenter. The model arrives as a Parcelable argument that newInstance stores
 * and loadFragmentArguments reads back under TAG. initFragment binds the views, then fills the
 * header, buttons and list from that model. The list adapter reports ticks and item taps back
 * through onSelectionChanged and onItemClicked. Ticks collect in selectedLines, which drives the
 * right button's state and which lines its click sends.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.models.SelectAddonLinesModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

open class AddonSelectLinesFragment : BaseAddOnsFragment(), View.OnClickListener, AddOnLinkListener {

    companion object {
        /**
         * Casts the response to Parcelable, so the caller must pass a Parcelable BaseResponse. The
         * key is the instance TAG, the same string loadFragmentArguments reads.
         */
        fun newInstance(baseresponse: BaseResponse) : AddonSelectLinesFragment {
            val fragment = AddonSelectLinesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(fragment.TAG, baseresponse as Parcelable)
            }
            return fragment
        }
    }

    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var headerView: MFHeaderView? = null
    private var detailsMessageView: MFTextView? = null
    private var recyclerView: MFRecyclerView? = null
    private var bottomCheckBox: CheckBox? = null
    private var divider1: View? = null
    private var divider2: View? = null

    /**
     * Filled only by loadFragmentArguments; every later use goes through safe calls, so a missing
     * model leaves the screen empty instead of failing.
     */
    var linesModel: SelectAddonLinesModel? = null
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    val TAG = AddonSelectLinesFragment::class.java.simpleName

    /**
     * Maps list position to tick state; positions are later used as indexes into
     * linesModel.addonLines.
     */
    val selectedLines = HashMap<Int, Boolean>()
    override fun getAnalyticsData(): Map<String, String>? {
        // Returns a fresh empty map rather than null when the model carries no analytics data.
        if (linesModel?.analyticsData != null) {
            return linesModel?.analyticsData
        }
        return LinkedHashMap()
    }

    override fun getLayout(): Int {
        return R.layout.addon_select_lines_fragment
    }

    override fun getPageType(): String {
        // With no model or no pageType this returns an empty page type.
        return linesModel?.pageType ?: ""
    }

    override fun loadFragmentArguments() {
        linesModel = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    /**
     * initViews must run before the setup calls, because they reach the views through nullable
     * fields and would otherwise do nothing.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)

        setupHeader()
        setupButtons()
        setupRecyclerView()
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.cloud_header_container)
        detailsMessageView = rootView?.findViewById(R.id.tv_detailsmessage)
        divider1 = rootView?.findViewById(R.id.divider1)
        divider2 = rootView?.findViewById(R.id.divider2)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
        bottomCheckBox = rootView?.findViewById(R.id.dv_bottomCheckbox)
    }

    override fun onClick(v: View?) {

    }

    /**
     * Unticking a stored position removes it, so the map normally holds only ticked lines. For
     * example, ticking 0 and 2 gives {0=true, 2=true} and state 2; unticking both empties the map
     * and sets state 3.
     */
    override fun onSelectionChanged(position: Int, isChecked: Boolean) {

        if (!isChecked && selectedLines.containsKey(position)) {
            selectedLines.remove(position)
        } else {
            selectedLines.put(position, isChecked)
        }

        // hasAnySelected also covers entries stored as false, which the else branch writes when an
        // untracked position reports unchecked.
        if (selectedLines.size <= 0 || !hasAnySelected(selectedLines)) {
            rightButton?.setButtonState(3)
        } else {
            rightButton?.setButtonState(2)
        }
    }

    /**
     * Sends only the tapped line's MDN. For the tiered page types, joinToString on this
     * one-element list yields that MDN alone.
     */
    override fun onItemClicked(item: RLineItemModel) {
        val addonLinesListModel: AddonLinesListModel? = item as AddonLinesListModel
        val mDNS = ArrayList<String>()
        if (addonLinesListModel?.primaryAction != null) {
            val mdn = addonLinesListModel.mdn as String
            mDNS.add(mdn)
            // Tiered add-on pages take the MDNs as one joined string
            if (addonLinesListModel.primaryAction?.pageType.equals("enrollTieredAddons") ||
                    addonLinesListModel.primaryAction?.pageType.equals("manageTieredAddOns")) {
                presenter?.requestForMdn(addonLinesListModel.primaryAction, mDNS.joinToString())
            } else {
                presenter?.requestForMdnList(addonLinesListModel.primaryAction, mDNS)
            }
        }
    }

    override fun onLinkClicked(openURLAction: Action) {
        presenter?.executeAction(openURLAction)
    }

    /**
     * Linear scan that stops at the first true value; an empty map gives false.
     */
    private fun hasAnySelected(map: HashMap<Int , Boolean>) : Boolean {
        for ((_, hasSelected) in map) {
            if (hasSelected) {
                return true
            }
        }
        return false
    }

    /**
     * With no addonLines the list gets neither a layout manager nor an adapter.
     */
    private fun setupRecyclerView() {
        if (linesModel?.addonLines == null) {
            return
        }

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter is built only when a context exists. This fragment becomes its listener for
        // ticks and taps.
        val adapter = context?.let { ReadOnlyAddonLinesAdapter(it, linesModel as BaseResponse) }?.apply {
            setItemClickListener(this@AddonSelectLinesFragment)
        }?.apply {
            setItems(linesModel?.addonLines as ArrayList<AddonLinesListModel>)
        }

        recyclerView?.adapter = adapter
        // Hands the fragment's own selectedLines map to the adapter after it is attached to the
        // list.
        adapter?.setSelectedPositions(selectedLines)
    }

    private fun setupHeader() {
        setTitle(linesModel?.header)
        headerView?.setTitle(linesModel?.title)
        detailsMessageView?.setText(linesModel?.subHeading)
        bottomCheckBox?.visibility = View.GONE
    }

    /**
     * The right button is hidden without a primary action. When that action is inactive, it starts
     * in the same state 3 used for an empty selection.
     */
    private fun setupButtons() {
        if (linesModel?.primaryAction != null) {
            rightButton?.text = linesModel?.primaryAction?.title
            if (linesModel?.primaryAction?.isActive == false) {
                rightButton?.setButtonState(3)
            }
            rightButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Any action type other than "openURL" sends the selected MDNs joined with ",
                    // " in the map's iteration order. For example, {0=true, 1=false, 3=true} over
                    // MDNs a, b, c, d sends "a, d".
                    val actionType: String? = linesModel?.primaryAction?.actionType
                    if (actionType.equals("openURL")) {
                        presenter?.executeAction(linesModel?.primaryAction)
                    } else {
                        val mdnLines = ArrayList<String>()
                        for ((position, isSelected) in selectedLines) {
                            val mdn: String? = linesModel?.addonLines!![position].mdn
                            if (isSelected && mdn != null) {
                                mdnLines.add(mdn)
                            }
                        }
                        presenter?.requestForMdn(linesModel?.primaryAction, mdnLines.joinToString())
                    }
                }
            })
        } else {
            rightButton?.visibility = View.GONE
        }

        if (linesModel?.secondaryAction != null) {
            leftButton?.visibility = View.VISIBLE

            leftButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // "back" is matched ignoring case. It logs the action for analytics before
                    // leaving the page; any other page type goes to the presenter.
                    val pageType: String? = linesModel?.secondaryAction?.pageType
                    if ("back".equals(pageType, true)) {
                        analyticsActionCall(linesModel?.secondaryAction)
                        onBackPressed()
                    } else {
                        presenter?.executeAction(linesModel?.secondaryAction)
                    }
                }
            })
            leftButton?.text = linesModel?.secondaryAction?.title
        } else {
            leftButton?.visibility = View.GONE
        }
    }

}
