package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cybemex.mobilefirst.addons.models.ProductLinesListModel

/**
 * This pager adapter provides the fragments by creating them with ProductCarouselFragment.
 *
 * @property products List of product lines
 */
class ProductLinesPagerAdapter(fragmentManager : FragmentManager,
                                    private val products: List<ProductLinesListModel>) : sm(fragmentManager) {

    /**
     * Each fragment gets its product, the list size and its own index, so it can tell where it
     * sits in the set.
     */
    override fun getItem(position: Int): Fragment {
        var product : ProductLinesListModel = products.get(position)
        return ProductCarouselFragment.newInstance(product, products.size, position)
    }

    /**
     * Saved state is ignored, and saveState returns null, so this adapter neither keeps nor restores
     * any state.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Intentionally empty.
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return products.size
    }

    // The items of the pager can change on data update; -2 (POSITION_NONE)
    // makes the pager recreate them.
    override fun getItemPosition(obj: Any): Int {
        return -2
    }
}
