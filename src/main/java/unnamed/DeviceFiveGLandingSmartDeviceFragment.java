/*
 * Hosts a tab strip over a ViewPager for the 5G smart device landing model. newInstance parcels
 * the model into the arguments, loadFragmentArguments reads it back, and initFragment hands it to
 * a DeviceFiveGLandingPagerAdapter built on the child fragment manager. setupWithViewPager then
 * takes the tabs from that adapter, so the tab set follows the pages and titles the adapter
 * reports.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;

/**
 * Devices tab of the 5G home device landing (fiveGSmartDevices): one tab per device of the model
 * (its labels), each showing that device's rows (DeviceFiveGLandingPagerAdapter's pages).
 */
public class DeviceFiveGLandingSmartDeviceFragment extends BaseFragment6 {

    private static final String KEY = "BUNDLE_SCREEN_INFO";

    private DeviceFiveGLandingSmartDeviceModel model;

    public static DeviceFiveGLandingSmartDeviceFragment newInstance(DeviceFiveGLandingSmartDeviceModel model) {
        Bundle args = new Bundle();
        args.putParcelable(KEY, model);
        DeviceFiveGLandingSmartDeviceFragment fragment = new DeviceFiveGLandingSmartDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.device_details_tabs_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Expects the arguments bundle written by newInstance; getArguments() is used here without
        // a null check.
        model = getArguments().getParcelable(KEY);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.container);
        // The child fragment manager is used because the tab pages are fragments nested inside
        // this one.
        viewPager.setAdapter(new DeviceFiveGLandingPagerAdapter(getChildFragmentManager(), model));
        tabLayout.setupWithViewPager(viewPager);
    }
}
