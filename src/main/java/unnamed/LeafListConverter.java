/*
 * Builds the leaf-list model for a page key from the overview response, following the same parse,
 * construct and attach steps as the other section converters.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.LeafListFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class LeafListConverter extends FragmentConverter {

    @Override
    public BaseResponse convert(String data) {
        return (BaseResponse) convertLeafList(data);
    }

    public DHCMobileFirstLeafListFragmentResponseModel convertLeafList(String data) {
        // Gson maps the selected PageMap entry onto LeafListFragmentPage; fields absent from the
        // JSON keep Gson's defaults.
        LeafListFragmentPage page = PageParser.parseFromPageMap(LeafListFragmentPage.class,
        		DhcMobileFirstManager.getInstance().getOverviewResponse(mContext), data);
        
        DHCMobileFirstLeafListFragmentResponseModel leafListResponseModel = new DHCMobileFirstLeafListFragmentResponseModel(page.getPageType(),page.getScreenHeading());
        
        leafListResponseModel.setLeafListPage(page);

        return leafListResponseModel;
    }
}
