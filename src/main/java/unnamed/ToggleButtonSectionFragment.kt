/*
 * Shows a titled on/off switch for one reward option and sends each user change to the reward
 * detail presenter. The section model comes from the arguments bundle that newInstance fills.
 * initUI sets the switch from the model before attaching the listener. onCheckedChanged records
 * the new state and sends it with the model's "ToggleButton" action. When a ResponseHolder later
 * arrives on the sticky bus, the switch is flipped back to the opposite of that recorded state.
 * Bus registration lasts from onResume to onPause, so responses are handled only while visible.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.ToggleButtonSectionViewModel
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter
import javax.inject.Inject

class ToggleButtonSectionFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {
    private var toggleSwitch: MFSwitchCompact? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null

    private var sectionModel: ToggleButtonSectionViewModel? = null
    /**
     * Last value chosen by the user, kept so onEventMainThread knows which state to undo.
     */
    private var checkedState: Boolean = false

    @JvmField
    @Inject
    var presenter: RewardDetailPresenter? = null

    override fun getLayout(): Int {
        return AppResources.Layout.toggle_button_section_fragment
    }

    override fun getPageType(): String? {
        return sectionModel?.template
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    override fun injectFragment() {
        // context!! throws if the fragment is injected while detached from any context.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).visit(
            this
        )
    }

    private fun bindViews(view: View?) {
        // A missing argument gives a null model, leaving title and message hidden and the switch
        // off.
        sectionModel =
            arguments?.getParcelable<Parcelable>(toggleExtraKey) as ToggleButtonSectionViewModel?
        titleView = view?.findViewById(AppResources.Id.titleView)
        messageView = view?.findViewById(AppResources.Id.messageView)
        toggleSwitch = view?.findViewById(AppResources.Id.toggleButton)
    }

    fun initUI() {
        val t = sectionModel?.title
        if (t != null) {
            titleView?.visibility = View.VISIBLE
            titleView?.text = t
        }
        val m = sectionModel?.message
        if (m != null) {
            messageView?.visibility = View.VISIBLE
            messageView?.text = m
        }

        // The initial state is set before the listener is attached, so loading the model's
        // toggleOn value (false when null) sends no request.
        toggleSwitch?.isChecked = sectionModel?.toggleOn ?: false
        toggleSwitch?.setOnCheckedChangeListener(this)
    }

    /**
     * Any non-null ResponseHolder is taken from the sticky bus so it is not delivered again, then
     * the switch is reset.
     */
    fun onEventMainThread(response: ResponseHolder?) {
        if (response != null) {
            stickyEventBus.removeStickyEvent(response)
            // The listener is removed around the reset so the reverting isChecked call does not
            // send another request; e.g. after a user turns it on, checkedState is true and the
            // switch returns to off.
            toggleSwitch?.setOnCheckedChangeListener(null)
            toggleSwitch?.isChecked = !checkedState
            toggleSwitch?.setOnCheckedChangeListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this)
        }
    }

    /**
     * Without a "ToggleButton" entry in the action map, action stays null and the change only
     * updates checkedState.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkedState = isChecked
        var action: Action? = null
        sectionModel?.actionMap?.let {
            if (it.containsKey("ToggleButton")) {
                action = it["ToggleButton"]
            }
        }
        action?.let {
            // Sends the section template, the new checked value and the action.
            presenter?.sendRequestWithFlag(sectionModel?.template, isChecked, it)
        }


    }

    //---------------------------------------------------------
    //--------------------------Lifecycle ---------------------
    //---------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()

    }


    companion object {
        /**
         * Bundle key shared by newInstance and bindViews; the two must match for the model to
         * load.
         */
        var toggleExtraKey = "TOGGLE_BUTTON_SECTION_FRAGMENT_EXTRA"
        fun newInstance(toggleButtonSectionViewModel: ToggleButtonSectionViewModel): ToggleButtonSectionFragment {
            val args = Bundle()
            args.putParcelable(toggleExtraKey, toggleButtonSectionViewModel)
            val fragment = ToggleButtonSectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
