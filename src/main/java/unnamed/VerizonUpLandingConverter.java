/*
 * Converts a landing-page JSON response into a landing response model. It copies the headings,
 * business error and several page fields onto setters with different names, for example the image
 * name as the description. The primary action comes from the button map's "SecondaryButton" entry,
 * matched ignoring case, and findButtonAction returns null when no key matches.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpLandingResponseModel;

import java.util.Map;

public class VerizonUpLandingConverter implements Converter {
    @Override // com.cybemex.mobilefirst.core.models.Converter
    public BaseResponse convert(String json) {
        return toLandingModel(json);
    }

    public VerizonUpLandingResponseModel toLandingModel(String json) {
        PageResponse10 pageResponse10 = JsonHelper.deserializeObject(PageResponse10.class, json);
        CheckMarkPage page = pageResponse10.getPage();
        VerizonUpLandingResponseModel verizonUpLandingResponseModel = new VerizonUpLandingResponseModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(), page.getTitle(), BusinessErrorConverter.toModel(pageResponse10.getResponseInfo()));
        verizonUpLandingResponseModel.setDescription(page.getImgName());
        verizonUpLandingResponseModel.setVideoPath(page.getVideoURL());
        verizonUpLandingResponseModel.setMsg(page.getMsg());
        verizonUpLandingResponseModel.setOptedIn(page.isShowCheckMark());
        // The SecondaryButton entry fills the primary-action slot. The button map must be
        // non-null, because findButtonAction iterates it without a check.
        verizonUpLandingResponseModel.setPrimaryAction(findButtonAction(page.getButtonMap(), "SecondaryButton"));
        verizonUpLandingResponseModel.setLogoUrl(page.getLogo());
        if (page.getHeaderLogo() != null) {
            // The header logo is stored as legal text, and only when it is present.
            verizonUpLandingResponseModel.setLegalText(page.getHeaderLogo());
        }
        return verizonUpLandingResponseModel;
    }

    private Action findButtonAction(Map<String, ButtonAction> map, String key) {
        for (Map.Entry<String, ButtonAction> entry : map.entrySet()) {
            if (key.equalsIgnoreCase(entry.getKey())) {
                return ButtonActionMapper4.toModel(entry.getValue());
            }
        }
        return null;
    }
}
