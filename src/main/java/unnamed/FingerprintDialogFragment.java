/*
 * Shows a fingerprint prompt built in code: an icon, a hint and a cancel button. The icon and
 * message views are handed to a FingerprintListener, which calls back into onSuccess or onError.
 * Listening starts in onResume and stops in onPause, so it runs only while the dialog is resumed.
 * Each outcome dismisses the dialog and reports a result code to the target fragment through
 * onActivityResult. On success, the action stored in the arguments then goes to the base
 * presenter. The enrollment flag and the action travel in the fragment arguments.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Fingerprint prompt shown over the sign-in and touch-ID set-up screens. It listens for a
 * fingerprint while visible. On success it runs its action (signing in with the fingerprint, for
 * instance) and reports RESULT_OK to the target fragment; on error or cancel it reports
 * RESULT_CANCELED.
 */
public class FingerprintDialogFragment extends BaseDialogFragment implements FingerprintListener.FingerprintCallback {

    private static final String ARG_ENROLLMENT = "enrollment";
    private static final String ARG_ACTION = "action";

    private FingerprintListener fingerprintListener;

    /**
     * @param enrollment true when the fingerprint turns touch ID on, false when it signs in.
     * @param action     the action run after a recognised fingerprint, or null.
     */
    public static FingerprintDialogFragment newInstance(boolean enrollment, Action action) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_ENROLLMENT, enrollment);
        arguments.putParcelable(ARG_ACTION, action);
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 24 dp to pixels using the screen density. At density 2.0, for example, the
        // padding is 48 px on every side.
        int padding = (int) (24 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        ImageView iconView = new ImageView(inflater.getContext());
        iconView.setImageResource(AppResources10.DrawableIds.ic_fp_40px);
        root.addView(iconView);

        TextView messageView = new TextView(inflater.getContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(AppResources10.Font2.fingerprint_hint);
        root.addView(messageView);

        Button cancelButton = new Button(inflater.getContext());
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel takes the same path as a fingerprint error, so the target fragment
                // receives RESULT_CANCELED.
                onError();
            }
        });
        root.addView(cancelButton);

        // The listener is created here because it needs the icon and message views. onResume and
        // onPause skip it while it is still null.
        fingerprintListener = new FingerprintListener(FingerprintManagerCompat.from(inflater.getContext()),
                iconView, messageView, this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fingerprintListener != null) {
            fingerprintListener.startListening(null, getContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fingerprintListener != null) {
            fingerprintListener.stopListening();
        }
    }

    @Override
    public void onSuccess() {
        // The action is read from the arguments set in newInstance. A missing bundle or action
        // gives null, and then only the result is reported.
        Action action = getArguments() != null ? (Action) getArguments().getParcelable(ARG_ACTION) : null;
        dismissAllowingStateLoss();
        reportToTarget(Activity.RESULT_OK);
        // RESULT_OK has already gone to the target before this check. If the action or
        // basePresenter is null, nothing more runs.
        if (action != null && basePresenter != null) {
            basePresenter.executeAction(action);
        }
    }

    @Override
    public void onError() {
        dismissAllowingStateLoss();
        reportToTarget(Activity.RESULT_CANCELED);
    }

    private void reportToTarget(int resultCode) {
        // Without a target fragment the result is dropped.
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
    }
}
