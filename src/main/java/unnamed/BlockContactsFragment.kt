/*
 * Shows a screen that holds two block switches, a list of contacts and an optional primary button,
 * all filled from a parcelled BlockContactsDisplayViewModel. newInstance puts the model into the
 * arguments, and loadFragmentArguments reads it back before initFragment binds the views. Every
 * switch toggle, button tap and confirmed contact delete is passed to the injected presenter with
 * the model's mdn. When onLatestResponse gets a newer model of the same type, it swaps in that
 * model and redraws the views, so contactsModel is the single state that all the callbacks read.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.familybase.models.BlockContactsDisplayViewModel
import javax.inject.Inject

class BlockContactsFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener, TrustedContactAdapter.ContactListener {

    private var headerView: MFHeaderView? = null
    @Inject @JvmField var presenter: BlockedContactsPresenter? = null
    private var block411Label: MFTextView? = null
    private var blockRUPNumsLabel: MFTextView? = null
    private var contactsModel: BlockContactsDisplayViewModel? = null
    private var phoneNumberList: RecyclerView? = null
    private var selectedContact: Contact? = null
    private var switchBlock411: MFSwitchCompact? = null
    private var switchBlockRUPNums: MFSwitchCompact? = null
    private var primaryButton: RoundRectButton? = null

    /**
     * The key stored here is the same key that loadFragmentArguments reads, so the fragment gets
     * the model only if it is built through newInstance.
     */
    companion object FACTORY {
        private val PAGE_VIEW_KEY = "extra"
        private val LINK_NAME_KEY = "vzwi.mvmapp.LinkName"
        private val CONFIRM_ACTION_ID = 17

        fun newInstance(blockContactsDisplayViewModel: BlockContactsDisplayViewModel): BlockContactsFragment {
            val args = Bundle()
            args.putParcelable(PAGE_VIEW_KEY, blockContactsDisplayViewModel)
            val fragment = BlockContactsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // If there are no arguments, contactsModel stays null. Then loadData would throw on
            // its !! reads.
            contactsModel = arguments!!.getParcelable(PAGE_VIEW_KEY)
        }
    }

    override fun initFragment(rootView: View?) {
        switchBlock411 = rootView?.findViewById<View>(R.id.switchAlertblock411) as MFSwitchCompact
        switchBlockRUPNums = rootView!!.findViewById<View>(R.id.switchAlertblockRUPNums) as MFSwitchCompact
        block411Label = rootView.findViewById<View>(R.id.block411Label) as MFTextView
        blockRUPNumsLabel = rootView.findViewById<View>(R.id.blockRUPNumsLabel) as MFTextView
        // The switches get the same titles through setLabel, so these text labels are taken out of
        // focus and out of accessibility to keep the title from being reached twice.
        if (block411Label != null) {
            block411Label!!.setFocusable(false)
            block411Label!!.setFocusableInTouchMode(false)
            block411Label!!.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
        if (blockRUPNumsLabel != null) {
            blockRUPNumsLabel!!.setFocusable(false)
            blockRUPNumsLabel!!.setFocusableInTouchMode(false)
            blockRUPNumsLabel!!.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }

        phoneNumberList = rootView.findViewById<View>(R.id.phoneNumberList) as RecyclerView
        headerView = rootView.findViewById<View>(R.id.headerContainer) as MFHeaderView
        headerView?.setTitle(contactsModel?.footnote)
        headerView?.setMessage(contactsModel?.description)

        primaryButton = ((rootView.findViewById<View>(R.id.primaryButton)) as RoundRectButton)
        // updatePrimaryButton already calls loadData in each of its branches, so loadData runs
        // twice while the view is set up.
        updatePrimaryButton()

        loadData()
        ViewSecureUtils.setViewAsSecure(headerView, activity)
    }


    override fun onResume() {
        super.onResume()
       updatePrimaryButton()
    }
    private fun updatePrimaryButton(){
        // With no primary action the button is hidden. In both cases the rest of the screen is
        // reloaded.
        if(contactsModel?.primaryAction !=null){
            primaryButton?.setText(contactsModel?.primaryAction?.title)
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.setButtonState(2)
            primaryButton?.setOnClickListener(this)
            if(contactsModel!!.primaryAction!!.isDisableAction){
                // state 3 shows the button as disabled
                primaryButton?.setButtonState(3)
                loadData()
            }
            else
            {
                primaryButton?.setButtonState(2)
                primaryButton?.setOnClickListener(this)
                loadData()
            }
        }else{
            primaryButton?.visibility = View.GONE
            loadData()
        }
    }

    override fun injectFragment() {
        val appComponent = ComponentLocator.getComponent(context!!.applicationContext)
        appComponent.inject(this)
    }

    /**
     * Syncs the switches and the list with contactsModel. The checked state is set before the
     * listeners are attached, so an onLatestResponse that has just cleared the listeners can
     * change the switches without starting a submit.
     */
    private fun loadData() {

        block411Label?.setText(contactsModel?.firstAction?.title)
        // contactsModel, allowBlockAll and allowUnblock must be non-null here, or !! throws a
        // NullPointerException.
        switchBlock411?.setChecked(contactsModel?.allowBlockAll!!)
        switchBlockRUPNums?.setChecked(contactsModel?.allowUnblock!!)
        switchBlock411?.setLabel(contactsModel?.firstAction?.title)
        switchBlock411?.setOnCheckedChangeListener(this)
        switchBlockRUPNums?.setOnCheckedChangeListener(this)
        blockRUPNumsLabel?.setText(contactsModel?.secondAction?.title)
        switchBlockRUPNums?.setLabel(contactsModel?.secondAction?.title)

        var contacts = contactsModel?.contacts
        var layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager.isAutoMeasureEnabled = true
        // A new adapter is built on each call, so the list always shows the current model's
        // contacts.
        val adapter = TrustedContactAdapter(contacts, this)
        adapter.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom), DecelerateInterpolator())
        phoneNumberList?.setAdapter(adapter)
        phoneNumberList?.setLayoutManager(layoutManager)
        // loadData runs many times, and this check adds the divider only once, so dividers don't
        // stack up.
        if (phoneNumberList?.itemDecorationCount == 0) {
            phoneNumberList?.addItemDecoration(MFDividerItemDecoration(activity as Context?, ResourceUtils.getDrawable(activity!!.applicationContext, R.drawable.mf_recycler_view_divider)))
        }
        phoneNumberList?.setHasFixedSize(true)
    }

    override fun getPageType(): String? {
        return contactsModel?.pageType
    }

    override fun getLayout(): Int {
        return R.layout.fragment_view_blocked_contacts
    }

    /**
     * Tells the two switches apart by view id. The log value is the action's title plus the new
     * state: for a title "Block" switched on, the value is "Block:on". The state is then sent
     * together with the matching action.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, state: Boolean) {
        var linkName = "off"
        if (state) linkName = "on"
        val logMap = HashMap<String,String>()
        if (compoundButton.id == R.id.switchAlertblock411) {
            logMap.put(LINK_NAME_KEY, contactsModel?.firstAction?.title + ":" + linkName)
            contactsModel?.firstAction?.setLogMap(logMap)
            presenter?.submitMdnWithFlag(contactsModel?.firstAction, contactsModel?.mdn, state)
        } else if (compoundButton.id == R.id.switchAlertblockRUPNums) {
            logMap.put(LINK_NAME_KEY, contactsModel?.secondAction?.title + ":" + linkName)
            contactsModel?.secondAction?.setLogMap(logMap)
            presenter?.submitMdnWithFlag(contactsModel?.secondAction, contactsModel?.mdn, state)
        }
    }

    /**
     * Only the primary button registers this listener, so any click is treated as the primary
     * action.
     */
    override fun onClick(view:View) {
        analyticsActionCall(contactsModel?.primaryAction)
        presenter?.submitMdnOnly(contactsModel?.primaryAction, contactsModel?.mdn)
    }

    /**
     * The contact is kept until the dialog answers, because the confirmation event carries only an
     * action id. Tagging the dialog with CONFIRM_ACTION_ID lets onEventMainThread tell this dialog
     * apart from others.
     */
    override fun onDeleteContact(contact: Contact) {
        selectedContact = contact
        contactsModel?.confirmOperation?.setConfirmationId(CONFIRM_ACTION_ID);
        displayConfirmationDialog(contactsModel?.confirmOperation)
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        // Both flow markers are set to "1" on top of whatever the base class adds.
        logMap?.put("vzwi.mvmapp.flowinitiated", Integer.toString(1))
        logMap?.put("vzwi.mvmapp.flowcompleted", Integer.toString(1))
    }

    fun onEventMainThread(onConfirmDialogEvent: OnConfirmDialogEvent) {
        // Events from other dialogs are ignored. selectedContact must have been set by
        // onDeleteContact before this runs, or the contact mdn sent is null.
        if (onConfirmDialogEvent.actionId == CONFIRM_ACTION_ID) {
            presenter?.submitMdnWithMessage(contactsModel?.confirmOperation?.primaryAction,
                    contactsModel?.mdn, selectedContact?.mdn)
        }
    }

    /**
     * Responses of other types are ignored. The model is always replaced, but the views are
     * redrawn only while the view exists.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is BlockContactsDisplayViewModel) {
            contactsModel = baseResponse
            if (view != null) {
                // The listeners are cleared so that syncing the switches to the new model does not
                // count as user toggles and start new submits. loadData attaches the listeners
                // again.
                switchBlock411?.setOnCheckedChangeListener(null)
                switchBlockRUPNums?.setOnCheckedChangeListener(null)
                updatePrimaryButton()
                loadData()
            }
        }
    }
}
