/*
 * Builds the overview model by giving PageParser.parseOverviewPage the stored overview response,
 * read with this converter's context, and the incoming string as the page key.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstOverviewResponseModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.OverviewFragmentPage;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class OverviewResponseConverter extends FragmentConverter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return toOverviewModel(jsonResponse);
    }

    public DHCMobileFirstOverviewResponseModel toOverviewModel(String jsonResponse){

        // The argument is used only as a key; the page data comes from the stored response, so
        // setContext must have run before convert.
        String JsonMap = DhcMobileFirstManager.getInstance().getOverviewResponse(mContext);
        OverviewFragmentPage overviewFragmentPage = PageParser.parseOverviewPage(OverviewFragmentPage.class, JsonMap, jsonResponse);
        DHCMobileFirstOverviewResponseModel model = new DHCMobileFirstOverviewResponseModel(overviewFragmentPage.getPageType(), overviewFragmentPage.getScreenHeading());
        model.setOverviewPage(overviewFragmentPage);
        return model;

    }
}
