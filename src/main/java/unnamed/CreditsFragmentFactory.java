/*
 * create passes a new fragment and the model through withResponse; bindPage then reads the
 * inherited response field and casts it to BasicProfileModel, so the response must be of that
 * type.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;

/**
 * Profile credits tab: title, subtitle and description, one line per page action and link.
 * Built by BasicProfileModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class CreditsFragmentFactory extends SimplePageFragment {

    public static CreditsFragmentFactory create(BasicProfileModel model) {
        return withResponse(new CreditsFragmentFactory(), model);
    }

    @Override
    public void injectFragment() {
        // Injection goes through the application's dependency graph, which needs getContext() to
        // be non-null when this runs.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        BasicProfileModel model = (BasicProfileModel) response;
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getDescription());
        // Open-page actions are added before the plain links, so they come first; either list may
        // be null and is then skipped.
        if (model.getOpenPageActions() != null) {
            for (OpenPageAction action : model.getOpenPageActions()) {
                addLink(action);
            }
        }
        if (model.getLinks() != null) {
            for (ButtonAction link : model.getLinks()) {
                addLink(link);
            }
        }
    }
}
