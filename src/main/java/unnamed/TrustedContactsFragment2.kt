/*
 * Shows a list of trusted contacts, with a button to add one and a confirm-then-delete flow for
 * each contact. The TrustedContactsResponse comes from arguments at first and later from
 * onLatestResponse. Each time, its view model drives the header, the add button and a freshly
 * built adapter. Deleting takes two steps: onDeleteContact remembers the contact and shows a
 * confirmation dialog tagged with confirmationId, and the matching OnConfirmDialogEvent then runs
 * that contact's delete action through the presenter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.familybase.models.TrustedContactsResponse
import com.cybemex.mobilefirst.familybase.models.TrustedContactsViewModel
import javax.inject.Inject

class TrustedContactsFragment2 : BaseFragment(), TrustedContactAdapter.ContactListener {

    private var viewModel: TrustedContactsViewModel? = null
    private var headerView: MFHeaderView? = null
    private var bottomLabel: MFTextView? = null
    /**
     * Replaced by a new adapter on every setupContactList call.
     */
    private lateinit var adapter: TrustedContactAdapter
    private var response: TrustedContactsResponse? = null
    /**
     * Set in onDeleteContact and read when the confirmation event arrives, so it must be set
     * before that event; otherwise a null action is passed on.
     */
    private var selectedContact: Contact? = null

    @Inject
    @JvmField
    var presenter: TrustedContactsPresenter? = null

    override fun getLayout(): Int = R.layout.family_trusted_contacts

    override fun injectFragment() {
        // Injection is skipped when there is no context, which leaves presenter null so that its
        // calls do nothing.
        context?.applicationContext?.let {
            ComponentLocator.getComponent(it).inject(this)
        }
    }

    override fun getPageType(): String? = response?.pageType

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // Reads with the same argKey that newInstance used to store the response.
            response = arguments?.getParcelable<Parcelable>(argKey) as TrustedContactsResponse?
            viewModel = response?.trustedContactsViewModel
        }
    }

    override fun initFragment(rootView: View?) {
        setTitle(response!!.header)
        headerView = rootView?.findViewById<View>(R.id.headerContainer) as MFHeaderView
        bottomLabel = rootView!!.findViewById(R.id.tvbottomlbl)
        headerView?.setTitle(viewModel?.title)
        headerView?.setMessage(viewModel?.message)
        ViewSecureUtils.setViewAsSecure(headerView, activity)
        bindNewContactButton(rootView)
        setupContactList(rootView)
        // The label appears only when the view model has a selectedContactId, and it then shows
        // that id as its text.
        if (viewModel != null && viewModel!!.selectedContactId != null) {
            bottomLabel?.setText(viewModel!!.selectedContactId)
            bottomLabel?.visibility = View.VISIBLE
        } else {
            bottomLabel?.visibility = View.GONE
        }
    }

    /**
     * Uses button state 2 when an add action exists and state 3 when it is missing or flagged
     * isDisableAction; the later check overrides the earlier one.
     */
    private fun bindNewContactButton(view: View?) {
        val action = viewModel?.addTrustedContactAction
        val newContactButton = view?.findViewById<View>(R.id.newContactButton) as RoundRectButton
        // With state saving turned off for the button and from its parent, restored instance state
        // does not override the text and state set below.
        newContactButton.isSaveEnabled = false
        newContactButton.setSaveFromParentEnabled(false)
        if (action != null) {
            newContactButton.setButtonState(2)
            newContactButton.text = action.getTitle()
            // The click reads viewModel when it happens, so it submits whatever view model is
            // current at that moment.
            newContactButton.setOnClickListener { presenter?.submitTrustedContact(viewModel) }
        } else {
            newContactButton.setButtonState(3)
        }
        if (action != null && action.isDisableAction) {
            newContactButton.setButtonState(3)
        }
        newContactButton.invalidate()
    }

    /**
     * Ignores responses that are not a TrustedContactsResponse. The fields are updated even when
     * there is no view, so a later initFragment uses the newest data; when a view exists, the
     * button and list are rebound at once.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is TrustedContactsResponse) {
            response = baseResponse
            viewModel = response!!.trustedContactsViewModel
            if (view == null) return
            bindNewContactButton(view!!)
            setupContactList(view!!)
        }
    }

    private fun setupContactList(view: View?) {
        val contacts = viewModel?.trustedContacts
        adapter = TrustedContactAdapter(contacts, this)
        adapter.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom), DecelerateInterpolator())
        val list = view?.findViewById<View>(R.id.trustedContactsRecyclerView) as RecyclerView
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mLayoutManager.isAutoMeasureEnabled = true
        list.adapter = adapter
        list.layoutManager = mLayoutManager
        // Adds a divider only when no MFDividerItemDecoration is present, so repeated calls from
        // onLatestResponse do not stack dividers. Nothing is added if the activity has no
        // application context.
        activity?.applicationContext?.takeIf { (0 until list.itemDecorationCount).none { i -> list.getItemDecorationAt(i) is MFDividerItemDecoration } }?.let {
            list.addItemDecoration(MFDividerItemDecoration(activity,
                    ContextCompat.getDrawable(it, R.drawable.mf_recycler_view_divider)))
        }
        list.setHasFixedSize(true)
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        // Marks the flow as both initiated and completed, with value "1" for each.
        logMap?.put("vzwi.mvmapp.flowinitiated", (1).toString() + "")
        logMap?.put("vzwi.mvmapp.flowcompleted", (1).toString() + "")
    }

    override fun onDeleteContact(contact: Contact) {
        selectedContact = contact
        val operation = viewModel?.deleteContactConfirmation
        // Writes confirmationId onto the view model's confirmation object so the resulting dialog
        // event can be matched in onEventMainThread.
        operation?.confirmationId = confirmationId
        displayConfirmationDialog(operation)
    }

    fun onEventMainThread(onConfirmDialogEvent: OnConfirmDialogEvent) {
        // Events from other dialogs carry different action ids and are ignored.
        if (onConfirmDialogEvent.actionId == confirmationId) {
            analyticsActionCall(selectedContact?.contactDeleteAction)
            presenter?.executeAction(selectedContact?.contactDeleteAction)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val argKey = "trustedContactsKey"
        /**
         * Shared by onDeleteContact and onEventMainThread; both must use the same value for a
         * confirmation to reach the delete action.
         */
        private val confirmationId = 14
        fun newInstance(trustedContactsResponse: TrustedContactsResponse): TrustedContactsFragment2 {
            val arguments = Bundle()
            arguments.putParcelable(argKey, trustedContactsResponse)
            return TrustedContactsFragment2().apply {
                this.arguments = arguments
            }
        }
    }
}
