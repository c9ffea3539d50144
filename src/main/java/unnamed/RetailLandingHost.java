/*
 * Shows a FindWorkshopModel through SimplePageFragment. newInstance stores the model as the
 * response, injectFragment fills the fields from the application's dependency graph, and bindPage
 * casts the response back to fill the title, the message and one link per item. getActionPresenter
 * returns the injected landing presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.FindWorkshopModel;

/**
 * Find-a-workshop screen: greeting and welcome message, and one line per workshop.
 * Built by FindWorkshopModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RetailLandingHost extends SimplePageFragment {

    /**
     * Set from the dependency graph in injectFragment; it is null until that has run.
     */
    RetailLandingPresenter mRetailLandingPresenter;
    CacheRepository cacheRepository;
    AnalyticsReporter analyticsUtil;
    EventBus2 stickyEventBus;

    public static RetailLandingHost newInstance(FindWorkshopModel model) {
        return withResponse(new RetailLandingHost(), model);
    }

    @Override
    public void injectFragment() {
        // Needs an attached fragment, since getContext() must be non-null to reach the application
        // context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return mRetailLandingPresenter;
    }

    @Override
    protected void bindPage() {
        // The cast only holds for the FindWorkshopModel passed to newInstance.
        FindWorkshopModel model = (FindWorkshopModel) response;
        showTitle(model.getUsrGreeting());
        showMessage(model.getWelcomeMsg());
        // A null item list adds no links, leaving only the title and message.
        if (model.getItemList() != null) {
            for (Action item : model.getItemList()) {
                addLink(item);
            }
        }
    }
}
