/*
 * Shows a list of device landing links in a RecyclerView, built from the response passed in
 * through the fragment arguments. loadFragmentArguments reads the model back, and initFragment
 * binds the list to it. Whenever the model changes, through onLatestResponse or through a cached
 * extender response announced by an OnDataChangeEvent, a fresh adapter is built over it. Event bus
 * subscriptions are held only between onResume and onPause.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingNetworkModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.WifiExtendedInfoModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.List;

public class DeviceFgLandingFragment extends BaseFragment6 {


    /**
     * Bundle key shared by newInstance for writing and loadFragmentArguments for reading; the two
     * must match.
     */
    private static String KEY= "nsy";

    DeviceLandingPresenter presenter;

    DeviceLandingListAdapter adapter;

    private MFRecyclerView recyclerView;
    DeviceFgLandingNetworkModel landingModel;

    protected EventBus2 stickyEventBus;

    CacheRepository cacheRepository;

    /**
     * Create a new instance of DeviceFgLandingFragment.
     * Instead of using the constructor, use this method.
     *
     * @param baseResponse The model to display in this page.
     * @return a new instance of DeviceFgLandingFragment.
     */

    public static Fragment newInstance(BaseResponse baseResponse) {
        Bundle arg = new Bundle();
        // The response is stored as a plain BaseResponse but loadFragmentArguments reads it into a
        // DeviceFgLandingNetworkModel, so callers must pass that type.
        arg.putParcelable(KEY, baseResponse);
        Fragment fragment = new DeviceFgLandingFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.devicefgnetworkfragment;
    }

    @Override
    public String getPageType() {
        return landingModel.getPageType();
    }

    @Override
    public void initFragment(View parentView) {
        super.initFragment(parentView);
        // setupRecyclerView must run first because setupAdapter attaches the adapter to the
        // recyclerView it finds.
        setupRecyclerView(parentView);
        setupAdapter();
    }


    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        Bundle bundle = getArguments();
        landingModel = bundle.getParcelable(KEY);
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }


    private void setupRecyclerView(View view) {
        recyclerView = view.findViewById(AppResources13.Id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Each call builds a new adapter over the current landingModel and presenter and replaces the
     * attached one; this is how every model change reaches the list.
     */
    private void setupAdapter() {
        adapter = new DeviceLandingListAdapter(getContext(), landingModel, presenter);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered checks stop repeated resume and pause calls from registering or
        // unregistering twice. The sticky bus is skipped when it was not injected.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        if (null != stickyEventBus && !stickyEventBus.isRegistered(this)) {
            stickyEventBus.registerSticky(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
        if(null!=stickyEventBus && stickyEventBus.isRegistered(this)){
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);

        if (baseResponse instanceof DeviceFgLandingNetworkModel) {
            landingModel = (DeviceFgLandingNetworkModel) baseResponse;
            setupAdapter();
        }
    }

    public void onEventMainThread(OnDataChangeEvent onDataChangeEvent) {
        Key key = new Key("manage5GExtender");

        if (onDataChangeEvent.isResponseUpdated(key)) {
            BaseResponse manage5gResponse = cacheRepository.findByKey(key);

            if (manage5gResponse != null) {

                // Assumes the entry cached under this key is a WifiExtendedInfoModel; any other
                // type fails the cast.
                WifiExtendedInfoModel wifiExtended5gModel = (WifiExtendedInfoModel) manage5gResponse;

                landingModel.setLinks(mergeExtenderLinks(landingModel.getLinks(), wifiExtended5gModel.getLinks()));
                setupAdapter();
                cacheRepository.removeEntry("manage5GExtender");
            }

            // Runs whether or not a cached response was found. It clears the key from the event
            // and drops the sticky event so the event is not handled again.
            onDataChangeEvent.removeKey(key);
            stickyEventBus.removeStickyEvent(onDataChangeEvent);
        }
    }

    /**
     * For each link titled Add a Wi-Fi Extender (any case), appends that link and every link after
     * it to link5g, then returns link5g itself. Example: ffxLinks [A, Add a Wi-Fi Extender, C]
     * with link5g [X, Y] gives [X, Y, Add a Wi-Fi Extender, C]. With no such title the result is
     * just link5g, so A is dropped. Two matching titles each append their own tail.
     */
    private List<DeviceFgListModel> mergeExtenderLinks(List<DeviceFgListModel> ffxLinks, List<DeviceFgListModel> link5g) {
        for (int i = 0; i < ffxLinks.size(); i++) {
            if (ffxLinks.get(i).getTitle() != null && ffxLinks.get(i).getTitle().equalsIgnoreCase("Add a Wi-Fi Extender")) {
                link5g.addAll(ffxLinks.subList(i, ffxLinks.size()));
            }
        }

        return link5g;
    }

}
