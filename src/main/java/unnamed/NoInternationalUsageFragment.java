/*
 * Holds the international tab's response as a parcelable argument and renders it in the shared
 * usage page list layout. newInstance stores the response, loadFragmentArguments restores it, and
 * initFragment binds it according to its runtime type. The page type is read from the response
 * whatever its type.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.NonEligibleIntlDataModel;

/**
 * International tab for a line without international usage. The tab's response, a non-eligible page, gives the message and buttons.
 * A response of another type shows only its header.
 */
public class NoInternationalUsageFragment extends AccessoryInjectorX {

    private static final String KEY_MODEL = "noInternationalUsage";

    /**
     * Typed as BaseResponse so the tab can pass either a NonEligibleIntlDataModel or any other
     * response.
     */
    private BaseResponse response;

    public static NoInternationalUsageFragment newInstance(BaseResponse response) {
        NoInternationalUsageFragment fragment = new NoInternationalUsageFragment();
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
            // Reads back the response stored by newInstance under KEY_MODEL.
            response = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // A NonEligibleIntlDataModel supplies the message and both button actions on top of the
        // header.
        if (response instanceof NonEligibleIntlDataModel) {
            NonEligibleIntlDataModel page = (NonEligibleIntlDataModel) response;
            bindMessagePage(view, page.getHeader(), page.getMessage(), page.getPrimaryButtonAction(), page.getSecondaryButtonAction());
        } else {
            // Any other response type passes null for the message and both actions, so only the
            // header is bound.
            bindMessagePage(view, response.getHeader(), null, null, null);
        }
    }
}
