package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

/**
 * Setup page that shows a confirmation or result: the header, two messages, optional link views
 * and the footer buttons, whose actions go through SetupBaseFragment. Subclasses bind extra parts
 * (links, helper text) after calling bindPageData.
 */
public class BaseActionFragment extends SetupBaseFragment {

    protected MFTextView message1View;
    protected MFTextView message2View;
    protected MFTextView ActionTextHelper;
    protected MFWebView linkWebView;
    protected MFWebView additionalLinkWebView;

    public static BaseActionFragment newInstance(BaseResponse response) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", response);
        BaseActionFragment fragment = new BaseActionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.base_action_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        message1View = (MFTextView) view.findViewById(R.id.action_message1);
        message2View = (MFTextView) view.findViewById(R.id.action_message2);
        ActionTextHelper = (MFTextView) view.findViewById(R.id.action_text_helper);
        linkWebView = (MFWebView) view.findViewById(R.id.action_link);
        additionalLinkWebView = (MFWebView) view.findViewById(R.id.action_additional_link);
    }

    /**
     * Shows message1 and message2 of a confirmation page; an empty message hides its view.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if (pageData instanceof SetupConfirmationPageModel) {
            SetupConfirmationPageModel confirmationPageModel = (SetupConfirmationPageModel) pageData;
            bindMessage(message1View, confirmationPageModel.getMessage1());
            bindMessage(message2View, confirmationPageModel.getMessage2());
        }
    }

    private void bindMessage(MFTextView view, String message) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            view.setText(message);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Confirmation pages send no form data with their actions.
     */
    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
