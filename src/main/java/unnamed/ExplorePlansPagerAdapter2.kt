/*
 * Feeds a pager one plan card fragment for each entry in the page model's plan list, building each
 * page's fragment from the entry at its position. The count is the list's size, or 0 when the
 * model or list is absent. A plan-selection listener can be stored on the adapter, and the state
 * overrides save and restore nothing.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchExploreSizesPageModel

class ExplorePlansPagerAdapter2(
    fm: FragmentManager,
    verizonExplorePlansPageData: MyPlanMixAndMatchExploreSizesPageModel?
) : FragmentStatePagerAdapter2(fm) {
    private var explorePlansPageData : MyPlanMixAndMatchExploreSizesPageModel? = verizonExplorePlansPageData
    private var planSelectedListener : PlanSelectedListener? = null

    fun setPlanSelectedListener(planSelectedListener : PlanSelectedListener) {
        this.planSelectedListener = planSelectedListener
    }

    // -2 marks every item as no longer present
    override fun getItemPosition(`object` : Any) : Int  = -2

    /**
     * Expects a position below getCount whose entry is non-null. The final cast requires that a
     * fragment was created.
     */
    override fun createFragment(position : Int) : Fragment {
        var fragment :  PlanCarouselCardFragment? = null
        explorePlansPageData?.let {
            if (explorePlansPageData?.plansData != null &&
                    explorePlansPageData?.plansData!![position] != null
            ) {
                fragment = PlanCarouselCardFragment.newInstance(explorePlansPageData!!.plansData!![position])
            }
        }
        return fragment as PlanCarouselCardFragment
    }

    override fun getCount() : Int
            = when {
        explorePlansPageData?.plansData == null -> 0
        else -> (explorePlansPageData?.plansData?.size ?:0)

    }

    interface PlanSelectedListener {
        fun onPlanSelected(verizonPlansData: MixMatchVerizonPlansDataModel, position: Int)
    }

    /**
     * Returning null means this adapter contributes no saved state, which matches the empty
     * restoreState below.
     */
    override fun saveState() : Parcelable?
            = null

    override fun restoreState(state : Parcelable?, loader : ClassLoader?) { // do nothing
    }

}
