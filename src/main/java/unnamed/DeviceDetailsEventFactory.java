package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsControlModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsManageModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

/**
 * Device details screen: one tab per entry of DeviceDetailsModel.getTabs, each showing the
 * response stored for it (manage or control page). A tab without a stored response is fetched
 * when it is selected, and the answer comes back through onLatestResponse.
 */
public class DeviceDetailsEventFactory extends BaseFragment {

    DeviceLandingPresenter presenter;

    private DeviceDetailsModel model;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DeviceDetailsPagerAdapter pagerAdapter;

    /**
     * The model is kept on the instance: its parcel form does not carry the tabs.
     */
    public static DeviceDetailsEventFactory create(DeviceDetailsModel model) {
        DeviceDetailsEventFactory fragment = new DeviceDetailsEventFactory();
        fragment.model = model;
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
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.container);
        if (model == null || model.getTabs() == null) {
            return;
        }
        pagerAdapter = new DeviceDetailsPagerAdapter(getChildFragmentManager(), model);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(model.getCurrentPosition());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Remembers the tab, and asks for its page when no response is stored for it yet.
     */
    private void onTabSelected(int position) {
        model.setCurrentPosition(position);
        if (model.getResponse(position) == null && presenter != null) {
            NavigationLink2 tab = model.getTabs().get(position);
            Action action = new Action(tab.getActionType(), tab.getPageType(), tab.getTitle(),
                    tab.getAppContext(), tab.getPresentationStyle(), "");
            action.setExtraParams(tab.getExtraParameters());
            presenter.fetchDeviceDetails(action);
        }
    }

    /** A tab's page answered for this screen (no page of its type is open) is taken as a newer response. */
    @Override
    public void processServerResponse(BaseResponse response) {
        onLatestResponse(response);
    }

    /**
     * A new DeviceDetailsModel replaces the model; a manage or control page is stored under its
     * tab. Either way the pages are rebuilt and the matching tab is shown.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response instanceof DeviceDetailsModel) {
            model = (DeviceDetailsModel) response;
        } else if (model != null && (response instanceof DeviceDetailsManageModel
                || response instanceof DeviceDetailsControlModel)) {
            model.putResponse(response);
            model.setCurrentPosition(model.findTabIndex(response));
        } else {
            super.onLatestResponse(response);
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.setDeviceDetails(model);
            viewPager.setCurrentItem(model.getCurrentPosition());
        }
    }
}
