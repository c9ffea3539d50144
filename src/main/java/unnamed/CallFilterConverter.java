/*
 * Deserializes a JSON string into a CallFilterResponse and copies its payload into a
 * CallFilterModel, converting each button through SetupActionConverter. The button map is checked
 * first: its PrimaryButton entry sets the primary action and its Link entry sets the secondary
 * action. The link buttons list is used only when the map has no Link entry, and then its indexes
 * 0, 1 and 2 fill the secondary, first and fourth actions. The toggle's second action is always
 * converted, and the third action is set only when the payload has one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.CallFilterModel;

public class CallFilterConverter implements Converter {

    /**
     * Keys looked up in the payload's button map.
     */
    private final String PRIMARY_BUTTON = "PrimaryButton";

    private final String LINK = "Link";

    /**
     * This method deserialize the JSON file, page module data to a CallFilterModel as a model data.
     *
     * @param jsonData
     * @return BaseResponse
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseCallFilter(jsonData);
    }

    /**
     * This method deserialize the JSON file, page module data to a CallFilterModel as a model data.
     *
     * @param jsonData
     * @return
     */
    public CallFilterModel parseCallFilter(String jsonData) {
        CallFilterResponse callFilterResponse = JsonHelper.deserializeObject(CallFilterResponse.class, jsonData);

        CallFilterModel model = new CallFilterModel(callFilterResponse.getPayload().getPageType(), callFilterResponse.getPayload()
                .getScreenHeading());
        model.setTitle(callFilterResponse.getPayload().getTitle());
        model.setSubtitle(callFilterResponse.getPayload().getToggle().getSubtitle());
        model.setToggleEnabled(callFilterResponse.getPayload().getToggle().isEnabled());
        model.setDescription(callFilterResponse.getPayload().getDescription());

        // Both the map and the entry are checked, so a payload with no map or no PrimaryButton key
        // leaves the primary action unset.
        if (callFilterResponse.getPayload().getButtonMap() != null && callFilterResponse.getPayload().getButtonMap().get(PRIMARY_BUTTON) != null) {
            model.setPrimaryAction(SetupActionConverter.toModel(callFilterResponse.getPayload().getButtonMap().get(PRIMARY_BUTTON)));

        }

        if (callFilterResponse.getPayload().getButtonMap() != null && callFilterResponse.getPayload().getButtonMap().get(LINK) != null) {
            model.setSecondaryAction(SetupActionConverter.toModel(callFilterResponse.getPayload().getButtonMap().get(LINK)));
        } else if (callFilterResponse.getPayload().getLinkButtons() != null && callFilterResponse.getPayload().getLinkButtons().size() > 0) {
            // This is the fallback when the map has no Link entry. For example, a list of two
            // buttons sets the secondary action from index 0 and the first action from index 1,
            // and leaves the fourth action unset.
            model.setSecondaryAction(SetupActionConverter.toModel(callFilterResponse.getPayload().getLinkButtons().get(0)));
            if (callFilterResponse.getPayload().getLinkButtons().size() > 1
                    && callFilterResponse.getPayload().getLinkButtons().get(1) != null) {
                model.setFirstAction(SetupActionConverter.toModel(callFilterResponse.getPayload().getLinkButtons().get(1)));
            }

            // Index 2 maps to the fourth action, and the size check keeps a shorter list from
            // being read past its end.
            if (callFilterResponse.getPayload().getLinkButtons().size() > 2
                    && callFilterResponse.getPayload().getLinkButtons().get(2) != null) {
                model.setFourthAction(SetupActionConverter.toModel(callFilterResponse.getPayload().getLinkButtons().get(2)));
            }
        }

        model.setAnalyticsData(callFilterResponse.getPayload().getAnalyticsData());
        model.setToggleDefault(callFilterResponse.getPayload().isToggleDefault());
        // The toggle is read again here, so it must be non-null, as the subtitle and enabled reads
        // above already require.
        model.setSecondAction(SetupActionConverter.toModel(callFilterResponse.getPayload().getToggle().getSecondAction()));

        if (callFilterResponse.getPayload().getThirdAction() != null) {
            model.setThirdAction(SetupActionConverter.toModel(callFilterResponse.getPayload().getThirdAction()));
        }
        return model;
    }

}
