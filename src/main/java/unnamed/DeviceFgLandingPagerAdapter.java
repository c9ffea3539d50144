/*
 * Supplies the pages of a tabbed landing screen from one DeviceFgLandingModel. The model's actions
 * list sets the page count and the tab titles, and getResponse(position) picks each page's
 * fragment by its runtime type. setLandingModel swaps in a new model. No state is saved or
 * restored, and getItemPosition reports every page as gone, so each refresh rebuilds all pages
 * from the current model.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingNetworkModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;

import java.util.ArrayList;

public class DeviceFgLandingPagerAdapter extends sm {

    private DeviceFgLandingModel deviceFgLandingModel;
    /**
     * Cached from the model's actions. getCount and getPageTitle read this list, so it must be
     * replaced together with the model, as the constructor and setLandingModel both do.
     */
    private ArrayList<Action> list;

    public DeviceFgLandingPagerAdapter(FragmentManager fragmentManager, DeviceFgLandingModel deviceFgLandingModel) {
        super(fragmentManager);
        this.deviceFgLandingModel = deviceFgLandingModel;
        this.list = deviceFgLandingModel.getActions();
    }

    @Override
    public Fragment getItem(int position) {
        // Built before the type checks and returned only when the response at this position
        // matches none of the three model types, for example a null response.
        DefaultFragment fragment = DefaultFragment.newInstance();
        if (deviceFgLandingModel.getResponse(position) instanceof DeviceFgLandingNetworkModel) {
            return DeviceFgLandingFragment.newInstance(deviceFgLandingModel.getResponse(position));
        } else if (deviceFgLandingModel.getResponse(position) instanceof DeviceFgLandingSmartDeviceModel) {
            return SmartDeviceEventFactory.create((DeviceFgLandingSmartDeviceModel) deviceFgLandingModel.getResponse(position));
        } else if (deviceFgLandingModel.getResponse(position) instanceof DeviceFiveGLandingSmartDeviceModel) {
            return DeviceFiveGLandingSmartDeviceFragment.newInstance((DeviceFiveGLandingSmartDeviceModel) deviceFgLandingModel.getResponse(position));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }

    public void setLandingModel(DeviceFgLandingModel deviceFgLandingModel){
        this.deviceFgLandingModel = deviceFgLandingModel;
        this.list = deviceFgLandingModel.getActions();
        // Because getItemPosition asks for every page to be rebuilt, getItem reads this new model
        // after the notify.
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, and restoreState ignores its input, so pages come back only through
        // getItem.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public int getItemPosition(Object object) {
        // -2: position none, pages are always recreated
        return -2;
    }
}
