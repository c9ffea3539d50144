/*
 * Shows extended Wi-Fi information as a titled list. newInstance stores the response in the
 * arguments, loadFragmentArguments reads it back, and initFragment binds the views, hides both
 * buttons and attaches a WifiExtendInfoAdapter when the model has links. The presenter comes from
 * injection and is handed to the adapter. A later WifiExtendedInfoModel that arrives in
 * onLatestResponse replaces the model and rebuilds the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.routermanagement.models.WifiExtendedInfoModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.Map;

public class WifiExtendedInfoFragment extends BaseFragment {

    /**
     * Public so that the members injector can assign it; null until injectFragment has run.
     */
    public DeviceLandingPresenter presenter;
    private MFHeaderView headerView;
    private RoundRectButton rightButton;
    private RoundRectButton leftButton;
    private MFRecyclerView recyclerView;
    private WifiExtendInfoAdapter adapter;
    private WifiExtendedInfoModel responseModel;

    public static WifiExtendedInfoFragment newInstance(BaseResponse baseResponse) {
        WifiExtendedInfoFragment fragment = new WifiExtendedInfoFragment();
        Bundle args = new Bundle();
        // The key ties newInstance to loadFragmentArguments. The response must be a
        // WifiExtendedInfoModel, or the assignment when it is read back throws ClassCastException.
        args.putParcelable("BASE_FRAGMENT", baseResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        responseModel = getArguments().getParcelable("BASE_FRAGMENT");
    }

    @Override
    public int getLayout() {
        return R.layout.wifi_extended_info_layout;
    }

    @Override
    public void injectFragment() {
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        // Requires responseModel to be loaded; there is no fallback value here.
        return responseModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindViews(view);
        setupAdapter();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        return super.getAdditionalInfoForAnalytics();
    }

    /**
     * The header title is read from the model, so loadFragmentArguments must have run first. Both
     * buttons stay hidden, because this screen uses only the list.
     */
    private void bindViews(View view) {
        headerView = (MFHeaderView) view.findViewById(R.id.MFHeaderView);
        recyclerView = (MFRecyclerView) view.findViewById(R.id.recyclerView);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);

        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        headerView.setTitle(responseModel.getTitle());
    }


    private void setupAdapter() {
        // With no links, or an empty list, no adapter is set and any earlier adapter stays in
        // place. Each call builds a new adapter from the current model.
        if (responseModel.getLinkModels() != null && responseModel.getLinkModels().size() > 0) {
            adapter = new WifiExtendInfoAdapter(responseModel, presenter);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Other response types are ignored. Only the list is rebuilt; the header keeps the title
        // set in bindViews.
        if (response instanceof WifiExtendedInfoModel) {
            responseModel = (WifiExtendedInfoModel) response;
            setupAdapter();
        }
    }
}
