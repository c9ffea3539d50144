package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.FeedbackModel;

/**
 * Feedback screen: header, description and footer texts, one line per option, and the two actions.
 * Built by FeedbackModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RewardInjectable2 extends SimplePageFragment {

    public static RewardInjectable2 create(FeedbackModel model) {
        return withResponse(new RewardInjectable2(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        FeedbackModel model = (FeedbackModel) response;
        showTitle(model.getHeaderTitle());
        showMessage(model.getDescription(), model.getFooterText(), model.getBottomText());
        if (model.getOptions() != null) {
            for (String option : model.getOptions()) {
                addLink(option, null);
            }
        }
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
