/*
 * Converts the welcome page JSON into a WelcomeProspectModel. toWelcomeProspectModel copies the
 * scroll text, text color, button action and analytics onto the page model and converts the
 * welcome templates. Each template carries groups of plan cards, which toPlanInfoLists turns into
 * a list of lists. buildModel then wraps the page model with header, footer, business error and
 * page map from the same response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomePlanInfoModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomeProspectModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomeProspectPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomeTemplatesModel;

import java.util.ArrayList;
import java.util.List;

public class WelcomeProspectConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toWelcomeProspectModel(json);
    }

    public WelcomeProspectModel toWelcomeProspectModel(String json) {
        WelcomePageResponse welcomePageResponse = JsonSerializationHelper.deserializeObject(WelcomePageResponse.class, json);
        WelcomeProspectPageModel welcomeProspectPageModel = new WelcomeProspectPageModel(SetupModelMapper.toSetupPageModel(welcomePageResponse.getPage()));
        // The scroll text is shown as the subheading.
        welcomeProspectPageModel.setSubheading(welcomePageResponse.getPage().getScrollText());
        welcomeProspectPageModel.setTextColor(welcomePageResponse.getPage().getTextColor());
        welcomeProspectPageModel.setAction(SetupActionConverter.toModel(welcomePageResponse.getPage().getRightPanelButtonLink()));
        welcomeProspectPageModel.setTemplates(toTemplateModelList(welcomePageResponse.getPage().getWelcomeTemplates()));
        welcomeProspectPageModel.setAnalyticsData(welcomePageResponse.getPage().getAnalyticsData());
        return buildModel(welcomeProspectPageModel, welcomePageResponse);
    }

    /**
     * Builds one WelcomeTemplatesModel per template, in order, and a null template list yields an
     * empty list. Each template's plan info is converted in the same pass, so its plan groups are
     * complete before the template is added.
     */
    private List<WelcomeTemplatesModel> toTemplateModelList(List<WelcomeTemplate> list) {
        List<WelcomeTemplatesModel> arrayList = new ArrayList<>();
        if (list != null) {
            for (WelcomeTemplate next : list) {
                WelcomeTemplatesModel welcomeTemplatesModel = new WelcomeTemplatesModel();
                welcomeTemplatesModel.setSubMessage(next.getImageURL());
                welcomeTemplatesModel.setAction(SetupActionConverter.toModel(next.getLink()));
                welcomeTemplatesModel.setMessage(next.getMessage());
                welcomeTemplatesModel.setPlanGroups(toPlanInfoLists(next.getPlanInfo()));
                welcomeTemplatesModel.setTemplateId(next.getTemplateId());
                welcomeTemplatesModel.setTitle(next.getTitle());
                welcomeTemplatesModel.setTextColor(next.getTextColor());
                welcomeTemplatesModel.setButtonColor(next.getBottomMessage());
                arrayList.add(welcomeTemplatesModel);
            }
        }
        return arrayList;
    }

    /**
     * Keeps the nesting: each inner list of plan cards becomes an inner list of
     * WelcomePlanInfoModel, in order. A null outer list gives an empty result, and a null inner
     * list is dropped, so the result can be shorter than the input. For example, [[a, b], null,
     * [c]] gives two groups, of sizes 2 and 1.
     */
    private List<List<WelcomePlanInfoModel>> toPlanInfoLists(List<List<PlanCard2>> list) {
        List<List<WelcomePlanInfoModel>> arrayList = new ArrayList<>();
        if (list != null) {
            for (List<PlanCard2> next : list) {
                if (next != null) {
                    List<WelcomePlanInfoModel> arrayList2 = new ArrayList<>();
                    for (PlanCard2 next2 : next) {
                        WelcomePlanInfoModel welcomePlanInfoModel = new WelcomePlanInfoModel();
                        welcomePlanInfoModel.setPlanName(next2.getPlanName());
                        welcomePlanInfoModel.setDescription(next2.getDescription());
                        // The body text becomes the details, and the body title becomes the
                        // footnote.
                        welcomePlanInfoModel.setDetails(next2.getBodyText());
                        welcomePlanInfoModel.setFootnote(next2.getBodyTitle());
                        welcomePlanInfoModel.setImageURL(next2.getImageURL());
                        // The price text and the line text both come from the plan price, which
                        // must be present on every card.
                        welcomePlanInfoModel.setPrice(next2.getPlanPrice().getPriceText());
                        welcomePlanInfoModel.setTagline(next2.getPlanPrice().getLineText());
                        welcomePlanInfoModel.setAction(SetupActionConverter.toModel(next2.getLink()));
                        // Each card starts collapsed.
                        welcomePlanInfoModel.setExpanded(false);
                        arrayList2.add(welcomePlanInfoModel);
                    }
                    arrayList.add(arrayList2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Protected so a subclass can change the final wrapping. The header and footer are derived
     * again from the raw page.
     */
    protected WelcomeProspectModel buildModel(WelcomeProspectPageModel welcomeProspectPageModel, WelcomePageResponse welcomePageResponse) {
        return new WelcomeProspectModel(SetupModelMapper.toHeaderModel(welcomePageResponse.getPage()), welcomeProspectPageModel, SetupModelMapper.toFooterModel(welcomePageResponse.getPage()), BusinessErrorConverter.toModel(welcomePageResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(welcomePageResponse.getPageMap()));
    }
}
