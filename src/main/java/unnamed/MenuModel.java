/*
 * Shows the location part of a reward detail. newInstance parcels a RewardLocationResponse under
 * one key, loadFragmentArguments reads it back, and initFragment binds the location's fields after
 * the superclass has set up the root view. The whole root is hidden when there is no location or
 * it is not visible. The primary button gets its action only when the location is enabled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardLocationModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardLocationResponse;

/**
 * Location section of a reward detail: thumbnail, label and subtitle, the street address, city,
 * state and zip, and the location action. A location marked not visible shows nothing.
 */
public class MenuModel extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "rewardLocation";
    private RewardLocationResponse response;

    public static MenuModel newInstance(RewardLocationResponse response) {
        MenuModel fragment = new MenuModel();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        // Needs the response read in loadFragmentArguments, so the fragment has to be built
        // through newInstance.
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        // The superclass setup runs before the early return, so it happens even when the section
        // is then hidden.
        super.initFragment(root);
        RewardLocationModel location = response.getLocation();
        if (location == null || !location.isVisible()) {
            root.setVisibility(View.GONE);
            return;
        }
        bindImage(root, location.getThumbnailUrl());
        // The label stands in when the location has no title.
        bindText(root, R.id.rewardPageTitle, location.getTitle() != null ? location.getTitle() : location.getLabel());
        bindText(root, R.id.rewardPageMessage, location.getSubtitle());
        bindText(root, R.id.rewardPageDescription, location.getMsg());
        addTextRow(root, location.getAddress1());
        addTextRow(root, joinCityLine(location));
        // A disabled location passes null in place of its primary action.
        bindButton(root, R.id.rewardPagePrimaryButton, location.isEnabled() ? location.getPrimaryAction() : null);
    }

    /**
     * "City, ST 12345", leaving out the parts that are missing.
     */
    private static String joinCityLine(RewardLocationModel location) {
        // For example, city "Springfield", no state and zip "12345" give "Springfield 12345".
        // State and zip alone give "ST 12345", and nothing set gives an empty string.
        StringBuilder line = new StringBuilder();
        if (location.getCity() != null) {
            line.append(location.getCity());
        }
        if (location.getState() != null) {
            // The comma goes in only when a city precedes the state, so a missing city leaves no
            // leading separator.
            line.append(line.length() > 0 ? ", " : "").append(location.getState());
        }
        if (location.getZip() != null) {
            line.append(line.length() > 0 ? " " : "").append(location.getZip());
        }
        return line.toString();
    }
}
