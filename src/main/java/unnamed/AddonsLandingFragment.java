/*
 * Shows a header and a list of add-on entries from an AddonsLandingModel read from the arguments.
 * initFragment builds the list adapter only when the model has add-ons, and later responses
 * replace the model and refresh that adapter. While resumed, the fragment is registered on the
 * injected sticky event bus, so a data-change event for the manageDevices key reloads the response
 * stored under that key and then consumes the event. The row button actions come from the model's
 * header info and are given to the adapter along with the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.setup.models.addons.AddonsLandingModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.Map;

public class AddonsLandingFragment extends BaseFragment {
    private AddonsLandingModel landingModel;
    private MFRecyclerView recyclerView;
    private DeviceLandingAdapter adapter;
    private MFHeaderView headerView;
    private Action extraAction;

    protected EventBus2 stickyEventBus;

    /**
     * Filled by the members injector and passed to the list adapter.
     */
    DeviceLandingPresenter presenter;

    public static AddonsLandingFragment newInstance(AddonsLandingModel landingModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE_LIST_DATA", landingModel);
        AddonsLandingFragment fragment = new AddonsLandingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.addons_landing_fragment_layout;
    }

    @Override
    public String getPageType() {
        return landingModel.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            landingModel = getArguments().getParcelable("DEVICE_LIST_DATA");
            // A non-null extra info of a type other than Action throws ClassCastException here.
            extraAction = (Action) landingModel.getExtraInfo();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    /**
     * Acts only when the event marks the manageDevices response as updated; other events are left
     * untouched.
     */
    public void onEventMainThread(OnDataChangeEvent event) {
        Key deviceKey = new Key("manageDevices");

        // Reload from the cached response when the device list was updated elsewhere
        if (event.isResponseUpdated(deviceKey)) {
            BaseResponse baseResponse = new InMemoryBaseResponseDAO().findByKey(deviceKey);
            // The cached response goes through onLatestResponse, which ignores it unless it is an
            // AddonsLandingModel.
            onLatestResponse(baseResponse);
            // The key is removed and the sticky event dropped so a later registration does not
            // handle the same update again.
            event.removeKey(deviceKey);
            stickyEventBus.removeStickyEvent(event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so events reach this fragment only while it is
        // resumed.
        stickyEventBus.register(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        stickyEventBus.unregister(this);
    }

    @Override
    public void initFragment(View view) {
        headerView = view.findViewById(R.id.addons_header_view);
        // The message is shown only when a title exists.
        if (landingModel.getTitle() != null) {
            headerView.setTitle(landingModel.getTitle());
            if (landingModel.getMessage() != null) {
                headerView.setMessage(landingModel.getMessage());
            }
        }

        recyclerView = view.findViewById(R.id.addons_recycler_view);
        recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(),
                getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider),  0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without add-ons no adapter is created, and refreshAdapter then returns without doing
        // anything.
        if (landingModel != null && landingModel.getAddOns() != null) {
            // The two keys map to the header's select link and add-device link.
            Map<String, AppActivity> buttonActions = new HashMap<>();
            buttonActions.put("viewButton", landingModel.getHeaderInfo().getSelectLink());
            buttonActions.put("addButton", landingModel.getHeaderInfo().getAddDeviceLink());
            adapter = new DeviceLandingAdapter(getContext(), landingModel.getAddOns(), presenter, buttonActions);
            CommonUtils.setRecyclerViewItemAnimation(adapter, getContext());
            recyclerView.setAdapter(adapter);
        }
    }

    public void refreshAdapter() {
        // adapter is null when initFragment has not run yet or skipped creating it.
        if (adapter == null) {
            return;
        }
        // The adapter is given the add-on list of the newly stored model before the full redraw.
        adapter.setItems(landingModel.getAddOns());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Responses of other types leave the current model and list unchanged.
        if (baseResponse instanceof AddonsLandingModel) {
            landingModel = (AddonsLandingModel) baseResponse;
            refreshAdapter();
        }
    }
}
