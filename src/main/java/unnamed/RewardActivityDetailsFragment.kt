/*
 * Shows the details of one rewards activity model, which arrives as a parcelable argument: a
 * summary header, two linked drop-downs, an embedded module fragment, a progress chart, amount
 * rows, description texts and a transaction list. newInstance stores the model in the arguments,
 * and initFragment reads it, binds the views, then fills static text and wires the time drop-down.
 * Picking a time entry (the group) sets the title and amount rows and rebuilds the reward
 * drop-down from that group's links. Picking a reward entry then uses the group and link index to
 * read the model's nested per-group, per-link lists. Both listeners share selectedPosition and
 * initialSelection, so the chosen reward row and its logging carry over when the group changes.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFSpinner
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.CircularProgressBarAtomView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityDetailsModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsTransactionDetailsModel

/**
 * Every view field starts null and is filled only by bindViews. Later methods null-check each
 * field before use, so if the layout lacks an id, only that part of the page is skipped.
 */
class RewardActivityDetailsFragment : BaseFragment() {
    private var headerLayout: LinearLayout? = null
    private var leftMessageView: MFTextView? = null
    private var rightMessageView: MFTextView? = null
    private var rewardSpinnerLayout: LinearLayout? = null
    private var categoryView: MFTextView? = null
    private var title: MFTextView? = null
    private var moduleContainer: FrameLayout? = null
    private var amountLayout: LinearLayout? = null
    private var pieChart: CircularProgressBarAtomView? = null
    private var valueView: MFTextView? = null
    private var unitsView: MFTextView? = null
    private var transactionsList: MFRecyclerView? = null
    private var transactionView: MFTextView? = null
    private var amountView: MFTextView? = null
    private var descriptionView: MFTextView? = null
    private var emptyMessageView: MFTextView? = null
    private var emptyDivider: View? = null
    private var childFragment: Fragment? = null
    /**
     * Set to true when the model has a caption or a disclaimer. It is read once in initUI to
     * decide whether to show the transaction header, and nothing resets it.
     */
    private var hasTransactionInfo = false
    private var transactionHeaderLayout: LinearLayout? = null
    private var rootLayout: LinearLayout? = null
    private var timeSpinnerLayout: LinearLayout? = null
    /**
     * Index of the reward drop-down entry that was chosen last. It starts at 0 and survives group
     * changes, so the time listener can select the same row again in the rebuilt reward drop-down.
     */
    private var selectedPosition = 0
    private var transactionAdapter: RewardsTransactionAdapter? = null
    private var detailsModel: RewardsActivityDetailsModel? = null
    private var errorContainer: FrameLayout? = null
    private var errorDivider: View? = null
    /**
     * Stays true until the first reward selection has been logged. Without it, that first callback
     * at position 0 would equal selectedPosition and would log nothing.
     */
    private var initialSelection = true
    private var rewardAdapter: ArrayAdapter<String>? = null
    private var timeAdapter: ArrayAdapter<String>? = null
    private var rewardSpinner: MFSpinner? = null
    private var timeSpinner: MFSpinner? = null

    override fun getLayout(): Int = AppResources10.Layout2.reward_activity_details_fragment

    override fun getPageType(): String? = detailsModel?.pageType

    /**
     * The order matters here: the model must be read and the views bound before initUI runs,
     * because initUI only writes to views that are already bound and reads everything from
     * detailsModel.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        val args = arguments
        // The key must match the one written in newInstance. If the arguments are missing,
        // detailsModel stays null and every model-driven section stays unfilled.
        this.detailsModel = args?.getParcelable("REWARDS_ACTIVITY_DETAILS_FRAGMENT_EXTRA")
        bindViews(rootView)
        initUI()
    }

    fun bindViews(view: View?) {
        this.headerLayout = view?.findViewById(AppResources10.Id.headerLayout)
        this.leftMessageView = view?.findViewById(AppResources10.Id.leftMessage)
        this.rightMessageView = view?.findViewById(AppResources10.Id.rightMessage)
        // Both drop-down layouts hold children with the same ids (eyeBrowText and spinner). Each
        // later lookup therefore searches inside one of these two layouts, never the whole view.
        this.rewardSpinnerLayout = view?.findViewById(AppResources10.Id.rewardSpinner)
        this.timeSpinnerLayout = view?.findViewById(AppResources10.Id.timeSpinner)
        this.categoryView = view?.findViewById(AppResources10.Id.categoryTextView)
        this.title = view?.findViewById(AppResources10.Id.title)
        this.moduleContainer = view?.findViewById(AppResources10.Id.moduleContainer)
        this.amountLayout = view?.findViewById(AppResources10.Id.amountLayout)
        this.pieChart = view?.findViewById(AppResources10.Id.pieChart)
        this.valueView = view?.findViewById(AppResources10.Id.value)
        this.unitsView = view?.findViewById(AppResources10.Id.units)
        this.transactionsList = view?.findViewById(AppResources10.Id.recyclerView)
        this.transactionView = view?.findViewById(AppResources10.Id.transaction)
        this.amountView = view?.findViewById(AppResources10.Id.amount)
        this.transactionHeaderLayout = view?.findViewById(AppResources10.Id.transactionHeaderLayout)
        this.descriptionView = view?.findViewById(AppResources10.Id.description)
        this.emptyMessageView = view?.findViewById(AppResources10.Id.emptyTransactionsMessage)
        this.emptyDivider = view?.findViewById(AppResources10.Id.emptyTransactionsMessageDivider)
        this.rootLayout = view?.findViewById(AppResources10.Id.reward_activity_details_fragment_layout)
        this.errorContainer = view?.findViewById(AppResources10.Id.errorModuleContainer)
        this.errorDivider = view?.findViewById(AppResources10.Id.errorModuleDivider)
    }

    private fun initUI() {
        // The header becomes visible only when the model has a summary. Otherwise it keeps the
        // visibility set in the layout.
        val summary = detailsModel?.summary
        if (summary != null) {
            if (headerLayout != null) {
                headerLayout!!.visibility = View.VISIBLE
            }
            if (leftMessageView != null) {
                leftMessageView!!.text = summary.title
            }
            if (rightMessageView != null) {
                rightMessageView!!.text = summary.dollarValue
            }
        }
        if (rewardSpinnerLayout != null) {
            val eyeBrowView = rewardSpinnerLayout!!.findViewById<MFTextView>(
                AppResources10.Id.eyeBrowText
            )
            if (eyeBrowView != null) {
                eyeBrowView.text = detailsModel?.subtitle
            }
        }
        if (timeSpinnerLayout != null) {
            val eyeBrowView = timeSpinnerLayout!!.findViewById<MFTextView>(
                AppResources10.Id.eyeBrowText
            )
            if (eyeBrowView != null) {
                eyeBrowView.text = detailsModel?.footerText
            }
        }
        if (categoryView != null) {
            categoryView!!.text = detailsModel?.title
        }

        if (transactionsList != null) {
            // The list's layout manager is set before the drop-downs are wired, because reward
            // selections later place adapters on this list.
            transactionsList!!.layoutManager = LinearLayoutManager(context)
        }
        setupSpinners()
        val caption = detailsModel?.caption
        if (caption != null) {
            hasTransactionInfo = true
            if (transactionView != null) {
                transactionView!!.text = caption
            }
        }
        val disclaimer = detailsModel?.disclaimer
        if (disclaimer != null) {
            hasTransactionInfo = true
            if (amountView != null) {
                amountView!!.text = disclaimer
            }
        }
        // The transaction header appears when either the caption or the disclaimer is present; it
        // does not need both.
        if (hasTransactionInfo && transactionHeaderLayout != null) {
            transactionHeaderLayout!!.visibility = View.VISIBLE
        }
        val error = detailsModel?.error
        if (error != null) {
            if (errorContainer != null) {
                errorContainer!!.visibility = View.VISIBLE
            }
            // The error fragment replaces whatever is in the error container, through the child
            // fragment manager.
            showErrorModule(error, AppResources10.Id.errorModuleContainer)
            if (errorDivider != null) {
                errorDivider!!.visibility = View.VISIBLE
            }
        }
        if (rootLayout != null) {
            rootLayout!!.requestFocus()
        }
    }

    /**
     * Only the time drop-down gets an adapter here; the reward drop-down gets a new one each time
     * a time entry is chosen. If labels is null, neither drop-down has an adapter or listener, so
     * the title, amounts, module, chart and list are never filled.
     */
    private fun setupSpinners() {
        timeSpinner =
            timeSpinnerLayout?.findViewById(AppResources10.Id.spinner)
        rewardSpinner =
            rewardSpinnerLayout?.findViewById(AppResources10.Id.spinner)
        val labels = detailsModel?.labels
        if (labels != null) {
            timeAdapter = ArrayAdapter(
                context!!,
                AppResources10.Layout2.reward_activity_details_spinner_item,
                labels
            )
            timeSpinner?.adapter = timeAdapter
            // A Spinner reports its initial selection (position 0) once it has an adapter, so
            // group 0's content is shown without any user action.
            timeSpinner?.setOnItemSelectedListener(
                SpinnerItemListener(
                    labels,
                    this
                )
            )
        }
    }

    /**
     * Listener for the time drop-down. Because it is nested, it can read and write the fragment's
     * private fields and call its private methods.
     */
    private class SpinnerItemListener
    internal constructor(private val labels: List<String>, private val fragment: RewardActivityDetailsFragment) :
        AdapterView.OnItemSelectedListener {

        // groupPosition indexes labels, notes, items and gridItems, and also the first level of
        // every nested list. Each of these lists must have an entry for every label, or a get call
        // here throws.
        override fun onItemSelected(parent: AdapterView<*>, v: View?, groupPosition: Int, id: Long) {
            val selectedItem = parent.getItemAtPosition(groupPosition).toString()
            Log.i("RewardsDetailsFragment", "selectedItem $selectedItem")

            val title = fragment.title
            if (title != null) {
                title.text = fragment.detailsModel?.notes?.get(groupPosition)
            }
            // The chosen group's label is logged each time this callback runs, before any content
            // is updated.
            fragment.logAction(labels[groupPosition])
            // Amount rows depend only on the group, so they are rebuilt here, before the reward
            // drop-down is touched.
            fragment.displayAmountDetails(groupPosition)
            val module = fragment.detailsModel?.items?.get(groupPosition)
            val items = module?.leftDropDownObjects
            // Only links with a non-null label become spinner entries. linkIndices maps each entry
            // back to its link's index, which also indexes the model's per-link lists.
            val rewardSpinnerLabels = ArrayList<String>()
            val linkIndices = ArrayList<Int>()
            if (items != null) {
                for (index in items.indices) {
                    val label = items[index].dropDownTitle
                    if (label != null) {
                        rewardSpinnerLabels.add(label)
                        linkIndices.add(index)
                    }
                }
            }
            // If this group has no labelled links, the reward drop-down keeps its previous
            // adapter, selection and listener.
            if (rewardSpinnerLabels.size > 0) {
                fragment.rewardAdapter = ArrayAdapter(
                    fragment.context!!,
                    AppResources10.Layout2.reward_activity_details_spinner_item,
                    rewardSpinnerLabels
                )
                val rewardSpinner = fragment.rewardSpinner
                if (rewardSpinner != null) {
                    rewardSpinner.adapter = fragment.rewardAdapter
                }
                val revSpinner = fragment.rewardSpinner
                if (revSpinner != null) {
                    // Reapplies the last chosen child position, so changing the time group keeps
                    // the same reward row selected, or the last row when the group has fewer.
                    revSpinner.setSelection(fragment.selectedPosition.coerceAtMost(rewardSpinnerLabels.size - 1))
                }
                val waSpinner = fragment.rewardSpinner
                if (waSpinner != null) {

                    val navigationLinks = items
                    waSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                            // Logging happens only when the reward row changes or on the first
                            // selection. For example, when the group changes while row 1 stays
                            // selected, the reward label is not logged again.
                            if (fragment.selectedPosition != position || fragment.initialSelection) {
                                fragment.initialSelection = false
                                fragment.logAction(rewardSpinnerLabels[position])
                            }
                            // The position is stored even when nothing was logged, so the next
                            // group change can select this row again.
                            fragment.selectedPosition = position

                            if (navigationLinks != null) {
                                // position counts only labelled entries. For example, links [A
                                // with a null title, B, C] give labels [B, C] and linkIndices [1,
                                // 2], so position 0 maps to link 1.
                                val linkIndex = linkIndices[position]
                                // The link's moduleType decides which kind of module is shown, but
                                // the module's data is chosen by group only, not by link.
                                fragment.routeModule(navigationLinks[linkIndex], groupPosition)
                                fragment.showDescription(groupPosition, linkIndex)
                                fragment.showPieChart(groupPosition, linkIndex)
                                fragment.showEmptyMessage(groupPosition, linkIndex)
                                // A null moduleType becomes an empty string, which is not "total",
                                // so the regular transaction groups are used.
                                fragment.showTransactionList(
                                    navigationLinks[linkIndex].moduleType ?: "",
                                    fragment.detailsModel?.transactionGroups,
                                    fragment.detailsModel?.altTransactionGroups,
                                    groupPosition,
                                    linkIndex
                                )
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    })
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * The text comes from extraHighlights. Among the views passed to bindListItemText, only this
     * one can make the empty-transactions divider visible again.
     */
    private fun showEmptyMessage(groupPosition: Int, childPosition: Int) {
        val text = detailsModel?.extraHighlights
        bindListItemText(text, groupPosition, childPosition, emptyMessageView)
    }

    /**
     * Three known type strings each load an entry from their own model list. A null or unknown
     * type removes the current child fragment, which leaves moduleContainer empty.
     */
    private fun routeModule(item: ModuleLink, groupPosition: Int) {
        when (item.moduleType) {
            "mobilePlusHome" -> showMPlusHomeModule(groupPosition)
            "card" -> showCardModule(groupPosition)
            "verizonUp" -> showVerizonUpModule(groupPosition)
            else -> removeFragment(childFragment)
        }
    }

    /**
     * A null fragment is ignored, so this can be called before any module has been loaded.
     */
    private fun removeFragment(fragment: Fragment?) {
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Loads this group's entry from mPlusHDetails, or removes the current module when that entry
     * is null. When the list itself is null, nothing changes. groupPosition must be within the
     * list.
     */
    private fun showMPlusHomeModule(groupPosition: Int) {
        val mPlusHDetailsModels = detailsModel?.mPlusHDetails
        if (mPlusHDetailsModels != null) {
            val baseResponse = mPlusHDetailsModels[groupPosition]
            if (baseResponse != null) {
                loadModuleFragment(AppResources10.Id.moduleContainer, baseResponse)
            } else {
                removeFragment(childFragment)
            }
        }
    }

    /**
     * Same pattern using cards. An out-of-range group is caught and logged, and the module
     * container is left as it was.
     */
    private fun showCardModule(groupPosition: Int) {
        val cardModuleModels = detailsModel?.cards
        try {
            if (cardModuleModels != null) {
                val baseResponse = cardModuleModels[groupPosition]
                if (baseResponse != null) {
                    loadModuleFragment(AppResources10.Id.moduleContainer, baseResponse)
                } else {
                    removeFragment(childFragment)
                }
            }
        } catch (indexException: IndexOutOfBoundsException) {
            //just in case
            Log.e("RewardsDetailsFragment", "catching exception, just in case$indexException")
        }

    }

    /**
     * Same pattern using secondaryCards, with the same catch for an out-of-range group.
     */
    private fun showVerizonUpModule(groupPosition: Int) {
        val secondaryCardModuleModels = detailsModel?.secondaryCards
        try {
            if (secondaryCardModuleModels != null) {
                val baseResponse = secondaryCardModuleModels[groupPosition]
                if (baseResponse != null) {
                    loadModuleFragment(AppResources10.Id.moduleContainer, baseResponse)
                } else {
                    removeFragment(childFragment)
                }
            }
        } catch (indexException: IndexOutOfBoundsException) {
            //just in case
            Log.e("RewardsDetailsFragment", "catching exception, just in case$indexException")
        }
    }

    /**
     * A link type of "total" switches to altTransactionGroups. The entry at
     * [groupPosition][childPosition] must exist in whichever list is used, because that access is
     * not guarded.
     */
    private fun showTransactionList(
        linkId: String, transactionGroups: List<List<List<RewardsTransactionDetailsModel>>>?,
        altTransactionGroups: List<List<List<RewardsTransactionDetailsModel>>>?, groupPosition: Int,
        childPosition: Int
    ) {
        var groups = transactionGroups
        if ("total" == linkId) {
            groups = altTransactionGroups
        }
        if (groups != null) {
            val childTransactions = groups[groupPosition][childPosition]
            if (transactionsList != null) {
                // The list is hidden first, so an empty child list leaves it hidden instead of
                // showing the previous adapter's rows.
                transactionsList!!.visibility = View.GONE
            }
            if (!childTransactions.isEmpty()) {
                transactionAdapter = RewardsTransactionAdapter(childTransactions)
                if (transactionsList != null) {
                    transactionsList!!.adapter = transactionAdapter
                }

                if (transactionsList != null) {
                    transactionsList!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reads the progressBarGroups entry at [group][link]. An out-of-range index throws before the
     * chart is hidden, so the chart, value and units keep their previous state. A null entry hides
     * the chart but leaves the value and units text as they were.
     */
    private fun showPieChart(groupPosition: Int, childPosition: Int) {
        val pieChartElmList = detailsModel?.progressBarGroups
        if (pieChartElmList != null) {
            try {
                val pieChartElm = pieChartElmList[groupPosition][childPosition]
                if (pieChart != null) {
                    pieChart!!.visibility = View.GONE
                }
                if (pieChartElm != null) {
                    if (pieChart != null) {
                        pieChart!!.visibility = View.VISIBLE
                    }
                    if (pieChart != null) {
                        pieChart!!.applyStyle(pieChartElm)
                    }

                    var text = detailsModel?.stringGroups
                    bindListItemText(text, groupPosition, childPosition, valueView)
                    text = detailsModel?.altStringGroups
                    bindListItemText(text, groupPosition, childPosition, unitsView)
                }
            } catch (indexException: IndexOutOfBoundsException) {
                //just in case
                Log.e("RewardsDetailsFragment", "IndexOutOfBoundsException $indexException")
            }

        }
    }

    /**
     * Sets textView from text[groupIndex][childIndex]. When the outer list is null or empty, or
     * the group is empty, nothing changes. Otherwise the view and the empty divider are hidden,
     * and the view is shown again only when the child is non-null.
     */
    private fun bindListItemText(text: List<List<String>>?, groupIndex: Int, childIndex: Int, textView: MFTextView?) {
        if (text != null && !text.isEmpty()) {
            try {
                val group = text[groupIndex]
                if (!group.isEmpty()) {
                    if (textView != null) {
                        textView.visibility = View.GONE
                    }
                    // Every call hides the divider, but only the empty message call can show it
                    // again. Because showEmptyMessage runs after the description, value and units
                    // calls, the divider ends up matching the empty message.
                    if (emptyDivider != null) {
                        emptyDivider!!.visibility = View.GONE
                    }
                    // If childIndex is out of range, the exception is thrown after the view was
                    // hidden, so the view stays hidden and the error is only logged.
                    val child = group[childIndex]
                    if (child != null) {
                        if (textView != null) {
                            textView.visibility = View.VISIBLE
                        }
                        if (textView != null) {
                            textView.text = child
                        }
                        if (textView === emptyMessageView && emptyDivider != null) {
                            emptyDivider!!.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (indexException: IndexOutOfBoundsException) {
                Log.e("RewardsDetailsFragment", "showPieChartElements IndexOutOfBoundsException $indexException")
            }

        }
    }

    /**
     * The built fragment is stored in childFragment even when it is not committed, so
     * routeModule's removals target it. The replace is committed only while the activity exists
     * and is not finishing.
     */
    private fun loadModuleFragment(resId: Int, response: BaseResponse) {
        val fragmentEvent = response.buildResponseHandlingEven()
        childFragment = fragmentEvent.fragment
        if (isActivityAlive() && childFragment != null) {
            childFragmentManager.beginTransaction().replace(resId, childFragment!!).commit()
        }
    }

    private fun isActivityAlive(): Boolean {
        return activity != null && !activity!!.isFinishing
    }

    /**
     * Clears the amount rows and rebuilds them from gridItems[groupPosition]; groupPosition must
     * be within gridItems. Each pass of the outer loop clears the layout before adding rows, so
     * only one set of rows remains. Rows whose model is null are skipped.
     */
    private fun displayAmountDetails(groupPosition: Int) {
        val detailsList = detailsModel?.gridItems
        if (amountLayout != null) {
            amountLayout!!.removeAllViews()
        }
        if (detailsList != null) {
            val groupsSize = detailsList.size
            for (index in 0 until groupsSize) {
                if (amountLayout != null) {
                    amountLayout!!.removeAllViews()
                }
                val amountList = detailsList[groupPosition]
                if (!amountList.isEmpty()) {
                    val listSize = amountList.size
                    for (rowIndex in 0 until listSize) {
                        // Each row is inflated without a parent and added to amountLayout only
                        // after its title and value are set.
                        val rowLayout = LayoutInflater.from(context).inflate(
                            AppResources10.Layout2.rewards_activity_details_amount_row_layout, null
                        )
                        val model = amountList[rowIndex]
                        if (model != null) {
                            if (rowLayout != null) {
                                val title = rowLayout.findViewById<MFTextView>(AppResources10.Id.title)
                                if (title != null) {
                                    title.text = model.title
                                }
                            }
                            if (rowLayout != null) {
                                val value = rowLayout.findViewById<MFTextView>(AppResources10.Id.value)
                                if (value != null) {
                                    value.text = model.value
                                }
                            }
                            try {
                                if (amountLayout != null) {
                                    amountLayout!!.addView(rowLayout)
                                }
                            } catch (exception: IllegalStateException) {
                                Log.e(
                                    "RewardsDetailsFragment",
                                    "displayAmountDetails: catching IllegalStateException, just in case $exception"
                                )
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * The text comes from highlights and uses the same group and link indices as the other
     * per-link texts.
     */
    private fun showDescription(groupPosition: Int, childPosition: Int) {
        val text = detailsModel?.highlights
        bindListItemText(text, groupPosition, childPosition, descriptionView)
    }

    /**
     * Sends the link name and "currentPageName|linkName" to analytics. For example, on page P,
     * choosing "Monthly" records the link "Monthly" and the page link "P|Monthly". The Action
     * built below is given the same map but is not passed anywhere.
     */
    private fun logAction(dropDownTitle: String) {
        val linkName = dropDownTitle
        val logMap = HashMap<String, String>()
        logMap["vzdl.page.linkName"] = linkName

        val reporter = analyticsUtil
        logMap["vzdl.page.pageLinkName"] = reporter.currentPageName + "|" + linkName

        val atnAction = Action("", "", "", "mobileFirstSS", "")
        atnAction.logMap = logMap
        analyticsUtil.trackAction(linkName, logMap as Map<String, Any>)
    }

    /**
     * The error fragment goes into its own container and is not stored in childFragment, so module
     * removals never take it away.
     */
    private fun showErrorModule(response: BaseResponse, errorId: Int) {
        val fragmentEvent = response.buildResponseHandlingEven()
        val errorFragment = fragmentEvent.fragment
        childFragmentManager.beginTransaction().replace(errorId, errorFragment).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * newInstance is how the model reaches the fragment. It stores the model under the same key
     * that initFragment reads.
     */
    companion object Factory {
        fun newInstance(rewardsActivityDetailsModel: RewardsActivityDetailsModel): RewardActivityDetailsFragment {
            val args = Bundle()
            args.putParcelable("REWARDS_ACTIVITY_DETAILS_FRAGMENT_EXTRA", rewardsActivityDetailsModel)
            val fragment = RewardActivityDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
