/*
 * Shows a confirmation screen with up to two optional messages from a SetupConfirmationPageModel,
 * and tags a page view each time the fragment starts.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

import org.apache.http.util.TextUtils;

public class ConfirmationFragment extends BaseActionFragment {

    /**
     * Stores the response as a Parcelable under the "BUNDLE_SCREEN_INFO" key of the fragment
     * arguments.
     */
    public static ConfirmationFragment newInstance(BaseResponse setupPageModel) {
        Bundle extras = new Bundle();
        extras.putParcelable("BUNDLE_SCREEN_INFO", setupPageModel);
        ConfirmationFragment fragment = new ConfirmationFragment();
        fragment.setArguments(extras);
        return fragment;
    }
    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // A null pageData leaves both messages as laid out. A hidden message view is made
        // visible again by a later bind that carries its message.
        if (pageData != null) {
            // The cast throws ClassCastException if the bound page is any other SetupPageModel
            // subtype.
            SetupConfirmationPageModel confirmationPageModel = (SetupConfirmationPageModel) pageData;
            // Apache's TextUtils.isEmpty is true for both null and "", so either one hides the
            // view instead of showing blank text.
            if (!TextUtils.isEmpty(confirmationPageModel.getMessage1())) {
                message1View.setText(confirmationPageModel.getMessage1());
                message1View.setVisibility(View.VISIBLE);
            } else {
                message1View.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(confirmationPageModel.getMessage2())) {
                message2View.setText(confirmationPageModel.getMessage2());
                message2View.setVisibility(View.VISIBLE);
            } else {
                message2View.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen from the background tags the page
        // again.
        tagPageView();
    }

    @Override
    public void onLatestResponse(BaseResponse setupPageModel) {
        super.onLatestResponse(setupPageModel);
    }
}
