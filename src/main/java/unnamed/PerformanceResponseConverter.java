/*
 * Produces the performance model by looking up the incoming page type in the stored overview
 * response with PageParser.parseFromPageMap, then wrapping that page with its type and heading.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstPerformanceResponseModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.performancesection.DHCMobileFirstPerformanceFragmentPage;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class PerformanceResponseConverter extends FragmentConverter {

    @Override
    public BaseResponse convert(String jsonResponse) {

        return toPerformanceModel(jsonResponse);
    }

    public DHCMobileFirstPerformanceResponseModel toPerformanceModel(String jsonResponse){
        // The stored response is fetched with mContext, so setContext must precede convert; the
        // argument is a page key, not JSON.
        DHCMobileFirstPerformanceFragmentPage performanceFragmentPage = PageParser.parseFromPageMap(DHCMobileFirstPerformanceFragmentPage.class,  DhcMobileFirstManager.getInstance().getOverviewResponse(mContext), jsonResponse);
        DHCMobileFirstPerformanceResponseModel model = new DHCMobileFirstPerformanceResponseModel(performanceFragmentPage.getPageType(), performanceFragmentPage.getScreenHeading());
        model.setPerformancePage(performanceFragmentPage);
        return model;

    }
}
