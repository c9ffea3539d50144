package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.visitus.models.locatestore.FilterResponseModel;

/**
 * Store filter screen: the page header.
 * Built by FilterResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class FilterFragmentFactory extends SimplePageFragment {

    public static FilterFragmentFactory newInstance(FilterResponseModel model) {
        return withResponse(new FilterFragmentFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        FilterResponseModel model = (FilterResponseModel) response;
        showTitle(model.getHeader());
    }
}
