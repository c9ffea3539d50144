/*
 * Backs a pager with one page per entry in the model's saved payment method list, each page taking
 * 90% of the pager's width.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;

public class SavedPaymentPagerAdapter extends FragmentStatePagerAdapter2 {

    private ChildMessageListModel messageModel;
    private final float pageWidth = 0.9f;

    public SavedPaymentPagerAdapter(FragmentManager fm, ChildMessageListModel messageListModel) {
        super(fm);
        this.messageModel = messageListModel;

    }

    @Override
    public Fragment createFragment(int position) {
        // Each page gets the payment method at its position, the whole message model and the
        // position; getCount sizes the pager from the same list, so positions stay in range.
        return SupportPaymentMethodFragment.newInstance(
                messageModel.getSavedPaymentMethod().get(position), messageModel, position);

    }

    @Override
    public Parcelable saveState() {
        // Returning null here and ignoring restoreState means no page state survives recreation.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    // POSITION_NONE: pages are always recreated
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public int getCount() {
        return messageModel.getSavedPaymentMethod().size();
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }
}
