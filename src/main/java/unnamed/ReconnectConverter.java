/*
 * Converts a reconnect JSON response into a ReconnectModel. parseReconnect deserializes a
 * ReconnectResponse and builds the model from its screen, message module and page map. For the
 * byodSelectTmpOption page type, it then replaces the message with the screen's own message. The
 * message-block text is passed into buildPageMap so the nested confirm page carries the same
 * message as the main page. The screen's option items become suspend option models.
 */
package unnamed;

import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenOptionListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReconnectConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseReconnect(json);
    }

    public ReconnectModel parseReconnect(String json) {
        ReconnectResponse reconnectPage = JsonHelper.deserializeObject(ReconnectResponse.class, json);
        ReconnectModel reconnect = buildReconnectModel(reconnectPage);
        // Runs after buildReconnectModel, so for this page type the screen message overrides any
        // message taken from the message module. The match ignores case, and a null page type
        // throws here.
        if(reconnectPage.getScreen().getPageType().equalsIgnoreCase("byodSelectTmpOption"))
            reconnect.setMessage(reconnectPage.getScreen().getMessage());
        reconnect.setResponseInfo(reconnectPage.getResponseInfo());
        return reconnect;
    }

    private ReconnectModel buildReconnectModel(ReconnectResponse reconnectPage) {
        ScreenModel screenModel = reconnectPage.getScreen();
        ReconnectModel reconnect = new ReconnectModel(screenModel.getPageType(), screenModel.getScreenHeading(),
                screenModel.getPresentationStyle());
        reconnect.setSecondaryAction(SetupActionConverter.toModel(screenModel.getButtonMap().getSecondaryButton()));
        reconnect.setPrimaryAction(SetupActionConverter.toModel(screenModel.getButtonMap().getPrimaryButton()));
        reconnect.setPageType(screenModel.getPageType());
        reconnect.setTitle(screenModel.getTitle());
        // The screen's first message is stored as the page key.
        reconnect.setPageKey(screenModel.getFirstMessage());
        reconnect.setScreenHeading(screenModel.getScreenHeading());
        reconnect.setAnalyticsData(screenModel.getAnalyticsData());
        // FAQ details are optional; when present, their title seeds the model and CommonUtils
        // copies the actions across.
        if (null != screenModel.getFaqDetails()) {
            ManageAddressFaqDetailsModel faqDetailsModel = new ManageAddressFaqDetailsModel(screenModel.getFaqDetails().getTitle());
            CommonUtils.copyActionsToModel(screenModel.getFaqDetails(), faqDetailsModel);
            reconnect.setFaqDetails(faqDetailsModel);
        }
        // Starts empty so that, without a message module, the nested confirm page still receives a
        // non-null message.
        String message = "";
        if (reconnectPage.getMessageModule() != null) {
            // A message module that has no message block throws on the next line.
            MessageBlock messageNode = reconnectPage.getMessageModule().getMessageBlock();
            reconnect.setMessage(messageNode.getMessage());
            message = messageNode.getMessage();
        }
        if (reconnectPage.getPageMap() != null) {
            HashMap<String, Parcelable> pageMap = buildPageMap(reconnectPage.getPageMap(), message);
            reconnect.setPageMap(pageMap);
        }
        // The option list is iterated without a null check, so a screen with no option list fails
        // here; an empty list yields an empty list.
        reconnect.setSuspendOptions(toSuspendOptionModels(screenModel.getOptionList()));

        return reconnect;
    }

    /**
     * Builds the page map from the setup, reconnect confirm and transfer number pages.
     */
    private HashMap<String, Parcelable> buildPageMap(ReconnectPageMap pageMapNode, String message) {
        HashMap<String, Parcelable> pageMap = new HashMap<>();
        if (pageMapNode.getSetupPage() != null) {
            pageMap.put(pageMapNode.getSetupPage().getPageType(), SetupModelMapper.toHeaderModel(pageMapNode.getSetupPage()));
        }
        if (pageMapNode.getReconnectConfirmPage() != null) {
            pageMap.put(pageMapNode.getReconnectConfirmPage().getPageType(), buildReconnectConfirmPage(pageMapNode.getReconnectConfirmPage(), message));
        }
        if (pageMapNode.getTransferNumberPage() != null) {
            pageMap.put(pageMapNode.getTransferNumberPage().getPageType(),
                    ByodTransferNumberConverter.toTransferNumberModel(pageMapNode.getTransferNumberPage()));
        }
        return pageMap;
    }

    /**
     * @param confirmPage
     *            - Reconnect Confirm Page
     */
    private ReconnectConfirmModel buildReconnectConfirmPage(ReconnectConfirmPage confirmPage, String message) {
        // Unlike ReconnectConfirmConverter, buttons are looked up in a map by the literal keys
        // PrimaryButton and SecondaryButton. The message comes from the caller rather than from
        // the page.
        ReconnectConfirmModel reconnectConfirm = new ReconnectConfirmModel(confirmPage.getPageType(),
                confirmPage.getScreenHeading(), confirmPage.getPresentationStyle());
        reconnectConfirm.setTitle(confirmPage.getTitle());
        reconnectConfirm.setSubheading(confirmPage.getBottomMessage());
        reconnectConfirm.setMessage(message);
        reconnectConfirm.setPaymentInfo(confirmPage.getImageIcon());
        reconnectConfirm.setPrimaryAction(SetupActionConverter
                .toModel(confirmPage.getButtonMap().get("PrimaryButton")));
        reconnectConfirm.setSecondaryAction(SetupActionConverter
                .toModel(confirmPage.getButtonMap().get("SecondaryButton")));
        reconnectConfirm.setPageType(confirmPage.getPageType());
        return reconnectConfirm;
    }

    /**
     * Convert to {@link SuspendLostStolenOptionListModel}
     */
    private List<SuspendLostStolenOptionListModel> toSuspendOptionModels(List<OptionItem> optionItems) {
        List<SuspendLostStolenOptionListModel> list = new ArrayList<>();
        // Copies label, label message as action text, page type, extra parameters and browser URL,
        // one model per item in the original order.
        for (OptionItem optionItem : optionItems) {
            SuspendLostStolenOptionListModel model = new SuspendLostStolenOptionListModel();
            model.setLabel(optionItem.getLabel());
            model.setActionText(optionItem.getLabelMessage());
            model.setPageType(optionItem.getDPageType());
            model.setParams(optionItem.getExtraParameters());
            model.setBrowserUrl(optionItem.getBrowserUrl());
            list.add(model);
        }
        return list;
    }
}
