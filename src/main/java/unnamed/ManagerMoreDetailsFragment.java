/*
 * Shows a description heading and a description for a page model of the details type. The response
 * is placed in the fragment's arguments by newInstance. initViews looks up the two text views
 * after the base has set up its own views. bindPageData then fills them, so it relies on initViews
 * having run first. getRequestParams returns null for every action.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerMoreDetailsPageModel;

/**
 * Explains what an account manager can do: a description under its heading, with the header and
 * buttons the setup base binds.
 */
public class ManagerMoreDetailsFragment extends SetupBaseFragment {

    private MFTextView descriptionHeadingText;
    private MFTextView descriptionText;

    /**
     * The response is kept in the arguments bundle rather than a field, so Android restores it
     * when it recreates the fragment.
     */
    public static ManagerMoreDetailsFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        ManagerMoreDetailsFragment fragment = new ManagerMoreDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.manager_more_details_fragment;
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        descriptionHeadingText = (MFTextView) view.findViewById(R.id.tv_description_heading);
        descriptionText = (MFTextView) view.findViewById(R.id.tv_description);
    }

    /**
     * An empty heading or description hides its view.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        // A model of any other type leaves both views exactly as the layout drew them.
        if (pageModel instanceof ManagerMoreDetailsPageModel) {
            ManagerMoreDetailsPageModel detailsPageModel = (ManagerMoreDetailsPageModel) pageModel;
            // TextUtils.isEmpty treats null and "" alike, so a missing heading is hidden the same
            // way as an empty one.
            if (!TextUtils.isEmpty(detailsPageModel.getDescriptionHeading())) {
                descriptionHeadingText.setText(detailsPageModel.getDescriptionHeading());
            } else {
                descriptionHeadingText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailsPageModel.getDescription())) {
                descriptionText.setText(detailsPageModel.getDescription());
            } else {
                descriptionText.setVisibility(View.GONE);
            }
        }
    }
}
