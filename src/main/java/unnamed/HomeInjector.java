/*
 * Shows an error response as a page. The factory stores the ErrorModel in the fragment's
 * arguments, loadFragmentArguments reads it back into errorModel, and initFragment writes its
 * title and message into the inflated layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ErrorModel;

/**
 * Generic error page of the prepay shop: the error response's title above its message.
 */
public class HomeInjector extends BaseFragment {

    private static final String KEY_ERROR_MODEL = "ErrorModel";

    private ErrorModel errorModel;

    /**
     * The model travels as a Parcelable argument, so the fragment's arguments still carry it when
     * the fragment is made again.
     */
    public static HomeInjector createErrorFragment(ErrorModel errorModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ERROR_MODEL, errorModel);
        HomeInjector fragment = new HomeInjector();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            errorModel = getArguments().getParcelable(KEY_ERROR_MODEL);
        }
    }

    @Override
    public String getPageType() {
        // Without a model the page type is the empty string rather than null.
        return errorModel != null ? errorModel.getPageType() : "";
    }

    @Override
    protected int getLayout() {
        return R.layout.prepay_error_fragment;
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void initFragment(View view) {
        // A fragment built without the factory, or one whose arguments lack the model, keeps the
        // layout's own text in both views.
        if (errorModel == null) {
            return;
        }
        ((MFTextView) view.findViewById(R.id.error_header_view)).setText(errorModel.getTitle());
        ((MFTextView) view.findViewById(R.id.text_message)).setText(errorModel.getMessage());
    }
}
