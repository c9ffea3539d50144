/*
 * Shows one slide of a guide: a title, a message with an optional tappable link, up to two
 * buttons, images loaded with Glide, and an optional swipe-hand animation. newInstance bundles the
 * slide model and the displayOnlyOnce flag, loadFragmentArguments restores them, getLayout picks a
 * layout from the parent fragment and the caption, and initFragment binds the views. A button
 * click may first save the WALK_THROUGH_DISPLAYED preference. It then either publishes an
 * openModule action to the home presenter and pops the back stack, or executes the action. The
 * fragment stays registered on the sticky event bus only while resumed. slideModel must already be
 * loaded when getLayout runs, except inside HelperMiniGuideDialogFragment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySlideModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;

public class PrepaySlideFragment extends BaseFragment {

    private static final String TAG = "llp";
    private PrepaySlideModel slideModel;
    /**
     * Passed to slideModel.isEnabledFor on each button click to decide whether the walkthrough
     * preference is saved.
     */
    private boolean displayOnlyOnce;

    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;

    /**
     * The three fields below are filled by PrepaySlideFragmentMembersInjector.
     */
    protected PreferencesRepository preferencesRepository;
    protected HomePresenter homePresenter;
    protected EventBus2 stickyEventBus;

    public static PrepaySlideFragment newInstance(PrepaySlideModel slide, boolean displayOnlyOnce) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleSlide", slide);
        bundle.putBoolean("displayOnlyOnce", displayOnlyOnce);
        PrepaySlideFragment fragment = new PrepaySlideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            slideModel = getArguments().getParcelable("bundleSlide");
            displayOnlyOnce = getArguments().getBoolean("displayOnlyOnce");
        }
    }

    @Override
    public void initFragment(View view) {
        initViews(view);
    }

    @Override
    public int getLayout() {
        // The helper parent is checked first, so inside HelperMiniGuideDialogFragment the caption
        // is never read.
        if (getParentFragment() instanceof HelperMiniGuideDialogFragment) {
            return AppResources10.Layout2.helper_slide_item;
        }
        // Only the caption string "true" selects the full-screen layout; a null or any other
        // caption falls through to the default slide layout.
        if (slideModel.getCaption() != null && slideModel.getCaption().equals("true")) {
            return AppResources10.Layout2.prepay_full_screen_image_confirmation;
        }
        return AppResources10.Layout2.prepay_slide_item;
    }

    @Override
    public String getPageType() {
        // Always the fixed tag, not a value from the slide model.
        return TAG;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.getComponent(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Registers with the event bus.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a second register call when onResume runs again without an
        // onPause in between.
        if (!stickyEventBus.isRegistered(this))
            stickyEventBus.register(this);
    }

    /**
     * Unregisters from the event bus.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (stickyEventBus.isRegistered(this))
            stickyEventBus.unregister(this);
    }

    private void initViews(View view) {
        bindContent(view);
        loadMainImage((ImageView) view.findViewById((AppResources10.Id.slideImageView)));
        // The sub image is loaded only when the caption is null or exactly "false"; any other
        // caption skips it.
        if (slideModel.getCaption() == null || slideModel.getCaption().equals("false"))
            loadSubImage((ImageView) view.findViewById(AppResources10.Id.slideSubImageView));
        startSwipeHandAnimation((GifAnimationView) view.findViewById(AppResources10.Id.swipeHand));
    }

    private void startSwipeHandAnimation(GifAnimationView swipeHand) {
        // The swipe hand is shown and started only when the slide is visible; otherwise it keeps
        // its layout default.
        if (slideModel.isVisible()) {
            swipeHand.setVisibility(View.VISIBLE);
            swipeHand.setHtmlURL("file:///android_asset/htmls/handswipegray.html");
            swipeHand.playAnimation();
        }
    }

    private void loadSubImage(ImageView slideSubImage) {
        // The label text is used as the sub image URL; a null or blank value hides the view
        // instead.
        if (slideModel.getLabelText() == null || TextUtils.isEmpty(slideModel.getLabelText().trim())) {
            slideSubImage.setVisibility(View.GONE);
        } else {
            final String imageUrl = slideModel.getLabelText();
            slideSubImage.setVisibility(View.VISIBLE);
            Glide.with(slideSubImage.getContext()).load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ImageLoadHelper.setTagIfAbsent(slideSubImage, imageUrl);
                            return false;
                        }
                    })
                    .placeholder(AppResources10.DrawableIds.blueprogressbar)
                    .error(AppResources10.DrawableIds.mf_imageload_error)
                    .into(slideSubImage);
            // The width parameter is appended only to the log message; the image request uses
            // imageUrl unchanged.
            FileLogger2.debug(TAG," url "+imageUrl+CommonUtils.getPngAlphaWidthParam(getContext(), 1.5f));
        }
    }

    /**
     * Loads the image URL and then the subtitle into the same ImageView. When both are set, the
     * later request replaces the earlier one on that view.
     */
    private void loadMainImage(ImageView slideMainImage) {
        if (slideModel.getImageURL() != null && !TextUtils.isEmpty(slideModel.getImageURL().trim())) {

            final String imageUrl = slideModel.getImageURL();
            Glide.with(slideMainImage.getContext()).load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ImageLoadHelper.setTagIfAbsent(slideMainImage, imageUrl);
                            return false;
                        }
                    })
                    .placeholder(AppResources10.DrawableIds.blueprogressbar)
                    .error(AppResources10.DrawableIds.mf_imageload_error).into(slideMainImage);
            FileLogger2.debug(TAG," url "+imageUrl+CommonUtils.getPngAlphaWidthParam(getContext(), 1.5f));
        }

        // A blank or missing subtitle skips the second request, leaving the image URL request in
        // effect.
        if (slideModel.getSubtitle() != null && !TextUtils.isEmpty(slideModel.getSubtitle().trim())) {
            final String imageUrl = slideModel.getSubtitle();
            Glide.with(slideMainImage.getContext()).load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ImageLoadHelper.setTagIfAbsent(slideMainImage, imageUrl);
                            return false;
                        }
                    })
                    .placeholder(AppResources10.DrawableIds.blueprogressbar)
                    .error(AppResources10.DrawableIds.mf_imageload_error).into(slideMainImage);
            FileLogger2.debug(TAG," url "+imageUrl+CommonUtils.getPngAlphaWidthParam(getContext(), 1.5f));
        }
    }

    /**
     * Binds the title and message texts, then the buttons; with no button map both buttons are
     * hidden.
     */
    private void bindContent(View view) {
        MFTextView title = view.findViewById(AppResources10.Id.titleTextView);
        title.setText(slideModel.getTitle());
        MFTextView message = ((MFTextView) view.findViewById(AppResources10.Id.messageTextView));
        message.setText(slideModel.getDescription());
        setupMessageLinks(message);


        primaryButton = ((RoundRectButton) view.findViewById(AppResources10.Id.primary_btn));
        secondaryButton = ((RoundRectButton) view.findViewById(AppResources10.Id.secondary_btn));
        if (slideModel.getButtonMap() != null)
            setupButtons();
        else {
            primaryButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * The text between "{" and "}" in the description becomes the single link key, mapped to null.
     * It is drawn in white, and tapping it publishes the slide's common list. Nothing is linked
     * when there is no common list.
     */
    private void setupMessageLinks(MFTextView message) {
        if (slideModel.getCommonList() != null) {
            PrepayCommonListModel commonListModel = slideModel.getCommonList();
            HashMap convertedMap = new HashMap<>();
            String text = slideModel.getDescription();
            convertedMap.put(StringUtils2.substringBetween(text, "{", "}"), null);

            LinkTextHelper.linkifyActions(
                    text,
                    convertedMap,
                    message,
                    ResourceUtils2.getColor(message.getContext(), AppResources10.Color2.white),
                    true,
                    action -> publishAction(commonListModel, action)
            );
        }
    }

    /**
     * Publishes the common list model; the tapped action argument plays no part.
     */
    private void publishAction(PrepayCommonListModel commonListModel, Action action) {
        homePresenter.publishResponseEvent(commonListModel);
    }

    /**
     * Each button is shown and wired only when the map has its action, and hidden otherwise.
     */
    private void setupButtons() {
        Action primaryAction = slideModel.getButtonMap().get("PrimaryButton");
        Action secondaryAction = slideModel.getButtonMap().get("SecondaryButton");

        if (primaryAction != null) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(primaryAction.getTitle());
            bindButtonClick(primaryButton, primaryAction);
        } else
            primaryButton.setVisibility(View.GONE);


        if (secondaryAction != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(secondaryAction.getTitle());
            bindButtonClick(secondaryButton, secondaryAction);
        } else
            secondaryButton.setVisibility(View.GONE);
    }

    private void bindButtonClick(View button, Action action) {
        // The lambda captures this action, so every click passes the same action to
        // onButtonClicked.
        button.setOnClickListener(view -> onButtonClicked(action, view));
    }

    private void onButtonClicked(Action action, View view) {
        // When the slide is enabled for the displayOnlyOnce flag, the walkthrough preference is
        // saved as true before the action runs.
        if (slideModel.isEnabledFor(displayOnlyOnce))
            preferencesRepository.save("WALK_THROUGH_DISPLAYED", true);

        // An action type of openModule, compared ignoring case, is published to the home presenter
        // and the slide is popped at once. Every other type goes through executeAction.
        if (action.getActionType().equalsIgnoreCase("openModule")) {
            homePresenter.publishResponseEvent(action);
            popBackStack();
        } else {
            FileLogger2.debug(TAG, "execute regular action");
            executeAction(action);
        }
    }

    private void popBackStack() {
        // The activity check avoids a call on a detached fragment, where no fragment manager is
        // reachable.
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().popBackStackImmediate();

    }
}
