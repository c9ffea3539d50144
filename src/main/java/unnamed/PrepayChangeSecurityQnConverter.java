/*
 * Turns the JSON body of the change-security-question screen into a PrepayChangeSecurityQnModel.
 * toChangeSecurityQnModel deserializes the string, hands it to
 * PrepayModelConverter.cacheResponseJson and creates the container from the page type and heading.
 * It then converts up to three sections, each only when present: the module map's question list,
 * the page map's security guidelines, and the page itself through the shared toPageModel. The two
 * public static methods turn raw question data into PrepayQuestionListModel entries and need no
 * instance.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayQuestionListModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeSecurityQnModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeSecurityQnModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeSecurityQnPageMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityGuidelinesPRModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityQnPRModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayChangeSecurityQnConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return toChangeSecurityQnModel(jsonResponse);
	}

	/**
	 * Converts the JSON String response to ChangeSecurityQnModel container
	 * model.
	 * 
	 * @param jsonResponse
	 * @return ChangeSecurityQnModel
	 */
    public PrepayChangeSecurityQnModel toChangeSecurityQnModel(String jsonResponse) {

        ChangeSecurityQnResponse jsonToPOJO = JsonHelper.deserializeObject(
                ChangeSecurityQnResponse.class, jsonResponse);
        PrepayModelConverter.cacheResponseJson(jsonResponse);
        String pageType = jsonToPOJO.getPage().getPageType();
		String heading = jsonToPOJO.getPage().getScreenHeading();
        PrepayChangeSecurityQnModel changeSecurityQnModel = new PrepayChangeSecurityQnModel(pageType, heading);	
		SecurityQuestionsWrapper moduleMapData = jsonToPOJO.getModuleMap();
        SecurityGuidelinesWrapper pageMapData = jsonToPOJO.getPageMap();
		PrepayPage pageData = jsonToPOJO.getPage();

		// Each section is checked on its own, so a response may carry any mix of module map, page
		// map and page.
		if (moduleMapData != null) {
			changeSecurityQnModel.setModuleMap(toModuleMapModel(moduleMapData));
		}

		if (pageMapData != null) {
			changeSecurityQnModel.setPageMap(toGuidelinesPageMapModel(pageMapData));
		}
		if (pageData != null) {
			changeSecurityQnModel.setPage(PrepayModelConverter.toPageModel(pageData));
		}

		return changeSecurityQnModel;
	}

	/**
	 * Converts List of PrepaySecurityQuestionData to List of PrepayQuestionListModel
	 * 
	 * @param questions
	 * @return
	 */
    public static List<PrepayQuestionListModel> convert(List<PrepaySecurityQuestionData> questions) {
        List<PrepayQuestionListModel> models = new ArrayList<>();
		if (questions != null) {
            for (PrepaySecurityQuestionData question : questions) {
				// A null element is kept as a null entry, since toQuestion returns null for it.
				models.add(toQuestion(question));
			}
		}
		return models;
	}

  /**
   * Builds the model from the question id and answer; a null input returns null instead of an
   * empty model.
   */
  public static PrepayQuestionListModel toQuestion(final PrepaySecurityQuestionData data) {
        PrepayQuestionListModel model = null;
		if (null != data) {
            model = new PrepayQuestionListModel(data.getQuestionId(), data.getAnswer());
            if (null != data.getQuestionId()) {
				model.setQuestionId(data.getQuestionId());
			}
			if (null != data.getAnswer()) {
				model.setAnswer(data.getAnswer());
			}
		} 
    return model;
  }

    /**
     * Only the page map's security guidelines page is used: its type and heading build the model,
     * fillPageModel adds the common fields, then the guideline list is copied.
     */
    private PrepayChangeSecurityQnPageMapModel toGuidelinesPageMapModel(SecurityGuidelinesWrapper pageMapData) {
        PrepayChangeSecurityQnPageMapModel changeSecurityQnPageMap = new PrepayChangeSecurityQnPageMapModel();
        PrepaySecurityGuidelinesPRModel securityGuidelines = new PrepaySecurityGuidelinesPRModel(
                pageMapData.getSecurityGuidelinesPR().getPageType(), pageMapData
                        .getSecurityGuidelinesPR().getScreenHeading());
        PrepayModelConverter
                .fillPageModel(pageMapData.getSecurityGuidelinesPR(), securityGuidelines);
       securityGuidelines.setGuidelines(pageMapData.getSecurityGuidelinesPR()
               .getGuidelines());
       changeSecurityQnPageMap.setSecurityGuidelines(securityGuidelines);
        return changeSecurityQnPageMap;
    }

    private PrepayChangeSecurityQnModuleMapModel toModuleMapModel(SecurityQuestionsWrapper moduleMapData) {
        PrepayChangeSecurityQnModuleMapModel changeSecurityQnModuleMap = new PrepayChangeSecurityQnModuleMapModel();
        // The question list of the module map's security questions section goes through the static
        // convert overload and is wrapped in a PrepaySecurityQnPRModel; a null list yields an
        // empty question list.
        changeSecurityQnModuleMap.setSecurityQn(new PrepaySecurityQnPRModel(
                        convert(moduleMapData.getSecurityQuestionsPR()
                                .getQuestions())));
        return changeSecurityQnModuleMap;
    }
}
