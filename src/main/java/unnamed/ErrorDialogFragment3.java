/*
 * Shows an error screen for a SuspendMilitaryResponseModel: a title, a message and up to two
 * buttons. newInstance stores the model in the arguments under "BUNDLE_SCREEN_INFO", and
 * loadFragmentArguments reads it back. initFragment then binds the views, fills them through
 * initScreenData and updateScreen, and starts the enter animation on the root view. The right
 * button carries the dial action as its view tag and passes it to the injected presenter on click;
 * the left button pops the back stack. Server responses that arrive as events copy their business
 * error into the held model and redraw the screen.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendMilitaryResponseModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

public class ErrorDialogFragment3 extends BaseFragment implements View.OnClickListener {
    private static final String TAG = ErrorDialogFragment3.class.getSimpleName();
    /**
     * Filled through member injection by ErrorDialogFragment_MembersInjector2 rather than set in
     * this class; only the right button's click reads it.
     */
    SuspendDevicePresenters presenter;

    /**
     * Screen state set from the arguments and updated in place by processServerResponse; it stays
     * null when the fragment was created without arguments.
     */
    SuspendMilitaryResponseModel model;

    MFTextView errorTitleView, errorMessageView;
    RoundRectButton leftButton, rightButton;
    ImageView errorImage;
    ViewGroup rootView;
    /**
     * This key must match the one read back in loadFragmentArguments.
     */
    public static ErrorDialogFragment3 newInstance(SuspendMilitaryResponseModel model){
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", model);
        ErrorDialogFragment3 dialogFragment = new ErrorDialogFragment3();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public int getLayout() {
        return R.layout.error_dialog_fragment;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void initFragment(View view) {
        // Kept so startEnterAnimation can animate the whole layout; the inflated root must be a
        // ViewGroup or this cast throws.
        rootView = (ViewGroup)view;
        errorTitleView = (MFTextView) view.findViewById(R.id.errorTitle);
        errorMessageView = (MFTextView) view.findViewById(R.id.errorMessage);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);

        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);

        errorImage = (ImageView) view.findViewById(R.id.errorImage);

        leftButton.setOnClickListener(this);

        rightButton.setOnClickListener(this);

        // Order matters: the views must be bound before initScreenData writes into them, and
        // rootView must be set before the animation starts.
        initScreenData();
        startEnterAnimation();

    }


    private void initScreenData() {
        // With no model the views are not filled, so the layout's own defaults stay visible.
        if (null != model) {
            updateScreen();
        }
    }

    public void updateScreen() {
        setTitle(model.getScreenHeading());

        errorTitleView.setText(model.getTitle());

        errorMessageView.setText(model.getMessage());
        // The right button appears only when a dial action with a non-empty title exists. Its tag
        // holds that action so onClick can read it back without going to the model.
        if(model.getDialAction() != null && !TextUtils.isEmpty(model.getDialAction().getTitle())){
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(model.getDialAction().getTitle());
            rightButton.setTag(model.getDialAction());
            rightButton.setButtonState(2);
        } else {
            rightButton.setVisibility(View.GONE);
        }
        // The left button only takes the secondary action's title; its click ignores the action
        // and just pops the back stack.
        if(model.getSecondaryAction() != null && !TextUtils.isEmpty(model.getSecondaryAction().getTitle())) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(model.getSecondaryAction().getTitle());
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFragmentArguments() {
        if(getArguments() != null){
            model = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    /**
     * Main-thread event handler that casts the event data to BaseResponse and passes it to
     * processServerResponse.
     */
    public void onEventMainThread(ProcessServerResponseEvent event) {
        processServerResponse((BaseResponse) event.getData());
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Only the business error is copied into the existing model, while title, message and
        // actions stay as first loaded; the screen is then redrawn. A response of any other type
        // fails this cast.
        updateBusinessError((SuspendMilitaryResponseModel)baseResponse);
        initScreenData();
    }

    private void updateBusinessError(SuspendMilitaryResponseModel baseResponse) {
        if (baseResponse != null){
            model.setBusinessError(baseResponse.getBusinessError());
        }
    }

    public void startEnterAnimation() {
        // Both callbacks only log at error level; MFAnimationUtils drives the transition over
        // rootView.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
                    @Override
                    public void onGroupAnimationStart() {
                        MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationStart");
                    }

                    @Override
                    public void onGroupAnimationEnd() {
                        MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationEnd");
                    }
                }, rootView
        );
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons share this one listener, registered in initFragment, and are told apart by
        // their ids.
        if (id == R.id.btn_left) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == R.id.btn_right) {
            presenter.publishOpenDialerAction((OpenDialerAction) v.getTag());
        }
    }
}
