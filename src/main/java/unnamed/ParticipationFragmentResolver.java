package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectParticipationModel;

/**
 * Participation screen of the select program: title, message and footnote, and the buttons of the button map.
 * Built by VZSelectParticipationModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ParticipationFragmentResolver extends SimplePageFragment {

    public static ParticipationFragmentResolver resolve(VZSelectParticipationModel model) {
        return withResponse(new ParticipationFragmentResolver(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        VZSelectParticipationModel model = (VZSelectParticipationModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMsg(), model.getFootnote());
        if (model.getButtonMap() != null) {
            setPrimaryButton(model.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(model.getButtonMap().get("SecondaryButton"));
        }
    }
}
