/*
 * Lets the user pick one row from a single-selection collection and submit it. The primary action
 * first gets an analytics log map with its title and the selected row's id, then goes with the row
 * to RowIdPresenter.
 */
package unnamed

import android.os.Bundle
import com.cybemex.mobilefirst.commonviews.views.fragments.CollectionWithSingleSelectionFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.familybase.models.SelectRolesModel
import javax.inject.Inject

class SelectRolesFragment : CollectionWithSingleSelectionFragment() {

    @Inject
    @JvmField
    var presenter: RowIdPresenter? = null

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun onPrimaryActionClick(primaryAction: Action) {
        val logMap = HashMap<String, String>()
        // Example: an action titled "Next" with row id "3" logs "Next:3".
        val logInfo = "${primaryAction.getTitle()}:${currentRow.getId()}"
        logMap["vzwi.mvmapp.LinkName"] = logInfo
        logMap["vzwi.mvmapp.flowcompleted"] = "1";
        primaryAction.setLogMap(logMap)
        presenter!!.submitRowId(primaryAction, currentRow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(selectRolesModel: SelectRolesModel): SelectRolesFragment {
            val bundle = Bundle()
            // The model goes into the arguments under the "pageView" key.
            bundle.putParcelable("pageView", selectRolesModel)
            val createInstance = SelectRolesFragment()
            createInstance.setArguments(bundle)
            return createInstance
        }
    }


}
