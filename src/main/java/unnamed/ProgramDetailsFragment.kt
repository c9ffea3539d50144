/*
 * Shows a loyalty program's details screen. newInstance packs the details model into the
 * fragment's arguments, and loadFragmentArguments reads it back. onViewCreated then uses the model
 * to set the title, fill a list and wire the left button. The model must be loaded before
 * getPageType or onViewCreated run, because both dereference it with !!.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.plan.models.PrepayLoyaltyProgramDetailsModel

class ProgramDetailsFragment : PrepayBaseFragment() {

    /**
     * Null until loadFragmentArguments finds it in the arguments; getPageType and onViewCreated
     * both assert it is present.
     */
    private var programDetailsModel: PrepayLoyaltyProgramDetailsModel? = null

    companion object {
        /**
         * Stores the model under the same key that loadFragmentArguments reads, so the two strings
         * must stay identical.
         */
        fun newInstance(prepayLoyaltyProgramDetailsModel: PrepayLoyaltyProgramDetailsModel): ProgramDetailsFragment {
            val args = Bundle()
            args.putParcelable("PREPAY_LOYALTY_DETAILS" , prepayLoyaltyProgramDetailsModel)
            val fragment = ProgramDetailsFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_loyalty_program_details_layout
    }

    override fun getPageType(): String {
        return programDetailsModel!!.page.getPageType()
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return null
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            programDetailsModel = arguments!!.getParcelable("PREPAY_LOYALTY_DETAILS")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleText(programDetailsModel!!.page.getTitle())
        // Each module link becomes one list row of type "details", with its description as the
        // second argument and its title as sectionHeader; an empty moduleLinks gives an empty
        // list.
        var newModuleLinks = mutableListOf<PrepayLoyaltyPricingPlanModuleLink>()
        for (detail in programDetailsModel!!.moduleLinks) {
            newModuleLinks.add(PrepayLoyaltyPricingPlanModuleLink("details", detail.getDescription(), sectionHeader = detail.getTitle()))
        }

        val adapter = LoyaltyItemAdapter(
            newModuleLinks
        ) { action -> callAction(action) }
        val mdRecyclerView = requireView().findViewById<RecyclerView>(R.id.prepayRecyclerView)
        mdRecyclerView.setLayoutManager(LinearLayoutManager(mdRecyclerView.context))
        mdRecyclerView.setAdapter(adapter)

        // The page's "PrimaryButton" action is kept in pendingSecondaryAction and drives the left
        // button; if the map has no such entry, the !! below throws.
        pendingSecondaryAction = programDetailsModel!!.page.getButtonMap().get("PrimaryButton")
        requireView().findViewById<RoundRectButton>(R.id.btn_left).setButtonState(2)
        requireView().findViewById<RoundRectButton>(R.id.btn_left).setText(pendingSecondaryAction!!.getTitle())
        requireView().findViewById<RoundRectButton>(R.id.btn_left).setOnClickListener {
            // A "back" action type is handled locally as a back press; any other type goes to the
            // presenter.
            if (pendingSecondaryAction!!.getActionType() == "back") {
                onBackPressed()
            } else {
                basePresenter.executeAction(pendingSecondaryAction)
            }
        }
    }

    private fun callAction(action: Action?) {
        basePresenter.executeAction(action)
    }
}
