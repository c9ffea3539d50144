package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.routermanagement.models.CostBreakdownPageModel;
import com.cybemex.mobilefirst.routermanagement.models.CostBreakdownResponseModel;

/**
 * Cost breakdown screen of the router management pages: the header's title and message, the total
 * with its currency,
 * the breakdown entries as BreakdownAdapter2 rows (device title and description, then one row per
 * line item) and the footer's primary and secondary buttons.
 * Built by CostBreakdownResponseModel.buildResponseHandlingEven, which replaces the current
 * fragment with it.
 */
public class BreakdownEventFactory extends SimplePageFragment {

    public static BreakdownEventFactory create(CostBreakdownResponseModel model) {
        return withResponse(new BreakdownEventFactory(), model);
    }

    @Override
    protected void bindPage() {
        CostBreakdownResponseModel model = (CostBreakdownResponseModel) response;
        SetupHeaderModel header = model.getHeaderModel();
        CostBreakdownPageModel page = model.getPageModel10() instanceof CostBreakdownPageModel
                ? (CostBreakdownPageModel) model.getPageModel10() : null;
        if (header != null) {
            setTitle(header.getScreenHeading());
            showTitle(header.getTitle());
        }
        showMessage(header != null ? header.getMessage() : null, page != null ? total(page) : null);
        if (page != null && page.getBreakdownDetails() != null) {
            addRows(new BreakdownAdapter2(getContext(), page.getBreakdownDetails()));
        }
        SetupFooterModel footer = model.getFooterModel();
        if (footer != null && footer.getButtonActionMap() != null) {
            setPrimaryButton(footer.getButtonActionMap().get("PrimaryButton"));
            setSecondaryButton(footer.getButtonActionMap().get("SecondaryButton"));
        }
    }

    /**
     * The total with its currency before it, e.g. "$" and "212.40" give "$212.40".
     */
    private static String total(CostBreakdownPageModel page) {
        if (page.getTotal() == null || page.getCurrency() == null) {
            return page.getTotal();
        }
        return page.getCurrency() + page.getTotal();
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
