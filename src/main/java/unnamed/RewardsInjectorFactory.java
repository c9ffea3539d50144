package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.AlertsMessageTabModel;

/**
 * Alerts and messages screen: one tab per page tab, each showing its list through
 * AlertsMessageTabPagerAdapter, starting on the page's own tab. A tab whose list the page did not
 * carry requests its page when selected.
 * Built by AlertsMessageTabModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class RewardsInjectorFactory extends SimplePageFragment {

    private View rootView;

    public static RewardsInjectorFactory newInstance(AlertsMessageTabModel model) {
        return withResponse(new RewardsInjectorFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.alerts_message_tab_fragment;
    }

    @Override
    protected void initFragment(View view) {
        rootView = view;
        if (response != null) {
            setTitle(response.getHeader());
            bindPage();
        }
    }

    @Override
    protected void bindPage() {
        final AlertsMessageTabModel model = (AlertsMessageTabModel) response;
        if (model.getTabs() == null) {
            return;
        }
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.container);
        pager.setAdapter(new AlertsMessageTabPagerAdapter(getChildFragmentManager(), model.getTabs(), model));
        ((TabLayout) rootView.findViewById(R.id.tabLayout)).setupWithViewPager(pager);
        for (int i = 0; i < model.getTabs().size(); i++) {
            if (model.getTabs().get(i).getPageType().equals(model.getSelectedTabId())) {
                pager.setCurrentItem(i);
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Action tab = model.getTabs().get(position);
                if (model.getTabResponse(tab.getPageType()) == null && getActionPresenter() != null) {
                    getActionPresenter().executeAction(tab);
                }
            }
        });
    }
}
