/*
 * Produces the home-coverage model by deserializing the entire cached home-coverage response,
 * rather than one PageMap entry, and wrapping its top-level page.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstHomeCoverageModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

public class HomeCoverageConverter extends FragmentConverter {

    @Override
    public BaseResponse convert(String data) {
        return (BaseResponse) convertHomeCoverage(data);
    }

    public DHCMobileFirstHomeCoverageModel convertHomeCoverage(String data) {

        HomeCoverageResponse resp = JsonSerializationHelper.deserializeObject(HomeCoverageResponse.class,
                DhcMobileFirstManager.getInstance().getHomeCoverageResponse(getContext()));

        // The top-level page supplies the model's type and heading and is then attached whole, as
        // loadOverview in the controller also does.
        DHCMobileFirstHomeCoverageModel model = new DHCMobileFirstHomeCoverageModel(resp.getPage().getPageType(), resp.getPage().getScreenHeading());
        model.setHomeCoveragePage(resp.getPage());

        return model;
    }
}
