package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.smartfamily.models.ActivityMacroResponse;
import com.cybemex.mobilefirst.smartfamily.models.ActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.models.ActivityTab;
import com.cybemex.mobilefirst.smartfamily.models.TextActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import java.util.List;

/**
 * One page per tab of the activity macro response. Each tab builds its own page from the macro
 * response, so a page shows whatever data result is cached for its page type when it is created.
 */
public class ActivityPagerAdapter extends FragmentStatePagerAdapter2 {

    private ActivityMacroResponse macroResponse;
    private final ActivityPresenter presenter;

    public ActivityPagerAdapter(FragmentManager fm, ActivityMacroResponse macroResponse, ActivityPresenter presenter) {
        super(fm);
        this.macroResponse = macroResponse;
        this.presenter = presenter;
    }

    private List<ActivityTab> getTabs() {
        return macroResponse != null ? macroResponse.getTabs() : null;
    }

    @Override
    public Fragment createFragment(int position) {
        return getTabs().get(position).createFragment(macroResponse, presenter);
    }

    @Override
    public int getCount() {
        List<ActivityTab> tabs = getTabs();
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabs().get(position).getTitle();
    }

    public void setMacroResponse(ActivityMacroResponse macroResponse) {
        this.macroResponse = macroResponse;
    }

    /**
     * Caches the call activity result under its page type, replacing an earlier one.
     */
    public void setActivityResponse(ActivityResponseModel activityResponse) {
        macroResponse.getDataResults().put("fbActivityInsightsLanding", DataResult.createDataResult(activityResponse));
    }

    /**
     * Caches the text activity result under its page type, replacing an earlier one.
     */
    public void setTextActivityResponse(TextActivityResponseModel textActivityResponse) {
        macroResponse.getDataResults().put("fbTextActivity", DataResult.createDataResult(textActivityResponse));
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter.POSITION_NONE: after notifyDataSetChanged every page is built again from
        // the latest data.
        return POSITION_NONE;
    }
}
