/*
 * Builds a leaf page model, looking the page key up first in the cached home-coverage response
 * and, when it is not there, in the home-coverage asset read by readHomeCoverageAsset.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class FallbackLeafConverter extends FragmentConverter {

	@Override
	public BaseResponse convert(String data) {
		return (BaseResponse) convertLeaf(data);
	}

	public DHCMobileFirstFragmentLeafModel convertLeaf(String data) {
		
		FragmentLeafPage page = PageParser.parseFromPageMap(FragmentLeafPage.class,
				DhcMobileFirstManager.getInstance().getHomeCoverageResponse(mContext), data);
		
		// parseFromPageMap returns null when either PageMap or the key is missing, which triggers
		// the second lookup against the asset; both outcomes are logged with the key.
		if(page == null){
			DiagLog.logSelfDebug("Page name is not present in response json "+data);
			page = PageParser.parseFromPageMap(FragmentLeafPage.class,
					DhcMobileFirstManager.getInstance().readHomeCoverageAsset(mContext), data);
		}else{
			DiagLog.logSelfDebug("Page name is present in response json " + data);
		}
		
		DHCMobileFirstFragmentLeafModel fragmentModel = new DHCMobileFirstFragmentLeafModel(page.getPageType(),page.getScreenHeading());
		fragmentModel.setLeafPage(page);

		return fragmentModel;
	}

}
