/*
 * Turns a JSON string into an AskQuestionPageResponseModel. convert hands the string to
 * parseResponse, which deserializes it into AskQuestionPage and passes that to buildModel.
 * buildModel copies the page fields, business error and page map, and maps the AskQuestion module
 * when it is present. toAskQuestionModel turns that module's button map into actions and wraps
 * each question in a QuestionsModel.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.createPost.AskQuestionModel;
import com.cybemex.mobilefirst.community.models.createPost.AskQuestionPageResponseModel;
import com.cybemex.mobilefirst.community.models.createPost.QuestionsModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the ask-question page: the page itself, and the AskQuestion module with its questions
 * and primary and secondary buttons.
 */
public class AskQuestionConverter implements Converter {

    /**
     * Converter entry point. The result can be null; see buildModel for when.
     */
    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public AskQuestionPageResponseModel parseResponse(String jsonResponse) {
        AskQuestionPage response = JsonHelper.deserializeObject(AskQuestionPage.class, jsonResponse);
        return buildModel(response);
    }

    /**
     * Returns null when the response or its page is null. Without the AskQuestion module the
     * question model stays unset.
     */
    private AskQuestionPageResponseModel buildModel(AskQuestionPage response) {
        AskQuestionPageResponseModel model = null;
        if (response != null && response.getPage() != null) {
            // The constructor takes only the page type, heading and presentation style. The page
            // model, business error and page map are set right after.
            model = new AskQuestionPageResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            model.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));
            // Both the module map and its AskQuestion entry must be non-null, or the question
            // model is never set.
            if (response.getModuleMap() != null && response.getModuleMap().getAskQuestion() != null) {
                model.setAskQuestionModel(toAskQuestionModel(response.getModuleMap().getAskQuestion()));
            }
        }
        return model;
    }

    private AskQuestionModel toAskQuestionModel(AskQuestionPayload payload) {
        AskQuestionModel model = new AskQuestionModel(BusinessErrorConverter.toModel(payload.getResponseInfo()), CommunityPageMapper.toActionMap(payload.getButtonMap()));
        if (payload.getButtonMap() != null) {
            // The primary and secondary actions are looked up in the button map by the keys
            // "PrimaryButton" and "SecondaryButton".
            model.setPrimaryAction(CommunityPageMapper.getButtonAction(payload.getButtonMap(), "PrimaryButton"));
            model.setSecondaryAction(CommunityPageMapper.getButtonAction(payload.getButtonMap(), "SecondaryButton"));
        }
        // Null questions leave the list unset. An empty array sets an empty list. Otherwise each
        // question becomes one QuestionsModel, in the same order.
        if (payload.getQuestions() != null) {
            List<QuestionsModel> questions = new ArrayList<>();
            for (Question question : payload.getQuestions()) {
                questions.add(new QuestionsModel(question));
            }
            model.setQuestions(questions);
        }
        return model;
    }
}
