/*
 * Shows a full-screen confirmation for a sent ticket. newInstance stores the confirmation model
 * under a literal key, and initFragment reads it before bindViews. bindViews wires the two
 * buttons, hides them, and hands the model's reward card to a RewardCardFactory with this fragment
 * as the binder. initUI fills in the title and message and reveals each button only when its
 * action exists. While the page is resumed, the activity toolbar is hidden and the drawer is
 * locked closed; onPause restores both. The right button and card binding both set
 * RewardDetailPresenter.suppressNextResponse before running an action.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketConfirmationResponseModel
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter
import javax.inject.Inject

class GoodCareConfirmationFragment : BaseFragment(), View.OnClickListener, RewardCardBinder {

    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var closeButton: ImageView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null

    private var confirmationModel: SendTicketConfirmationResponseModel? = null
    private var cardContainer: RelativeLayout? = null

    @JvmField
    @Inject
    var chooseRewardsPresenter: ChooseRewardsPresenter? = null

    override fun getLayout(): Int {
        return R.layout.good_care_confirmation_fragment
    }

    override fun getPageType(): String {
        // Returns an empty string when no confirmation model was passed in.
        return confirmationModel?.pageType ?: ""
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext)
                .visit(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)

        // This must run before bindViews, because bindCard reads confirmationModel. The literal
        // key must match the one in newInstance.
        confirmationModel = arguments?.getParcelable<SendTicketConfirmationResponseModel>("GOOD_CARE_CONFIRMATION_FRAGMENT_EXTRA")

        bindViews(rootView)
        initUI()
    }

    fun bindViews(view: View?) {
        titleView = view?.findViewById(R.id.title)
        messageView = view?.findViewById(R.id.message)
        closeButton = view?.findViewById(R.id.closeButton)
        leftButton = view?.findViewById(R.id.btn_left)
        rightButton = view?.findViewById(R.id.btn_right)
        leftButton?.setOnClickListener(this)
        rightButton?.setOnClickListener(this)
        // Both buttons start hidden so that initUI reveals only those backed by an action. A model
        // with neither action shows no buttons.
        leftButton?.visibility = View.GONE
        rightButton?.visibility = View.GONE

        cardContainer = view?.findViewById(R.id.cardContainer)
        bindCard(view, confirmationModel)
    }

    fun initUI() {

        titleView?.text = confirmationModel?.title
        messageView?.text = confirmationModel?.message

        // The close icon always goes back, whatever actions the model holds.
        closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        if (confirmationModel?.secondaryAction != null) {
            leftButton?.text = confirmationModel?.secondaryAction?.title
            leftButton?.visibility = View.VISIBLE
        }

        if (confirmationModel?.primaryAction != null) {
            rightButton?.text = confirmationModel?.primaryAction?.title
            rightButton?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
        disableNavigationDrawer()
    }

    override fun onPause() {
        super.onPause()
        showToolbar()
        enableNavigationDrawer()
    }

    private fun hideToolbar() {
        // Requires the host activity to contain a Toolbar with this id. showToolbar in onPause
        // undoes this change.
        val toolbar = activity?.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.visibility = View.GONE
    }

    private fun showToolbar() {
        val toolbar = activity?.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.visibility = View.VISIBLE
    }

    private fun disableNavigationDrawer() {
        // The lookup result is nullable, so a host without this drawer is left untouched.
        val drawerLayout: DrawerLayout? = activity?.findViewById(R.id.activity_home_drawerLayout)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun enableNavigationDrawer() {
        val drawerLayout: DrawerLayout? = activity?.findViewById(R.id.activity_home_drawerLayout)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        id?.let {
            if (it == R.id.btn_left) {
                // An actionType of "back" pops the page locally instead of sending the action to
                // the presenter.
                if ("back" == confirmationModel?.secondaryAction?.actionType) {
                    onBackPressed()
                } else {
                    basePresenter?.executeAction(confirmationModel?.secondaryAction)
                }
            } else if (it == R.id.btn_right) {
                // The static flag is raised just before the primary action runs. The left button
                // never sets it.
                RewardDetailPresenter.suppressNextResponse = true
                basePresenter?.executeAction(confirmationModel?.primaryAction)
            }
        }
    }

    private fun bindCard(container: View?, confirmation: SendTicketConfirmationResponseModel?) {
        // This finds the same cardContainer id again from the root, rather than using the field
        // that was assigned just before this call.
        val cardLayout: RelativeLayout? = container?.findViewById(R.id.cardContainer)

        val card = confirmation?.rewardCard
        // If the model has no reward card, accept is skipped.
        card?.accept(RewardCardFactory(), this, cardLayout)
    }

    override fun bind(card: RewardCard?, viewReferences: Map<String, View>?) {
        // Comparing with true treats a null card as having no primary action. When the card does
        // have one, its action runs as soon as bind is called, not on a tap, with the suppress
        // flag set first.
        if (card?.hasPrimaryAction() == true) {
            RewardDetailPresenter.suppressNextResponse = true
            chooseRewardsPresenter?.performCardAction(card, true, context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        fun newInstance(sendTicketConfirmationResponseModel: SendTicketConfirmationResponseModel)
                : GoodCareConfirmationFragment {

            val args = Bundle()
            args.putParcelable("GOOD_CARE_CONFIRMATION_FRAGMENT_EXTRA", sendTicketConfirmationResponseModel)

            val fragment = GoodCareConfirmationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
