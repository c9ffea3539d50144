/*
 * Routes a tap on a plan or sub-menu option to the fragment that built the list. Each instance
 * serves exactly one of two fragments, chosen by the constructor used, and the other reference
 * stays null. Both callBack and itemClick turn an action id into the plan's list index and pass it
 * to that fragment's static selection method.
 */
package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.GlobalAddPlan_30dayMonthlyPlan;
import com.cybemex.vva.fragment.GlobalPlans;
import com.cybemex.vva.pojo.response.PlanInfo;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a plan: handled like the spoken choice, looked up by the plan's action id.
 */
public class PlanClickCallBack implements PlanInfo.ClickCallBack, SubMenuOption.ClickCallBack {

    private final GlobalPlans globalPlans;
    private final GlobalAddPlan_30dayMonthlyPlan monthlyPlan;

    public PlanClickCallBack(GlobalPlans fragment) {
        this.globalPlans = fragment;
        this.monthlyPlan = null;
    }

    public PlanClickCallBack(GlobalAddPlan_30dayMonthlyPlan fragment) {
        this.globalPlans = null;
        this.monthlyPlan = fragment;
    }

    /** data is the action id of the tapped plan, as text. */
    @Override
    public void callBack(View clickedView, String data) {
        // A data value that is not an integer, such as "abc", is only logged and no plan is
        // selected.
        try {
            itemClick(null, Integer.parseInt(data));
        } catch (NumberFormatException e) {
            Logger2.d("PlanClickCallBack", "Not a plan action id: " + data);
        }
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        // Only the fragment given to the constructor is non-null, so exactly one branch runs and
        // optionText is ignored.
        if (globalPlans != null) {
            GlobalPlans.accessMenuControl(globalPlans, globalPlans.indexOfPlan(actionID));
        } else if (monthlyPlan != null) {
            GlobalAddPlan_30dayMonthlyPlan.selectPlanAt(monthlyPlan, monthlyPlan.indexOfActionId(actionID));
        }
    }
}
