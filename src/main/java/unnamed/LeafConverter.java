/*
 * Builds a generic leaf page model from the overview response's PageMap entry named by data;
 * unlike the fallback variant it makes a single lookup with no second source.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class LeafConverter extends FragmentConverter {

	@Override
	public BaseResponse convert(String data) {
		return (BaseResponse) convertLeaf(data);
	}

	public DHCMobileFirstFragmentLeafModel convertLeaf(String data) {

		FragmentLeafPage page = PageParser.parseFromPageMap(FragmentLeafPage.class,
				DhcMobileFirstManager.getInstance().getOverviewResponse(mContext), data);

		// Type and heading come from the parsed page itself.
		DHCMobileFirstFragmentLeafModel fragmentModel = new DHCMobileFirstFragmentLeafModel(page.getPageType(),page.getScreenHeading());
		fragmentModel.setLeafPage(page);

		return fragmentModel;
	}

}
