/*
 * Converts an enrollment-confirmation JSON response into a confirmation response model. The page's
 * heading fields go to the constructor. The business error and a series of page flags and strings
 * are then copied onto setters whose names differ from the source fields. The primary button and
 * link become the primary and tertiary actions when present. A together-rewards details module,
 * when present, is converted by toTogetherRewardsModel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentConfirmationResponseModel;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentTogetherRewardsModuleModel;

public class VerizonUpEnrollmentConverter implements Converter {
    @Override // com.cybemex.mobilefirst.core.models.Converter
    public BaseResponse convert(String json) {
        return toEnrollmentConfirmationModel(json);
    }

    public VerizonUpEnrollmentConfirmationResponseModel toEnrollmentConfirmationModel(String json) {
        PageAndModuleResponse pageAndModuleResponse = JsonHelper.deserializeObject(PageAndModuleResponse.class, json);
        EnrollmentConfirmationPage page = pageAndModuleResponse.getPage();
        VerizonUpEnrollmentConfirmationResponseModel verizonUpEnrollmentConfirmationResponseModel = new VerizonUpEnrollmentConfirmationResponseModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(), page.getTitle(), page.getMsg());
        verizonUpEnrollmentConfirmationResponseModel.setBusinessError(BusinessErrorConverter.toModel(pageAndModuleResponse.getResponseInfo()));
        // From here the field names shift: the header logo is stored as the tab key, the video URL
        // as the subtitle, and the 2.0 flag as secondary-enabled, so readers of the model must use
        // the setters' names.
        verizonUpEnrollmentConfirmationResponseModel.setTabKey(page.getHeaderLogo());
        verizonUpEnrollmentConfirmationResponseModel.setEnrolled(page.isShowCheckMark());
        verizonUpEnrollmentConfirmationResponseModel.setSubtitle(page.getVideoURL());
        verizonUpEnrollmentConfirmationResponseModel.setLogoURL(page.getLogo());
        verizonUpEnrollmentConfirmationResponseModel.setSecondaryEnabled(page.isFor2_0());
        verizonUpEnrollmentConfirmationResponseModel.setRewardsVisible(page.isShouldShowAdvantageLink());
        verizonUpEnrollmentConfirmationResponseModel.setTemplate(page.getTemplate());
        verizonUpEnrollmentConfirmationResponseModel.setDescription(page.getDescription());
        // Only null is skipped here, so an empty analytics map is still copied, unlike in the
        // ticket-confirmation converter.
        if (page.getAnalyticsData() != null) {
            verizonUpEnrollmentConfirmationResponseModel.setAnalyticsData(page.getAnalyticsData());
        }
        // Each action is set only when the button map and that specific button both exist, so a
        // missing button leaves the model's action untouched.
        if (page.getButtonMap() != null && page.getButtonMap().getPrimaryButton() != null) {
            verizonUpEnrollmentConfirmationResponseModel.setPrimaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getPrimaryButton()));
        }
        if (page.getButtonMap() != null && page.getButtonMap().getLink() != null) {
            verizonUpEnrollmentConfirmationResponseModel.setTertiaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getLink()));
        }
        // The module is built only when the details exist; without them the model's rewards module
        // is never set.
        if (pageAndModuleResponse.getModuleMap() != null && pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails() != null) {
            verizonUpEnrollmentConfirmationResponseModel.setRewardsModule(toTogetherRewardsModel(pageAndModuleResponse));
        }
        return verizonUpEnrollmentConfirmationResponseModel;
    }

    /**
     * Title and message are copied only when non-null, so the model's defaults survive. Only the
     * first button becomes the action, and a null or empty buttons list leaves the action unset.
     */
    private VerizonUpEnrollmentTogetherRewardsModuleModel toTogetherRewardsModel(PageAndModuleResponse pageAndModuleResponse) {
        VerizonUpEnrollmentTogetherRewardsModuleModel verizonUpEnrollmentTogetherRewardsModuleModel = new VerizonUpEnrollmentTogetherRewardsModuleModel();
        if (pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails() != null) {
            if (pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails().getTitle() != null) {
                verizonUpEnrollmentTogetherRewardsModuleModel.setTitle(pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails().getTitle());
            }
            if (pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails().getMessage() != null) {
                verizonUpEnrollmentTogetherRewardsModuleModel.setMessage(pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails().getMessage());
            }
            if (pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails().getLinks() != null && !pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails().getLinks().isEmpty()) {
                // The first link is cast to ButtonAction before mapping, so the list's elements
                // must be ButtonAction instances or the cast throws.
                verizonUpEnrollmentTogetherRewardsModuleModel.setAction(ButtonActionMapper4.toModel((ButtonAction) pageAndModuleResponse.getModuleMap().getTogetherRewardsDetails().getLinks().get(0)));
            }
        }
        return verizonUpEnrollmentTogetherRewardsModuleModel;
    }
}
