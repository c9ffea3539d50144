package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.usage.DataCategoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataOverviewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.SafetyModeBannerModel;

import java.util.List;

/**
 * Data hub overview screen: the page header, the page message and the account's data (remaining,
 * days left, estimate), the safety-mode banner, one line per data category (tapping one runs its
 * action) and the page's buttons.
 * Built by DataOverviewModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class DataHubOverviewEvents extends SimplePageFragment {

    public static DataHubOverviewEvents newInstance(DataOverviewModel model) {
        return withResponse(new DataHubOverviewEvents(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        bindOverview(this, (DataOverviewModel) response);
    }

    /** Fills a data overview screen (this one or DataOverviewEvents) from the model. */
    static void bindOverview(SimplePageFragment screen, DataOverviewModel model) {
        screen.showTitle(model.getHeader());
        MyDataPageModel page = model.getMyDataPage();
        MyDataModel myData = model.getMyData();
        screen.showMessage(page != null ? page.getMessage() : null,
                myData != null ? myData.getSubTitle() : null,
                myData != null ? myData.getSubValueMsg() : null,
                myData != null ? myData.getDaysRemainingAsString() : null,
                myData != null ? myData.getEstimatedText() : null);
        SafetyModeBannerModel banner = model.getSafetyModeBanner();
        if (banner != null && banner.isVisible()) {
            screen.addLink(banner.getTitle(), banner.getPrimaryAction());
        }
        addCategories(screen, model.getPrimaryCategories());
        addCategories(screen, model.getSecondaryCategories());
        if (page != null) {
            screen.setPrimaryButton(page.getPrimaryAction());
            screen.setSecondaryButton(page.getSecondaryAction());
        }
    }

    private static void addCategories(SimplePageFragment screen, List<DataCategoryModel> categories) {
        if (categories == null) {
            return;
        }
        for (DataCategoryModel category : categories) {
            screen.addLink(category.getDisplayName(), category.getAction());
            screen.addLink(category.getMessage(), null);
        }
    }
}
