/*
 * Supplies the tabbed pages of a device details screen. The tab list sets the page count and the
 * titles, and each page's fragment type is chosen from the response model at that position.
 * setDeviceDetails swaps in a new details model and triggers a data-set change, so the pager
 * rebuilds its pages from that model.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsControlModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsManageModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsModel;

import java.util.List;

public class DeviceDetailsPagerAdapter extends FragmentStatePagerAdapter2 {

    /**
     * Read once from the model passed to the constructor; setDeviceDetails does not replace it, so
     * the page count and titles keep coming from that first model.
     */
    private List<NavigationLink2> tabs;
    private DeviceDetailsModel deviceDetails;

    public DeviceDetailsPagerAdapter(FragmentManager fm, DeviceDetailsModel deviceDetails) {
        super(fm);
        this.deviceDetails = deviceDetails;
        tabs = deviceDetails.getTabs();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    /**
     * Returning null here and ignoring the restored state means the adapter keeps no page state
     * across its own save and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable savedState, ClassLoader loader) {
    }

    @Override
    public Fragment createFragment(int position) {
        // Any response that is neither a manage model nor a control model, null included, falls
        // through to this placeholder fragment.
        Fragment fragment = DefaultFragment.newInstance();

        if (deviceDetails.getResponse(position) instanceof DeviceDetailsManageModel) {
            DeviceDetailsManageModel deviceDetailFragment =
                    (DeviceDetailsManageModel) deviceDetails.getResponse(position);
            fragment = DeviceManageFragment.newInstance(deviceDetailFragment);
        } else if (deviceDetails.getResponse(position) instanceof DeviceDetailsControlModel) {
            DeviceDetailsControlModel deviceDetailFragment =
                    (DeviceDetailsControlModel) deviceDetails.getResponse(position);
            fragment = DeviceControlFragment.newInstance(deviceDetailFragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    public void setDeviceDetails(DeviceDetailsModel deviceDetailsModel) {
        this.deviceDetails = deviceDetailsModel;
        notifyDataSetChanged();
    }
}
