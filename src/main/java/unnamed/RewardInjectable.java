package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.DataChangePlanModel;

/**
 * Change-plan screen of the more-data flow: the page header and the model's action.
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
        setPrimaryButton(model.getAction());
    }
}
