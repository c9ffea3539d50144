package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.ChangePlanDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.DataChangePlanModel;

/**
 * Change-plan screen of the more-data flow: the page header, each plan's title, message and
 * description, and the model's action.
 * Built by DataChangePlanModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RewardInjectable extends SimplePageFragment {

    public static RewardInjectable newInstance(DataChangePlanModel model) {
        return withResponse(new RewardInjectable(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        DataChangePlanModel model = (DataChangePlanModel) response;
        showTitle(model.getHeader());
        if (model.getChangePlanDetails() != null) {
            for (ChangePlanDetailsModel plan : model.getChangePlanDetails()) {
                addLink(plan.getTitle(), null);
                addLink(plan.getMessage(), null);
                addLink(plan.getDescription(), null);
            }
        }
        setPrimaryButton(model.getAction());
    }
}
