package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.FeedbackSubmitModel;

/**
 * Feedback sent screen: title and message, and the model's action.
 * Built by FeedbackSubmitModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RewardInjectable3 extends SimplePageFragment {

    public static RewardInjectable3 create(FeedbackSubmitModel model) {
        return withResponse(new RewardInjectable3(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        FeedbackSubmitModel model = (FeedbackSubmitModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getPrimaryAction());
    }
}
