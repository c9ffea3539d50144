/*
 * Builds the connectivity section model for a page key taken from the overview response and
 * returns it through the generic convert method.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.connectivitysection.DHCMobileFirstConnectivityFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstConnectivityFragmentResponseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ConnectivityConverter extends FragmentConverter {

    @Override
    public BaseResponse convert(String data) {
        return (BaseResponse) convertConnectivity(data);
    }

    public DHCMobileFirstConnectivityFragmentResponseModel convertConnectivity(String data) {
        DHCMobileFirstConnectivityFragmentPage page = PageParser.parseFromPageMap(DHCMobileFirstConnectivityFragmentPage.class, 
        		DhcMobileFirstManager.getInstance().getOverviewResponse(mContext), data);
        
        // The model is constructed from the parsed page's own type and screen heading, then keeps
        // the whole parsed page as well.
        DHCMobileFirstConnectivityFragmentResponseModel connectivityResponseModel = new DHCMobileFirstConnectivityFragmentResponseModel(page.getPageType(),page.getScreenHeading());
        
        connectivityResponseModel.setConnectivityPage(page);

        return connectivityResponseModel;
    }
}
