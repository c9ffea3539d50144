/*
 * Supplies the plan-landing pager with one fragment per page, and the page count is the size of
 * items. getItem uses the position to choose a factory and uses items[position].pageType as the
 * key into planLandingTab.responseMap. The runtime type of that map value selects the fragment,
 * though several pages read their arguments under fixed keys instead. updatePlanLandingTab swaps
 * in a new tab model and calls notifyDataSetChanged, which together with getItemPosition rebuilds
 * every page from the new map.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlPlanNotAvailableModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel

class PlanLandingPagerAdapter(
    child: FragmentManager,
    private var items: List<OpenPageActionWithAnalyticsData>,
    mobileHotspotModel: PrepayPlanLandingTabModel
) : sm(child) {

    /**
     * Read on every getItem call, so pages built after updatePlanLandingTab see the new
     * responseMap.
     */
    private var planLandingTab: PrepayPlanLandingTabModel = mobileHotspotModel

    override fun getCount(): Int {
       return items.size
    }

    override fun getItem(position: Int): Fragment {
        val pageType = items[position].pageType
        // Position, not pageType, picks the page kind: 0 is change plan, 1 is international plan
        // and 2 is mobile hotspot. With five items, positions 3 and 4 both get DefaultFragment.
        val fragment: BaseFragment = when (position) {
            0 -> createChangePlanFragment(pageType)
            1 ->createIntlPlanFragment(pageType)
            // The hotspot page ignores pageType and always reads the fixed key
            // "myMobileHotspotPlanPR".
            2 -> MobileHotspotDetailsFragment.newInstance(
                planLandingTab.responseMap["myMobileHotspotPlanPR"])
            else-> DefaultFragment.newInstance()
        }
        return fragment
    }

    fun updatePlanLandingTab(model: PrepayPlanLandingTabModel){
        this.planLandingTab = model
        notifyDataSetChanged()
    }

    /**
     * The type test reads the entry under pageType, but the fragment argument is the entry under
     * "myCurrentPlanPR", so both keys matter. A non-matching type yields DefaultFragment.
     */
    private fun createChangePlanFragment(s: String): BaseFragment =
        if (planLandingTab.responseMap.get(s) is PrepayChangePlanModel)
            PrepayChangePlanFragment.newInstance(planLandingTab.responseMap["myCurrentPlanPR"] as Parcelable?)
        else DefaultFragment.newInstance()

    /**
     * Branches are tested in order against the pageType entry. Only the current-plan branch passes
     * that same entry. The other two pass the "myCurrentIntPlanPR" entry, which for the
     * manage-devices branch must be null or a PrepayManageDevicesModel for the cast to succeed.
     */
    private fun createIntlPlanFragment(s: String): BaseFragment {
        return  when {
            planLandingTab.responseMap[s] is PrepayIntlPlanNotAvailableModel ->
                PrepayNoIntlPlanAvailableFragment
                    .newInstance(planLandingTab.responseMap["myCurrentIntPlanPR"] as Parcelable?)
            planLandingTab.responseMap[s] is PrepayIntlCurrentPlanModel ->
                IntlCurrentPlanFragment
                    .newInstance(planLandingTab.responseMap[s] as Parcelable?)
            planLandingTab.responseMap[s] is PrepayManageDevicesModel ->
                PrepayManageDevicesFragment
                    .newInstance(planLandingTab.responseMap["myCurrentIntPlanPR"] as PrepayManageDevicesModel?)
            else-> DefaultFragment.newInstance()
        }
    }

    // -2: no page keeps its position, so every page is rebuilt on notifyDataSetChanged
    override fun getItemPosition(item: Any): Int {
        return -2
    }

    override fun saveState(): Parcelable?{ return null}


}
