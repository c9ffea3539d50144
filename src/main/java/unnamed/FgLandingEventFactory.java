package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingNetworkModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.ArrayList;

/**
 * Home internet device landing: one tab per action of the landing model (network, smart devices),
 * each showing the response stored for it. A tab without a stored response is fetched when it is
 * selected, and the answer comes back through onLatestResponse.
 */
public class FgLandingEventFactory extends BaseFragment6 {

    DeviceLandingPresenter presenter;

    private ArrayList<Action> tabs;
    private DeviceFgLandingModel model;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DeviceFgLandingPagerAdapter pagerAdapter;

    /**
     * The model is kept on the instance: its parcel form does not carry the stored responses.
     */
    public static FgLandingEventFactory create(ArrayList<Action> tabs, DeviceFgLandingModel model) {
        FgLandingEventFactory fragment = new FgLandingEventFactory();
        fragment.tabs = tabs;
        fragment.model = model;
        return fragment;
    }

    public static FgLandingEventFactory newInstance(ArrayList<Action> tabs, DeviceFgLandingModel model) {
        return create(tabs, model);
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
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.container);
        if (model == null || tabs == null) {
            return;
        }
        pagerAdapter = new DeviceFgLandingPagerAdapter(getChildFragmentManager(), model);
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
            presenter.executeFgAction(tabs.get(position));
        }
    }

    /** A tab's page answered for this screen (no page of its type is open) is taken as a newer response. */
    @Override
    public void processServerResponse(BaseResponse response) {
        onLatestResponse(response);
    }

    /**
     * A new landing model replaces the model; a network or smart device page is stored under its
     * tab. Either way the pages are rebuilt and the matching tab is shown.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response instanceof DeviceFgLandingModel) {
            model = (DeviceFgLandingModel) response;
            tabs = model.getActions();
        } else if (model != null && (response instanceof DeviceFgLandingNetworkModel
                || response instanceof DeviceFgLandingSmartDeviceModel
                || response instanceof DeviceFiveGLandingSmartDeviceModel)) {
            model.putResponse(response);
            model.setCurrentPosition(model.findPositionOf(response));
        } else {
            super.onLatestResponse(response);
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.setLandingModel(model);
            viewPager.setCurrentItem(model.getCurrentPosition());
        }
    }
}
