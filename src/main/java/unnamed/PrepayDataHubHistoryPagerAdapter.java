/*
 * Builds the fragments of a tabbed data-hub pager from a landing tab model. Each page's page type,
 * taken from the data page's action list, picks a fragment factory, and the matching response is
 * looked up in the tab's response map. The page count and titles come from that same action list,
 * which is captured once in the constructor. Replacing the landing tab through setLandingTab
 * triggers a refresh in which every page is reported as changed.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubErrorModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModel;

import java.util.List;

/**
 * This adapter class supports the rendering of Fragments by returning them as the FragmentStatePagerAdapter2
 * is traversed from left to right. Each Fragment corresponds to a particular position
 * in the navigation/action bar. See getPageTitle(int).
 */
public class PrepayDataHubHistoryPagerAdapter extends FragmentStatePagerAdapter2 {

    private final String TAG = PrepayDataHubHistoryPagerAdapter.class.getSimpleName();
    private List<OpenPageActionWithAnalyticsData> pageActions;
    private PrepayDataHubLandingTabModel landingTab;

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }

    public PrepayDataHubHistoryPagerAdapter (FragmentManager fm,PrepayDataHubLandingTabModel landingTabModel) {
        super(fm);
        // The action list is captured only here, so setLandingTab changes which responses are used
        // but not the page count, order or titles.
        pageActions = landingTabModel.getDataPage().getActions2();
        this.landingTab = landingTabModel;
    }

    @Override
    public Fragment createFragment(int position) {
        MobileFirstApplication.getLogHandler().d(TAG, "Getting Item No :" + position);

        String pageType = pageActions.get(position).getPageType();
        MobileFirstApplication.getLogHandler().d(TAG, "PAGETYPE_DATAHUB_LANDING :" + pageType + " Position::" + position);
        // Page types are matched exactly and case-sensitively, so an unknown type, or a known one
        // in a different case such as "mydatapr", falls through to a DefaultFragment.
        switch (pageType) {
            case "myDataPR":
                return createOverviewOrErrorFragment(pageType);
            case "myDataDetailsPR":
                return PrepayDataOverviewFragment.newInstance((Parcelable)landingTab.getResponseMap().get(pageType));
            case "intlDataDetailsPR":
                return createIntlFragment();
            case "myDataHistoryPR":
                return createDataFragment(pageType);

                default:
                MobileFirstApplication.getLogHandler().d(TAG, "Returning Default Fragment :" );
                return DefaultFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // A null action list is treated as an empty pager.
        return pageActions == null ? 0 : pageActions.size();
    }

    public String getTabTitle(int position) {
        return pageActions.get(position).getTitle();
    }

    public void setLandingTab(PrepayDataHubLandingTabModel landingTab) {
        this.landingTab = landingTab;
        // Together with getItemPosition below, this makes the pager rebuild its pages against the
        // new landing tab.
        notifyDataSetChanged();
    }

    private BaseFragment createOverviewOrErrorFragment(String pageType) {
        // The response's runtime type decides the page: an overview model yields the overview
        // fragment, and an error model yields an error fragment built from its error model.
        // Anything else, including a missing entry, gives a DefaultFragment.
        if(landingTab.getResponseMap().get(pageType) instanceof PrepayDataHubOverviewModel) {
            return PrepayDataOverviewFragment.newInstance((Parcelable) landingTab.getResponseMap().get(pageType));
        } else
        if(landingTab.getResponseMap().get(pageType) instanceof PrepayDataHubErrorModel) {
            return MFErrorFragment.newInstance(((PrepayDataHubErrorModel)(landingTab.getResponseMap().get(pageType))).getErrorModel());
        }
        return DefaultFragment.newInstance();
    }

    private BaseFragment createIntlFragment() {
        // The no-activity response takes precedence when both keys are present, and a
        // DefaultFragment is returned when neither is.
        if(landingTab.getResponseMap().get("intlTabNoActivityPR") != null){
            return PrepayConfirmationFragment2.newInstance((Parcelable)landingTab.getResponseMap().get("intlTabNoActivityPR"));
        } else if (landingTab.getResponseMap().get("intlTabWithActivityPR") != null) {
            return IntlFragmentFactory.newInstance((Parcelable)landingTab.getResponseMap().get("intlTabWithActivityPR"));
        }
        return DefaultFragment.newInstance();
    }

    private Fragment createDataFragment(String pageType) {
        // When the tab's name is the no-history marker, compared ignoring case, the response is
        // read under the tab name rather than under the page type.
        if("myDataNoHistoryPR".equalsIgnoreCase(landingTab.getTabName())){
            return NoHistoryFragmentFactory.newInstance((Parcelable)landingTab.getResponseMap().get(landingTab.getTabName()));
        }
        return PrepayDataHubHistoryFragment.newInstance((Parcelable) landingTab.getResponseMap().get(pageType));
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 marks every page as changed so pages are recreated on notifyDataSetChanged
        return -2;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
