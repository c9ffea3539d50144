/*
 * An error screen that shows a title, message and button from a RewardsErrorModel passed as a
 * Parcelable argument. loadFragmentArguments reads the model, and initFragment finds the views,
 * wires the right button to pop the back stack and binds the model when one is present. bindData
 * then starts the default enter animation over the root view. For one page type, the activity
 * toolbar is hidden on resume and made visible again on pause.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.account.device.RewardsErrorModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import javax.inject.Inject;

public class RewardsErrorFragment extends BaseFragment {
    /**
     * Log tag used by the enter-animation callbacks.
     */
    private static final String TAG = "qgj";
    private MFTextView messageView;
    private ImageView imageView;
    private MFTextView titleView;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    /**
     * Kept so that createEnterAnimation can animate the whole screen.
     */
    private ViewGroup rootView;
    /**
     * Stays null unless onResume matched the page type, which is how onPause knows whether to
     * restore it.
     */
    private Toolbar toolbar;
    private RewardsErrorModel model;
    @Inject
    DeviceLandingPresenter presenter;

    @Override
    public int getLayout() {
        return AppResources.layout.error_dialog_fragment;
    }

    @Override
    public String getPageType() {
        // Requires model to be set by loadFragmentArguments, and onResume calls this, so the model
        // must be present before the fragment resumes.
        return model.getPageType();
    }

    public void popFragment() {
        // Pops the activity's back stack to remove this screen; the right button has no other
        // action.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The toolbar is only looked up (and hidden) for the "vzSelectError" page type.
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The match ignores case, the toolbar is looked up again on every such resume, and
        // INVISIBLE keeps its space in the layout.
        if (getPageType().equalsIgnoreCase("vzSelectError")) {
            toolbar = (Toolbar) getActivity().findViewById(AppResources.id.toolbar);
            toolbar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initFragment(View rootView) {
        this.rootView = (ViewGroup) rootView;
        titleView = (MFTextView) rootView.findViewById(AppResources.id.errorTitle);
        messageView = (MFTextView) rootView.findViewById(AppResources.id.errorMessage);
        leftButton = (RoundRectButton) rootView.findViewById(AppResources.id.btn_left);
        rightButton = (RoundRectButton) rootView.findViewById(AppResources.id.btn_right);
        imageView = (ImageView) rootView.findViewById(AppResources.id.errorImage);

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popFragment();
            }
        });
        // When no model was passed, binding is skipped and the views keep the layout's own
        // content.
        initScreenData();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    private void initScreenData() {
        if (model != null) {
            bindData();
        }
    }

    public void bindData() {
        setTitle(model.getScreenHeading());
        // The left button is always hidden, so this screen offers at most one action.
        leftButton.setVisibility(View.GONE);
        titleView.setText(model.getTitle());
        messageView.setText(model.getMessage());
        // The right button is made visible and titled only when a primary action has a non-empty
        // title; otherwise its visibility stays as the layout set it.
        if (model.getPrimaryAction() != null && !TextUtils.isEmpty(model.getPrimaryAction().getTitle())) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(model.getPrimaryAction().getTitle());
            rightButton.setButtonState(2);
        }
        createEnterAnimation();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = (RewardsErrorModel) getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    public void createEnterAnimation() {
        // Both callbacks only log, at error level, through the application log handler.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
            @Override
            public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(RewardsErrorFragment.TAG, "createEnterAnimation onGroupAnimationEnd");
            }

            @Override
            public void onGroupAnimationStart() {
                MobileFirstApplication.getLogHandler().e(RewardsErrorFragment.TAG, "createEnterAnimation onGroupAnimationStart");
            }
        }, this.rootView);
    }
}
