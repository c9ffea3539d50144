/*
 * Builds an assessment model for a requested page key from the cached home-coverage response;
 * convert is the generic entry point and only upcasts the typed result.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstAssessmentModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.AssessmentFragmentPage;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class AssessmentConverter extends FragmentConverter {
    public AssessmentConverter() {
    }

    @Override
    public BaseResponse convert(String data) {
        return (BaseResponse) convertAssessment(data);
    }

    public DHCMobileFirstAssessmentModel convertAssessment(String data) {

        // Reads the home-coverage response, not the overview one, through the inherited mContext;
        // data names the PageMap entry to parse.
        AssessmentFragmentPage page = PageParser.parseFromPageMap(AssessmentFragmentPage.class,
                DhcMobileFirstManager.getInstance().getHomeCoverageResponse(mContext), data);

        DHCMobileFirstAssessmentModel assessModel = new DHCMobileFirstAssessmentModel(page.getPageType(),page.getScreenHeading());
        assessModel.setAssessmentPage(page);

        return assessModel;
    }
}
