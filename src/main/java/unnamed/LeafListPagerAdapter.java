/*
 * Supplies the two pages of a network/Wi-Fi data usage pager. Position 0 holds the network data
 * fragment and position 1 the Wi-Fi fragment, both taken from the injected factory. Tab titles
 * come from the model's info map.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;

public class LeafListPagerAdapter extends FragmentStatePagerAdapter2 {
    public Context context;
    /**
     * createFragment handles exactly positions 0 and 1; any other position throws
     * IllegalArgumentException.
     */
    public final int PAGE_COUNT = 2;
    public final int NETWORK_PAGE_INDEX = 0;
    public final int WIFI_PAGE_INDEX = 1;
    private DHCMobileFirstLeafListFragmentResponseModel leafListModel;
    public final String networkDataTitle = "Network Data";
    public final String wifiTitle = "Wi-Fi";
    private NetworkWifiFragmentFactory tabFragmentsProvider;

    public LeafListPagerAdapter(FragmentManager fragmentManager, DHCMobileFirstLeafListFragmentResponseModel model, NetworkWifiFragmentFactory tabFragmentsProvider) {
        super(fragmentManager);
        this.leafListModel = model;
        this.tabFragmentsProvider = tabFragmentsProvider;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case NETWORK_PAGE_INDEX:
                AppDataUsageFragment networkFragment =
                        (AppDataUsageFragment) tabFragmentsProvider.getNetworkDataFragment();
                return networkFragment;

            case WIFI_PAGE_INDEX:
                DataUsageFragment2 usageFragment =
                        (DataUsageFragment2) tabFragmentsProvider.getWifiDataFragment();
                return usageFragment;

            default:
                throw new IllegalArgumentException("DHC Unhandled position " + position);
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == NETWORK_PAGE_INDEX) {
            // Context is a public field that the adapter never sets. While it is null, the fixed
            // titles are returned; once assigned, the info map values are returned, which are null
            // when the key is absent.
            if (context == null) {
                return networkDataTitle;
            }
            return (CharSequence) leafListModel.getInfoMap().get("networkData");
        } else if (position == WIFI_PAGE_INDEX) {
            if (context == null) {
                return wifiTitle;
            }
            return (CharSequence) leafListModel.getInfoMap().get("wifi");
        } else {
            // Any other position gets a numbered title; for example, position 2 gives "Section 3".
            return "Section " + (position + 1);
        }
    }
}
