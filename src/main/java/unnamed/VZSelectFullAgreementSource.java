package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel;

/**
 * Full agreement screen of the select program: title, the agreement text and its link line, and
 * the primary action as a button.
 * Built by VZSelectFullAgreementModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class VZSelectFullAgreementSource extends SimplePageFragment {

    public static VZSelectFullAgreementSource create(VZSelectFullAgreementModel model) {
        return withResponse(new VZSelectFullAgreementSource(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        VZSelectFullAgreementModel model = (VZSelectFullAgreementModel) response;
        showTitle(model.getTitle());
        showMessage(model.getAgreementText(), model.getAgreementLink());
        setPrimaryButton(model.getPrimaryAction());
    }
}
