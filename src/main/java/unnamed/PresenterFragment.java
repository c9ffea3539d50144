package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.HashMap;

/**
 * Setup error page: the header (title and message) and the footer buttons of the error response.
 * A host that can retry sets a ClickListener, which then takes over the primary button.
 */
public class PresenterFragment extends SetupBaseFragment {

    /** Receives the primary-button click in place of the footer action. */
    public interface ClickListener {
        void onClick(View view);
    }

    private ClickListener clickListener;

    public static PresenterFragment newInstance(BaseResponse screenData) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", screenData);
        PresenterFragment fragment = new PresenterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_error_fragment;
    }

    @Override
    public void onPrimaryButtonClicked(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        } else {
            super.onPrimaryButtonClicked(v);
        }
    }

    /**
     * The analytics of the page, as a new map the caller may change.
     */
    protected HashMap<String, Object> getAnalyticsInfo() {
        HashMap<String, Object> analyticsInfo = new HashMap<>();
        if (super.getAdditionalInfoForAnalytics() != null) {
            analyticsInfo.putAll(super.getAdditionalInfoForAnalytics());
        }
        return analyticsInfo;
    }

    /**
     * An error page has no page body beyond its header and footer.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
