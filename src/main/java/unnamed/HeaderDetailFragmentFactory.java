package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetailResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;

/**
 * Header of a reward detail built from a header detail that is still loading (shimmering) or
 * counting down: the standard header, fed the same arguments. Subclasses change the layout.
 */
public class HeaderDetailFragmentFactory extends StandardHeaderFragment {

    public static HeaderDetailFragmentFactory newInstance(String headerDetailKey, RewardDetail rewardDetail, HeaderDetailResponse headerDetailResponse) {
        HeaderDetailFragmentFactory fragment = new HeaderDetailFragmentFactory();
        Bundle args = new Bundle();
        // The keys StandardHeaderFragment reads back in loadFragmentArguments.
        args.putParcelable("detailHeader", headerDetailResponse);
        args.putString("currentRewardId", headerDetailKey);
        args.putParcelable("rewardDetailKey", rewardDetail);
        fragment.setArguments(args);
        return fragment;
    }
}
