/*
 * Shows one device group of the 5G smart device model as a vertical list. newInstance stores both
 * the model and the tab index in the arguments, loadFragmentArguments restores them, and
 * injectFragment supplies the presenter. initFragment needs all three to build a
 * DeviceLandingListAdapter for the header at that index.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

/**
 * One device tab of DeviceFiveGLandingPagerAdapter: DeviceLandingListAdapter's rows for the
 * device group at the tab's index, under that device's header (title, access status, message,
 * button).
 */
public class DeviceFiveGLandingTabFragment extends BaseFragment6 {

    /**
     * Same key string as DeviceFiveGLandingSmartDeviceFragment uses, but each fragment reads only
     * its own arguments bundle.
     */
    private static final String KEY = "BUNDLE_SCREEN_INFO";
    /**
     * Key for the index of the device group this tab shows; the index selects the header that is
     * passed to the list adapter.
     */
    private static final String KEY_POSITION = "DeviceFiveGLandingTabFragment.position";

    /** Set by DeviceFiveGLandingTabFragment_MembersInjector; the rows send their taps through it. */
    DeviceLandingPresenter presenter;

    private DeviceFiveGLandingSmartDeviceModel model;
    private int position;

    public static DeviceFiveGLandingTabFragment newInstance(DeviceFiveGLandingSmartDeviceModel model, int position) {
        Bundle args = new Bundle();
        args.putParcelable(KEY, model);
        args.putInt(KEY_POSITION, position);
        DeviceFiveGLandingTabFragment fragment = new DeviceFiveGLandingTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.devicefgnetworkfragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        model = getArguments().getParcelable(KEY);
        // getInt returns 0 when the key is absent, so a missing index falls back to the first
        // header.
        position = getArguments().getInt(KEY_POSITION);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        MFRecyclerView recyclerView = view.findViewById(AppResources13.Id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // position must be below the size of model.getHeaders(), or get throws
        // IndexOutOfBoundsException. For example, with two headers only positions 0 and 1 are
        // valid.
        recyclerView.setAdapter(new DeviceLandingListAdapter(getContext(), model, presenter,
                model.getHeaders().get(position), position));
    }
}
