/*
 * Shows a multi-selection collection and, when its primary action is clicked, passes that action
 * and the selected rows to the injected presenter. newInstance stores the response in the fragment
 * arguments under the key pageView.
 */
package unnamed

import android.os.Bundle
import com.cybemex.mobilefirst.commonviews.views.fragments.CollectionWithMultiSelectionFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.familybase.models.AssignChildResponse
import javax.inject.Inject

class ChooseFamilyMemberRoleFragment : CollectionWithMultiSelectionFragment() {

    @Inject
    @JvmField
    var presenter: ReportIssuePresenter? = null

    override fun getLayout(): Int {
        return R.layout.family_choose_member_role
    }

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }


    override fun onPrimaryActionClick(primaryAction: Action) {
        // The selected rows are read from the base class's multiSelectionViewModel when the click
        // happens, so they match the current selection.
        presenter?.submitSelectedRows(primaryAction, multiSelectionViewModel.selectedRows)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(pageViewResponse: AssignChildResponse): ChooseFamilyMemberRoleFragment {

            val extras = Bundle()
            extras.putParcelable("pageView", pageViewResponse)

            val fragment = ChooseFamilyMemberRoleFragment()
            fragment.arguments = extras

            return fragment
        }
    }
}
