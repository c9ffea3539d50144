/*
 * Converts send-funds JSON into a PrepaySendFundsModel. It deserializes the text into
 * ModulePageOnlyPayload, builds the model from the page type and heading, sets the page model and
 * adds a module map that holds a member-lines model. This converter does not call
 * cacheResponseJson.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayMemberLinesLinkPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySendFundsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySendFundsModuleMapModel;

public class PrepaySendFundsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return parseSendFunds(jsonString);
    }

    public PrepaySendFundsModel parseSendFunds(String jsonString) {
        ModulePageOnlyPayload response = JsonSerializationHelper.deserializeObject(ModulePageOnlyPayload.class,
                jsonString);
        PrepayPage page = response.getPage();
        String pageType = page.getPageType();
        String screenHeading = page.getScreenHeading();
        PrepaySendFundsModel prepaySendFundsModel = new PrepaySendFundsModel(pageType, screenHeading);
        prepaySendFundsModel.setPage(PrepayModelConverter.toPageModel(page));
        prepaySendFundsModel.setModuleMap(buildSendFundsModuleMap(response.getModuleMap()));

        return prepaySendFundsModel;
    }


    /**
     * The module map and its member-lines link must be non-null. The member lines are set from the
     * module links before fillModuleModel is applied to the same link and model, so anything
     * fillModuleModel sets takes effect after them.
     */
    private PrepaySendFundsModuleMapModel buildSendFundsModuleMap(MemberLinesLinkWrapper moduleMap){
        PrepaySendFundsModuleMapModel moduleMapModel = new PrepaySendFundsModuleMapModel();

        PrepayMemberLinesLinkPRModel memberLinesLinkPRModel = new PrepayMemberLinesLinkPRModel();
        memberLinesLinkPRModel.setMemberLines(
                PrepayModelConverter.convert(moduleMap.getMemberLinesLink().getModuleLinks()));
        moduleMapModel.setMemberLinesLink(memberLinesLinkPRModel);

        PrepayModelConverter.fillModuleModel(moduleMap.getMemberLinesLink(), memberLinesLinkPRModel);
        return moduleMapModel;
    }

}
