/*
 * Embeds the screen of a fallback response. newInstance parcels the response,
 * loadFragmentArguments reads it back, and initFragment asks it for a response handling event. The
 * event's fragment is then placed in the transfer page container as a child.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Service transfer screen for a response whose page has no actions: it shows the fallback
 * response's own screen inside itself. Without a fallback response it stays empty.
 */
public class BaseTransferServiceFragment extends BaseFragment {
    private static final String KEY_RESPONSE = "BaseTransferServiceFragment.response";
    private BaseResponse response;

    public static BaseTransferServiceFragment newInstance(BaseResponse fallbackResponse) {
        BaseTransferServiceFragment fragment = new BaseTransferServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RESPONSE, fallbackResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_transfer_page;
    }

    /**
     * Null when no fallback response was passed.
     */
    @Override
    public String getPageType() {
        return response != null ? response.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (response == null) {
            return;
        }
        // The event built from the fallback response carries the screen for that response; a null
        // event or fragment leaves the container empty.
        ResponseHandlingEvent event = response.buildResponseHandlingEven();
        Fragment page = event != null ? event.getFragment() : null;
        if (page != null) {
            // The child fragment manager ties the embedded screen to this fragment.
            // commitAllowingStateLoss keeps the commit from throwing when state was already saved.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.transfer_page_container, page)
                    .commitAllowingStateLoss();
        }
    }
}
