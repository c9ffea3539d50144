/*
 * Supplies one ContentFragment page per Action in a TabTemplatePageModel and remembers each
 * created fragment by position so callers can reach it later. Replacing the model through
 * setPageModel notifies the adapter, and getItemPosition then asks for every page to be rebuilt.
 */
package unnamed

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cybemex.atomic.models.TabTemplatePageModel
import com.cybemex.mobilefirst.core.models.Action

class TabTemplatePagerAdapter(
  fm: FragmentManager,
  tabTemplatePageModel: TabTemplatePageModel
) : sm(fm) {

  private val fragments = SparseArray<ContentFragment?>()
  private var pageModel: TabTemplatePageModel = tabTemplatePageModel

  override fun getItem(position: Int): Fragment {
    val fragment = ContentFragment.createFragment(getActionAt(position))
    // Only the page whose index equals pageCount receives the stored response; with pageCount 1,
    // page 1 gets it and page 0 does not.
    if (pageModel.pageCount == position) {
      fragment.onLatestResponse(pageModel.response)
    }

    fragments.put(position, fragment)
    return fragment
  }

  override fun getCount(): Int {
    return pageModel.actions?.size ?: 0
  }

  override fun getItemPosition(obj: Any): Int {
    // Recreate every page when the data set changes
    return -2
  }

  private fun getActionAt(position: Int): Action {
    return if (pageModel.actions != null) {
      (pageModel.actions as List<Action>)[position]
    } else {
      Action("")
    }
  }

  fun getFragmentAt(position: Int): ContentFragment? {
    // Returns null for a position whose fragment has not been created through getItem.
    return fragments.get(position)
  }

  fun setPageModel(tabTemplatePageModel: TabTemplatePageModel) {
    pageModel = tabTemplatePageModel
    notifyDataSetChanged()
  }
}
