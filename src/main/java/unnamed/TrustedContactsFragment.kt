/*
 * Lists the contacts held in an AssignNumbersToAlertModel, with one button to add a new contact
 * and a delete action on each row; both go through ChangeMdnPresenter. The model comes in as a
 * Parcelable argument and drives the header, the button and the RecyclerView. onLatestResponse
 * swaps in a newer model and rebuilds the button and the list on the current view. Deleting takes
 * two steps: onDeleteClick remembers the row and opens a confirmation dialog tagged with
 * confirmationId. onEventMainThread then runs that row's action only when a confirm event with the
 * same id arrives.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.familybase.models.AssignNumbersToAlertModel
import com.cybemex.mobilefirst.familybase.models.BlockedContactsRowModel
import javax.inject.Inject

class TrustedContactsFragment : BaseFragment(), BlockedContactsAdapter2.RowActionListener {
    /**
     * Row chosen in onDeleteClick. It must stay set until the matching confirm event arrives,
     * because onEventMainThread reads its rowAction.
     */
    private var selectedContact: BlockedContactsRowModel? = null
    private var alertModel: AssignNumbersToAlertModel? = null
    private var adapter: BlockedContactsAdapter2? = null
    /**
     * Set in setupNewContactButton and read by setupRecyclerView, so the button setup has to run
     * first.
     */
    private var contacts: List<BlockedContactsRowModel>? = null
    private var headerView: MFHeaderView? = null

    companion object {
        private var pageExtraKey = "page_extra"

        fun getPageExtraKey(): String {
            return pageExtraKey
        }

        fun newInstance(assignNumbersToAlertModel: AssignNumbersToAlertModel): TrustedContactsFragment {
            val args = Bundle().apply {
                putParcelable(pageExtraKey, assignNumbersToAlertModel)
            }
            return TrustedContactsFragment().apply {
                arguments = args
            }
        }

        // Matches confirmation dialog events to the delete request started here
        private var confirmationId = 18
    }

    override fun getLayout() = AppResources12.LayoutRes.family_trusted_contacts

    @Inject
    @JvmField
    var presenter: ChangeMdnPresenter? = null

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun getPageType(): String? {
        return alertModel?.pageType
    }

    override fun loadFragmentArguments() {
        arguments?.let {
            alertModel = it.getParcelable(pageExtraKey)
        }
    }

    override fun initFragment(rootView: View?) {
        setTitle(alertModel?.header)
        headerView = rootView?.findViewById<View>(AppResources12.IdRes.headerContainer) as MFHeaderView
        headerView?.setTitle(alertModel?.description)
        headerView?.setMessage(alertModel?.summary)

        // The order matters here: setupNewContactButton loads contacts from the model, and
        // setupRecyclerView then hands those contacts to the adapter.
        setupNewContactButton(rootView)
        setupRecyclerView(rootView)
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        logMap?.let {
            it["vzwi.mvmapp.flowinitiated"] = 1.toString()
        }
    }

    private fun setupNewContactButton(view: View?) {
        contacts = alertModel?.blockedContacts
        val action = alertModel?.primaryAction

        val button = view?.findViewById<View>(AppResources12.IdRes.newContactButton) as RoundRectButton
        button.text = action?.title
        // With saved state turned off, the button's text and state come from the model on each
        // setup rather than from restored view state.
        button.isSaveEnabled = false
        button.isSaveFromParentEnabled = false
        // A tap logs analytics and submits the primary action to the presenter with an empty
        // string as the second argument.
        button.setOnClickListener {
            analyticsActionCall(action)
            presenter?.submitMdn(action, "")
        }

        val contactSize = contacts?.size
        val responseSize = alertModel?.count
        // The state changes only when both sizes are known. For example, 2 contacts against a
        // count of 3 gives state 2, and 3 against 3 gives state 3. If either value is null, the
        // button keeps its current state.
        if (contactSize != null && responseSize != null) {
            if (contactSize < responseSize) {
                button.setButtonState(2)
            } else {
                button.setButtonState(3)
            }
        }
        button.invalidate()
    }

    private fun setupRecyclerView(view: View?) {
        adapter = BlockedContactsAdapter2(contacts, this)
        adapter?.setAnimation(AnimationUtils.loadAnimation(context, AppResources12.AnimRes.slide_from_bottom), DecelerateInterpolator())

        val recyclerView = view?.findViewById<View>(AppResources12.IdRes.trustedContactsRecyclerView) as RecyclerView
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(true)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        val dividerDrawable = ResourceUtils.getDrawable(activity!!.applicationContext, AppResources12.DrawableRes.mf_recycler_view_divider)
        // setupRecyclerView runs again on the same RecyclerView after each newer response. The
        // divider is therefore added only when no decoration is present yet, so dividers do not
        // stack.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(MFDividerItemDecoration(activity, dividerDrawable))
        recyclerView.setHasFixedSize(true)
    }

    override fun onDeleteClick(contact: BlockedContactsRowModel) {
        selectedContact = contact
        val operation = alertModel?.confirmOperation
        // The id is stamped on the model's confirmOperation so that onEventMainThread can tell
        // this dialog's confirm event apart from other confirm events.
        operation?.setConfirmationId(confirmationId)
        displayConfirmationDialog(operation)
    }

    fun onEventMainThread(event: OnConfirmDialogEvent) {
        if (event.actionId == confirmationId)
            presenter?.executeAction(selectedContact?.rowAction)
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Responses of other types are ignored. If the view is already gone, the model is still
        // replaced but nothing is redrawn.
        if (baseResponse is AssignNumbersToAlertModel) {
            alertModel = baseResponse
            view?.let {
                setupNewContactButton(it)
                setupRecyclerView(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
