/*
 * Maps a page type string to a leaf-screen model. The stored overview response is read once, and
 * toLeafModel chooses, per page type, which page class PageParser.parseFromPageMap fills from that
 * response and which model wraps it. Each model is created with the page type and heading read
 * back from the parsed page and then given the page itself. Three page types have dedicated page
 * and model classes, the list-style screens share LeafListFragmentPage with the list response
 * model, and the remaining screens share FragmentLeafPage with the generic leaf model.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.LeafListFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstBaseModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstInternalFilesResponseModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstMemoryFragmentResponseModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstStorageFragmentResponseModel;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection.DHCMobileFirstInternalFilesFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection.DHCMobileFirstMemoryFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection.DHCMobileFirstStorageFragmentPage;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class LeafModelConverter extends FragmentConverter {

    /**
     * The argument arrives as a page type, since FragmentModelFactory passes the page type to
     * convert; it is used as a lookup key, never parsed as JSON here.
     */
    @Override
    public BaseResponse convert(String jsonResponse) {

        return toLeafModel(jsonResponse);
    }

    public DHCMobileFirstBaseModel toLeafModel(String jsonResponse) {
        // Read once and shared by every case; it is fetched with mContext, so setContext must run
        // before convert. Each case extracts only the section for pageType from this whole stored
        // response.
        String jsonMap = DhcMobileFirstManager.getInstance().getOverviewResponse(mContext);
        String pageType = jsonResponse;
        // A String switch compares with equals, so labels must match the page type exactly, case
        // included; a null page type throws NullPointerException here before any case is tried.
        // Duplicate labels do not compile, so each new page type needs its own label.
        switch (pageType) {
            case "DHCMobileFirstMemory":
                // For "DHCMobileFirstMemory", parseFromPageMap receives
                // DHCMobileFirstMemoryFragmentPage.class, the whole stored response and that key,
                // and returns the memory page.
                DHCMobileFirstMemoryFragmentPage leafPage = PageParser.parseFromPageMap(DHCMobileFirstMemoryFragmentPage.class, jsonMap, pageType);
                // Type and heading come from the parsed page, not the switch key, so they reflect
                // whatever the stored section holds.
                DHCMobileFirstMemoryFragmentResponseModel model = new DHCMobileFirstMemoryFragmentResponseModel(leafPage.getPageType(), leafPage.getScreenHeading());
                model.setMemoryPage(leafPage);
                return model;
            case "DHCMobileFirstStorage":
                // Storage has its own page and model classes too; its model takes the page through
                // setPage rather than a type-specific setter.
                DHCMobileFirstStorageFragmentPage storagePage = PageParser.parseFromPageMap(DHCMobileFirstStorageFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstStorageFragmentResponseModel storageModelFragment = new DHCMobileFirstStorageFragmentResponseModel(storagePage.getPageType(), storagePage.getScreenHeading());
                storageModelFragment.setPage(storagePage);
                return storageModelFragment;

            case "DHCMobileFirstMessages":
                // Messages is a list screen: a LeafListFragmentPage is parsed and held by the list
                // response model through setLeafListPage.
                LeafListFragmentPage leafListPage = PageParser.parseFromPageMap(LeafListFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstLeafListFragmentResponseModel leafListModel = new DHCMobileFirstLeafListFragmentResponseModel(leafListPage.getPageType(), leafListPage.getScreenHeading());
                leafListModel.setLeafListPage(leafListPage);
                return leafListModel;
            case "DHCMobileFirstApplications":
                // Applications follows exactly the Messages path; only the key passed to the
                // parser differs, so the two screens differ only in their stored sections.
                LeafListFragmentPage appListPage = PageParser.parseFromPageMap(LeafListFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstLeafListFragmentResponseModel appListModel = new DHCMobileFirstLeafListFragmentResponseModel(appListPage.getPageType(), appListPage.getScreenHeading());
                appListModel.setLeafListPage(appListPage);
                return appListModel;

            case "DHCMobileFirstInternalFiles":
                // Internal files is the third page type with dedicated page and model classes,
                // attached through setInternalFilesPage.
                DHCMobileFirstInternalFilesFragmentPage internalFilesPage = PageParser.parseFromPageMap(DHCMobileFirstInternalFilesFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstInternalFilesResponseModel internalFilesModel = new DHCMobileFirstInternalFilesResponseModel(internalFilesPage.getPageType(), internalFilesPage.getScreenHeading());
                internalFilesModel.setInternalFilesPage(internalFilesPage);
                return internalFilesModel;

            case "DHCMobileFirstDuplicatePhotoFiles":
                // Duplicate photo files is a list screen, parsed as LeafListFragmentPage like
                // Messages.
                LeafListFragmentPage duplicatePhotoFilesPage = PageParser.parseFromPageMap(LeafListFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstLeafListFragmentResponseModel duplicatePhotoFilesModel = new DHCMobileFirstLeafListFragmentResponseModel(duplicatePhotoFilesPage.getPageType(), duplicatePhotoFilesPage.getScreenHeading());
                duplicatePhotoFilesModel.setLeafListPage(duplicatePhotoFilesPage);
                return duplicatePhotoFilesModel;
            case "DHCMobileFirstBurstPhotoEntry":
                // Burst photo entry starts the four burst-photo page types, each parsing a
                // FragmentLeafPage into the generic leaf model attached through setLeafPage.
                FragmentLeafPage leafPagePhotoFragment = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelPhotoFragment = new DHCMobileFirstFragmentLeafModel(leafPagePhotoFragment.getPageType(), leafPagePhotoFragment.getScreenHeading());
                leafModelPhotoFragment.setLeafPage(leafPagePhotoFragment);
           return leafModelPhotoFragment;
            case "DHCMobileFirstBurstPhotoPicker":
                // The picker step differs from the entry step only by the key, so its content
                // comes entirely from its stored section.
                FragmentLeafPage leafPageFragmentPhotoPicker = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentPhotoPicker = new DHCMobileFirstFragmentLeafModel(leafPageFragmentPhotoPicker.getPageType(), leafPageFragmentPhotoPicker.getScreenHeading());
                leafModelFragmentPhotoPicker.setLeafPage(leafPageFragmentPhotoPicker);
          return leafModelFragmentPhotoPicker;
            case "DHCMobileFirstBurstPhotoReviewAndConfirm":
                // Review-and-confirm uses the same leaf classes as the other burst-photo steps.
                FragmentLeafPage leafPageFragmentPhotoReviewAndConfirm = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentPhotoReviewAndConfirm = new DHCMobileFirstFragmentLeafModel(leafPageFragmentPhotoReviewAndConfirm.getPageType(), leafPageFragmentPhotoReviewAndConfirm.getScreenHeading());
                leafModelFragmentPhotoReviewAndConfirm.setLeafPage(leafPageFragmentPhotoReviewAndConfirm);
           return leafModelFragmentPhotoReviewAndConfirm;
            case "DHCMobileFirstBurstPhotoActionConfirmed":
                // Action confirmed ends the burst-photo steps with the same leaf classes.
                FragmentLeafPage leafPageFragmentPhotoActionConfirmed = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentPhotoActionConfirmed = new DHCMobileFirstFragmentLeafModel(leafPageFragmentPhotoActionConfirmed.getPageType(), leafPageFragmentPhotoActionConfirmed.getScreenHeading());
                leafModelFragmentPhotoActionConfirmed.setLeafPage(leafPageFragmentPhotoActionConfirmed);
         return leafModelFragmentPhotoActionConfirmed;

            case "DHCMobileFirstDuplicateVideoFiles":
                // Duplicate video files uses the list classes, matching duplicate photo files.
                LeafListFragmentPage duplicateVideoFilesPage = PageParser.parseFromPageMap(LeafListFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstLeafListFragmentResponseModel duplicateVideoFilesModel = new DHCMobileFirstLeafListFragmentResponseModel(duplicateVideoFilesPage.getPageType(), duplicateVideoFilesPage.getScreenHeading());
                duplicateVideoFilesModel.setLeafListPage(duplicateVideoFilesPage);
                return duplicateVideoFilesModel;

            case "DHCMobileFirstDuplicateOtherFiles":
                // Duplicate other files completes the three duplicate-file list screens.
                LeafListFragmentPage duplicateOtherFilesPage = PageParser.parseFromPageMap(LeafListFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstLeafListFragmentResponseModel duplicateOtherFilesModel = new DHCMobileFirstLeafListFragmentResponseModel(duplicateOtherFilesPage.getPageType(), duplicateOtherFilesPage.getScreenHeading());
                duplicateOtherFilesModel.setLeafListPage(duplicateOtherFilesPage);
                return duplicateOtherFilesModel;
            case "DHCMobileFirstLargePhotoTypeSelection":
                // Large-file type selection and the large PNG, photo, video and other file screens
                // that follow are all single leaf pages.
                FragmentLeafPage leafPageFragmentLargePhotoTypeSelection = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentLargePhotoTypeSelection = new DHCMobileFirstFragmentLeafModel(leafPageFragmentLargePhotoTypeSelection.getPageType(), leafPageFragmentLargePhotoTypeSelection.getScreenHeading());
                leafModelFragmentLargePhotoTypeSelection.setLeafPage(leafPageFragmentLargePhotoTypeSelection);
                return leafModelFragmentLargePhotoTypeSelection;
            case "DHCMobileFirstLargePngPhotoFiles":
                // Large PNG photo files is parsed as a single leaf page, not a list.
                FragmentLeafPage leafPageFragmentLargePngPhotoFiles = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentLargePngPhotoFiles = new DHCMobileFirstFragmentLeafModel(leafPageFragmentLargePngPhotoFiles.getPageType(), leafPageFragmentLargePngPhotoFiles.getScreenHeading());
                leafModelFragmentLargePngPhotoFiles.setLeafPage(leafPageFragmentLargePngPhotoFiles);
                return leafModelFragmentLargePngPhotoFiles;
            case "DHCMobileFirstLargePhotoFiles":
                // Large photo files uses the generic leaf classes.
                FragmentLeafPage leafPageFragmentLargePhotoFiles = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentLargePhotoFiles = new DHCMobileFirstFragmentLeafModel(leafPageFragmentLargePhotoFiles.getPageType(), leafPageFragmentLargePhotoFiles.getScreenHeading());
                leafModelFragmentLargePhotoFiles.setLeafPage(leafPageFragmentLargePhotoFiles);
                return leafModelFragmentLargePhotoFiles;
            case "DHCMobileFirstLargeVideoFiles":
                // Large video files uses the generic leaf classes.
                FragmentLeafPage leafPageFragmentLargeVideoFiles = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentLargeVideoFiles = new DHCMobileFirstFragmentLeafModel(leafPageFragmentLargeVideoFiles.getPageType(), leafPageFragmentLargeVideoFiles.getScreenHeading());
                leafModelFragmentLargeVideoFiles.setLeafPage(leafPageFragmentLargeVideoFiles);
                return leafModelFragmentLargeVideoFiles;
            case "DHCMobileFirstLargeOtherFiles":
                // Large other files uses the generic leaf classes.
                FragmentLeafPage leafPageFragmentLargeOtherFiles = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentOtherFiles = new DHCMobileFirstFragmentLeafModel(leafPageFragmentLargeOtherFiles.getPageType(), leafPageFragmentLargeOtherFiles.getScreenHeading());
                leafModelFragmentOtherFiles.setLeafPage(leafPageFragmentLargeOtherFiles);
                return leafModelFragmentOtherFiles;
            case "DHCMobileFirstPhotoFiles":
                // Photo, video and other files are leaf pages, unlike their duplicate-file
                // counterparts, which are list screens.
                FragmentLeafPage leafPagePhotoFiles = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelPhotoFiles = new DHCMobileFirstFragmentLeafModel(leafPagePhotoFiles.getPageType(), leafPagePhotoFiles.getScreenHeading());
                leafModelPhotoFiles.setLeafPage(leafPagePhotoFiles);
                return leafModelPhotoFiles;
            case "DHCMobileFirstVideoFiles":
                // Video files uses the generic leaf classes.
                FragmentLeafPage leafPageVideoFiles = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelVideoFiles = new DHCMobileFirstFragmentLeafModel(leafPageVideoFiles.getPageType(), leafPageVideoFiles.getScreenHeading());
                leafModelVideoFiles.setLeafPage(leafPageVideoFiles);
                return leafModelVideoFiles;



            case "DHCMobileFirstOtherFiles":
                // Other files is parsed as a generic leaf page under its own key.
                FragmentLeafPage leafPageFragmentDuplicateFiles = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentDuplicateFiles = new DHCMobileFirstFragmentLeafModel(leafPageFragmentDuplicateFiles.getPageType(), leafPageFragmentDuplicateFiles.getScreenHeading());
                leafModelFragmentDuplicateFiles.setLeafPage(leafPageFragmentDuplicateFiles);
                return leafModelFragmentDuplicateFiles;

            case "DHCMobileFirstDuplicateReviewAction":
                // Duplicate review action is a leaf page, whereas the review action below parses a
                // list page, so the two review screens need differently shaped stored sections.
                FragmentLeafPage leafPageFragmentDuplicateReviewAction  = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelFragmentDuplicateReviewAction = new DHCMobileFirstFragmentLeafModel(leafPageFragmentDuplicateReviewAction.getPageType(), leafPageFragmentDuplicateReviewAction.getScreenHeading());
                leafModelFragmentDuplicateReviewAction.setLeafPage(leafPageFragmentDuplicateReviewAction);
                return leafModelFragmentDuplicateReviewAction;
            case "DHCMobileFirstReviewAction":
                // Review action parses a LeafListFragmentPage into the list response model.
                LeafListFragmentPage leafPageFragmentReviewAction  = PageParser.parseFromPageMap(LeafListFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstLeafListFragmentResponseModel leafModelFragmentReviewAction = new DHCMobileFirstLeafListFragmentResponseModel(leafPageFragmentReviewAction.getPageType(), leafPageFragmentReviewAction.getScreenHeading());
                leafModelFragmentReviewAction.setLeafListPage(leafPageFragmentReviewAction);
                return leafModelFragmentReviewAction;

            case "DHCMobileFirstLargeFileReviewAction":
                // Large file review action is a single leaf page.
                FragmentLeafPage leafPageVideoLargeFileReviewAction  = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafModelLargeFileReviewAction = new DHCMobileFirstFragmentLeafModel(leafPageVideoLargeFileReviewAction.getPageType(), leafPageVideoLargeFileReviewAction.getScreenHeading());
                leafModelLargeFileReviewAction.setLeafPage(leafPageVideoLargeFileReviewAction);
                return leafModelLargeFileReviewAction;

            case "DHCMobileFirstLargePngPhotoFilesActionConfirm":
                // The large PNG confirm step parses a FragmentLeafPage, while the general action
                // confirm below parses a list page.
                FragmentLeafPage leafActionConfirm  = PageParser.parseFromPageMap(FragmentLeafPage.class, jsonMap, pageType);
                DHCMobileFirstFragmentLeafModel leafvideoActionConfirm = new DHCMobileFirstFragmentLeafModel(leafActionConfirm.getPageType(), leafActionConfirm.getScreenHeading());
                leafvideoActionConfirm.setLeafPage(leafActionConfirm);
                return leafvideoActionConfirm;
            case "DHCMobileFirstActionConfirm":
                // Action confirm is a list screen wrapped in the list response model.
                LeafListFragmentPage actionConfirm  = PageParser.parseFromPageMap(LeafListFragmentPage.class, jsonMap, pageType);
                DHCMobileFirstLeafListFragmentResponseModel actionConfirmModel = new DHCMobileFirstLeafListFragmentResponseModel(actionConfirm.getPageType(), actionConfirm.getScreenHeading());
                actionConfirmModel.setLeafListPage(actionConfirm);
                return actionConfirmModel;

            // Any page type without a label returns null. FragmentModelFactory's add and replace
            // methods call createFragment on the result with no null check, so a page type routed
            // through them must be listed here.
            default:
                return null;
        }

    }
}
