/*
 * Shows one rewards activity tab, driven by the view model inside the tab passed as an argument.
 * The tab's parts are a summary header, an optional circular progress chart with a paged title
 * link, a transaction list, and optional footer and error modules. initFragment reads the tab,
 * binds the views, and then initUI fills them. While initUI and initPieChart run, hasPieChart and
 * hasData collect flags that decide at the end which sections stay visible. When the view model is
 * expanded, only the first count rows are listed until the see-more link swaps in the full list.
 * Row clicks, link clicks and the top notification on resume and pause hand view-model data to the
 * base presenter or to the base notification methods.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.CircularProgressBarAtomView
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardActivityErrorModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityTab
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityViewModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsTransactionDetailsModel

class RewardsActivityFragment : BaseEntertainmentFragment(), RewardsTransactionAdapter.TransactionClickListener {

    private var leftMessageView: MFTextView? = null
    private var rightMessageView: MFTextView? = null
    private var title: MFTextView? = null
    private var pieChart: CircularProgressBarAtomView? = null
    private var pieChartTitleView: MFTextView? = null
    private var transactionView: MFTextView? = null
    private var amountView: MFTextView? = null
    private var recyclerView: MFRecyclerView? = null
    private var seeMoreView: MFTextView? = null
    private var headerLayout: LinearLayout? = null
    private var transactionHeader: LinearLayout? = null
    private var pieChartModule: LinearLayout? = null
    private var pieChartDivider: View? = null
    private var adapter: RewardsTransactionAdapter? = null
    private var viewModel: RewardsActivityViewModel? = null
    private var emptyMessageView: MFTextView? = null
    private var errorContainer: FrameLayout? = null
    /**
     * Set either by the progress bar model or by the button action in initPieChart. If neither
     * sets it, initUI hides the chart module and its divider.
     */
    private var hasPieChart: Boolean = false
    /**
     * True when primary or secondary text exists; only then is the transaction header made
     * visible.
     */
    private var hasData: Boolean = false
    private var tab: RewardsActivityTab? = null

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        val arguments: Bundle? = getArguments()
        // Uses the same key as newInstance. A missing tab leaves viewModel null, so every
        // view-model read below yields null.
        tab = arguments?.getParcelable(REWARDS_ACTIVITY_FRAGMENT)
        viewModel = tab?.viewModel
        bindViews(rootView)
        initUI()
    }

    override fun getLayout(): Int {
        return AppResources10.Layout2.rewards_activity_fragment
    }

    override fun getPageType(): String? {
        return tab?.getPageType()
    }

    fun bindViews(view: View?) {

        leftMessageView = view?.findViewById(AppResources10.Id.leftMessage)
        rightMessageView = view?.findViewById(AppResources10.Id.rightMessage)
        title = view?.findViewById(AppResources10.Id.title)
        pieChart = view?.findViewById(AppResources10.Id.pieChart)
        pieChartTitleView = view?.findViewById(AppResources10.Id.pieChartTitle)
        transactionView = view?.findViewById(AppResources10.Id.transaction)
        amountView = view?.findViewById(AppResources10.Id.amount)
        recyclerView = view?.findViewById(AppResources10.Id.recyclerView)
        seeMoreView = view?.findViewById(AppResources10.Id.seeMore)
        headerLayout = view?.findViewById(AppResources10.Id.headerLayout)
        transactionHeader = view?.findViewById(AppResources10.Id.transactionHeaderLayout)
        pieChartDivider = view?.findViewById(AppResources10.Id.pieChartDivider)
        pieChartModule = view?.findViewById(AppResources10.Id.pieChartModule)
        emptyMessageView = view?.findViewById(AppResources10.Id.emptyTransactionsMessage)
        errorContainer = view?.findViewById(AppResources10.Id.errorModuleContainer)
    }

    private fun initUI() {

        // A null summary hides the whole header, though the header texts below are still set.
        if (viewModel?.summary == null) {
            headerLayout?.setVisibility(View.GONE)
        }
        leftMessageView?.setText(viewModel?.header)
        rightMessageView?.setText(viewModel?.subtitle)
        title?.setText(viewModel?.title)
        val progressBarModel: CircularProgressBarAtomModel? = viewModel?.progressBar
        if (progressBarModel != null) {
            hasPieChart = true
            pieChart?.setVisibility(View.VISIBLE)
            pieChart?.applyStyle(progressBarModel)
        }
        // Must run before the hasPieChart check later in initUI, since a button action alone also
        // marks the chart as present.
        initPieChart()
        val primaryText: String? = viewModel?.primaryText
        if (primaryText != null) {
            hasData = true
            transactionView?.setText(primaryText)
        }
        val secondaryText: String? = viewModel?.secondaryText
        if (secondaryText != null) {
            hasData = true
            amountView?.setText(secondaryText)
        }
        // The layout manager is set even when there are no transactions and no adapter is bound.
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        val transactions: List<RewardsTransactionDetailsModel>? = viewModel?.transactions

        if (transactions != null && !transactions.isEmpty()) {
            val count: Int? = viewModel?.count
            // subList is a view of the first count rows, with count kept within 0..size. For
            // example, count 3 of 10 transactions gives rows 0..2, and count 12 gives all 10. A
            // null count yields a null list.
            val limitedList: List<RewardsTransactionDetailsModel>? = if (count != null) transactions.subList(0, count.coerceIn(0, transactions.size)) else null
            // When expanded is true, the list starts collapsed to limitedList and the see-more
            // link below offers the rest. Otherwise all transactions are shown at once.
            adapter = if (viewModel?.expanded == true) {
                RewardsTransactionAdapter(limitedList)
            }
            else {
                RewardsTransactionAdapter(transactions)
            }
            bindAdapter()
        }
        if (viewModel?.expanded == true) {
            seeMoreView?.setVisibility(View.VISIBLE)
            seeMoreView?.setText(viewModel?.statusText)
            val seeMore: String? = viewModel?.statusText
            if (seeMore != null && context != null) {
                val linkTextColor: Int = ResourceUtils2.getColor(context!!, AppResources10.Color2.black)
                // The whole status text is clickable, from 0 to its length.
                LinkTextHelper.setClickableRange(seeMoreView, seeMore, 0, seeMore.length, linkTextColor, false, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        // The click hides the link and rebinds a new adapter with the full list
                        // captured in initUI. It then sets expanded to false, so the view model no
                        // longer reports the collapsed state.
                        seeMoreView?.setVisibility(View.GONE)
                        adapter = RewardsTransactionAdapter(transactions)
                        bindAdapter()
                        viewModel?.expanded = false
                    }
                })
            }
        }
        if (hasData) {
            transactionHeader?.setVisibility(View.VISIBLE)
        }
        if (!hasPieChart) {
            pieChartDivider?.setVisibility(View.GONE)
            pieChartModule?.setVisibility(View.GONE)
        }

        // A footer text replaces the list: the recycler is hidden even when transactions exist.
        val emptyTransactionsMessage: String? = viewModel?.footerText
        if (emptyTransactionsMessage != null) {
            emptyMessageView?.setVisibility(View.VISIBLE)
            emptyMessageView?.setText(emptyTransactionsMessage)
            recyclerView?.setVisibility(View.GONE)
        }

        val errorModel: RewardActivityErrorModel? = viewModel?.errorModel
        // The error model is a BaseResponse, and the fragment it builds fills the error container.
        if (errorModel != null) {
            errorContainer?.setVisibility(View.VISIBLE)
            showFragment(errorModel, AppResources10.Id.errorModuleContainer)
        }

    }

    /**
     * Each new adapter needs this fragment as its click listener before it is set. Both the
     * initial bind and the see-more click go through here for that reason.
     */
    private fun bindAdapter() {
        adapter?.setButtonClickListener(this)
        recyclerView?.setAdapter(adapter)
    }

    private fun initPieChart() {
        val params: ButtonActionWithExtraParams? = viewModel?.buttonAction
        if (params != null) {
            hasPieChart = true
            pieChartTitleView?.setVisibility(View.VISIBLE)
            // The prefix alone is shown first. When both page numbers exist, the text is replaced
            // below by the prefix plus the title, with spans.
            pieChartTitleView?.setText(params.getTitlePrefix())
            val currentPage: Int? = viewModel?.currentPage
            val totalPages: Int? = viewModel?.totalPages
            if (currentPage != null && totalPages != null) {
                // The title part is clickable; the page range is styled separately.
                LinkTextHelper.setStyledClickableRange(pieChartTitleView, params.getTitlePrefix() + params.getTitle(), params.getTitlePrefix().length, params.getTitlePrefix().length + params.getTitle().length, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        basePresenter?.executeAction(SetupActionConverter.toModel(params))
                    }
                }, currentPage, currentPage + totalPages)
            }
        }
    }

    override fun rowClicked(view: View?, position: Int) {
        // position indexes the full transactions list. The limited list is a subList starting at
        // 0, so positions match in both the collapsed and the full adapter. A null view model or
        // transaction list passes a null action.
        basePresenter?.executeAction(viewModel?.transactions?.get(position)?.action)
    }

    override fun linkClicked(view: View?, position: Int, isChild: Boolean, childPosition: Int) {
        // isChild chooses between the row's own secondary action and that of the sub-transaction
        // at childPosition inside the row at position.
        if (!isChild) {
            basePresenter?.executeAction(viewModel?.transactions?.get(position)?.secondaryAction)
        }
        else {
            basePresenter?.executeAction(viewModel?.transactions?.get(position)?.subTransactions?.get(childPosition)?.secondaryAction)
        }
    }

    /** Puts the fragment built from [response] into the container with the given id. */
    private fun showFragment(response: BaseResponse, id: Int) {
        val event: ResponseHandlingEvent = response.buildResponseHandlingEven()
        val fragment: Fragment? = event.getFragment()
        childFragmentManager.beginTransaction().replace(id, fragment).commit()
    }

    private fun showTopNotificationIfNeeded() {

        // Shows the banner only when the view model has a business error and asks for a top
        // notification. Any current banner is hidden first.
        val businessError: BusinessError? = viewModel?.businessError
        if (businessError != null) {
            if (viewModel?.showTopNotification == true) {
                hideTopNotification()
                showTopNotification(businessError)
                Log.d("BASE_FRAGMENT", "showTopNotification called")
            }
        }
    }

    /**
     * Runs on every resume, so the notification is shown again whenever the fragment returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        showTopNotificationIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume under the same showTopNotification flag, but does not check
        // businessError before hiding.
        if (viewModel?.showTopNotification == true) {
            hideTopNotification()
            Log.d("BASE_FRAGMENT", "hideTopNotification called ")
        }
    }

    companion object {

        /**
         * Argument key written by newInstance and read by initFragment.
         */
        private const val REWARDS_ACTIVITY_FRAGMENT = "RewardsActivityFragment"

        /** Creates a new instance of this fragment with the given tab as its argument. */
        fun newInstance(tab: RewardsActivityTab?): RewardsActivityFragment {
            // A null tab is stored as is. initFragment then reads null, and the screen shows no
            // view-model content.
            val args = Bundle()
            args.putParcelable(REWARDS_ACTIVITY_FRAGMENT, tab)
            val fragment = RewardsActivityFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
