/*
 * Deserializes a JSON string into a SetupConfirmationResponse and turns its payload into a
 * SetupConfirmationPageModel that starts from SetupModelMapper.toSetupPageModel. The numbered
 * message slots are filled by rules: message1 prefers the payload's message over its message1,
 * message4 comes from the PlayStoreButton title prefix, message2 is replaced by message1 for the
 * page types in isPlanConfirmationPage, and message3 holds the feature id. buildConfirmationModel
 * then wraps the page model with header, footer, business error and page map models, and adds the
 * payload's button actions as a list when present.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for converting JSON data to model data for Confirmation Page Module. This converter a SetupConfirmationModel
 * from the JSON response.
 */
public class SetupConfirmationConverter implements Converter {
    /**
     * This method deserialize the JSON file, page module data to a SetupConfirmationModel as a model data.
     *
     * @param jsonData
     * @return
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseSetupConfirmation(jsonData);
    }

    /**
     * This method deserialize the JSON file, page module data to a SetupConfirmationModel as a model data.
     *
     * @param jsonString
     * @return
     */
    public SetupConfirmationModel parseSetupConfirmation(String jsonString) {

        SetupConfirmationResponse setupConfirmationResponse = JsonHelper.deserializeObject(SetupConfirmationResponse.class, jsonString);
        SetupConfirmationPageModel setupConfirmationPageModel = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(setupConfirmationResponse.getPayload()));

        // A non-empty message wins. For example, with message "" and message1 "A", message1
        // becomes "A"; a null message falls back to message1 in the same way.
        if (!TextUtils.isEmpty(setupConfirmationResponse.getPayload().getMessage())) {
            setupConfirmationPageModel.setMessage1(setupConfirmationResponse.getPayload().getMessage());
        } else {
            setupConfirmationPageModel.setMessage1(setupConfirmationResponse.getPayload().getMessage1());
        }

        // All three checks must pass: the map exists, it has a PlayStoreButton entry, and that
        // entry's title prefix is non-empty. Otherwise message4 is left unset.
        if (setupConfirmationResponse.getPayload().getButtonMap() != null && setupConfirmationResponse.getPayload().getButtonMap().get(
                "PlayStoreButton") != null && !TextUtils.isEmpty(setupConfirmationResponse.getPayload().getButtonMap().get(
                "PlayStoreButton").getTitlePrefix())) {
            setupConfirmationPageModel.setMessage4(setupConfirmationResponse.getPayload().getButtonMap().get("PlayStoreButton")
                    .getTitlePrefix());
        }

        // message2 is set first and then overwritten for the listed page types. For
        // "turnOffConfirmation", message2 ends up equal to the payload's message1, not its
        // message2.
        setupConfirmationPageModel.setMessage2(setupConfirmationResponse.getPayload().getMessage2());
        if (isPlanConfirmationPage(setupConfirmationResponse.getPayload().getPageType())) {
            setupConfirmationPageModel.setMessage2(setupConfirmationResponse.getPayload().getMessage1());
        }
        setupConfirmationPageModel.setImageUrl(setupConfirmationResponse.getPayload().getImageUrl());

        if (setupConfirmationResponse.getPayload().getFeatureId() != null) {
            setupConfirmationPageModel.setMessage3(setupConfirmationResponse.getPayload().getFeatureId());
        }
        setupConfirmationPageModel.setAnalyticsData(setupConfirmationResponse.getPayload().getAnalyticsData());
        setupConfirmationPageModel.setTitleColor(setupConfirmationResponse.getPayload().getTitleColor());
        setupConfirmationPageModel.setMessage5(setupConfirmationResponse.getPayload().getMessage5());

        return buildConfirmationModel(setupConfirmationPageModel, setupConfirmationResponse);
    }

    /**
     * Returns true for the page types whose second message is taken from message1.
     *
     * @param pageType
     * @return
     */
    protected boolean isPlanConfirmationPage(String pageType) {
        // Empty page types are rejected before the switch.
        if (StringUtils2.isEmpty(pageType)) {
            return false;
        }
        // Only these seven page types return true, and the matching is exact and case-sensitive.
        switch (pageType) {
            case "myPlanGlobalAddFinished":
            case "myPlanIntlAddFinished":
            case "turnOffConfirmation":
            case "shareDeviceConfirmation":
            case "savePreferencesConfirmation":
            case "forgotPswdCreatePswdConfirm":
            case "fgOrderConfirmation":
                return true;
            default:
                return false;
        }
    }

    /**
     * This helper method creates a confirmation model from the converted page model and response header, footer and cached page map
     *
     * @param setupConfirmationPageModel
     * @param setupConfirmationResponse
     * @return
     */
    protected SetupConfirmationModel buildConfirmationModel(SetupConfirmationPageModel setupConfirmationPageModel, SetupConfirmationResponse setupConfirmationResponse) {
        SetupConfirmationModel setupConfirmationModel = new SetupConfirmationModel(SetupModelMapper.toHeaderModel(setupConfirmationResponse.getPayload()),
                setupConfirmationPageModel, SetupModelMapper.toFooterModel(setupConfirmationResponse.getPayload()),
                BusinessErrorConverter.toModel(setupConfirmationResponse.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(setupConfirmationResponse.getPageMap()));
        // Actions are set only when the payload has a button action list; otherwise the model's
        // actions are not touched.
        if(setupConfirmationResponse.getPayload().getButtonActions() != null) {
        	ArrayList<Action> actions = toActions(setupConfirmationResponse.getPayload().getButtonActions());
        	setupConfirmationModel.setActions(actions);
        }
        return setupConfirmationModel;
    }
	
	/**
	 * Converts each ButtonAction in order into a new list, so the actions keep the payload's
	 * order; an empty input gives an empty list.
	 */
	private static ArrayList<Action> toActions(List<ButtonAction> buttonActions) {
		ArrayList<Action> actions = new ArrayList<>();

		for (ButtonAction action : buttonActions) {
			actions.add(SetupActionConverter.toModel(action));
		}

		return actions;
	}

}
