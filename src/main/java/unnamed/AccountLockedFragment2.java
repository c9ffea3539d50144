/*
 * Shows an account-locked error screen built from an AccountLockedErrorModel: a heading, a title,
 * a message and up to two buttons whose labels and targets come from the model's primary and
 * secondary actions. The model arrives through the fragment arguments and can be replaced by
 * onLatestResponse. processServerResponse copies a fresh business error onto it and rebinds the
 * screen. initFragment captures the root view, looks up the four views, attaches click listeners,
 * and binds data only when a model is present. A tap sends the matching action either to the base
 * back handling or to the injected presenter.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.AccountLockedErrorModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;

public class AccountLockedFragment2 extends BaseFragment {

    private static final String TAG = "qng";

    /**
     * Stays null until loadFragmentArguments or onLatestResponse supplies a model; initScreenData
     * skips binding while it is null.
     */
    AccountLockedErrorModel accountLockedModel;

    /**
     * Filled when injectFragment hands this fragment to the dependency graph; performAction sends
     * every non-back action here.
     */
    protected AccountLockOutPresenter presenter;

    ViewGroup rootView;

    MFTextView messageView;

    RoundRectButton leftButton;

    RoundRectButton rightButton;

    MFTextView titleView;

    /**
     * Stores the model under the BUNDLE_SCREEN_INFO key, the same key loadFragmentArguments reads
     * back, so the model is restored from the arguments when the fragment is re-created.
     */
    public static AccountLockedFragment2 newInstance(AccountLockedErrorModel accountLockedErrorModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", accountLockedErrorModel);
        AccountLockedFragment2 accountLockedFragment2 = new AccountLockedFragment2();
        accountLockedFragment2.setArguments(bundle);
        return accountLockedFragment2;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.error_dialog_fragment;
    }

    @Override
    public String getPageType() {
        AccountLockedErrorModel accountLockedErrorModel = this.accountLockedModel;
        // Falls back to an empty string so callers get a page type even before any model has been
        // loaded.
        return accountLockedErrorModel != null ? accountLockedErrorModel.getPageType() : "";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.accountLockedModel = (AccountLockedErrorModel) getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    /**
     * Unwraps the event payload as a BaseResponse and passes it to processServerResponse, which
     * ignores anything that is not an AccountLockedErrorModel.
     */
    public void onEventMainThread(ProcessServerResponseEvent processServerResponseEvent) {
        processServerResponse((BaseResponse) processServerResponseEvent.getData());
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Only an AccountLockedErrorModel replaces the stored model; other response types are
        // ignored, and nothing is redrawn here.
        if (baseResponse instanceof AccountLockedErrorModel) {
            this.accountLockedModel = (AccountLockedErrorModel) baseResponse;
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Only the business error of the incoming model is kept, copied onto the model already
        // held, and then the whole screen is bound again, which also replays the enter transition.
        if (baseResponse instanceof AccountLockedErrorModel) {
            updateBusinessError((AccountLockedErrorModel) baseResponse);
            initScreenData();
        }
    }

    /**
     * Animates rootView, so initFragment must have stored it first; the listener only logs the
     * start and end of the group animation.
     */
    public void startEnterAnimation() {
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
            @Override // com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener
            public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(AccountLockedFragment2.TAG, "createEnterAnimation onGroupAnimationEnd");
            }

            @Override // com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener
            public void onGroupAnimationStart() {
                MobileFirstApplication.getLogHandler().e(AccountLockedFragment2.TAG, "createEnterAnimation onGroupAnimationStart");
            }
        }, this.rootView);
    }

    private void updateBusinessError(AccountLockedErrorModel accountLockedErrorModel) {
        // Only the business error moves across; the stored model keeps its own heading, title,
        // message and actions.
        if (accountLockedErrorModel != null) {
            this.accountLockedModel.setBusinessError(accountLockedErrorModel.getBusinessError());
        }
    }

    /**
     * Needs the model and all four views in place. An action with a null or empty title hides its
     * button.
     */
    public void bindScreenData() {
        setTitle(this.accountLockedModel.getScreenHeading());
        this.titleView.setText(this.accountLockedModel.getTitle());
        this.messageView.setText(this.accountLockedModel.getMessage());
        // The primary action drives the right-hand button and the secondary action the left-hand
        // one; only the right button is also given button state 2.
        if (this.accountLockedModel.getPrimaryAction() == null || TextUtils.isEmpty(this.accountLockedModel.getPrimaryAction().getTitle())) {
            this.rightButton.setVisibility(View.GONE);
        } else {
            this.rightButton.setVisibility(View.VISIBLE);
            this.rightButton.setText(this.accountLockedModel.getPrimaryAction().getTitle());
            this.rightButton.setButtonState(2);
        }
        if (this.accountLockedModel.getSecondaryAction() == null || TextUtils.isEmpty(this.accountLockedModel.getSecondaryAction().getTitle())) {
            this.leftButton.setVisibility(View.GONE);
        } else {
            this.leftButton.setVisibility(View.VISIBLE);
            this.leftButton.setText(this.accountLockedModel.getSecondaryAction().getTitle());
        }
        // Runs on every bind, including rebinds triggered by processServerResponse.
        startEnterAnimation();
    }

    private void performAction(Action action) {
        // Back is chosen when the action type is back or its page type is backButton, both
        // compared case-insensitively, and it goes straight to the base onBackPressed. Everything
        // else, including a null action, goes to the presenter together with the stored model's
        // page type.
        if (action != null && ("back".equalsIgnoreCase(action.getActionType()) || "backButton".equalsIgnoreCase(action.getPageType()))) {
            super.onBackPressed();
        } else {
            this.presenter.handleOpenPage(action, this.accountLockedModel.getPageType());
        }
    }

    public void performLeftAction() {
        performAction(this.accountLockedModel.getSecondaryAction());
    }

    public void performRightAction() {
        performAction(this.accountLockedModel.getPrimaryAction());
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        // The order matters: the enter animation needs rootView, and the views and their listeners
        // must exist before initScreenData binds them.
        this.rootView = (ViewGroup) view;
        initViews(view);
        setupClickListeners();
        initScreenData();
    }

    private void initViews(View view) {
        // A view missing from the layout leaves its field null; setupClickListeners skips a null
        // button instead of failing.
        this.titleView = (MFTextView) view.findViewById(AppResources10.Id.errorTitle);
        this.messageView = (MFTextView) view.findViewById(AppResources10.Id.errorMessage);
        this.leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        this.rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
    }

    private void setupClickListeners() {
        RoundRectButton leftButton = this.leftButton;
        if (leftButton != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountLockedFragment2.this.performLeftAction();
                }
            });
        }
        RoundRectButton rightButton = this.rightButton;
        if (rightButton != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountLockedFragment2.this.performRightAction();
                }
            });
        }
    }

    /**
     * With no model yet, the views keep their layout defaults until a later processServerResponse
     * binds them.
     */
    private void initScreenData() {
        if (this.accountLockedModel != null) {
            bindScreenData();
        }
    }
}
