/*
 * Shows an auto-pay offer screen as a vertical list with a two-button footer, all built from a
 * PrepayAutoOfferModel passed in through the fragment arguments. newInstance stores the model
 * under "AUTO_PAY_OFFER" and loadFragmentArguments reads it back. onViewCreated then builds the
 * list and wires both footer buttons to the base presenter's executeAction, using the page model's
 * button map. The primary button starts in state 3 and changes only when the adapter calls
 * enablePrimaryButton, so the list decides whether it can be pressed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAutoOfferModel

class PrepayAutoOfferFragment : PrepayBaseFragment() {
    /**
     * getAnalyticsExtras, getPageType and onViewCreated all read this, so loadFragmentArguments
     * must assign it first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var model: PrepayAutoOfferModel

    companion object {
        fun newInstance(model: PrepayAutoOfferModel): PrepayAutoOfferFragment {
            val fragment = PrepayAutoOfferFragment()
            val args = Bundle()
            args.putParcelable("AUTO_PAY_OFFER", model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getAnalyticsExtras(): Map<String, String> {
        return model.pageModel.analyticsData
    }

    override fun getLayout(): Int {
        return R.layout.prepay_recyclerview_with_two_button_footer
    }

    override fun getPageType(): String {
        return model.pageModel.pageType
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        arguments?.let {
            // The !! throws if the bundle lacks the key; if arguments itself is null, the model
            // stays unassigned.
            model = it.getParcelable("AUTO_PAY_OFFER")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.prepayRecyclerView)
        recyclerView.setHasFixedSize(true)
        val divider = ResourceUtils.getDrawable(activity as Context, R.drawable.mf_recycler_view_divider)
        recyclerView.addItemDecoration(
            MFDividerItemDecoration(
                activity, divider, LinearLayoutManager.VERTICAL
            )
        )
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val presenter = basePresenter
        recyclerView.adapter =
            PrepayAutoOfferAdapter(model, presenter, ::enablePrimaryButton)
        val footerContainer: View = requireView().findViewById(R.id.footerContainer)
        val primaryButton = footerContainer.findViewById<RoundRectButton>(R.id.btn_right)
        // The !! makes a missing "PrimaryButton" entry fail during view creation, while the click
        // listener looks the entry up again at click time.
        primaryButton.text = model.pageModel.buttonMap["PrimaryButton"]!!.title
        primaryButton.setButtonState(3)
        primaryButton.setOnClickListener {
            basePresenter.executeAction(
                model.pageModel.buttonMap["PrimaryButton"]
            )
        }
        val secondaryButton = footerContainer.findViewById<RoundRectButton>(R.id.btn_left)
        secondaryButton.text = model.pageModel.buttonMap["SecondaryButton"]!!.title
        secondaryButton.setOnClickListener {
            basePresenter.executeAction(
                model.pageModel.buttonMap["SecondaryButton"]
            )
        }
    }

    private fun enablePrimaryButton(active: Boolean) {
        // The button is looked up again on every call through requireView, so a call while no view
        // exists throws IllegalStateException.
        val footerContainer: View = requireView().findViewById(R.id.footerContainer)
        val primaryButton = footerContainer.findViewById<RoundRectButton>(R.id.btn_right)
        // State 2 is enabled, state 3 is disabled
        primaryButton.setButtonState(if (active) 2 else 3)
    }
}
