/*
 * Stores any BaseResponse as a parcelable argument, reads it back in loadFragmentArguments, and
 * chooses the binding at view setup by the response's runtime type. The page type comes from the
 * response whatever its type.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.NoDataHistoryModel;

/**
 * Data history tab when there is no history yet. The tab's response, a no-data-history page, gives the message and buttons.
 * A response of another type shows only its header.
 */
public class NoHistoryFragment extends AccessoryInjectorX {

    private static final String KEY_MODEL = "noHistory";

    /**
     * Kept as BaseResponse so the tab can pass any response it received; it is narrowed only in
     * initFragment.
     */
    private BaseResponse response;

    public static NoHistoryFragment newInstance(BaseResponse response) {
        NoHistoryFragment fragment = new NoHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // Restores the response that newInstance placed under KEY_MODEL.
            response = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // A NoDataHistoryModel supplies the message and both button actions on top of the header.
        if (response instanceof NoDataHistoryModel) {
            NoDataHistoryModel page = (NoDataHistoryModel) response;
            bindMessagePage(view, page.getHeader(), page.getMessage(), page.getPrimaryButtonAction(), page.getSecondaryButtonAction());
        } else {
            // For any other type, null is passed for the message and both actions, so the header
            // is the only content bound.
            bindMessagePage(view, response.getHeader(), null, null, null);
        }
    }
}
