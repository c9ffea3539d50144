package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.GridwallActionMapModel;

import java.util.List;
import java.util.Map;

/**
 * Pages of the prepay grid wall: one ModuleFragment per tab. The responses map is GridWallFragment's
 * own cache, keyed by tab title; a tab not loaded yet shows the response under the current page
 * key. Every page is rebuilt on notifyDataSetChanged, so a newly cached tab replaces its
 * placeholder. Once detached from its host the adapter offers no pages.
 */
public class GridWallPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    private final Map<String, BaseResponse> responses;
    private final List<GridwallActionMapModel> tabs;
    private String pageKey;
    private boolean detached;

    public GridWallPagerAdapter(Context context, FragmentManager fm, Map<String, BaseResponse> responses,
                                List<GridwallActionMapModel> tabs, String pageKey) {
        super(fm);
        this.context = context;
        this.responses = responses;
        this.tabs = tabs;
        this.pageKey = pageKey;
    }

    @Override
    public Fragment getItem(int position) {
        String title = tabs != null ? tabs.get(position).getTitle() : null;
        BaseResponse response = responses.containsKey(title) ? responses.get(title) : responses.get(pageKey);
        return ModuleFragment.newInstance(response, title);
    }

    /**
     * With no tabs the grid wall still shows its own response as one page.
     */
    @Override
    public int getCount() {
        if (detached) {
            return 0;
        }
        return tabs != null ? tabs.size() : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs != null ? tabs.get(position).getTitle() : null;
    }

    // -2 means "position none": every page is recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
        notifyDataSetChanged();
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }
}
