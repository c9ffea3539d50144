/*
 * Shows prepay device details in a vertical list with dividers, driven by EyebrowHeaderAdapter,
 * and sets up as many as two footer buttons. newInstance parcels a PrepayDevicesDetailsModel.
 * loadFragmentArguments unpacks it into the details model, its page and its module map.
 * initFragment uses these to set the header title and build the list. The page's button map
 * decides which buttons appear and what they do.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDeviceDetailsModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesDetailsModel;

import java.util.Map;

public class PrepayDeviceDetailsFragment extends PrepayBaseFragment {

    /**
     * These three fields are filled together by loadFragmentArguments and passed unchanged to the
     * adapter.
     */
    PrepayDevicesDetailsModel devicesDetailsModel;
    PrepayDeviceDetailsModuleMapModel moduleMapModel;
    PrepayPageModel pageModel;
    EyebrowHeaderAdapter adapter;
    private MFRecyclerView recyclerView;

    PrepayRequestPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.fragment_prepay_device_details;
    }

    /**
     * Reads pageModel directly, so it relies on loadFragmentArguments having set it first.
     */
    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    /**
     * The argument key is the string "PrepayManageDevicesFragment", which loadFragmentArguments
     * must match.
     */
    public static PrepayDeviceDetailsFragment newInstance(PrepayDevicesDetailsModel prepayDevicesLandingModel) {
        Bundle args = new Bundle();
        args.putParcelable("PrepayManageDevicesFragment", prepayDevicesLandingModel);
        PrepayDeviceDetailsFragment fragment = new PrepayDeviceDetailsFragment();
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
        recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), LinearLayoutManager.VERTICAL));

        // With no details model the list gets no adapter.
        if (devicesDetailsModel != null) {
            adapter = new EyebrowHeaderAdapter(this, getContext(), devicesDetailsModel, pageModel, moduleMapModel);
            recyclerView.setAdapter(adapter);
        }

        // With no button map, both buttons keep the visibility the base class gave them.
        if (pageModel.getButtonMap() != null) {
            /***PrimaryButton ***/
            pendingPrimaryAction = pageModel.getButtonMap().get("PrimaryButton");
            if (pendingPrimaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(pendingPrimaryAction.getTitle());
                primaryButton.setButtonState(2);
                // The primary action only supplies the button title. Tapping the button goes back
                // instead of executing that action.
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            /*** SecondaryButton ***/
            pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
            if (pendingSecondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(pendingSecondaryAction.getTitle());
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The secondary action is logged first and then executed through the base
                        // presenter.
                        getBasePresenter().logAction(pendingSecondaryAction);
                        getBasePresenter().executeAction(pendingSecondaryAction);
                    }
                });
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void loadFragmentArguments() {
        // Expects the arguments to hold the parcelled model under the key used by newInstance. The
        // page and module map are both taken from that model.
        if (getArguments() != null) {
            devicesDetailsModel = getArguments().getParcelable("PrepayManageDevicesFragment");
            pageModel = devicesDetailsModel.getPage();
            moduleMapModel = devicesDetailsModel.getDeviceDetailsModuleMap();
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }
}
