/*
 * Converts a row-list page JSON into a LearnMoreProspectModel. toLearnMoreProspectModel fills the
 * page model with the heading, the right-panel button action, one item per row and analytics.
 * buildModel then wraps it with header, footer, business error and page map from the same
 * response. Because buildModel is protected, a subclass can change the final wrapping alone.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.nonverizon.LearnMoreProspectModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.LearnMoreProspectPageModel;

import java.util.ArrayList;
import java.util.List;

public class LearnMoreProspectConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toLearnMoreProspectModel(json);
    }

    public LearnMoreProspectModel toLearnMoreProspectModel(String json) {
        RowListPageResponse rowListPageResponse = JsonSerializationHelper.deserializeObject(RowListPageResponse.class, json);
        LearnMoreProspectPageModel learnMoreProspectPageModel = new LearnMoreProspectPageModel(SetupModelMapper.toSetupPageModel(rowListPageResponse.getPage()));
        learnMoreProspectPageModel.setScreenHeading(rowListPageResponse.getPage().getScreenHeading());
        learnMoreProspectPageModel.setAction(SetupActionConverter.toModel(rowListPageResponse.getPage().getRightPanelButtonLink()));
        learnMoreProspectPageModel.setItems(toTemplateList(rowListPageResponse.getPage().getRowItems()));
        learnMoreProspectPageModel.setAnalyticsData(rowListPageResponse.getPage().getAnalyticsData());
        return buildModel(learnMoreProspectPageModel, rowListPageResponse);
    }

    /**
     * Turns each row into a LearnMoreItem with its title, its message and its link converted to an
     * Action, keeping row order. A null row list gives an empty list.
     */
    private List<LearnMoreItem> toTemplateList(List<MessageLinkItem> list) {
        List<LearnMoreItem> arrayList = new ArrayList<>();
        if (list != null) {
            for (MessageLinkItem next : list) {
                LearnMoreItem learnMoreItem = new LearnMoreItem();
                learnMoreItem.setTitle(next.getTitle());
                learnMoreItem.setMessage(next.getMessage());
                learnMoreItem.setAction(SetupActionConverter.toModel(next.getLink()));
                arrayList.add(learnMoreItem);
            }
        }
        return arrayList;
    }

    /**
     * Reads the page again from the response rather than from the page model, so the header and
     * footer reflect the raw page fields.
     */
    protected LearnMoreProspectModel buildModel(LearnMoreProspectPageModel learnMoreProspectPageModel, RowListPageResponse rowListPageResponse) {
        return new LearnMoreProspectModel(SetupModelMapper.toHeaderModel(rowListPageResponse.getPage()), learnMoreProspectPageModel, SetupModelMapper.toFooterModel(rowListPageResponse.getPage()), BusinessErrorConverter.toModel(rowListPageResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(rowListPageResponse.getPageMap()));
    }
}
