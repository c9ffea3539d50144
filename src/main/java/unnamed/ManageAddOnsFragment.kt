/*
 * Lists the add-ons to manage in a recycler and drives a footer primary button. newInstance
 * parcels the model, loadFragmentArguments reads it into the lateinit model, and onViewCreated
 * builds AddOnsManageAdapter with a callback into updateLeftButton that enables or disables that
 * button. The button is wired only when the page model has a PrimaryButton entry, and a
 * TermsAndConditions entry makes it start disabled. Pressing it opens a confirmation dialog:
 * confirm runs the primary action, while cancel logs the secondary action with a link name and
 * then dismisses.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.common.primitives.Ints
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsManageAddOnsModel
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel

class ManageAddOnsFragment : PrepayBaseFragment() {
    private lateinit var model: PrepayAddOnsManageAddOnsModel
    private lateinit var recyclerViewAdapter: AddOnsManageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter passes a Boolean to this lambda, which maps it straight onto the left
        // button's clickability and state.
        recyclerViewAdapter = AddOnsManageAdapter(model, basePresenter) {
            updateLeftButton(it)
        }

        requireView().findViewById<MFRecyclerView>(R.id.recyclerview).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recyclerViewAdapter
            addItemDecoration(createDivider(model.moduleMap.addOnBreakdown.modules))
            // Without a PrimaryButton entry the left button keeps its layout defaults.
            // updateLeftButton does not check for this entry, so it can still change the button.
            if (model.prepayPageModel.buttonMap["PrimaryButton"] != null) {
                val button = model.prepayPageModel.buttonMap["TermsAndConditions"]
                requireView().findViewById<RoundRectButton>(R.id.btn_left).apply {
                    // With a TermsAndConditions entry the button starts not clickable in state 3
                    // until the adapter reports true.
                    isClickable = button == null
                    buttonState = if (button != null) 3 else 2
                    text = model.prepayPageModel.buttonMap["PrimaryButton"]?.title
                    setOnClickListener { showConfirmDialog(model.confirmOperation) }
                }
            }
        }
    }

    /**
     * True gives state 2 and clickable, and false gives state 3 and not clickable, matching the
     * initial setup in onViewCreated.
     */
    private fun updateLeftButton(isEnabled: Boolean) {
        requireView().findViewById<RoundRectButton>(R.id.btn_left).apply {
            isClickable = isEnabled
            buttonState = if (isEnabled) 2 else 3
        }
    }

    override fun loadFragmentArguments() {
        arguments?.apply {
            model = getParcelable<Parcelable>("MANAGE_ADDONS_ARGS") as PrepayAddOnsManageAddOnsModel
        }
    }

    /**
     * This and getPageType read the lateinit model, so they throw if called before the arguments
     * are loaded.
     */
    override fun getAnalyticsExtras() = model.prepayPageModel.analyticsData

    override fun getLayout() = R.layout.prepay_nested_recyclerview_with_footer

    override fun getPageType() = model.pageType

    companion object {
        @JvmStatic
        fun newInstance(model: Parcelable): ManageAddOnsFragment {
            return ManageAddOnsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("MANAGE_ADDONS_ARGS", model)
                }
            }
        }
    }

    private fun showConfirmDialog(operation: ConfirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(
            this@ManageAddOnsFragment,
            operation,
            "PrepayAddOnsManageAddOnsListFragment",
            object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                    basePresenter.executeAction(operation.primaryAction)
                }

                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                    operation.secondaryAction?.let {
                        // This replaces any existing logMap with a single entry holding the
                        // secondary action's title.
                        it.logMap = HashMap<String, String>().apply {
                            put("vzdl.page.linkName", it.title)
                        }
                        basePresenter.logAction(it)
                    }
                    // Dismissal happens whether or not a secondary action exists.
                    dialogFragment.dismiss()
                }
            })
    }

    /**
     * With 3 modules the array is [-1, 0, 0, 0, 0], that is modules.size + 2 entries. An empty
     * list gives [-1, 0].
     */
    private fun createDivider(modules: List<ModuleListModel>): DrawableDividerDecoration {
        // One entry per row: -1 for the first row, 0 for each module row and for the last row
        return DrawableDividerDecoration(
            context,
            intArrayOf(com.cybemex.android.component.ui.R.drawable.mf_recycler_view_divider),
            Ints.toArray(listOf(-1) + modules.map { 0 } + 0)
        ).apply {
            // The left margin is read from a dimension resource in pixels and is applied to the
            // divider decoration.
            setMargin(resources.getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_left))
        }
    }
}
