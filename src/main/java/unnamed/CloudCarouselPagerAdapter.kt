/*
 * Pages a list of cloud carousel items through a ViewPager, creating one detail fragment for each
 * item.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayCloudCarouselItem

class CloudCarouselPagerAdapter(private val items : List<PrepayCloudCarouselItem>, fragManager: FragmentManager) : FragmentStatePagerAdapter(fragManager) {

    override fun getItem(position: Int): Fragment = CloudCarouselDetailFragment.newInstance(items[position]) as Fragment

    /**
     * Returning null saves no page state.
     */
    override fun saveState(): Parcelable? = null

    /**
     * POSITION_NONE makes the pager recreate every page on each notifyDataSetChanged.
     */
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE

    override fun getCount() = items.size
}
