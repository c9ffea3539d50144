/*
 * Builds a SetupPlanErrorModel from a JSON response read as MixAndMatchPromoResponse, using the
 * shared mappers for header, footer, business error and page map. The page model adds the footnote
 * and the closable flag. It also takes the "Link" button's title prefix as its prefix, and the
 * modules when any exist.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorPageModel;
import com.cybemex.mobilefirst.setup.models.error.SetupPlanErrorModel;

public class SetupPlanErrorConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseSetupPlanError(jsonResponse);
    }

    public SetupPlanErrorModel parseSetupPlanError(String jsonResponse) {
        MixAndMatchPromoResponse mixAndMatchHeader = JsonHelper.deserializeObject(MixAndMatchPromoResponse.class, jsonResponse);
        SetupErrorPageModel setupErrorPageModel = new SetupErrorPageModel(SetupModelMapper.toSetupPageModel(mixAndMatchHeader.getPage()));
        setupErrorPageModel.setFootnote(mixAndMatchHeader.getPage().getFootnote());
        setupErrorPageModel.setClosable(mixAndMatchHeader.getPage().isClosable());
        // The page's button map must be non-null; only a missing "Link" entry is tolerated, in
        // which case no prefix is set.
        if (mixAndMatchHeader.getPage().getButtonMap().get("Link") != null) {
            setupErrorPageModel.setPrefix(mixAndMatchHeader.getPage().getButtonMap().get("Link").getTitlePrefix());
        }
        // Modules are copied only when the list is non-null and non-empty.
        if (!(mixAndMatchHeader.getPage().getModules() == null || mixAndMatchHeader.getPage().getModules().size() <= 0)) {
            setupErrorPageModel.setModules(mixAndMatchHeader.getPage().getModules());
        }
        return new SetupPlanErrorModel(SetupModelMapper.toHeaderModel(mixAndMatchHeader.getPage()), setupErrorPageModel, SetupModelMapper.toFooterModel(mixAndMatchHeader.getPage()), BusinessErrorConverter.toModel(mixAndMatchHeader.getResponseInfo()), SetupModelMapper.generatePageMapModel(mixAndMatchHeader.getPageMap()));
    }
}
