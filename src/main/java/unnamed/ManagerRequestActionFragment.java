/*
 * Shows one access request's requester on a page model of the request-action type, created from a
 * response kept in the arguments. initViews looks up four views after the base has set up its own.
 * bindPageData fills or hides each one, so it relies on initViews having run first.
 * getRequestParams returns null for every action.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestActionPageModel;

/**
 * One pending manager access request: the requester's picture, name, number and email. Approving
 * or declining goes through the footer buttons the setup base binds.
 */
public class ManagerRequestActionFragment extends SetupBaseFragment {

    private ImageView requesterImage;
    private MFTextView requesterNameText;
    private MFTextView requesterMdnText;
    private MFTextView requesterEmailText;

    /**
     * The response goes into the arguments under the same key the details screen uses, so Android
     * restores it when it recreates the fragment.
     */
    public static ManagerRequestActionFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        ManagerRequestActionFragment fragment = new ManagerRequestActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.manager_request_action_fragment;
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        requesterImage = (ImageView) view.findViewById(R.id.iv_requester);
        requesterNameText = (MFTextView) view.findViewById(R.id.tv_requester_name);
        requesterMdnText = (MFTextView) view.findViewById(R.id.tv_requester_mdn);
        requesterEmailText = (MFTextView) view.findViewById(R.id.tv_requester_email);
    }

    /**
     * The name is first and last name joined by a space; any empty text hides its view. The image
     * name holds an image URL.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        if (pageModel instanceof ManagerRequestActionPageModel) {
            ManagerRequestActionPageModel actionPageModel = (ManagerRequestActionPageModel) pageModel;
            // The join adds the space only when both parts are present. Title "Ana" and subtitle
            // "Ruiz" give "Ana Ruiz". An empty subtitle gives just the title, and an empty title
            // gives just the subtitle, with no stray space. When both are empty the result is
            // empty or null, and showOrHide hides the name view.
            String name = TextUtils.isEmpty(actionPageModel.getSubtitle()) ? actionPageModel.getTitle()
                    : (TextUtils.isEmpty(actionPageModel.getTitle()) ? actionPageModel.getSubtitle()
                    : actionPageModel.getTitle() + " " + actionPageModel.getSubtitle());
            showOrHide(requesterNameText, name);
            showOrHide(requesterMdnText, actionPageModel.getMdn());
            showOrHide(requesterEmailText, actionPageModel.getEmail());
            // A non-empty image name is handed to FeedViewUtils to load into the view. Otherwise
            // the image view is removed from the layout with GONE.
            if (!TextUtils.isEmpty(actionPageModel.getImgName())) {
                FeedViewUtils.loadImageOrError(getContext(), requesterImage, actionPageModel.getImgName());
            } else {
                requesterImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visibility is set back to VISIBLE here, so a view hidden by an earlier bind shows again once
     * its text is present.
     */
    private void showOrHide(MFTextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
