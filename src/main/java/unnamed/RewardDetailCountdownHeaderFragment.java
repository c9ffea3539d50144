/*
 * Countdown variant of the reward detail header. newInstance packs the header response, the
 * current reward id and the reward detail into the arguments. The only override selects the
 * countdown layout; everything else is inherited from HeaderDetailFragmentFactory.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetailResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;

public class RewardDetailCountdownHeaderFragment extends HeaderDetailFragmentFactory {


    public static RewardDetailCountdownHeaderFragment newInstance(String headerDetailKey, RewardDetail rewardDetail, HeaderDetailResponse headerDetailResponse) {
        RewardDetailCountdownHeaderFragment fragment = new RewardDetailCountdownHeaderFragment();
        Bundle args = new Bundle();
        args.putParcelable("detailHeader", headerDetailResponse);
        args.putString("currentRewardId", headerDetailKey);
        args.putParcelable("rewardDetailKey", rewardDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.reward_detail_countdown_header_fragment;
    }
}
