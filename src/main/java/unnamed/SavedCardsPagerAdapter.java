/*
 * Supplies one SavedCardFragment per card in the saved payment list, each given the whole list,
 * its card position and the shared click listener. setSavedPaymentList swaps the model and
 * notifies the pager, and getItemPosition then reports every existing page as changed so the pages
 * are built again from the new list.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.prepay.bill.models.PrepaySavedPaymentListModel;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayPaymentMethodsFragment;

/**
 * Pages through the saved payment cards.
 */
public class SavedCardsPagerAdapter extends FragmentStatePagerAdapter2 {

    private PrepaySavedPaymentListModel savedPaymentList;

    private PrepayPaymentMethodsFragment.CardClickListener cardClickListener;

    public SavedCardsPagerAdapter(FragmentManager fragmentManager,
                                  PrepaySavedPaymentListModel model,
                                  PrepayPaymentMethodsFragment.CardClickListener cardClickListener) {
        super(fragmentManager);
        savedPaymentList = model;
        this.cardClickListener = cardClickListener;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each fragment receives the whole list and its index rather than a single card.
        return SavedCardFragment.newInstance(savedPaymentList, position, cardClickListener);
    }

    @Override
    public int getCount() {
        // Page count follows the current model's card list, so an empty list gives no pages.
        return savedPaymentList.getCardList().size();
    }


    /**
     * The model is swapped before notifyDataSetChanged, so getCount and createFragment already see
     * the new list when the pager refreshes.
     */
    public void setSavedPaymentList(PrepaySavedPaymentListModel savedPaymentList) {
        this.savedPaymentList = savedPaymentList;
        notifyDataSetChanged();
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public int getItemPosition(Object object) {

        // every page is reported as changed, so it is rebuilt on refresh
        return -2;

    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, so there is nothing for restoreState to read back.
        return null;
    }


}
