/*
 * Deserializes a JSON string into an MfConfirmationResponse and builds an MfConfirmationModel that
 * holds an MFConfirmationPageModel and the converted page map. Payload texts fill the page model,
 * and the feature id is used as the third message when present. Each button map entry is converted
 * through SetupActionConverter, given the button's analytics data and, when set, its language
 * option, and then stored under the same key in a new map. A missing button map therefore yields
 * an empty map instead of null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.confirmation.MFConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.MfConfirmationModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is responsible for converting JSON data to model data for Confirmation Page Module. This converter a MfConfirmationModel from
 * the JSON response.
 */
@SuppressWarnings("PMD")
public class MfConfirmationConverter implements Converter {
    /**
     * This method deserialize the JSON file, page module data to a MfConfirmationModel as a model data.
     *
     * @param jsonData
     * @return
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseMfConfirmation(jsonData);
    }

    @SuppressWarnings("unchecked")
    public MfConfirmationModel parseMfConfirmation(String jsonString) {
        MfConfirmationResponse mfConfirmationResponse = JsonSerializationHelper.deserializeObject(MfConfirmationResponse.class, jsonString);
        PageContent8 confirmationPage = mfConfirmationResponse.getPayload();
        MfConfirmationModel mfConfirmationModel = new MfConfirmationModel(confirmationPage.getPageType(), confirmationPage.getScreenHeading(),
                confirmationPage.getPresentationStyle());
        MFConfirmationPageModel mfConfirmation = new MFConfirmationPageModel();

        mfConfirmation.setMessage1(confirmationPage.getMessage1());
        mfConfirmation.setMessage2(confirmationPage.getMessage2());
        mfConfirmation.setTitle(confirmationPage.getTitle());
        // The feature id is the only source of message3; when the feature id is null, message3 is
        // not set.
        if (mfConfirmationResponse.getPayload().getFeatureId() != null) {
            mfConfirmation.setMessage3(mfConfirmationResponse.getPayload().getFeatureId());
        }
        mfConfirmation.setAnalyticsData(mfConfirmationResponse.getPayload().getAnalyticsData());
        // The page header repeats the screen heading that was already passed to the outer model's
        // constructor.
        mfConfirmation.setPageHeader(mfConfirmationResponse.getPayload().getScreenHeading());
        HashMap<String, Action> buttonActionHashMap = new HashMap<>();
        if (confirmationPage.getButtonMap() != null) {
            ButtonActionWithExtraParams button;
            // The entries are walked with a wildcard iterator and cast back to
            // String-to-ButtonActionWithExtraParams entries, and the method's unchecked
            // suppression covers that cast.
            Iterator<?> iterator = confirmationPage.getButtonMap().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ButtonActionWithExtraParams> pairs = (Map.Entry<String, ButtonActionWithExtraParams>) iterator.next();
                button = pairs.getValue();
                Action buttonAction = SetupActionConverter.toModel(button);
                // The converted action takes its analytics data from the button itself.
                buttonAction.setAnalyticsData(button.getAnalyticsData());
                if (button.getLanguageOption() != null) {
                    buttonAction.setLanguageOption(button.getLanguageOption());
                }

                // Keys are copied unchanged, so the page model's map holds the same button names
                // as the response.
                buttonActionHashMap.put(pairs.getKey(), buttonAction);
            }

        }

        mfConfirmation.setButtonActionMap(buttonActionHashMap);

        mfConfirmationModel.setConfirmationPageModel(mfConfirmation);
        mfConfirmationModel.setPageMap(SetupModelMapper.generatePageMapModel(mfConfirmationResponse.getPageMap()));
        return mfConfirmationModel;
    }
}
