/*
 * Sets up a view pager and its tabs from a data model read from the fragment arguments. The
 * adapter builds the pages, and the model's page actions give the tab titles and the page to open
 * first. When the user selects another page, that page's action runs only if its cached fragment
 * has no response yet.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;

import java.util.List;

/**
 * Usage landing with one tab per data page (my data, usage, international, history). The tab of
 * this response shows its page at once; choosing another tab whose page has not arrived asks the
 * server for it.
 */
public class MyDataFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the model and loadFragmentArguments reads it.
     */
    private static final String KEY_MODEL = "myData";

    private BaseDataModel model;
    private UsagePagerAdapter adapter;

    public static MyDataFragment newInstance(BaseDataModel model) {
        MyDataFragment fragment = new MyDataFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_data;
    }

    @Override
    public String getPageType() {
        // Needs loadFragmentArguments to have set the model.
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setTitle(model.getHeader());
        ViewPager pager = (ViewPager) view.findViewById(R.id.my_data_pager);
        TabLayout tabs = (TabLayout) view.findViewById(R.id.my_data_tabs);
        adapter = new UsagePagerAdapter(getChildFragmentManager(), model);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);

        List<Action> pages = model.getDataPageModel().getActions();
        // Titles only as many tabs as there are actions; with four actions and three tabs, three
        // tabs get titles.
        for (int i = 0; i < pages.size() && i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).setText(pages.get(i).getTitle());
        }
        // If the index is outside the action list, the pager stays on its first page.
        final int currentPage = model.getDataPageModel().getCurrentPage();
        if (currentPage >= 0 && currentPage < pages.size()) {
            pager.setCurrentItem(currentPage, false);
        }

        // Added after setCurrentItem, so choosing the opening page does not start a request; only
        // later page changes do.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestPageIfEmpty(position);
            }
        });
    }

    /**
     * The tab's page is fetched only when its fragment holds nothing yet.
     */
    private void requestPageIfEmpty(int position) {
        // A position with no cached UsagePageFragment, including null, does nothing.
        BaseFragment page = adapter.getCachedFragment(position);
        if (page instanceof UsagePageFragment && !((UsagePageFragment) page).hasResponse()) {
            executeAction(((UsagePageFragment) page).getAction());
        }
    }
}
