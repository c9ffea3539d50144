/*
 * Shows an error dialog page built from an ErrorBaseModel. newInstance builds a connection-error
 * model with a Retry and a Cancel action and stores it in the arguments, loadFragmentArguments
 * injects dependencies and reads the model back, and initFragment binds the views and calls
 * updateViews to fill them and animate the body in. Button clicks go through handleAction, which
 * reports to the listener set by setListener. The model is held in a static field, so every
 * instance reads and writes the same one, and the fragment is on the event bus only between
 * onResume and onPause.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class ErrorDialogFragment extends BaseFragment {
    private static final String TAG = "iwa";
    MFTextView titleView;
    MFTextView messageView;
    RoundRectButton primaryButton, secondaryButton;
    ErrorDialogListener listener;
    LinearLayout bodyContainer;

    protected LogHandler log;
    protected EventBus2 eventBus;
    /**
     * Static, so newInstance and loadFragmentArguments overwrite the single model that updateViews
     * and the click handlers read.
     */
    static ErrorBaseModel errorModel;

    /**
     * Needs a non-null exception and a context for the string resources; Retry targets the given
     * page type, while Cancel targets "cancel_dialog", the page type handleAction maps to
     * onCancelAction.
     */
    public static <E extends Exception> ErrorDialogFragment newInstance(E exception, Context context, String pageType) {
        if (exception == null)
            throw new IllegalArgumentException("pass this exception");
        Bundle bundle = new Bundle();
        OpenPageAction primaryAction = new OpenPageAction("Retry", pageType);
        errorModel = new ErrorBaseModel(pageType, "", context.getString(R.string.error_trouble_connecting_title), context.getString(R.string.error_trouble_connecting_msg), null);
        errorModel.setPrimaryAction(primaryAction);
        OpenPageAction cancelAction = new OpenPageAction("Cancel", "cancel_dialog");
        errorModel.setSecondaryAction(cancelAction);
        bundle.putParcelable("errorInfo", errorModel);
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setArguments(bundle);
        return errorDialogFragment;
    }


    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.error_dialog_fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Injection must happen here because onResume uses eventBus; the model is replaced only
        // when arguments exist.
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
        if (getArguments() != null) {
            errorModel = (ErrorBaseModel) getArguments().getParcelable("errorInfo");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered checks keep register and unregister from being called twice for the
        // same subscriber.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    public void initFragment(View view) {
        titleView = view.findViewById(R.id.errorTitle);
        messageView = view.findViewById(R.id.errorMessage);
        secondaryButton = view.findViewById(R.id.btn_left);
        primaryButton = view.findViewById(R.id.btn_right);
        bodyContainer = view.findViewById(R.id.bodyContainer);
        // Runs after the views are found because updateViews writes to them, and errorModel must
        // already be set.
        updateViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void updateViews() {
        titleView.setText(errorModel.getTitle());
        messageView.setText(errorModel.getMessage());
        // A button is shown only when its action exists and has a non-empty title; otherwise it is
        // set to GONE so it takes no space.
        if (errorModel.getPrimaryAction() != null && !TextUtils.isEmpty(errorModel.getPrimaryAction().getTitle())) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(errorModel.getPrimaryAction().getTitle());
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is read from the model at click time, not when the view was
                    // bound.
                    handleAction(errorModel.getPrimaryAction());
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        if (errorModel.getSecondaryAction() != null && !TextUtils.isEmpty(errorModel.getSecondaryAction().getTitle())) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(errorModel.getSecondaryAction().getTitle());
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAction(errorModel.getSecondaryAction());
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        startEnterAnimation();
    }

    public void startEnterAnimation() {
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
            @Override
            public void onGroupAnimationStart() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationStart");
            }

            @Override
            public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationEnd");
            }
        }, bodyContainer);
    }

    /**
     * Only changes the model; the secondary button is hidden at the next updateViews, so this must
     * run before initFragment to affect the first display.
     */
    public void clearCancelAction() {
        errorModel.setSecondaryAction(null);
    }

    private void handleAction(Action openPageAction) {
        if (listener != null) {
            // Example: the default Cancel action has page type "cancel_dialog", compared ignoring
            // case, so it reaches onCancelAction; Retry, or any other page type, reaches
            // onPrimaryAction. With no listener set, clicks do nothing.
            if (openPageAction.getPageType().equalsIgnoreCase("cancel_dialog")) {
                listener.onCancelAction();
            } else {
                listener.onPrimaryAction();
            }
        }
    }

    public void setListener(ErrorDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the two dialog buttons, chosen by the action's page type in handleAction.
     */
    public interface ErrorDialogListener{
        void onPrimaryAction();
        void onCancelAction();

    }

}
