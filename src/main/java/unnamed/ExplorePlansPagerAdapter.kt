/*
 * Gives a pager one pricing fragment per explore-plan model and passes the shared details-page
 * model to every page. updatePlans replaces both inputs and starts a full rebuild, because
 * getItemPosition never reports a page as kept.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel

class ExplorePlansPagerAdapter(private var explorePlanModelList: List<PrepayExplorePlanModel>?,
                               fragmentManager: FragmentManager,
                               private var plansDetailsPageModel: PrepayExplorePlansDetailsPageModel?
): FragmentStatePagerAdapter2(fragmentManager) {

    /**
     * Both fields must be set before notifyDataSetChanged, since getCount and createFragment read
     * them while the pager refreshes.
     */
    fun updatePlans(explorePlanModelList: List<PrepayExplorePlanModel>, plansDetailsPageModel: PrepayExplorePlansDetailsPageModel?) {
        this.explorePlanModelList = explorePlanModelList
        this.plansDetailsPageModel = plansDetailsPageModel
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = PrepayExplorePlanPricingFragment.newInstance(explorePlanModelList!![position], plansDetailsPageModel)
        // Only the last page matches: with three plans, position 2 equals size - 1, so that
        // fragment hides its right border.
        if(position == explorePlanModelList!!.size - 1) {
            fragment.hideRightBorder()
        }
        return fragment
    }

    override fun getCount(): Int {
        // Zero pages while the list is still null, before updatePlans has supplied one.
        return explorePlanModelList?.size ?: 0
    }

    override fun getItemPosition(`object`: Any): Int {
        // -2: no page keeps its position, so all pages are rebuilt on notifyDataSetChanged
        return -2
    }
}
