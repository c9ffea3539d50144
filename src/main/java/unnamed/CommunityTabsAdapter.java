/*
 * Supplies one page per tab action in the community response's page, building each page through
 * PageHelpModel.newInstance with that tab's action and then handing it the whole response. Pages
 * are kept by position once created, so getFragmentAt can return them later. The count and the
 * action lookup both fall back to zero or null when the response, its page or its tab list is
 * missing.
 */
package unnamed;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * Pager adapter creating one fragment per community tab.
 *
 */
public class CommunityTabsAdapter extends sj {

    // Fragments created so far, by tab position
    private SparseArray<PageHelpModel> fragments;
    private CommunityBaseResponseModel communityModel;

    public CommunityTabsAdapter(final FragmentManager fm, final CommunityBaseResponseModel communityModel) {
        super(fm);
        fragments = new SparseArray<>();
        this.communityModel = communityModel;
    }

    @Override
    public Fragment getItem(int position) {
        // A missing tab list gives a count of zero, so positions passed here stay within the tab
        // list's bounds.
        PageHelpModel df = PageHelpModel.newInstance(getTabAction(position));
        df.onLatestResponse(communityModel);
        // Overwrites any page stored earlier for the same position.
        fragments.put(position, df);
        return df;
    }

    @Override
    public int getCount() {
        // return number of views
        return communityModel != null && communityModel.getPage() != null && communityModel.getPage().getTab() != null
                ? communityModel.getPage().getTab().size() : 0;
    }

    private Action getTabAction(int position) {
        return communityModel != null && communityModel.getPage() != null && communityModel.getPage().getTab() != null
                ? communityModel.getPage().getTab().get(position) : null;
    }

    /**
     * Returns null for a position whose page has not yet been created by getItem.
     */
    public PageHelpModel getFragmentAt(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }
}
