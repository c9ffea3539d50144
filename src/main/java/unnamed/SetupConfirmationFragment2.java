/*
 * Binds up to two message lines from a confirmation page model, setting each view's text when it
 * is non-empty and hiding the view otherwise; a null model leaves both views untouched.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

import org.apache.http.util.TextUtils;

public class SetupConfirmationFragment2 extends BaseActionFragment {

    public static SetupConfirmationFragment2 newInstance(BaseResponse screenInfo) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
        SetupConfirmationFragment2 setupConfirmationFragment = new SetupConfirmationFragment2();
        setupConfirmationFragment.setArguments(arguments);
        return setupConfirmationFragment;
    }
    
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if (pageData != null) {
            SetupConfirmationPageModel setupConfirmationPageModel = (SetupConfirmationPageModel) pageData;
            // This TextUtils comes from org.apache.http.util; its isEmpty treats both null and
            // zero-length text as empty.
            if (!TextUtils.isEmpty(setupConfirmationPageModel.getMessage1())) {
                message1View.setText(setupConfirmationPageModel.getMessage1());
            } else {
                message1View.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(setupConfirmationPageModel.getMessage2())) {
                message2View.setText(setupConfirmationPageModel.getMessage2());
            } else {
                message2View.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Passes the response straight to the base handling with nothing added.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
    }
}
