/*
 * Finds a ViewPager inside the given view tree by delegating to ViewVisibility.findView.
 */
package unnamed

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class ViewPagerLocator {
    fun findViewPager(tree: ViewGroup): ViewPager {
        return ViewVisibility.findView(ViewPager::class.java, tree)
    }
}
