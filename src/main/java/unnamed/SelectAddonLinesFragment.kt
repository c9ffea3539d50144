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

/**
 * Lets the user pick the lines an add-on goes on: one checkable row per line, and the primary
 * button, active once a line is checked, sends the checked lines' MDNs. When the page has a
 * bottom message, it shows beside a checkbox that must be ticked as well.
 */
class SelectAddonLinesFragment : BaseAddOnsFragment(), AddOnLinkListener {

    companion object {
        @JvmStatic
        fun newInstance(baseresponse: BaseResponse): SelectAddonLinesFragment {
            val fragment = SelectAddonLinesFragment()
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

    var linesModel: SelectAddonLinesModel? = null
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    val TAG = SelectAddonLinesFragment::class.java.simpleName

    /**
     * Row position to checked flag; unchecking removes the entry.
     */
    val selectedLines = HashMap<Int, Boolean>()

    override fun getAnalyticsData(): Map<String, String>? {
        return linesModel?.analyticsData ?: LinkedHashMap()
    }

    override fun getLayout(): Int {
        return R.layout.addon_select_lines_fragment
    }

    override fun getPageType(): String {
        return linesModel?.pageType as String
    }

    override fun loadFragmentArguments() {
        linesModel = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        headerView = rootView?.findViewById(R.id.cloud_header_container)
        detailsMessageView = rootView?.findViewById(R.id.tv_detailsmessage)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
        bottomCheckBox = rootView?.findViewById(R.id.dv_bottomCheckbox)

        setupHeader()
        setupButtons()
        setupRecyclerView()
        updatePrimaryState()
    }

    private fun setupHeader() {
        setTitle(linesModel?.screenHeading ?: linesModel?.header)
        headerView?.setTitle(linesModel?.title)
        detailsMessageView?.setText(linesModel?.subHeading)
        val bottomMessage = linesModel?.bottomMessage
        if (bottomMessage.isNullOrEmpty()) {
            bottomCheckBox?.visibility = View.GONE
        } else {
            bottomCheckBox?.visibility = View.VISIBLE
            bottomCheckBox?.text = bottomMessage
            bottomCheckBox?.setOnCheckedChangeListener { _, _ -> updatePrimaryState() }
        }
    }

    private fun setupRecyclerView() {
        val lines = linesModel?.addonLines ?: return
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val adapter = context?.let { SelectAddonLinesAdapter(it, linesModel as BaseResponse) }
        adapter?.setItemClickListener(this)
        adapter?.setItems(ArrayList(lines))
        recyclerView?.adapter = adapter
        adapter?.setSelectedPositions(selectedLines)
    }

    private fun setupButtons() {
        val primaryAction = linesModel?.primaryAction
        if (primaryAction != null) {
            rightButton?.text = primaryAction.title
            rightButton?.setOnClickListener { submitSelectedLines(primaryAction) }
        } else {
            rightButton?.visibility = View.GONE
        }
        val secondaryAction = linesModel?.secondaryAction
        if (secondaryAction != null) {
            leftButton?.visibility = View.VISIBLE
            leftButton?.text = secondaryAction.title
            leftButton?.setOnClickListener {
                if ("back".equals(secondaryAction.pageType, true)) {
                    analyticsActionCall(secondaryAction)
                    onBackPressed()
                } else {
                    presenter?.executeAction(secondaryAction)
                }
            }
        } else {
            leftButton?.visibility = View.GONE
        }
    }

    /**
     * Sends the MDNs of the checked lines, in list order. Tiered add-on pages take them as one
     * joined string, the others as a list.
     */
    private fun submitSelectedLines(primaryAction: Action) {
        if ("openURL".equals(primaryAction.actionType)) {
            presenter?.executeAction(primaryAction)
            return
        }
        val lines = linesModel?.addonLines ?: return
        val mdns = ArrayList<String>()
        for (position in selectedLines.keys.sorted()) {
            if (selectedLines[position] == true && position < lines.size) {
                lines[position].mdn?.let { mdns.add(it) }
            }
        }
        if ("enrollTieredAddons".equals(primaryAction.pageType) || "manageTieredAddOns".equals(primaryAction.pageType)) {
            presenter?.requestForMdn(primaryAction, mdns.joinToString())
        } else {
            presenter?.requestForMdnList(primaryAction, mdns)
        }
    }

    /**
     * Active (2) once a line is checked and, when shown, the bottom checkbox is ticked; else 3.
     */
    private fun updatePrimaryState() {
        val anySelected = selectedLines.values.any { it }
        val bottomAccepted = bottomCheckBox?.visibility != View.VISIBLE || bottomCheckBox?.isChecked == true
        val active = anySelected && bottomAccepted && linesModel?.primaryAction?.isActive != false
        rightButton?.setButtonState(if (active) 2 else 3)
    }

    override fun onSelectionChanged(moduleAdapterPosition: Int, isChecked: Boolean) {
        if (isChecked) {
            selectedLines[moduleAdapterPosition] = true
        } else {
            selectedLines.remove(moduleAdapterPosition)
        }
        updatePrimaryState()
    }

    override fun onItemClicked(item: RLineItemModel) {
        val line = item as? AddonLinesListModel ?: return
        line.secondaryAction?.let { presenter?.executeAction(it) }
    }

    override fun onLinkClicked(openURLAction: Action?) {
        presenter?.executeAction(openURLAction)
    }
}
