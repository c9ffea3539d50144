/*
 * Turns the JSON body of the voicemail-password screen into a PrepayVoiceMailPasswordModel.
 * toVoiceMailPasswordModel deserializes the string, hands it to
 * PrepayModelConverter.cacheResponseJson and creates the container from the page type and heading.
 * When a page section is present, it attaches a page model built by toPageModel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayVoiceMailPasswordModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayVoiceMailPasswordPageModel;

public class PrepayVoiceMailPasswordConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {

        return toVoiceMailPasswordModel(jsonResponse);
    }

    /**
     * Converts the JSON String response to VoiceMailPasswordModel container
     * model.
     * 
     * @param jsonResponse
     * @return VoiceMailPasswordModel
     */
    public PrepayVoiceMailPasswordModel toVoiceMailPasswordModel(
            String jsonResponse) {

        VoiceMailPasswordResponse jsonToPOJO = JsonHelper.deserializeObject(
                VoiceMailPasswordResponse.class, jsonResponse);
        PrepayModelConverter.cacheResponseJson(jsonResponse);
        String pageType = jsonToPOJO.getPage().getPageType();
        String heading = jsonToPOJO.getPage().getScreenHeading();
        PrepayVoiceMailPasswordModel voiceMailPasswordModel = new PrepayVoiceMailPasswordModel(
                pageType, heading);
        VoiceMailPasswordPage pageData = jsonToPOJO.getPage();
        // The page model is only attached when the page section exists; otherwise the container
        // keeps just its type and heading.
        if (pageData != null) {
            voiceMailPasswordModel.setPageModel(toPageModel(pageData));
        }
        return voiceMailPasswordModel;
    }

    private PrepayVoiceMailPasswordPageModel toPageModel(VoiceMailPasswordPage pageData) {
        PrepayVoiceMailPasswordPageModel pageModel = new PrepayVoiceMailPasswordPageModel(
                pageData.getPageType(), pageData.getScreenHeading());
        // Common page fields first, then the new and confirm password fields, the mismatch
        // message, the security question and the security answer are copied from the page section.
        PrepayModelConverter.fillPageModel(pageData, pageModel);
        pageModel.setConfirmPassword(pageData.getConfirmPassword());
        pageModel.setNewPassword(pageData.getNewPassword());
        pageModel.setPwdRulesMisMatchMsg(pageData.getPwdRulesMisMatchMsg());
        // The password pattern message is stored as the page model's hint.
        pageModel.setHint(pageData.getPwdRulesPatternMsg());
        pageModel.setSecurityQuestion(pageData.getSecurityQuestion());
        pageModel.setSecurityAnswer(pageData.getSecurityAnswer());
        return pageModel;
    }
}
