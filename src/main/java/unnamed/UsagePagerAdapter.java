/*
 * Supplies the usage pager's fragments, one page per action in the data model's page list. getItem
 * maps each action's page type to a fragment family and hands the fragment the model's secondary
 * response only when that response has the family's model type. It then records the fragment's
 * position and caches it by that position. getItemPosition pushes the current secondary response
 * into each page fragment the pager asks about, so after setDataModel and a data-set change notice
 * the pages pick up the new model.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.NonEligibleIntlDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataOverviewModel;

public class UsagePagerAdapter extends sj {
    private BaseDataModel dataModel;
    /**
     * Fragments keyed by page position and filled by getItem. An entry is overwritten when the
     * same position is created again and is never removed here.
     */
    private SparseArray<BaseFragment> fragmentCache = new SparseArray<>();
    private static String TAG = "rnb";

    public UsagePagerAdapter(FragmentManager fm, BaseDataModel dataModel) {
        super(fm);
        this.dataModel = dataModel;
        this.dataModel.getDataPageModel().getActions();
    }

    /**
     * Later page lookups, the page count and refreshes in getItemPosition read this model, since
     * nothing is copied.
     */
    public void setDataModel(BaseDataModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public Fragment getItem(int position) {
        final Action action = this.getActionAt(position);
        UsagePageFragment fragment = null;

        // Page types are matched exactly and case-sensitively; for example, "usage" and
        // "my5gVoiceData" both get the usage fragment. Unlisted types get a plain fragment with no
        // secondary response.
        switch (action.getPageType()) {
            case "familyBaseMyData":
            case "dataHubOverview":
            case "myData":
                fragment = createMyDataFragment(action);
                break;
            case "unlimitedPlanUsage":
            case "familyBaseUsage":
            case "usage":
            case "my5gVoiceData":
                fragment = createUsageFragment(action);
                break;
            case "internationalUsage":
            case "noInternationalUsage":
            case "international5gVoiceUsage":
                fragment = createInternationalFragment(action);
                break;
            case "dataHistory":
            case "noHistory":
                fragment = createDataHistoryFragment(action);
                break;
            default:
                fragment = UsagePageFragment.newInstance(action);
                break;
        }
        // Every fragment gets its position and is cached, whichever branch made it.
        fragment.setPosition(position);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    private UsagePageFragment createMyDataFragment(Action action) {
        UsagePageFragment myDataFragment = UsagePageFragment.newInstance(action);
        // The secondary response is passed only when it is a DataOverviewModel; a response of any
        // other type leaves this fragment without one at creation.
        if (dataModel.getSecondaryResponse() instanceof DataOverviewModel) {
            MobileFirstApplication.getLogHandler().debug(TAG, "myData model is set");
            myDataFragment.onLatestResponse(dataModel.getSecondaryResponse());
        }

        return myDataFragment;
    }

    private UsagePageFragment createInternationalFragment(Action action) {
        UsagePageFragment internationalFragment = UsagePageFragment.newInstance(action);
        // Both an eligible and a non-eligible international model count as a match here.
        if (dataModel.getSecondaryResponse() instanceof IntlUsageModel || dataModel.getSecondaryResponse() instanceof NonEligibleIntlDataModel) {
            MobileFirstApplication.getLogHandler().debug(TAG, "international model is set");
            internationalFragment.onLatestResponse(dataModel.getSecondaryResponse());
        }

        return internationalFragment;
    }

    private UsagePageFragment createUsageFragment(Action action) {
        UsagePageFragment usageFragment = UsagePageFragment.newInstance(action);
        if (dataModel.getSecondaryResponse() instanceof DataUsageModel) {
            MobileFirstApplication.getLogHandler().debug(TAG, "dataUsage model is set");
            usageFragment.onLatestResponse(dataModel.getSecondaryResponse());
        }

        return usageFragment;
    }

      private UsagePageFragment createDataHistoryFragment(Action action) {
          UsagePageFragment dataHistoryFragment = UsagePageFragment.newInstance(action);
        if (dataModel.getSecondaryResponse() instanceof DataHistoryModel) {
            MobileFirstApplication.getLogHandler().debug(TAG, "Data History model is set");
            dataHistoryFragment.onLatestResponse(dataModel.getSecondaryResponse());
        }

          return dataHistoryFragment;
      }

    /**
     * The list is read afresh on each call, so a model set through setDataModel changes the page
     * count.
     */
    @Override
    public int getCount() {
        return dataModel.getDataPageModel().getActions().size();
    }

    /**
     * The position must lie within the action list; it comes straight from the pager.
     */
    private Action getActionAt(int position) {
        return (dataModel.getDataPageModel().getActions().get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Returns the fragment last created by getItem at that position, even one the pager has since
     * destroyed, because destroyItem does not touch the cache.
     */
    public BaseFragment getCachedFragment(int position) {
        // Returns null when nothing is cached at this position.
        if (fragmentCache.size() == 0) return null;
        return fragmentCache.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Unlike the factory methods, this passes the secondary response to every page fragment
        // whatever its type, including null.
        if (object instanceof UsagePageFragment) {
            ((UsagePageFragment) object).onLatestResponse(dataModel.getSecondaryResponse());
        }
        // -2 tells the pager that the item's position is unknown, so it is recreated
        return -2;
    }
}
