/*
 * Builds the tabbed profile page from a BasicProfileModel passed as an argument. The header shows
 * the model's title and description, and a ViewPager backed by ProfileTabsAdapter holds the pages.
 * The TabLayout is bound to that pager. The tab strip is hidden when there are fewer than two
 * tabs, and the pager starts on the model's page index when that index is in range.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;

import java.util.List;

/**
 * Profile page with tabs: one page per open page action, each the fragment ProfileTabsAdapter
 * picks by the action's page type; the pager opens on the model's page index.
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
        // Without a model, no header text or adapter is set.
        if (model == null) {
            return;
        }
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        if (headerView != null) {
            headerView.setTitle(model.getTitle());
            // A missing description becomes an empty string, so the header message is blank.
            headerView.setMessage(model.getDescription() != null ? model.getDescription() : "");
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        ViewPager pager = (ViewPager) view.findViewById(R.id.container);
        pager.setAdapter(new ProfileTabsAdapter(getChildFragmentManager(), model));
        tabLayout.setupWithViewPager(pager);
        List<OpenPageAction> tabs = model.getOpenPageActions();
        // A null list or a single action, for example, hides the tab strip so the one page shows
        // alone.
        if (tabs == null || tabs.size() < 2) {
            tabLayout.setVisibility(View.GONE);
        }
        int current = model.getPageIndex();
        // The index is used only if the adapter has that page: with 3 pages, an index of 3 or -1
        // leaves the pager on its first page.
        if (current >= 0 && current < pager.getAdapter().getCount()) {
            pager.setCurrentItem(current);
        }
    }
}
