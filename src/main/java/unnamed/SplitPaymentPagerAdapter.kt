/*
 * Gives a view pager one PaymentMethodItemFragment2 per saved payment item, built from that item
 * and its index. Because saveState returns null and restoreState ignores its input, page state is
 * not carried across recreation.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SavedPaymentItemModel

class SplitPaymentPagerAdapter(fragmentManager: FragmentManager, private val list: List<SavedPaymentItemModel>) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return PaymentMethodItemFragment2.newInstance(list[position], position)
    }

    override fun getCount(): Int = list.size


    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Do nothing.
    }
}
