/*
 * Shows a reward's detail landing page as a pager of reward details. newInstance packs the
 * response into the arguments and loadFragmentArguments unpacks it into response. getPageType and
 * initFragment read response without a null check, so it must be loaded before either runs.
 * initFragment sets the title when one is given, hands the details and page header to the pager
 * adapter, then moves to the selected reward.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingViewModel;

import java.util.ArrayList;

/**
 * Reward detail landing: a pager with one page per reward detail, opened on the selected reward,
 * under the page title.
 */
public class TabModel extends BaseFragment {

    private static final String KEY_RESPONSE = "rewardDetailLanding";
    private RewardDetailLandingResponse response;

    public static TabModel newInstance(RewardDetailLandingResponse response) {
        TabModel fragment = new TabModel();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.reward_detail_landing_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        RewardDetailLandingViewModel viewModel = response.getViewModel();
        if (viewModel.getPageTitle() != null) {
            setTitle(viewModel.getPageTitle());
        }
        ViewPager pager = (ViewPager) root.findViewById(R.id.rewardDetailPager);
        // A null detail list is replaced by an empty one, so the adapter always receives a list.
        pager.setAdapter(new RewardDetailPagerAdapter(getChildFragmentManager(),
                viewModel.getDetails() != null ? viewModel.getDetails() : new ArrayList<>(), response.getHeader()));
        int selected = viewModel.indexOfSelectedReward();
        // A newly set pager already shows page 0, so only an index above 0 needs a jump; 0 or a
        // negative value leaves the first page showing.
        if (selected > 0) {
            pager.setCurrentItem(selected);
        }
    }
}
