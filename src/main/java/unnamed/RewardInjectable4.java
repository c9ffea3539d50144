/*
 * Shows either of two message models with up to three actions. Both factories wrap their model in
 * the same fragment type. bindPage takes the title from the common header and then branches on the
 * response's runtime type, because the two models name their message and button getters
 * differently. Only the enrolment model adds a third action, as a link.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.ForeSeeEnrollModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.NonEligibleIntlDataModel;

/**
 * Message screen with up to three actions: the survey enrolment prompt (ForeSeeEnrollModel) and
 * the not-eligible notice for international data (NonEligibleIntlDataModel). Each model's
 * buildResponseHandlingEven builds it.
 */
public class RewardInjectable4 extends SimplePageFragment {

    public static RewardInjectable4 create(ForeSeeEnrollModel model) {
        return withResponse(new RewardInjectable4(), model);
    }

    public static RewardInjectable4 newInstance(NonEligibleIntlDataModel model) {
        return withResponse(new RewardInjectable4(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        // The header is read before the type checks, so a response of neither type still gets its
        // title and nothing else.
        showTitle(response.getHeader());
        if (response instanceof ForeSeeEnrollModel) {
            ForeSeeEnrollModel model = (ForeSeeEnrollModel) response;
            showMessage(model.getMessage());
            setPrimaryButton(model.getPrimaryAction());
            setSecondaryButton(model.getSecondaryAction());
            addLink(model.getTertiaryAction());
        } else if (response instanceof NonEligibleIntlDataModel) {
            NonEligibleIntlDataModel model = (NonEligibleIntlDataModel) response;
            showMessage(model.getMessage());
            setPrimaryButton(model.getPrimaryButtonAction());
            setSecondaryButton(model.getSecondaryButtonAction());
        }
    }
}
