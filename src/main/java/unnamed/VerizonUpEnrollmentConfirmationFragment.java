/*
 * Shows the confirmation screen after enrollment, built entirely from a response model that
 * newInstance parcels into the fragment arguments and loadFragmentArguments reads back. Once
 * injection has supplied basePresenter, initFragment binds the header, an optional logo, the title
 * and message texts, the primary button, a colour theme, an optional tertiary link and an optional
 * rewards section. Several view fields are shared across these steps, so their order matters:
 * applyTheme recolours views that bindMessages and setupPrimaryButton assign. Every clickable
 * element forwards its Action to basePresenter.executeAction, so this fragment only displays and
 * dispatches and never interprets actions itself.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentConfirmationResponseModel;

import java.util.Map;

public class VerizonUpEnrollmentConfirmationFragment extends MobileFirstBaseFragment2 {

    /**
     * Set only in loadFragmentArguments and stays null when the fragment has no arguments;
     * getPageType, analytics and every binding method dereference it without a check.
     */
    private VerizonUpEnrollmentConfirmationResponseModel responseModel;
    private RelativeLayout enrollmentLayout;
    /**
     * Assigned in bindMessages and recoloured later by applyTheme, so it must be bound before the
     * theme is applied.
     */
    private MFTextView messageView;
    private MFTextView subMessageView;
    private MFTextView descriptionView;
    private MFTextView advLinkView;
    /**
     * Assigned in setupPrimaryButton; applyTheme's light branch calls setButtonState on it.
     */
    private RoundRectButton primaryButton;
    private ImageLoader mImageLoader;
    /**
     * Filled by the members injector when injectFragment runs; all click handlers route their
     * actions through it.
     */
    protected BasePresenter basePresenter;

    @Override
    public int getLayout() {
        return AppResources10.Layout2.loyalty_enrollment_confirmation_together_rewards;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    public static VerizonUpEnrollmentConfirmationFragment newInstance(VerizonUpEnrollmentConfirmationResponseModel confirmationResponseModel) {
        VerizonUpEnrollmentConfirmationFragment verizonUpEnrollmentConfirmationFragment = new VerizonUpEnrollmentConfirmationFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in loadFragmentArguments, or the model comes back null.
        bundle.putParcelable("BUNDLE_CONFIRMATION_RESPONSE", confirmationResponseModel);
        verizonUpEnrollmentConfirmationFragment.setArguments(bundle);
        return verizonUpEnrollmentConfirmationFragment;
    }

    @Override
    public void injectFragment() {
        // Injection through the application's dependency graph is what sets basePresenter before
        // any click can fire.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("BUNDLE_CONFIRMATION_RESPONSE");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        enrollmentLayout = view.findViewById(AppResources10.Id.enrollment_conf);
        setupHeader(responseModel.getTabKey(), responseModel.isEnrolled(), responseModel.getHeader(), getString(AppResources10.Font2.verizon_up_title));

        // The logo is loaded only when the rewards flag is off; otherwise the image view keeps its
        // layout visibility.
        if (!responseModel.isRewardsVisible()) {
            loadLogo(view);
        }
        bindMessages(view);
        setupPrimaryButton(view);
        // Must follow bindMessages and setupPrimaryButton, since it reads the messageView,
        // subMessageView and primaryButton fields they assign.
        applyTheme();
        advLinkView = view.findViewById(AppResources10.Id.adv_link);
        // The prefix text is set first and setupAdvLink then appends the clickable title after it;
        // a null tertiary action or any other action type leaves the link view untouched.
        if (responseModel.getTertiaryAction() instanceof OpenURLAction) {
            OpenURLAction openURLAction = (OpenURLAction) responseModel.getTertiaryAction();
            advLinkView.setText(openURLAction.getTitlePrefix());
            setupAdvLink(advLinkView, openURLAction);
        } else if (responseModel.getTertiaryAction() instanceof OpenPageLinkAction) {
            OpenPageLinkAction action = (OpenPageLinkAction) responseModel.getTertiaryAction();
            advLinkView.setText(action.getTitlePrefix());
            setupAdvLink(advLinkView, action);
        }
        bindTogetherRewards(view);
    }

    private void applyTheme() {
        // Secondary mode gives a black page with white text and a black status bar and toolbar;
        // otherwise the page is white with black text and only the button state changes.
        if (responseModel.isSecondaryEnabled()) {
            enrollmentLayout.setBackgroundColor(Color.BLACK);
            messageView.setTextColor(Color.WHITE);
            subMessageView.setTextColor(Color.WHITE);
            changeStatusBarColor(getResources().getColor(AppResources10.Color2.black));
            changeToolbarColor(getResources().getColor(AppResources10.Color2.black));
        } else {
            enrollmentLayout.setBackgroundColor(Color.WHITE);
            messageView.setTextColor(Color.BLACK);
            subMessageView.setTextColor(Color.BLACK);
            primaryButton.setButtonState(2);
        }
    }

    private void bindTogetherRewards(View rootView) {
        MFTextView togetherTitle = (MFTextView) rootView.findViewById(AppResources10.Id.togetherTitle);
        MFTextView togetherEnrollLink = (MFTextView) rootView.findViewById(AppResources10.Id.togetherEnrollLink);
        MFTextView togetherSubMsg = (MFTextView) rootView.findViewById(AppResources10.Id.subMsg);
        // The Together section is shown only when a rewards module exists. Its link is shown only
        // when the module has an action (the converter leaves it unset for an empty link list).
        if (responseModel.getRewardsModule() != null) {
            togetherTitle.setText(responseModel.getRewardsModule().getTitle());
            togetherSubMsg.setText(responseModel.getRewardsModule().getMessage());

            if (responseModel.getRewardsModule().getAction() != null) {
                togetherEnrollLink.setText(responseModel.getRewardsModule().getAction().getTitle());
                togetherEnrollLink.setOnClickListener(v -> executeTogetherAction(v));
                togetherEnrollLink.setVisibility(View.VISIBLE);
            }
            togetherTitle.setVisibility(View.VISIBLE);
            togetherSubMsg.setVisibility(View.VISIBLE);
        }
    }

    private void executeTogetherAction(View v) {
        // The action is read from the model at click time rather than captured when the listener
        // was set.
        basePresenter.executeAction(responseModel.getRewardsModule().getAction());
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {

        // Returns the model's analytics map directly, so whatever the model holds, including null,
        // is handed to the caller.
        return responseModel.getAnalyticsData();
    }

    private void setupPrimaryButton(View rootView) {
        Action primaryAction = responseModel.getPrimaryAction();
        primaryButton = rootView.findViewById(AppResources10.Id.primaryButton);
        // The button gets a title and listener only when both the action and the view exist;
        // otherwise it keeps its layout defaults.
        if (primaryAction != null && primaryButton != null) {
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    basePresenter.executeAction(primaryAction);
                }
            });

        }
    }

    protected void setupAdvLink(MFTextView textView, Action tertiaryAction) {

        // The title is appended as a white clickable span after the existing prefix, and a tap
        // runs the action through the presenter; the view is made visible whether or not anything
        // was appended.
        LinkTextHelper.appendClickableIfNonEmpty(textView, tertiaryAction.getTitle(), ResourceUtils2.getColor(textView.getContext(), AppResources10.Color2.white), true, () -> { runAction(tertiaryAction); });
        textView.setVisibility(View.VISIBLE);
    }
    private void runAction(Action action) {
        basePresenter.executeAction(action);
    }

    private void bindMessages(View view) {
        messageView = view.findViewById(AppResources10.Id.msg);
        messageView.setText(responseModel.getTitle());
        subMessageView = view.findViewById(AppResources10.Id.subMessage);
        // The sub message is shown only for non-empty text, while the description is set to GONE
        // explicitly when empty so a stale layout state cannot show.
        if (!TextUtils.isEmpty(responseModel.getMessage())) {
            subMessageView.setVisibility(View.VISIBLE);
            subMessageView.setText(responseModel.getMessage());
        }
        descriptionView = view.findViewById(AppResources10.Id.description);
        if (!TextUtils.isEmpty(responseModel.getDescription())) {
            descriptionView.setText(responseModel.getDescription());
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
    }


    private void loadLogo(View view){
        ImageView logo = (ImageView) view.findViewById(AppResources10.Id.vzupImage);
        logo.setVisibility(View.VISIBLE);
        logo.setContentDescription(getString(AppResources10.Font2.verizon_up_title));
        // The width parameter from CommonUtils is appended to the logo URL; Volley's listener
        // shows the progress drawable while loading and the error drawable if the request fails.
        mImageLoader.get(responseModel.getLogoURL() + CommonUtils.getPngAlphaWidthParam(getContext(), 2f),
                ImageLoader.getImageListener(logo, AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));

    }
}
