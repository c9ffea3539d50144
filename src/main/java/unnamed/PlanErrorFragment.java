/*
 * Shows an error screen built from a PlanErrorModel read from the arguments under
 * "BUNDLE_SCREEN_INFO": title, message, an optional heading and up to two buttons. Each button
 * sends its action, together with the model's extra params, to the presenter. When a server
 * response event arrives, its business error is copied into the current model and the screen is
 * filled again. initFragment must run before a response arrives, since refilling uses the views it
 * finds.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.PlanErrorModel;

public class PlanErrorFragment extends BaseFragment {

    private static final String TAG = "qqc";
    MFTextView errorTitle;

    MFTextView errorMessage;

    RoundRectButton leftButton;

    RoundRectButton rightButton;

    ViewGroup rootView;

    PlanErrorModel errorModel;

    ActionHandler2 presenter;

    public static PlanErrorFragment newInstance(PlanErrorModel errorModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", errorModel);
        PlanErrorFragment fragment = new PlanErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.error_dialog_fragment;
    }

    @Override
    public String getPageType() {
        return errorModel.getPageType();
    }

    public void handleLeftButtonAction() {
        // Both buttons pass the same extra params, and only the action differs.
        presenter.handleAction(errorModel.getSecondaryAction(), errorModel.getExtraParams());
    }

    public void handleRightButtonAction() {
        presenter.handleAction(errorModel.getPrimaryAction(), errorModel.getExtraParams());
    }

    @Override
    public void initFragment(View view) {
        // The cast requires the layout's root to be a ViewGroup.
        rootView = (ViewGroup) view;
        initViews(view);
        setupButtonListeners();
        initScreenData();
    }

    /**
     * This method is used to initialize the UI Views
     */
    private void initViews(View view) {
        errorTitle = (MFTextView) view.findViewById(AppResources10.Id.errorTitle);
        errorMessage = (MFTextView) view.findViewById(AppResources10.Id.errorMessage);
        leftButton = (RoundRectButton) view
                .findViewById(AppResources10.Id.btn_left);
        rightButton = (RoundRectButton) view
                .findViewById(AppResources10.Id.btn_right);
    }

    /**
     * This method is used to setup click listener for buttons
     */
    private void setupButtonListeners() {
        if (leftButton != null) {
            leftButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleLeftButtonAction();
                }
            });
        }
        if (rightButton != null) {
            rightButton
                    .setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleRightButtonAction();
                        }
                    });
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(
                getContext().getApplicationContext()).visit(this);
    }

    /**
     * This method is used to initialize Screen specific data.
     */
    private void initScreenData() {
        // With no model nothing is filled, and the views keep their layout defaults.
        if (errorModel != null) {
            populateScreen();
        }
    }

    /**
     * This method is used to populate the screen with data.
     */
    public void populateScreen() {

        errorTitle.setText(errorModel.getTitle());
        errorMessage.setText(errorModel.getMessage());
        // The header changes only for a non-empty heading.
        if (!TextUtils.isEmpty(errorModel.getScreenHeading()))
            setHeaderName(errorModel.getScreenHeading());
        // Unlike the confirmation screen, a null action is allowed here and simply hides its
        // button.
        if (errorModel.getPrimaryAction()!=null && !TextUtils.isEmpty(errorModel.getPrimaryAction().getTitle())) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(errorModel.getPrimaryAction().getTitle());
            rightButton.setButtonState(2);

        } else {
            rightButton.setVisibility(View.GONE);
        }
        if (errorModel.getSecondaryAction()!=null &&!TextUtils.isEmpty(errorModel.getSecondaryAction().getTitle())) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(errorModel.getSecondaryAction().getTitle());
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // With no arguments errorModel stays null and initScreenData skips filling the screen.
            this.errorModel = getArguments().getParcelable(
                    "BUNDLE_SCREEN_INFO");
        }

    }

    /**
     * Handles a server response event.
     *
     * @param event the server response event
     */
    public void onEventMainThread(final ProcessServerResponseEvent event) {
        // Event data of any type other than PlanErrorModel fails with ClassCastException in
        // processServerResponse.
        this.processServerResponse((BaseResponse) event.getData());
    }

    @Override
    public void processServerResponse (final BaseResponse errorModel) {
        // Only the business error is taken from the response, so the title, message and actions on
        // screen still come from the original model.
        applyBusinessError((PlanErrorModel)errorModel);
        initScreenData();
    }

    private void applyBusinessError(final PlanErrorModel data) {
        // A null response leaves the model unchanged, while a non-null one requires
        // this.errorModel to be set already.
        if (data != null)
            this.errorModel.setBusinessError(data.getBusinessError());

    }

}
