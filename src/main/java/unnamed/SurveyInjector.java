package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.onboarding.OnboardingSequenceModel;

/**
 * Onboarding sequence screen: the sequence title.
 * Built by OnboardingSequenceModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class SurveyInjector extends SimplePageFragment {

    public static SurveyInjector newInstance(OnboardingSequenceModel model) {
        return withResponse(new SurveyInjector(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        OnboardingSequenceModel model = (OnboardingSequenceModel) response;
        showTitle(model.getSequenceTitle());
    }
}
