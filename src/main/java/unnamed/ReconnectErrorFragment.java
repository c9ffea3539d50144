/*
 * Shows a reconnect error screen from a ReconnectErrorModel passed in the arguments. The screen
 * has a heading, title, message and one right button; the left button is always hidden once a
 * model is drawn. A right-button tap dispatches the primary action by page type:
 * "callCustomerCare" opens the dialer, "backButton" pops the back stack, "controlsTab" pops back
 * to "basicProfile", and anything else goes to executeAction. Server responses arriving through
 * onEventMainThread copy only the business error into the current model and redraw it. Every draw
 * also plays the default enter animation.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectErrorModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

public class ReconnectErrorFragment extends BaseFragment {

    /**
     * Log tag for the animation start and end messages.
     */
    private static final String TAG = "qgd";
    /**
     * Package-private so that ReconnectErrorFragmentInjector can assign it.
     */
    SuspendDevicePresenters presenter;

    private MFHeaderView headerView;
    private MFTextView messageView;
    private ViewGroup rootView;

    private RoundRectButton leftButton;
    private RoundRectButton rightButton;

    private ReconnectErrorModel errorModel;
    /**
     * Compared without regard to case against the primary action's page type in
     * onRightButtonClick.
     */
    private final String customerCarePageType = "callCustomerCare";


    public static ReconnectErrorFragment newInstance(ReconnectErrorModel errorModel) {
        Bundle args = new Bundle();
        // This key must match the one read in loadFragmentArguments.
        args.putParcelable("RECONNECT_ERROR_INFO", errorModel);

        ReconnectErrorFragment fragment = new ReconnectErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.error_fragment;
    }

    @Override
    public String getPageType() {
        return errorModel.getPageType();
    }

    public void goBack() {
        // Pops only the top back-stack entry; it is wired to the left button, which populateViews
        // hides.
        getActivity().getSupportFragmentManager().popBackStack();

    }

    public void onRightButtonClick() {
        // Only reachable when populateViews showed the right button, which requires a primary
        // action with a non-empty title.
        Action primaryAction = errorModel.getPrimaryAction();
        if (primaryAction.getPageType().equalsIgnoreCase(customerCarePageType)) {
            // Copies page type, title, app context and presentation style from the primary action,
            // and takes the number to dial from the model.
            OpenDialerAction openDialerAction = new OpenDialerAction(primaryAction.getPageType(),
                    primaryAction.getTitle(),
                    primaryAction.getAppContext(),
                    errorModel.getCallNumber(),
                    primaryAction.getPresentationStyle());
            presenter.publishResponseEvent(openDialerAction);
        } else if (primaryAction.getPageType().equalsIgnoreCase("backButton")) {
            // Analytics are recorded before the back stack is popped.
            analyticsActionCall(primaryAction);
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            handleAction(primaryAction);
        }

    }

    private void handleAction(Action action) {
        if (action.getPageType().equalsIgnoreCase("controlsTab")) {
            analyticsActionCall(action);
            // With flags 0, popBackStackImmediate removes the entries above the newest entry named
            // "basicProfile" and keeps that entry.
            getActivity().getSupportFragmentManager().popBackStackImmediate("basicProfile", 0);
        } else {
            executeAction(action);
        }
    }

    /**
     * Click listeners are attached before the model is applied. When a model is loaded,
     * populateViews starts the enter animation; otherwise it is started here.
     */
    @Override
    public void initFragment(View rootView) {
        // Kept so that startEnterAnimation can animate the whole screen.
        this.rootView = (ViewGroup) rootView;
        headerView = (MFHeaderView) rootView.findViewById(R.id.headerContainer);
        messageView = (MFTextView) rootView.findViewById(R.id.text_message);
        leftButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightButtonClick();
            }
        });
        refreshIfModelLoaded();
        if (errorModel == null) {
            startEnterAnimation();
        }
    }


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    private void refreshIfModelLoaded() {
        if (errorModel != null) {
            populateViews();
        }
    }

    private void populateViews() {
        // The screen heading becomes the page title, and a null header title or message is shown
        // as empty text.
        setTitle(errorModel.getScreenHeading());
        headerView.setTitle(errorModel.getTitle() != null ? errorModel.getTitle() : "");
        messageView.setText(errorModel.getMessage() != null ? errorModel.getMessage() : "");
        // TextUtils.isEmpty treats both null and "" as empty, so an action without a title hides
        // the right button.
        if (errorModel.getPrimaryAction() != null
                && !TextUtils.isEmpty(errorModel.getPrimaryAction().getTitle())) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(errorModel.getPrimaryAction().getTitle());
            rightButton.setButtonState(2);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        // Hidden unconditionally, so the goBack listener cannot be reached from this screen.
        leftButton.setVisibility(View.GONE);

        // Runs on every redraw, including one triggered by a server response, so the animation
        // replays each time.
        startEnterAnimation();
    }


    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            errorModel = getArguments().getParcelable("RECONNECT_ERROR_INFO");
        }
    }

    public void onEventMainThread(ProcessServerResponseEvent event) {
        // The event data must be a ReconnectErrorModel, since processServerResponse casts it; any
        // other type throws ClassCastException.
        BaseResponse baseResponse = (BaseResponse) event.getData();
        processServerResponse(baseResponse);
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Only the business error is merged in; the other fields of the incoming response are
        // discarded, and the redraw happens only if a model was loaded.
        updateBusinessError((ReconnectErrorModel) baseResponse);
        refreshIfModelLoaded();
    }


    private void updateBusinessError(ReconnectErrorModel errorModel) {
        // A null response is ignored and leaves the current model unchanged.
        if (errorModel != null) {
            this.errorModel.setBusinessError(errorModel.getBusinessError());
        }
    }

    public void startEnterAnimation() {

        // The listener only logs when the animation starts and ends.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
            @Override
            public void onGroupAnimationStart() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationStart");

            }

            @Override
            public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationEnd");
            }
        }, rootView);
    }


}
