/*
 * A fragment built through newInstance, which parcels the model into its arguments;
 * loadFragmentArguments reads it back and initFragment fills the header name and the two text
 * views from it. With no model the layout stays as inflated and the page type falls back to the
 * class name.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.ViewAccessibiltyModel;

/**
 * Accessibility page: shows the title and message of its ViewAccessibiltyModel, with the screen
 * heading as the header name.
 */
public class ViewAccessibiltyFragment extends BaseFragment {

    private static final String TAG = ViewAccessibiltyFragment.class.getSimpleName();
    /**
     * newInstance stores the model under this key and loadFragmentArguments reads it back under
     * the same key.
     */
    private static final String BUNDLE_VIEW_ACCESSIBILITY = "BUNDLE_VIEW_ACCESSIBILITY";

    private ViewAccessibiltyModel accessibilityModel;

    public static ViewAccessibiltyFragment newInstance(ViewAccessibiltyModel model) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_VIEW_ACCESSIBILITY, model);
        ViewAccessibiltyFragment fragment = new ViewAccessibiltyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments the model stays null, and both initFragment and getPageType check for
        // that.
        if (getArguments() != null) {
            accessibilityModel = getArguments().getParcelable(BUNDLE_VIEW_ACCESSIBILITY);
        }
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        if (accessibilityModel != null) {
            setHeaderName(accessibilityModel.getHeader());
            ((MFTextView) view.findViewById(R.id.title)).setText(accessibilityModel.getTitle());
            ((MFTextView) view.findViewById(R.id.message)).setText(accessibilityModel.getMessage());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.title_message_layout;
    }

    @Override
    public String getPageType() {
        return accessibilityModel != null ? accessibilityModel.getPageType() : TAG;
    }
}
