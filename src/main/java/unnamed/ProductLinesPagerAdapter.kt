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
    override fun eg(position: Int): Fragment {
        var product : ProductLinesListModel = products.get(position)
        return ProductCarouselFragment.newInstance(product, products.size, position)
    }

    /**
     * Saved state is ignored, and sF returns null, so this adapter neither keeps nor restores any
     * state.
     */
    override fun a(state: Parcelable?, loader: ClassLoader?) {
        // Intentionally empty.
    }

    override fun sF(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return products.size
    }

    // The items of the pager can change on data update; -2 (POSITION_NONE)
    // makes the pager recreate them.
    override fun aO(obj: Any): Int {
        return -2
    }
}
