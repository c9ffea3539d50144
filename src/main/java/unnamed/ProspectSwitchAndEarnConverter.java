/*
 * Converts a detailed-text page JSON into a ProspectSwitchAndEarnModel.
 * toProspectSwitchAndEarnModel copies the page's text fields, text lists, show-support value,
 * button action and analytics onto a ProspectSwitchAndEarnPageModel. buildModel then wraps it with
 * header, footer, business error and page map read from the same response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectSwitchAndEarnModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectSwitchAndEarnPageModel;

public class ProspectSwitchAndEarnConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toProspectSwitchAndEarnModel(json);
    }

    public ProspectSwitchAndEarnModel toProspectSwitchAndEarnModel(String json) {
        DetailedTextPageResponse detailedTextPageResponse = JsonSerializationHelper.deserializeObject(DetailedTextPageResponse.class, json);
        DetailedTextPage page = detailedTextPageResponse.getPage();
        ProspectSwitchAndEarnPageModel prospectSwitchAndEarnPageModel = new ProspectSwitchAndEarnPageModel(SetupModelMapper.toSetupPageModel(page));
        prospectSwitchAndEarnPageModel.setScreenHeading(page.getScreenHeading());
        prospectSwitchAndEarnPageModel.setTitle(page.getTitle());
        prospectSwitchAndEarnPageModel.setMessage(page.getMessage());
        // The names are remapped: bullet text becomes tertiary text, the bold text list becomes
        // the footer, the detailed body text becomes primary text, its list form becomes secondary
        // text, and the show-support value becomes the hint.
        prospectSwitchAndEarnPageModel.setTertiaryText(page.getBulletText());
        prospectSwitchAndEarnPageModel.setFooter(page.getBoldTextList());
        prospectSwitchAndEarnPageModel.setPrimaryText(page.getBodyDetailedText());
        prospectSwitchAndEarnPageModel.setSecondaryText(page.getBodyDetailedTextList());
        prospectSwitchAndEarnPageModel.setHint(page.getShowSupport());
        // SetupActionConverter turns the right-panel button link into an Action, as in the other
        // prospect converters.
        prospectSwitchAndEarnPageModel.setAction(SetupActionConverter.toModel(page.getRightPanelButtonLink()));
        prospectSwitchAndEarnPageModel.setAnalyticsData(page.getAnalyticsData());
        return buildModel(prospectSwitchAndEarnPageModel, detailedTextPageResponse);
    }

    /**
     * Protected so a subclass can replace the final assembly step. The page model arrives already
     * filled, and the header and footer are derived again from the raw page.
     */
    protected ProspectSwitchAndEarnModel buildModel(ProspectSwitchAndEarnPageModel prospectSwitchAndEarnPageModel, DetailedTextPageResponse detailedTextPageResponse) {
        return new ProspectSwitchAndEarnModel(SetupModelMapper.toHeaderModel(detailedTextPageResponse.getPage()), prospectSwitchAndEarnPageModel, SetupModelMapper.toFooterModel(detailedTextPageResponse.getPage()), BusinessErrorConverter.toModel(detailedTextPageResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(detailedTextPageResponse.getPageMap()));
    }
}
