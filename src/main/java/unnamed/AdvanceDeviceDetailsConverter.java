/*
 * Turns a device identity JSON response into an AdvanceDeviceDetailsModel. The identity screen
 * gives the page fields, and the message module gives the message, which is added after the model
 * is built.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.AdvanceDeviceDetailsModel;

public class AdvanceDeviceDetailsConverter implements Converter{

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseAdvanceDeviceDetails(jsonResponse);
    }

    public AdvanceDeviceDetailsModel parseAdvanceDeviceDetails(String args) {

        AdvanceDeviceDetailsResponse response = JsonHelper.deserializeObject(AdvanceDeviceDetailsResponse.class, args);
        DeviceIdentityScreen page = response.getDeviceIdentity();
        AdvanceDeviceDetailsModel model = buildAdvanceDeviceDetailsModel(page);
        // The message wrapper and its module have to be present, since both are dereferenced here.
        model.setMessage(response.getMessageWrapper().getMessageModule().getMessage());
        return model;
    }

    private AdvanceDeviceDetailsModel buildAdvanceDeviceDetailsModel(DeviceIdentityScreen page) {
        AdvanceDeviceDetailsModel model = new AdvanceDeviceDetailsModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        model.setTitle(page.getTitle());
        model.setScreenHeading(page.getScreenHeading());
        // The setter names don't match the source fields: each identifier field and label goes
        // into a generic slot (subtitle, footer text, the four button texts, footnote). Code
        // reading the model has to use those slots.
        model.setSubtitle(page.getEsnField());
        model.setFooterText(page.getEsnLabel());
        model.setButtonFourText(page.getImeiField());
        model.setButtonTwoText(page.getImeiLabel());
        model.setButtonOneText(page.getSimField());
        model.setButtonThreeText(page.getSimLabel());
        model.setFootnote(page.getDeviceModelLabel());
        model.setDeviceModel(page.getDeviceModel());
        // The page's button map becomes the detail action.
        model.setDetailAction(page.getButtonMap());
        return model;
    }
}
