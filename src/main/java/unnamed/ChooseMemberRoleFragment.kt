/*
 * Shows a single-selection list and, when the primary action is tapped, hands that action and the
 * selected row to `listener`. `displayPrimaryAction` resets the button state after the footer is
 * drawn, and the state depends on whether a row is selected.
 */
package unnamed

import android.os.Bundle
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionResponse
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.views.fragments.CollectionWithSingleSelectionFragment
import com.cybemex.mobilefirst.core.models.Action

class ChooseMemberRoleFragment : CollectionWithSingleSelectionFragment() {
    @JvmField
    var listener: RowActionPresenter? = null

    override fun getLayout(): Int = AppResources12.LayoutRes.family_choose_member_role

    override fun injectFragment() {
        val context = context!!.applicationContext
        ComponentLocator.getComponent(context).inject(this)
    }

    override fun onPrimaryActionClick(primaryAction: Action) {
        listener?.submitRowAction(primaryAction, currentRow)
    }

    override fun displayPrimaryAction(footer: Footer) {
        super.displayPrimaryAction(footer)
        // This must run after `super.displayPrimaryAction`, so the state set from the current
        // selection is not overwritten by the footer setup.
        changeInitialPrimaryActionState()
    }

    override fun changeInitialPrimaryActionState() {
        // `apply` returns its non-null receiver, so the elvis branch runs only when `currentRow`
        // is null: a selected row gives state 2 and no selection gives state 3.
        currentRow?.apply { primaryActionButton.setButtonState(2) }
                ?: primaryActionButton.setButtonState(3)
    }

    companion object {

        fun newInstance(pageViewResponse: CollectionWithSingleSelectionResponse): ChooseMemberRoleFragment {
            val args = Bundle().apply { putParcelable("pageView", pageViewResponse) }
            val fragment = ChooseMemberRoleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
