package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel;

import java.util.List;
import java.util.Map;

/**
 * Pages of the in-store grid wall (GridWallFragment2): one GridWallFragment3 per tab, titled with
 * the tab title. A tab whose response is a grid wall shows its devices; any other response (an
 * error page) is shown with the tab's action; a tab with no response yet keeps its progress bar
 * until a GridWallDataEvent with its title brings the data. Once detached from its host the adapter
 * offers no pages.
 */
public class GridWallPagerAdapter2 extends FragmentStatePagerAdapter {
    private final Context context;
    private final Map<String, BaseResponse> responseMap;
    private final List<GridwallActionMapModel> tabs;
    private boolean detached;

    public GridWallPagerAdapter2(Context context, FragmentManager fm, Map<String, BaseResponse> responseMap,
                                 List<GridwallActionMapModel> tabs) {
        super(fm);
        this.context = context;
        this.responseMap = responseMap;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        GridwallActionMapModel tab = tabs.get(position);
        GridWallFragment3 fragment = new GridWallFragment3();
        fragment.setGridwallTitle(tab.getTitle());
        BaseResponse response = responseMap.get(tab.getTitle());
        if (response == null && responseMap.size() == 1 && position == 0) {
            // Only the selected tab comes preloaded, under the response's own tab id.
            response = responseMap.values().iterator().next();
        }
        if (response instanceof ShopGridWallResponseModel) {
            fragment.setGridWallResponse((ShopGridWallResponseModel) response);
        } else if (response != null) {
            fragment.setResponseAndActionMap(response, tab);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if (detached || tabs == null) {
            return 0;
        }
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }
}
