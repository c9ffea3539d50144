package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.DataboostMultilineModel;

/**
 * Data boost screen for several lines: the page header and the page's buttons.
 * Built by DataboostMultilineModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RetailLandingView extends SimplePageFragment {

    public static RetailLandingView newInstance(DataboostMultilineModel model) {
        return withResponse(new RetailLandingView(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        DataboostMultilineModel model = (DataboostMultilineModel) response;
        showTitle(model.getHeader());
    }
}
