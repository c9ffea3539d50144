package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Action;

import javax.inject.Inject;

/**
 * Base of the data usage list fragments. It holds the usage action handler that the rows hand
 * their actions to, and lets each screen tag its page view when it resumes.
 */
public abstract class AccessoryInjectorX extends BaseFragment {

    /**
     * Runs the actions of the row buttons.
     */
    @Inject
    protected ActionHandler3 presenter;

    /**
     * Runs and logs the actions of the line rows.
     */
    @Inject
    protected ActionHandler3 usagePresenter;

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
    }

    /**
     * Called on every resume; by default it hands over to sendPageView.
     */
    public void trackPageView() {
        sendPageView();
    }

    /**
     * Screens that report their page view override this; the default reports nothing.
     */
    public void sendPageView() {
    }

    /**
     * Fills the title, message and the two buttons of a usage page layout. A null text hides its
     * view, and a null action hides its button.
     */
    protected void bindMessagePage(View view, String title, String message, Action primaryAction, Action secondaryAction) {
        setTextOrHide((MFTextView) view.findViewById(R.id.usage_page_title), title);
        setTextOrHide((MFTextView) view.findViewById(R.id.usage_page_message), message);
        bindButton((RoundRectButton) view.findViewById(R.id.usage_page_btn_primary), primaryAction);
        bindButton((RoundRectButton) view.findViewById(R.id.usage_page_btn_secondary), secondaryAction);
    }

    protected void setTextOrHide(MFTextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the action's title on the button; a tap runs the action.
     */
    protected void bindButton(RoundRectButton button, final Action action) {
        if (button == null) {
            return;
        }
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonAction(action);
            }
        });
    }

    /**
     * Runs a button's action; pages that ask for a confirmation first override this.
     */
    protected void onButtonAction(Action action) {
        executeAction(action);
    }

    /**
     * Shows the confirmation dialog; confirming runs its primary action, cancelling runs nothing.
     */
    protected void runWithConfirmation(final ConfirmOperation confirmOperation) {
        displayConfirmationDialog(confirmOperation, null)
                .setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                        executeAction(confirmOperation.getPrimaryAction());
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialog) {
                    }
                });
    }
}
