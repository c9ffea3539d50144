package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEstimatedCostModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEstimatedCostModuleListModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayTravelPassEstimatedCostModel;

/**
 * Travel pass estimated costs screen: the page title and message, the estimated cost module's
 * subtitle, costs label and footnote, one line per cost item (title, amount and label, a tap runs
 * the item's primary button) and the page's primary and secondary buttons.
 * Built by PrepayTravelPassEstimatedCostModel.buildResponseHandlingEven, which replaces the
 * current fragment with it on the back stack.
 */
public class PrepayTravelPassEstimatedCostFragment extends SimplePageFragment {

    public static PrepayTravelPassEstimatedCostFragment newInstance(PrepayTravelPassEstimatedCostModel model) {
        return withResponse(new PrepayTravelPassEstimatedCostFragment(), model);
    }

    @Override
    protected void bindPage() {
        PrepayTravelPassEstimatedCostModel model = (PrepayTravelPassEstimatedCostModel) response;
        PrepayPageModel page = model.getPage();
        PrepayEstimatedCostModel cost = model.getModuleMap() != null
                ? model.getModuleMap().getTravelPassEstimatedCost() : null;
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
        }
        showMessage(page != null ? page.getMessage() : null,
                cost != null ? cost.getSubtitle() : null,
                cost != null ? cost.getEstimatedCostsLabel() : null);
        if (cost != null && cost.getModuleList() != null) {
            for (PrepayEstimatedCostModuleListModel item : cost.getModuleList()) {
                StringBuilder line = new StringBuilder();
                appendPart(line, item.getTitle());
                appendPart(line, item.getAmount());
                appendPart(line, item.getLabel());
                addLink(line.toString(), item.getButtonMap() != null ? item.getButtonMap().get("PrimaryButton") : null);
            }
        }
        if (cost != null) {
            addLink(cost.getFootnote(), null);
        }
        if (page != null && page.getButtonMap() != null) {
            setPrimaryButton(page.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(page.getButtonMap().get("SecondaryButton"));
        }
    }

    private static void appendPart(StringBuilder line, String part) {
        if (part != null && !part.isEmpty()) {
            if (line.length() > 0) {
                line.append("  ");
            }
            line.append(part);
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
