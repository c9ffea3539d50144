package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.VzSelectInfoModel;

/**
 * Select-program info screen: title, secondary text, help text, footer text and footnote, and the participation links.
 * Built by VzSelectInfoModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class ReplaceFragmentEventFactory extends SimplePageFragment {

    public static ReplaceFragmentEventFactory create(VzSelectInfoModel model) {
        return withResponse(new ReplaceFragmentEventFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        VzSelectInfoModel model = (VzSelectInfoModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getSecondaryText(), model.getHelpText(), model.getFooterText(), model.getFootnote());
        if (model.getNavigationAction() != null) {
            setPrimaryButton(model.getNavigationAction().getFullParticipationLink());
            addLink(model.getNavigationAction().getToggleLink());
        }
    }
}
