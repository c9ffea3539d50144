/*
 * Turns a confirm setup JSON response into a ConfirmSetupBSPModel. The builder copies the contact
 * screen's labels, lists and validation texts into the model's slots. It adds a FAQ details model
 * when the page has one. parseConfirmSetupBSP then attaches the response info. Many setter names
 * don't match their source fields, so the mapping below is the only record of which value goes
 * where.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.account.ConfirmSetupBSPModel;

public class ConfirmSetupBSPConverter implements Converter{

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseConfirmSetupBSP(jsonResponse);
    }

    public ConfirmSetupBSPModel parseConfirmSetupBSP(String response) {
        ConfirmSetupBSPResponse jsonPojo = JsonHelper.deserializeObject(ConfirmSetupBSPResponse.class, response);
        ConfirmSetupBSPModel model = buildConfirmSetupBSPModel(jsonPojo);
        // Response info comes from the top-level response, not the page, so it is added after
        // building.
        model.setResponseInfo(jsonPojo.getResponseInfo());
        return model;
    }

    private ConfirmSetupBSPModel buildConfirmSetupBSPModel(ConfirmSetupBSPResponse jsonPojo) {
        ContactInfoScreen page = jsonPojo.getPage();
        ConfirmSetupBSPModel model = new ConfirmSetupBSPModel(page.getPageType(), page.getScreenHeading());
        model.setTitle(page.getTitle());
        model.setMessageText(page.getMessageStr1());
        model.setNote(page.getMessageStr3());
        // Name labels cross over: the last name label fills the cancel label and the first name
        // label fills the phone label.
        model.setCancelLabel(page.getLastNameLabel());
        model.setDescription(page.getMessageStr2());
        model.setSummary(page.getSummary());
        model.setEmailLbl(page.getEmailLbl());
        model.setContactLabel(page.getPhoneNumberLabel());
        model.setPhoneLabel(page.getFirstNameLabel());
        model.setDisclaimer(page.getAddManager());
        model.setBulletPoints(page.getPhoneNumbersList());
        model.setAdditionalNotes(page.getNickNameList());
        model.setBottomMsg(page.getBottomMsg());
        model.setScreenHeading(page.getScreenHeading());
        // This reads the same page object as the local page variable.
        model.setConfirmPage(jsonPojo.getPage().getButtonMap());
        model.setFooterNote(page.getLastNameNoSpecial());
        model.setHeadline(page.getFirstNameNoSpecial());
        model.setHelpText(page.getEmailInvalid());
        // The checkbox state reflects whether client-side email validation is suppressed.
        model.setCheckboxChecked(page.isClientEmailValidationSuppressed());

        // When FAQ details are present, a new ManageAddressFaqDetailsModel is titled from them and
        // given their actions through CommonUtils; without them, the FAQ field keeps its default.
        if (page.getFaqDetails() != null) {
            ManageAddressFaqDetailsModel model1 = new ManageAddressFaqDetailsModel(page.getFaqDetails().getTitle());
            CommonUtils.copyActionsToModel(page.getFaqDetails(), model1);
            model.setFaqDetails(model1);
        }

        return model;
    }
}
