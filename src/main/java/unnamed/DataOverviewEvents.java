package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataOverviewModel;

/**
 * Data overview screen: the page header and the page's buttons.
 * Built by DataOverviewModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class DataOverviewEvents extends SimplePageFragment {

    public static DataOverviewEvents newInstance(DataOverviewModel model) {
        return withResponse(new DataOverviewEvents(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        DataOverviewModel model = (DataOverviewModel) response;
        showTitle(model.getHeader());
    }
}
