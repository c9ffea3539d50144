/*
 * Deserializes a reconnect response and copies its screen fields, button map and message-block
 * text into a ReconnectConfirmModel, then attaches the response info.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel;

public class ReconnectConfirmConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseReconnectConfirm(json);
    }


    public ReconnectConfirmModel parseReconnectConfirm(String json) {
        ReconnectResponse reconnectConfirm = JsonHelper.deserializeObject(ReconnectResponse.class, json);
        ReconnectConfirmModel reconnectConfirmModel = buildReconnectConfirmModel(reconnectConfirm);
        reconnectConfirmModel.setResponseInfo(reconnectConfirm.getResponseInfo());
        return reconnectConfirmModel;
    }

    /**
     * Every lookup here is unguarded, so a missing screen, button map, message module or message
     * block ends in a NullPointerException. Page type and screen heading go to the constructor and
     * are set again below. The bottom message is stored as the subheading.
     */
    private ReconnectConfirmModel buildReconnectConfirmModel(ReconnectResponse reconnectconfirm) {
        ScreenModel screenModel = reconnectconfirm.getScreen();
        ReconnectConfirmModel reconnectConfirmModel = new ReconnectConfirmModel(screenModel.getPageType(),
                screenModel.getScreenHeading(), screenModel.getPresentationStyle());
        reconnectConfirmModel.setPrimaryAction(SetupActionConverter.toModel(screenModel.getButtonMap().getPrimaryButton()));
        reconnectConfirmModel.setSecondaryAction(SetupActionConverter.toModel(screenModel.getButtonMap().getSecondaryButton()));
        reconnectConfirmModel.setPageType(screenModel.getPageType());
        reconnectConfirmModel.setMessage(reconnectconfirm.getMessageModule().getMessageBlock().getMessage());
        reconnectConfirmModel.setTitle(screenModel.getTitle());
        reconnectConfirmModel.setSubheading(screenModel.getBottomMessage());
        reconnectConfirmModel.setScreenHeading(screenModel.getScreenHeading());
        // The screen's image icon is stored as payment info.
        reconnectConfirmModel.setPaymentInfo(screenModel.getImageIcon());
        return reconnectConfirmModel;
    }
}
