package unnamed;

import android.view.View;

import com.cybemex.vva.pojo.response.PlanInfo;

/**
 * Tap on a plan row of a voice card: the row's click callback gets the plan's action id and name.
 */
public class PlanInfoClickListener implements View.OnClickListener {

    private final PlanInfo planInfo;

    public PlanInfoClickListener(PlanInfo planInfo) {
        this.planInfo = planInfo;
    }

    @Override
    public void onClick(View view) {
        PlanInfo.ClickCallBack callBack = PlanInfo.getClickCallBack(planInfo);
        if (callBack != null) {
            callBack.callBack(view, String.valueOf(planInfo.getActionId()));
            callBack.itemClick(planInfo.getPlan(), planInfo.getActionId());
        }
    }
}
