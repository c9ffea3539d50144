/*
 * Supplies the pages of the main pager: position 0 is an OverviewFragment and position 1 is a
 * PastResultsFragment. The page count comes from the tab details in the overview model. getItem
 * passes a non-empty prepayType to the overview page as its "PREPAY_TYPE" argument. getPageTitle
 * uses fixed titles until appContext is set, then looks each title up in the tab details by page
 * type.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstTabDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstOverviewResponseModel;

public class DhcTabPagerAdapter extends FragmentPagerAdapter {

    public Context appContext;
    private DHCMobileFirstOverviewResponseModel overviewResponseModel;
    public int tabCount = 2;
    /**
     * These final fields with constant initializers count as constants, which lets them serve as
     * case labels in the switches below.
     */
    public final int overviewPosition = 0;
    public final int historyPosition = 1;
    public final String overviewTitle = "Overview";
    public final String historyTitle = "History";
    public String prepayType = "";


    public DhcTabPagerAdapter(FragmentManager fm, DHCMobileFirstOverviewResponseModel model) {
        super(fm);
        overviewResponseModel = model;
        // Replaces the default of 2 with the number of tab details, so the count follows the
        // server model.
        tabCount = overviewResponseModel.getTabDetails().length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;


        switch (position) {

            case overviewPosition:
                // TextUtils.isEmpty is true for both null and "", so either value gives an
                // overview page with no arguments.
                if(TextUtils.isEmpty(prepayType)) {
                    fragment = new OverviewFragment();
                } else {
                    Bundle args = new Bundle();
                    args.putString("PREPAY_TYPE", prepayType);
                    fragment = new OverviewFragment();
                    fragment.setArguments(args);
                }
                break;
            case historyPosition:
                fragment = new PastResultsFragment();
                break;
            // Only positions 0 and 1 are supported, so a count above 2 makes paging to position 2
            // throw.
            default:
                throw new IllegalArgumentException("DHC Unhandled position " + position);

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }


    @Override
    public CharSequence getPageTitle(int position) {

        CharSequence title;

        final DHCMobileFirstTabDetails[] tabDetails = overviewResponseModel.getTabDetails();

        switch (position) {
            case overviewPosition:
                title = overviewTitle;
                // With no appContext the fixed title is kept; otherwise the title is set to empty
                // and replaced by the first tab detail whose page type matches in any letter case.
                if (appContext == null)
                    break;
                // no matching tab gives an empty title
                title = "";
                for (DHCMobileFirstTabDetails tabDetail : tabDetails) {
                    if (tabDetail.getPageType().equalsIgnoreCase("DHCMobileFirstOverview")) {
                        title = tabDetail.getTitle();
                        break;
                    }
                }
                break;
            case historyPosition:
                title = historyTitle;
                if (appContext == null)
                    break;
                title = "";
                for (DHCMobileFirstTabDetails tabDetail : tabDetails) {
                    if (tabDetail.getPageType().equalsIgnoreCase("DHCMobileFirstHistory")) {
                        title = tabDetail.getTitle();
                        break;
                    }
                }
                break;
            default:
                // Any other position gets a one-based fallback title; for example, position 2
                // gives "Section 3".
                title = "Section " + (position + 1);

        }
        return title;
    }

}
