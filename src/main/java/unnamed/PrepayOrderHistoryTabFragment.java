/*
 * Fills a SimplePageFragment's page from the PrepayOrderHistoryTabModel handed to withResponse,
 * through the bindPage hook. It looks up the module named by the model's tab name. If that module
 * is a receipt history, it shows the page's header, title and message and adds one link line per
 * receipt link. Any other module, or none at all, leaves only the model's header shown as the
 * title.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryTabModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayReceiptHistoryLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayReceiptHistoryModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * The prepay order history page ("receiptHistoryPR"): the module of the model's current tab
 * (receipts or agreements) with its page title and message, and one line per receipt link (title,
 * date and description). A tap on a line runs the link's primary button action.
 */
public class PrepayOrderHistoryTabFragment extends SimplePageFragment {

    /**
     * The model is handed to withResponse with a new fragment; bindPage later reads it back from
     * response.
     */
    public static PrepayOrderHistoryTabFragment newInstance(PrepayOrderHistoryTabModel model) {
        return withResponse(new PrepayOrderHistoryTabFragment(), model);
    }

    @Override
    protected void bindPage() {
        // The cast holds because newInstance only accepts this model type.
        PrepayOrderHistoryTabModel model = (PrepayOrderHistoryTabModel) response;
        // For example, if the tab name names an agreements module that is not a
        // PrepayReceiptHistoryModel, only the header is shown and no links are added.
        BaseResponse tab = model.getModule(model.getTabName());
        if (!(tab instanceof PrepayReceiptHistoryModel)) {
            showTitle(model.getHeader());
            return;
        }
        PrepayReceiptHistoryModel receipts = (PrepayReceiptHistoryModel) tab;
        PageModel page = receipts.getPageModel();
        // A receipt module with no page still gets its links; only the title and message are
        // skipped.
        if (page != null) {
            setTitle(page.getHeader());
            showTitle(page.getTitle());
            // Only a PrepayPageModel carries a message, so plain page models show none.
            if (page instanceof PrepayPageModel) {
                showMessage(((PrepayPageModel) page).getMessage());
            }
        }
        // Each level of the module chain may be absent; any null means no link lines are added.
        if (receipts.getModuleMap() != null && receipts.getModuleMap().getModule() != null
                && receipts.getModuleMap().getModule().getLinks() != null) {
            for (PrepayReceiptHistoryLinkModel link : receipts.getModuleMap().getModule().getLinks()) {
                StringBuilder text = new StringBuilder();
                // Empty parts are dropped. For example, title "Order 12", date "" and description
                // "Phone" give "Order 12\nPhone".
                appendLine(text, link.getTitle());
                appendLine(text, link.getDate());
                appendLine(text, link.getDescription());
                // A link with no button map, or no "PrimaryButton" in it, is passed a null action.
                Action action = link.getButtonMap() != null ? link.getButtonMap().get("PrimaryButton") : null;
                addLink(text.toString(), action);
            }
        }
    }

    private static void appendLine(StringBuilder text, String line) {
        // Null and empty lines are skipped, and a newline is added only between two kept lines,
        // never at the start.
        if (line != null && !line.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
