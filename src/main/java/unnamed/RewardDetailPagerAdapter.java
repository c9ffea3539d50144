/*
 * Supplies one RewardDetailInjectorFactory page per RewardDetail. Each page gets the shared
 * subtitle and whether the list holds more than one reward. Any exception from super.restoreState
 * is swallowed, so restoring never fails the caller.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;

import java.util.List;

public class RewardDetailPagerAdapter extends sm {

    private String subtitle;
    private List<RewardDetail> rewards;

    @Override
    public Fragment getItem(int position) {
        return getRewardFragment(position);
    }

    public RewardDetailPagerAdapter(final FragmentManager fragmentManager, final List<RewardDetail> rewards, String subtitle) {
        super(fragmentManager);
        this.rewards = rewards;
        this.subtitle = subtitle;
    }

    public RewardDetailInjectorFactory getRewardFragment(int position) {
        return RewardDetailInjectorFactory.newInstance(rewards.get(position), subtitle, hasMultipleRewards());
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            // state that cannot be restored is ignored
        }
    }

    private boolean hasMultipleRewards() {
        // True only for two or more rewards; a single reward gets false.
        return rewards.size() > 1;
    }

    @Override
    public int getCount() {
        return rewards.size();
    }
}
