/*
 * Presents the tabs of a RewardsLandingViewModel, which owns the tab count, titles and fragments;
 * this adapter only forwards position lookups to it. handleTabAction adds a tab for a non-null
 * action and then calls notifyDataSetChanged, so the count and pages are read again.
 * getItemPosition returns -2 for DefaultFragment pages and defers to the base class for all
 * others. Exceptions from super.restoreState are swallowed.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingViewModel;

public class RewardsLandingPagerAdapter extends sm {

    private RewardsLandingViewModel viewModel;

    public RewardsLandingPagerAdapter(FragmentManager fm, RewardsLandingViewModel viewModel) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewModel = viewModel;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }

    public String getTabTitle(int position) {
        return viewModel.getTabTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        return viewModel.getFragmentAt(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof DefaultFragment) {
            return -2;
        }
        return super.getItemPosition(object);
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            // state that cannot be restored is ignored
        }
    }

    @Override
    public int getCount() {
        return viewModel.getTabCount();
    }

    public void handleTabAction(final Action action, LoyaltyTab position) {
        if (action != null) {
            // The model is changed before notifying, so the refresh sees the new tab. A null
            // action changes nothing.
            viewModel.addTab(action,position);
            notifyDataSetChanged();
        }
    }
}
