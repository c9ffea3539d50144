package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The confirmation dialog of prepay pages: the same dialog as ConfirmationDialogFragment, which
 * also records its page view with the analytics data the prepay page sent for it.
 */
public class PrepayConfirmationDialogFragment extends ConfirmationDialogFragment {

    public static final String BUNDLE_ANALYTICS_DATA = "BundleAnalyticsData";

    /**
     * analyticsData may be null; the page view is then not recorded.
     */
    public static PrepayConfirmationDialogFragment newInstance(DataDialog dialog, Map<String, String> analyticsData) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BUNDLE_DIALOG_DATA, dialog);
        if (analyticsData != null) {
            arguments.putSerializable(BUNDLE_ANALYTICS_DATA, new HashMap<>(analyticsData));
        }
        PrepayConfirmationDialogFragment fragment = new PrepayConfirmationDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Map<String, String> analyticsData = getArguments() != null
                ? (Map<String, String>) getArguments().getSerializable(BUNDLE_ANALYTICS_DATA) : null;
        if (analyticsData != null) {
            // Like a page without a page type, the dialog is tracked under its class name.
            MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext())
                    .getAnalyticsReporter()
                    .trackPageView(getClass().getSimpleName(), new HashMap<String, Object>(analyticsData));
        }
        return dialog;
    }
}
