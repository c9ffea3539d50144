/*
 * Pages through the plans in the page data, building a single-plan fragment for each one from that
 * plan plus the shared labels, actions and message. An optional listener is told as each page is
 * created, and the last page hides its right border. Positions are always reported as none and no
 * state is saved, so a data change rebuilds every page.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.setup.models.plans.VerizonExplorePlansPageData;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

public class VerizonPlansPagerAdapter extends FragmentStatePagerAdapter2 {

    private VerizonExplorePlansPageData planPageData;
    private OnVerizonPlanPageListener listener;

    public VerizonPlansPagerAdapter(FragmentManager fm, VerizonExplorePlansPageData model) {
        super(fm);
        this.planPageData = model;
    }

    @Override
    public Fragment createFragment(int position) {
        VerizonSinglePlanFragment planFragment = VerizonSinglePlanFragment.newInstance(planPageData.getPlans().get(position), planPageData.getLabels(), planPageData.getActions(), planPageData.getMessage());

        if (listener != null) {
            // The listener fires at fragment creation, so a page the pager recreates is reported
            // again.
            listener.onPlanPageCreated(planPageData.getPlans().get(position), position);
        }

        // Only the last index hides the border: with 4 plans that is position 3.
        if (position == planPageData.getPlans().size() - 1) {
            planFragment.hideRightBorder();
        }

        return planFragment;
    }

    @Override
    public int getCount() {

        // Null page data or a null plan list counts as zero pages, so createFragment is never
        // reached.
        if (planPageData != null && planPageData.getPlans() != null) {
            return planPageData.getPlans().size();
        }
        return 0;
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

    public interface OnVerizonPlanPageListener {
        void onPlanPageCreated(VerizonPlansData item, int position);
    }
}
