/*
 * Shared row builders for the details-history screens, used by subclasses such as
 * DetailsHistoryConverter, which overrides convert. They create DetailsHistoryViewModel rows for a
 * title header, one row per history line, and a usage summary row from a bonus history, each with
 * its own layout. On its own, convert returns null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class DetailsHistoryBaseConverter implements Converter {

    protected void addDetailsHistoryItems(List<DetailsHistoryViewModel> items, List<UsageHistory2.HistoryLine> details) {
        // A null or empty list adds no rows and leaves the list untouched.
        if (details == null || details.size() == 0) {
            return;
        }
        for (UsageHistory2.HistoryLine item : details) {
            DetailsHistoryViewModel model;
            // A line with neither subtitle nor message gets the plain usage layout; a line with
            // either one gets the total-used layout.
            if (item.getSubTitle() == null && item.getMessage() == null) {
                model = new DetailsHistoryViewModel(R.layout.item_data_history_details_usage, item.getTitle(), item.getMessage());
            } else {
                model = new DetailsHistoryViewModel(R.layout.item_data_history_details_total_used, item.getTitle(), item.getMessage());
            }

            if (details != null || details.size() > 0) {
                List<LineHistoryModel> lineHistoryItems = new ArrayList<>();
                for (UsageHistory2.HistoryLine line : details) {
                    lineHistoryItems.add(new LineHistoryModel(line));
                }
                model.setLines(lineHistoryItems);
            }

            // Remaining shows the line's usage text as given, not a computed amount.
            model.setSubTitle(item.getSubTitle());
            model.setImageURL(item.getImageURL());
            model.setTotalUsed(item.getTotalUsed());
            model.setTotalAllowed(item.getTotalAllowed());
            model.setUnit(item.getUnit());
            model.setRemaining(item.getUsageText());
            items.add(model);
        }
    }

    protected DetailsHistoryViewModel toDetailsHistoryHeaderModel(ActionPage2 page) {
        // The header row uses the title layout and adds the image URL and label to the page's
        // title and message.
        DetailsHistoryViewModel model = new DetailsHistoryViewModel(R.layout.item_data_history_details_title, page.getTitle(), page.getMessage());
        model.setImageURL(page.getImageURL());
        model.setLabel(page.getLabel());
        return model;
    }

    protected DetailsHistoryViewModel toDetailsHistoryUsageModel(UsageHistory2.BonusHistory bonusHistory) {
        // The summary row has no title or message; its footer is the bonus history's total-used
        // label.
        DetailsHistoryViewModel model = new DetailsHistoryViewModel(R.layout.item_data_history_details_total_used_label, null, null);

        model.setUnit(bonusHistory.getUnit());
        model.setTotalAllowed(bonusHistory.getTotalAllowed());
        model.setTotalUsed(bonusHistory.getTotalUsed());
        model.setFooter(bonusHistory.getTotalUsedLabel());
        model.setRemaining(bonusHistory.getUsageText());
        return model;
    }

    @Override
    public <R extends BaseResponse> R convert(String jsonResponse) {
        // Returns null; subclasses supply the real conversion.
        return null;
    }
}
