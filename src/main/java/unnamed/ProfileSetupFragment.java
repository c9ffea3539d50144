/*
 * Keeps the server response in its arguments, binds two text fields from the layout and fills them
 * from a ProfileSetupPageModel. When an action runs, getRequestParams reads the fields back into
 * AccountUpdateParams. bindViews must run before bindPageModel and getRequestParams, because both
 * of them use the fields it assigns.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.signup.ProfileSetupPageModel;

/**
 * Sign-up profile setup screen: the user id and email the server proposes, both editable. The
 * footer buttons submit them through the setup presenter.
 */
public class ProfileSetupFragment extends BaseSetupFragment {

    private FloatingEditText userIdField;
    private FloatingEditText emailField;

    /**
     * Storing the response in the arguments Bundle under BUNDLE_SCREEN_INFO lets Android restore
     * it when the fragment is re-created.
     */
    public static ProfileSetupFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        ProfileSetupFragment fragment = new ProfileSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_profile_setup_fragment;
    }

    @Override
    protected void bindViews(View view) {
        userIdField = (FloatingEditText) view.findViewById(R.id.profile_setup_user_id_et);
        emailField = (FloatingEditText) view.findViewById(R.id.profile_setup_email_et);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {
        // For any other page model type, both fields keep their current text.
        if (!(pageModel instanceof ProfileSetupPageModel)) {
            return;
        }
        ProfileSetupPageModel profilePage = (ProfileSetupPageModel) pageModel;
        userIdField.setText(profilePage.getUserID());
        emailField.setText(profilePage.getEmail());
    }

    /**
     * Values are sent as typed, trimmed of surrounding spaces.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected <T> T getRequestParams(String action) {
        // The action name is not read, so every action sends the same two values.
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        accountUpdateParams.setUserID(userIdField.getText().toString().trim());
        accountUpdateParams.setEmail(emailField.getText().toString().trim());
        // The caller picks T. Assigning the result to anything other than AccountUpdateParams or
        // one of its supertypes throws ClassCastException at the caller.
        return (T) accountUpdateParams;
    }
}
