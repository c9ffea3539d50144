package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataOverviewModel;

/**
 * Data overview screen (page dataHubOverview): bound as the data hub overview is.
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
        DataHubOverviewEvents.bindOverview(this, (DataOverviewModel) response);
    }
}
