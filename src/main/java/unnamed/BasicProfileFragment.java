package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;

import java.util.List;

/**
 * Profile page with tabs. The tab at the model's page index shows the profile content held in
 * this model (BasicInfoFragment2); choosing another tab asks the server for that tab's page.
 */
public class BasicProfileFragment extends BaseFragment {

    private static final String KEY = "BASIC_PROFILE";

    private BasicProfileModel model;
    private TabLayout tabLayout;

    public static BasicProfileFragment newInstance(BasicProfileModel model) {
        BasicProfileFragment fragment = new BasicProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_basic_profile;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        if (headerView != null) {
            headerView.setTitle(model.getTitle());
            headerView.setMessage(model.getDescription() != null ? model.getDescription() : "");
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        setupTabs();
        // The content is added once; a recreated fragment gets it back from the child manager.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, BasicInfoFragment2.newInstance(model))
                    .commit();
        }
    }

    /**
     * One tab per open page action, titled by the action. The tab at the page index is selected
     * before the listener is attached, so only the user's choice of another tab sends a request.
     */
    private void setupTabs() {
        List<OpenPageAction> tabs = model.getOpenPageActions();
        if (tabs == null || tabs.size() < 2) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        for (OpenPageAction action : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(action.getTitle()).setTag(action));
        }
        int current = model.getPageIndex();
        if (current >= 0 && current < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != model.getPageIndex() && tab.getTag() instanceof OpenPageAction) {
                    getBasePresenter().executeAction((OpenPageAction) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
