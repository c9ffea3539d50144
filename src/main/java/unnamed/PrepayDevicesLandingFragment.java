/*
 * Lists prepay devices in a vertical list backed by PrepayDevicesLandingAdapter. The adapter gets
 * the base presenter, plus the page, module map and "multilineIntroPR" confirmation page taken
 * from a PrepayDevicesLandingModel. These fields are set from the fragment arguments on creation.
 * They are set again from each newer landing model passed to onLatestResponse, which hands them to
 * the existing adapter. The page type chooses the divider style: a plain divider for
 * "myDevicesPR", a drawable decoration sized to the module count for "upgradeDevicePR", and none
 * for any other type.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.primitives.Ints;
import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModuleModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepayDevicesLandingFragment extends PrepayBaseFragment {

    /**
     * Refreshed together with landingModel, confirmationPage and pageModel whenever a new landing
     * model arrives.
     */
    PrepayDevicesLandingModuleMapModel moduleMap;
    PrepayDevicesLandingModel landingModel;
    PrepayConfirmationPageModel confirmationPage;
    PrepayPageModel pageModel;
    LinearLayout footerContainer;
    private PrepayDevicesLandingAdapter adapter;
    private MFRecyclerView recyclerView;

    @Override
    public int getLayout() {
        return R.layout.prepay_devices_landing_fragment;
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    public static PrepayDevicesLandingFragment newInstance(PrepayDevicesLandingModel prepayDevicesLandingModel) {
        Bundle args = new Bundle();
        args.putParcelable("PrepayManageDevicesFragment", prepayDevicesLandingModel);
        PrepayDevicesLandingFragment fragment = new PrepayDevicesLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        setHeaderTitle(pageModel.getScreenHeading());
        setupViews(rootView);
    }

    private void setupViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getPageType().equalsIgnoreCase("myDevicesPR")) {
            recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), LinearLayoutManager.VERTICAL));
        } else if (getPageType().equalsIgnoreCase("upgradeDevicePR")) {
            setUpgradeDeviceDecoration();
        }
        // On every page type, nested scrolling is turned off for the list and the footer button
        // container is hidden.
        recyclerView.setNestedScrollingEnabled(false);
        footerContainer = view.findViewById(R.id.footerBtnContainer);
        footerContainer.setVisibility(View.GONE);
        // Without a landing model the list gets no adapter.
        if (landingModel != null) {
            adapter = new PrepayDevicesLandingAdapter(getBasePresenter(), pageModel, moduleMap, confirmationPage);
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Builds a layout array with a leading -1 followed by one 0 per landing module, and pairs it
     * with the single dark divider drawable. For example, three modules give [-1, 0, 0, 0]. The
     * side margin comes from the brand-refresh left margin dimension.
     */
    private void setUpgradeDeviceDecoration() {
        int[] dividers = new int[]{
                R.drawable.mf_prepay_dark_divider
        };
        List<Integer> itemLayouts = new ArrayList<>();
        itemLayouts.add(-1);
        for (PrepayDevicesLandingModuleModel moduleModel : moduleMap.getLandingList().getModules()) {
            itemLayouts.add(0);
        }
        final int[] layouts = Ints.toArray(itemLayouts);
        DrawableDividerDecoration decoration = new DrawableDividerDecoration(getContext(),
                dividers,
                layouts);
        decoration.setMargin(getResources().getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_left));
        recyclerView.setItemDecorator(decoration);
    }


    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            landingModel = getArguments().getParcelable("PrepayManageDevicesFragment");
            pageModel = landingModel.getPage();
            moduleMap = landingModel.getModuleMap();
            // Null when the model has no confirmation pages, or none under "multilineIntroPR".
            confirmationPage = landingModel.getConfirmationPages() != null ? landingModel.getConfirmationPages().get("multilineIntroPR") : null;
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Other response types are ignored.
        if (response instanceof PrepayDevicesLandingModel) {
            landingModel = (PrepayDevicesLandingModel) response;
            pageModel = landingModel.getPage();
            moduleMap = landingModel.getModuleMap();
            confirmationPage = landingModel.getConfirmationPages() != null ? landingModel.getConfirmationPages().get("multilineIntroPR") : null;
            // The rebuilt decoration uses the new module count, so its layout array tracks the
            // updated list. The rebuild is skipped before the views exist.
            if (recyclerView != null && getPageType().equalsIgnoreCase("upgradeDevicePR")) {
                // The decoration that setupViews added is replaced, not stacked.
                recyclerView.removeItemDecorationAt(0);
                setUpgradeDeviceDecoration();
            }
            // Refreshes the existing adapter in place rather than creating a new one.
            adapter.updateModels(pageModel, moduleMap , confirmationPage);
        }
    }
}
