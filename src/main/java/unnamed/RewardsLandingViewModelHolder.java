/*
 * Carries a RewardsLandingViewModel, fixed at construction, and returns that same reference from
 * its getter.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.RewardsLandingViewModel;

public class RewardsLandingViewModelHolder {

    private final RewardsLandingViewModel viewModel;

    public RewardsLandingViewModelHolder(RewardsLandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public RewardsLandingViewModel getViewModel() {
        return viewModel;
    }
}
