/*
 * Shows the no-store error page from a NoStoreErrorResponseModel passed in as an argument.
 * newInstance parcels the response into the bundle, loadFragmentArguments reads it back into the
 * response field, and initFragment fills the title and message from its page. Without a response
 * or a page, the layout stays as inflated and the page type is empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.locatestore.NoStoreErrorPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.NoStoreErrorResponseModel;

/**
 * Store page shown when no store could be found: the page heading as the title and the page's
 * error message. The response comes in the "noStoreErrorResponse" argument.
 */
public class BaseStoreFragment extends BaseFragment {

    private static final String ARG_RESPONSE = "noStoreErrorResponse";

    BasePresenter presenter;

    AnalyticsReporter analyticsUtil;

    private NoStoreErrorResponseModel response;

    /**
     * The response travels as a Parcelable argument, so the fragment can be rebuilt from its
     * bundle.
     */
    public static BaseStoreFragment newInstance(NoStoreErrorResponseModel response) {
        BaseStoreFragment fragment = new BaseStoreFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            response = getArguments().getParcelable(ARG_RESPONSE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.base_store_fragment;
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        // A missing response or page stops here, so neither the title nor the message is set.
        NoStoreErrorPageModel page = response != null ? response.getPage() : null;
        if (page == null) {
            return;
        }
        // A null heading leaves the current title unchanged.
        if (page.getScreenHeading() != null) {
            setTitle(page.getScreenHeading());
        }
        MFTextView message = (MFTextView) view.findViewById(R.id.base_store_error_message);
        message.setText(page.getErrorMessage());
    }

    @Override
    public String getPageType() {
        // Gives an empty string rather than null when there is no response or no page type.
        return response != null && response.getPageType() != null ? response.getPageType() : "";
    }
}
