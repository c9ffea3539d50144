/*
 * Pages through dual up-sell guide models, creating one guide fragment per model and passing it
 * its own index and the total page count.
 */
package unnamed

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellGuideModel

class DualUpSellPagerAdapter(private val context: Context, private val dualUpSellGuides: List<DualUpSellGuideModel>?,
                             fm: FragmentManager) : FragmentStatePagerAdapter2(fm) {

    override fun createFragment(position: Int): Fragment {
        return DualUpSellGuideFragment.newInstance(dualUpSellGuides?.get(position), position, count)
    }

    override fun getCount(): Int {
        // A null guide list counts as zero pages.
        return dualUpSellGuides?.size ?: 0
    }
}
