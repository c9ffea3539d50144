/*
 * Shows a signal-test guide page whose content comes from a FivegHomeSetupCommonModel that
 * newInstance parcels into the fragment arguments and initFragment reads back. populateData fills
 * the title, message, image and a single instruction text in which ImageSpans place step icons
 * inline, and hides each view whose data is missing. The test button and left or right swipes each
 * resolve an Action from the page's button map by key, then either pop the back stack or pass the
 * Action to the presenter. The user-visible hint ties the lifecycle to side effects: turning it on
 * tags the page view and updates the header, while onStop turns it off and releases the guide
 * audio that onResume starts.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalTestGuideFragment extends BaseFragment3 implements View.OnClickListener {

    /**
     * Doubles as the arguments key, so newInstance and initFragment must use this same string,
     * trailing space included; it is static and not final, so any reassignment changes the key for
     * both.
     */
    private static String TAG = "SignaltestGuideFragment ";

    WelcomeHomesetupPresenter presenter;

    AnalyticsReporter analyticsUtil;
    private FivegHomeSetupCommonModel commonModel;
    private RoundRectButton testSignalButton;
    private MFTextView titleTextView;
    private MFTextView instructionTextView;
    private MFTextView instructionsTextView;
    private ImageView statusImageView;
    public final String SPACE = " ";

    public static SignalTestGuideFragment newInstance(FivegHomeSetupCommonModel model) {
        Bundle bundle = new Bundle();
        // The model is parceled into the arguments, so it is rebuilt from them when the system
        // recreates the fragment.
        bundle.putParcelable(TAG, model);
        SignalTestGuideFragment fragment = new SignalTestGuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the page visible once the view exists, which runs the tagging and header update in
        // setUserVisibleHint; this is also why onResume finds the hint already true on first show.
        setUserVisibleHint(true);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        FileLogger.d("5GHome", TAG + " initFragment called");
        commonModel = getArguments().getParcelable(TAG);
        bindViews(view);
        // Without a model or parser, the views keep their layout defaults, although bindViews has
        // already attached the button listener.
        if (commonModel != null && commonModel.getParserWithPage() != null) {
            populateData();
        }
    }

    private void bindViews(View view) {
        FileLogger.d("5GHome", TAG + " init called");
        testSignalButton = view.findViewById(R.id.btn_testSignal);
        titleTextView = view.findViewById(R.id.textViewsignaltesttitle);
        instructionTextView = view.findViewById(R.id.textViewinstruction);
        instructionsTextView = view.findViewById(R.id.textViewsignalInstructions);
        statusImageView = view.findViewById(R.id.imageViewstatus);
        testSignalButton.setOnClickListener(this);
    }

    private void populateData() {
        String imageURL;
        String description;
        String title;
        List<ReceiverMountSteps> steps;
        HomesetupActionMapModel yesModel;

        // The page is read through the parser on every access; when it is null nothing is filled,
        // not even the button title.
        if (commonModel.getParserWithPage().getPage() == null)
            return;

        FileLogger.d("5GHome", TAG + " setData called");
        title = commonModel.getParserWithPage().getPage().getTitle();
        description = commonModel.getParserWithPage().getPage().getMessage();
        imageURL = commonModel.getParserWithPage().getPage().getImageURL();
        steps = commonModel.getParserWithPage().getPage().getDescHeadingWithImages();
        if (commonModel.getParserWithPage().getPage().getButtonMap() != null) {
            // Only the primary entry is read; its title replaces the button text, and a missing
            // entry leaves the layout's text in place.
            yesModel = commonModel.getParserWithPage().getPage().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            if (yesModel != null) {
                testSignalButton.setText(yesModel.getTitle());
            }
        }

        // Each of the next four blocks either fills a view or hides it, so an empty title,
        // message, step list or image URL collapses its view instead of showing a blank.
        if (!TextUtils.isEmpty(title))
            titleTextView.setText(title);
        else
            titleTextView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(description))
            instructionTextView.setText(description);
        else
            instructionTextView.setVisibility(View.GONE);

        if (steps != null && steps.size() > 0) {
            setInstructions(steps);
        } else
            instructionsTextView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(imageURL))
            ImageLoader4.load(imageURL, statusImageView, getContext());
        else
            statusImageView.setVisibility(View.GONE);
    }

    /**
     * Called from every onResume, so each return to the page sets the link and calls startAudio
     * again; an empty or missing link plays nothing.
     */
    private void playGuideAudio() {
        String audioLink;
        if (null != commonModel && null != commonModel.getParserWithPage() && null != commonModel.getParserWithPage().getPage()) {
            audioLink = commonModel.getParserWithPage().getPage().getAudioLink();
            if (!TextUtils.isEmpty(audioLink)) {
                PlayAudioUtils.getInstance().setAudioLink(getContext(), audioLink);
                PlayAudioUtils.getInstance().startAudio();
            }
        }
    }

    /**
     * Builds one spannable string from all steps in list order. An ImageSpan draws its drawable in
     * place of the single character it covers, so each icon gets a space to replace. Example: a
     * label-first step "Plug in" with an image leaves "Plug in " in the builder, the span covers
     * index 7, and one more space follows, so the icon appears after the label. An image-first
     * step gets its space and span before the label instead.
     */
    private void setInstructions(List<ReceiverMountSteps> steps) {
        ImageSpan image;
        ReceiverMountSteps tempStep;
        Drawable d;
        int id;
        SpannableStringBuilder stringImageBuilder = new SpannableStringBuilder();
        for (int i = 0; i < steps.size(); i++) {
            tempStep = steps.get(i);
            if (!tempStep.isImageFirst()) {
                stringImageBuilder.append(tempStep.getLabel());
                stringImageBuilder.append(SPACE);
                if (!TextUtils.isEmpty(tempStep.getImage())) {
                    // getIdentifier is called with null type and package, so the prefix plus the
                    // image name must form a fully qualified name of the form package:type/entry;
                    // a name that resolves to 0 makes getDrawable throw
                    // Resources.NotFoundException, so every step image must name an existing
                    // drawable.
                    id = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + tempStep.getImage(), null, null);
                    d = getResources().getDrawable(id);
                    // Bounds must be set before the drawable goes into an ImageSpan, because a
                    // drawable's default bounds are empty; the intrinsic size keeps the icon at
                    // its natural dimensions.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    image = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                    // Exclusive on both ends, so the space appended next does not extend the span.
                    stringImageBuilder.setSpan(image, stringImageBuilder.length() - 1, stringImageBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringImageBuilder.append(SPACE);
                }
            } else {
                if (!TextUtils.isEmpty(tempStep.getImage())) {
                    id = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + tempStep.getImage(), null, null);
                    d = getResources().getDrawable(id);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    image = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                    // This span replaces a space appended just before this step's label.
                    stringImageBuilder.append(SPACE);
                    // The exclusive end keeps the label appended next from joining the image span.
                    stringImageBuilder.setSpan(image, stringImageBuilder.length() - 1, stringImageBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                stringImageBuilder.append(tempStep.getLabel());
                stringImageBuilder.append(SPACE);
            }
        }
        instructionsTextView.setText(stringImageBuilder);
    }

    @Override
    public void onClick(View v) {
        // Only the test button's id is handled, so any other view sharing this listener does
        // nothing.
        if (v.getId() == testSignalButton.getId()) {
            handleAction(ActionKey.PRIMARY_BUTTON.getAction());
        }
    }

    private void handleAction(String req) {
        Action recAction;
        // A missing page or button map ignores the request, and so does a key absent from the map,
        // so a swipe with no mapping does nothing.
        if (commonModel.getParserWithPage().getPage() == null
                || commonModel.getParserWithPage().getPage().getButtonMap() == null)
            return;
        recAction = commonModel.getParserWithPage().getPage().getButtonMap().get(req);
        if (recAction != null) {
            // A page type equal to ACTION_BACK's value, ignoring case, pops the back stack at once
            // instead of calling the presenter.
            if (recAction.getPageType().equalsIgnoreCase(
                    ActionKey.ACTION_BACK.getAction()))
                getFragmentManager().popBackStackImmediate();
            else
                presenter.displayAndRequestNextPage(recAction);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.homesetup_signal_guide;
    }


    @Override
    public String getPageType() {
        // Falls back to an empty string when the model or parser is missing; the type is read from
        // commonModel itself, not from its page.
        return (commonModel != null && commonModel.getParserWithPage() != null) ? commonModel.getPageType() : "";
    }

    @Override
    public void onSwipeLeft() {
        handleAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        handleAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    @Override
    public void onBaseResume() {
        FileLogger.d("5GHome", TAG + " baseResumeFragment");
    }

    @Override
    public void onBasePause() {
        FileLogger.d("5GHome", TAG + " basePauseFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger.d("5GHome", TAG + " onPause called");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the hint here means the next onResume sets it again, which re-tags the page and
        // refreshes the header; the guide audio is released on every stop.
        setUserVisibleHint(false);
        PlayAudioUtils.getInstance().releaseAudio();
        FileLogger.d("5GHome", TAG + "onStop  --> ");
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.d("5GHome", TAG + "onResume  --> ");
        // Flips the hint only when it is off, as after onStop; on a first show onViewCreated has
        // already set it, so tagging is not repeated here.
        if (!getUserVisibleHint())
            setUserVisibleHint(true);
        //to play init audio
        playGuideAudio();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger.d("5GHome", TAG + " setUserVisibleHint " + isVisibleToUser);
        // The hosting activity must implement HeaderSetter, because the next line casts it without
        // a check.
        if (isVisibleToUser && getActivity() != null) {
            tagPageView();
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            updateHeaderName();
        }
    }

    private void updateHeaderName() {
        if (getActivity() != null && getActivity() instanceof HeaderSetter && commonModel != null && commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null) {
            ((HeaderSetter) getActivity()).setHeaderName(commonModel.getParserWithPage().getPage().getScreenHeading());
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        HashMap<String, String> attributesMap;
        // Returns the page's own map, or null when the model, parser, page or payload is missing.
        if (commonModel != null && commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null && commonModel.getParserWithPage().getPage().getSupportPayload() != null) {
            attributesMap = commonModel.getParserWithPage().getPage().getSupportPayload();
            FileLogger.d("5GHome", "BASE_FRAGMENT added support payload");
            return attributesMap;
        }
        return null;
    }

    @Override
    public void injectFragment() {
        FileLogger.d("5GHome", "WelcomeSplashScreen object Injected->");
        // Needs an attached context; fills presenter and analyticsUtil through the application's
        // component.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> additionalTaggingData = new HashMap<>();
        // Page analytics are used only while the page is marked visible and the data exists;
        // otherwise the base class supplies the map.
        if (getUserVisibleHint() && commonModel != null && commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null && commonModel.getParserWithPage().getPage().getAnalyticsData() != null) {
            additionalTaggingData.putAll(commonModel.getParserWithPage().getPage().getAnalyticsData());
            return additionalTaggingData;
        } else {
            return super.getAdditionalInfoForAnalytics();
        }
    }

    @Override
    public String getParentPageType() {
        // Empty string when the page cannot be reached.
        return (commonModel != null && commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null) ? commonModel.getParserWithPage().getPage().getParentPageType() : "";
    }

    @Override
    public void sendSupportPayload() {
        // Pushes the same map that getSupportPayload returns; nothing is set when any part of the
        // chain is missing.
        if (commonModel != null && commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null && commonModel.getParserWithPage().getPage().getSupportPayload() != null) {
            HashMap<String, String> attributesMap = commonModel.getParserWithPage().getPage().getSupportPayload();
            FileLogger.d("5GHome", "BASE_FRAGMENT added support payload");
            SupportPayloadUtils.getInstance().setSupportPayload(attributesMap);
        }
    }
}
