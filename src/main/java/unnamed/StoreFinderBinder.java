package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.EntertainmentModuleResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.EntertainmentViewModel;

/**
 * Entertainment reward screen: title, subtitle and description of the view model, with its page
 * and link actions.
 * Built by EntertainmentModuleResponse.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class StoreFinderBinder extends SimplePageFragment {

    public static StoreFinderBinder newInstance(EntertainmentModuleResponse model) {
        return withResponse(new StoreFinderBinder(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        EntertainmentViewModel model = ((EntertainmentModuleResponse) response).getViewModel();
        if (model == null) {
            return;
        }
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getDescription());
        setPrimaryButton(model.getOpenPageAction());
        addLink(model.getOpenURLAction());
    }
}
