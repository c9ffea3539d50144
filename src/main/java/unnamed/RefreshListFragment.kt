/*
 * Re-runs the refresh template's action whenever the screen resumes after having already been
 * shown, tracked by a refreshing flag stored on the model itself. The model comes from the
 * fragment arguments under the key newInstance writes, or from a later cached response. onResume
 * runs the action only if refreshing is already true, then sets it. onDestroyView clears it and an
 * item click sets it, so these calls decide whether the next resume reaches the server.
 */
package unnamed

import android.os.Bundle
import com.cybemex.atomic.models.RefreshListTemplateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * Fragment for Refresh Template Model
 */
class RefreshListFragment : AtomicMoleculeListFragment(), AtomicDelegateAdapter.OnItemClickListener {

    private var refreshModel: RefreshListTemplateModel? = null

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        FileLogger.d("RefreshListTemplateFg", "loadFragmentArguments: ")
        arguments?.let {
            // Uses the same key as newInstance. A missing entry leaves refreshModel null, and
            // onResume then does nothing.
            refreshModel = it.getParcelable("RefreshListTemplateFg") as RefreshListTemplateModel?
        }
    }

    override fun onResume() {
        super.onResume()
        FileLogger.d("RefreshListTemplateFg", "onResume: ${refreshModel?.refreshing}")
        refreshModel?.let {
            // The action runs only once the flag is set, so the first resume after view creation
            // makes no server call unless the model arrived with refreshing true.
            if (refreshModel?.action != null && it.refreshing) {
                basePresenter?.executeAction(refreshModel?.action)
                FileLogger.d("RefreshListTemplateFg", "onResume: server call done")
            }
        }
        // Set after the check, so every later resume of this view, such as returning from another
        // screen, triggers the action.
        refreshModel?.refreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FileLogger.d("RefreshListTemplateFg", "onDestroyView: ")
        // The flag lives on the model, which outlives the view, so it has to be cleared here for
        // the rule in onResume to hold.
        refreshModel?.refreshing = false
    }

    override fun onItemClick(model: DelegateModel?) {
        super.onItemClick(model)
        // Sets the flag so the next onResume runs the action, unless onDestroyView clears it
        // first.
        refreshModel?.refreshing = true
    }

    override fun onLatestResponse(cachedResponse: BaseResponse?) {
        super.onLatestResponse(cachedResponse)
        FileLogger.d("RefreshListTemplateFg", "onLatestResponse: ")
        when (cachedResponse) {
            is RefreshListTemplateModel -> {
                // The replacement brings whatever refreshing value the new model carries.
                refreshModel = cachedResponse
            }
        }
    }

    companion object {
        fun newInstance(refreshListTemplateModel: RefreshListTemplateModel): RefreshListFragment {
            val bundle = Bundle().apply {
                putParcelable("RefreshListTemplateFg", refreshListTemplateModel)
            }
            return RefreshListFragment().apply { arguments = bundle }
        }
    }
}
