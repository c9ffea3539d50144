package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Base of the reward card pages. It adds nothing to BaseFragment; each page supplies its layout,
 * page type, injection and setup.
 */
public abstract class RewardBaseFragment extends BaseFragment {
}
