package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.smartfamily.models.ActivityDetailsResponseModel;

/**
 * Activity details screen of the family controls: the page header and the page's buttons.
 * Built by ActivityDetailsResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RoamingInjector extends SimplePageFragment {

    public static RoamingInjector newInstance(ActivityDetailsResponseModel model) {
        return withResponse(new RoamingInjector(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ActivityDetailsResponseModel model = (ActivityDetailsResponseModel) response;
        showTitle(model.getHeader());
    }
}
