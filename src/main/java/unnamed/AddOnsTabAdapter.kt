package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.cybemex.mobilefirst.addons.models.AddOnsCategoryListModel
import com.cybemex.mobilefirst.addons.models.ExtraInfo
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * One page per tab action of the category model. Each category response received is kept under
 * its category key (the model's buttonLabel, which is the pageContent of the tab's action), so a
 * tab opened again is shown from the kept response instead of being requested again.
 */
class AddOnsTabAdapter(fm: FragmentManager, model: AddOnsCategoryListModel?) : FragmentStatePagerAdapter(fm) {

    private var model: AddOnsCategoryListModel? = null

    /**
     * Category responses received so far, keyed by the pageContent of their tab action.
     */
    val tabResponses: HashMap<String, BaseResponse> = HashMap()

    init {
        updateModel(model)
    }

    /**
     * Keeps the response for its category and refreshes the pages. A null model changes nothing
     * but the refresh.
     */
    fun updateModel(model: AddOnsCategoryListModel?) {
        if (model != null) {
            this.model = model
            val category = model.buttonLabel
            if (category != null) {
                tabResponses[category] = model
            }
        }
        notifyDataSetChanged()
    }

    /**
     * True while the tab at this position still has to be loaded from the server, that is when no
     * response is kept for its category; false once its response is held in tabResponses.
     */
    fun isTabLoaded(position: Int): Boolean {
        val key = categoryKey(actionAt(position)) ?: return true
        return !tabResponses.containsKey(key)
    }

    override fun getItem(position: Int): Fragment {
        val action = actionAt(position)
        val key = categoryKey(action)
        // The tab's own response when it was received, otherwise the current model.
        val tabModel = (if (key != null) tabResponses[key] else null) as? AddOnsCategoryListModel ?: model
        return AddOnsCategoryFragment.newInstance(action as Action, tabModel)
    }

    override fun getCount(): Int {
        return model?.actions?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return actionAt(position)?.getTitle()
    }

    /**
     * Pages are rebuilt on every data change, so a tab shows the latest response for its category.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    private fun actionAt(position: Int): Action? {
        val actions = model?.actions ?: return null
        return if (position >= 0 && position < actions.size) actions[position] else null
    }

    private fun categoryKey(action: Action?): String? {
        return (action?.getExtraInfo() as? ExtraInfo)?.pageContent
    }
}
