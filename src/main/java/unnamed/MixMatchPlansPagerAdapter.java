/*
 * Supplies one explore fragment per mix-and-match plan to a pager built on
 * FragmentStatePagerAdapter2. Each page is built on demand from the plan at its index, an optional
 * listener is told as each page is made, and the last page hides its right border. Positions are
 * always reported as none and no state is saved, so a data change rebuilds every page from the
 * current list.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel;

import java.util.List;

public class MixMatchPlansPagerAdapter extends FragmentStatePagerAdapter2 {

    private List<MixMatchVerizonPlansDataModel> plans;
    private OnMixMatchPlanPageListener listener;

    public MixMatchPlansPagerAdapter(FragmentManager fm,List<MixMatchVerizonPlansDataModel> plans) {
        super(fm);
        this.plans=plans;
    }

    @Override
    public Fragment createFragment(int position) {
        PlanMixMatchExploreFragment planFragment = PlanMixMatchExploreFragment.newInstance(plans.get(position));
        if (listener != null) {
            // The listener fires at fragment creation, so it can run again for the same plan
            // whenever the pager recreates that page.
            listener.onPlanPageCreated(plans.get(position), position);
        }

        // Only the final index hides the border: with 3 plans that is position 2.
        if (position == plans.size() - 1) {
            planFragment.hideRightBorder();
        }

        return planFragment;
    }

    @Override
    public int getCount() {

        // A null list yields zero pages, so the pager never calls createFragment.
        if (plans == null) {
            return 0;
        }
        return plans.size();
    }

    // -2 means "position none": every page is recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no page state, so restoreState has nothing to read back.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public interface OnMixMatchPlanPageListener {
        void onPlanPageCreated(MixMatchVerizonPlansDataModel item, int position);
    }
}
