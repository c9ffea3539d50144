/*
 * Hosts up to two section fragments that come from a TrackRewardsTab's view model.
 * loadFragmentArguments reads the tab under "trackRewards" and takes its view model; initFragment
 * then builds a fragment from each response that is present and places it in its own container.
 * Page-view tagging is turned off for this host.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.mobilefirst.loyalty.models.track.TrackRewardsTab;
import com.cybemex.mobilefirst.loyalty.models.track.TrackRewardsViewModel;

public class TrackRewardsFragment extends BaseEntertainmentFragment {

    protected TrackRewardsTab tab;
    /**
     * Set only from the tab, in loadFragmentArguments.
     */
    protected TrackRewardsViewModel viewModel;

    public static TrackRewardsFragment newInstance(TrackRewardsTab modelTab) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("trackRewards", modelTab);
        TrackRewardsFragment fragment = new TrackRewardsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void tagPageView() {
        // no tag calls on this fragment.
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.track_rewards_fragment;
    }

    @Override
    public String getPageType() {
        return tab.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments, both tab and viewModel stay null.
        if (getArguments() != null) {
            tab = getArguments().getParcelable("trackRewards");
            viewModel = tab.getViewModel();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        // The primary response fills the first container and the secondary one fills the second;
        // an absent response leaves its container empty.
        if (viewModel.hasPrimaryResponse()) {
            addSectionFragment(viewModel.getPrimaryResponse().buildResponseHandlingEven().getFragment(), AppResources10.Id.trackFirstSectionContainer);
        }

        if (viewModel.hasSecondaryResponse()) {
            addSectionFragment(viewModel.getSecondaryResponse().buildResponseHandlingEven().getFragment(), AppResources10.Id.trackSecondSectionContainer);
        }
    }

    private void addSectionFragment(Fragment fragment, int containerId) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container, so running this again does not
        // stack sections.
        transaction.replace(containerId, fragment);
        // commit schedules the transaction, so the section appears once the fragment manager runs
        // it, not at this call.
        transaction.commit();
    }
}
