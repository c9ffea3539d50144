/*
 * Converts a line-selection response into a TransLineSelectModel with the page text and progress,
 * one SelectLineLinks row per listed device, and primary and secondary buttons as OpenPageAction
 * objects.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.servicetransfer.SelectLineLinks;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;

import java.util.ArrayList;
import java.util.List;

public class TransLineSelectConverter extends BaseServiceTransferConverter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toLineSelect(jsonString);
    }

    public TransLineSelectModel toLineSelect(String jsonResponse) {
        QuillEnvelope quillEnv = JsonHelper.deserializeObject(QuillEnvelope.class, jsonResponse);
        ProgressLinksPage linksPage = quillEnv.getPage();
        TransLineSelectModel pageModel = new TransLineSelectModel(linksPage.getPageType(), linksPage.getScreenHeading());
        pageModel.setTitle(linksPage.getTitle());
        pageModel.setParentPage(linksPage.getParentPageType());
        pageModel.setProgressPercent(linksPage.getProgressPercent());
        // With no links, the model's links stay unset.
        if (linksPage.getLinks() != null) {
            pageModel.setLinks(toSelectLineLinks(linksPage.getLinks()));
        }
        // The button map and both of its buttons must be present, since their fields are read
        // directly.
        pageModel.setPrimaryAction(toOpenPageAction(linksPage.getButtonMap().getPrimaryButton()));
        pageModel.setSecondaryAction(toOpenPageAction(linksPage.getButtonMap().getSecondaryButton()));
        return pageModel;
    }

    private Action toOpenPageAction(ButtonActionWithExtraParams action) {
        OpenPageAction openPageAction = new OpenPageAction(
                action.getTitle(), action.getPageType(), action.getApplicationContext(),
                action.getPresentationStyle());
        // Extra parameters are set only when present, so setExtraParams is never called with null.
        if (action.getExtraParameters() != null) {
            openPageAction.setExtraParams(action.getExtraParameters());
        }
        return openPageAction;
    }

    private List<SelectLineLinks> toSelectLineLinks(
            List<DeviceListItem> list) {
        List<SelectLineLinks> selectLineLinks = new ArrayList<SelectLineLinks>();
        // Each device becomes one row, in input order. The MDN comes from the item's title and the
        // link text from its transfer type; the message, selected flag and disabled flag are
        // copied as they are.
        for (DeviceListItem deviceListItem : list) {
            SelectLineLinks selectLineLinksObj = new SelectLineLinks();
            selectLineLinksObj.setMdn(deviceListItem.getTitle());
            selectLineLinksObj.setLinkText(deviceListItem.getTransferType());
            selectLineLinksObj.setLineMessage(deviceListItem.getMessage());
            selectLineLinksObj.setSelected(deviceListItem.isSelected());
            selectLineLinksObj.setDisabled(deviceListItem.isDisabled());
            selectLineLinks.add(selectLineLinksObj);
        }
        return selectLineLinks;
    }

    @Override
    protected String getTransferPageType() {
        // Read only by the inherited toBaseServiceTransfer, which this converter does not call.
        return "serviceTransferLineSelect";
    }
}
