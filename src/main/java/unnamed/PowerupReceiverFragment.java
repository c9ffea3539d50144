/*
 * A setup screen that plays a video from a Parcelable model and shows a title line, a description
 * with inline icons and an underlined link line, each built as spanned text. newInstance stores
 * the model under the logTag key, and initFragment reads it back, finds the views and builds the
 * three texts when the model's powerup content is present. The video player lives in the
 * VideoPlayerManager singleton: onStart configures it, onResume starts it, a tap on the player
 * frame resumes it and onStop releases it, so every start configures it again. Button taps and a
 * left swipe look up an Action in the content's button map and either pop the back stack or hand
 * it to the injected presenter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.PowerupReceiverModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescHeadingWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerupReceiverFragment extends BaseFragment3 implements View.OnClickListener {

    /**
     * Doubles as the Bundle key for the model, so newInstance and initFragment must keep using the
     * same string; it also prefixes this fragment's log messages.
     */
    private static String logTag = "PowerupReceiverFragment ";
    WelcomeHomesetupPresenter presenter;
    AnalyticsReporter analyticsUtil;
    PlayerView playerView;
    private FrameLayout playerFrame;
    private MFTextView videoDescriptionView;
    private MFTextView titlePrefixView;
    private MFTextView videoTitleView;
    private MFTextView titleDescriptionView;
    public RoundRectButton leftButton;
    private PowerupReceiverModel receiverModel;
    public static long lastUpdateMillis;
    private final String SPACE = " ";
    /**
     * Its length sets how many trailing characters setupTapHereLink underlines, so changing this
     * text changes the underlined range with it.
     */
    private final String tapHereSuffix = " Tap here";

    public PowerupReceiverFragment() {
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Expects arguments set by newInstance; a fragment created any other way has no arguments
        // and getArguments() returns null here.
        receiverModel =
                getArguments().getParcelable(logTag);
        bindViews(view);
        // The three text builders read the powerup content without their own checks, so they run
        // only inside this guard; the views are bound first regardless, so onClick always has its
        // targets.
        if (receiverModel != null && receiverModel.getPowerupCpe() != null) {
            setupTapHereLink();
            bindVideoTitle();
            bindTitleDescription();
        }

    }

    /**
     * Builds a PlayerConfig from the content and hands it with the player view to the shared
     * VideoPlayerManager; it is called from onStart, and onStop releases the player, so each
     * return to the started state sets it up again.
     */
    private void startPlayback() {
        if (receiverModel != null && receiverModel.getPowerupCpe() != null) {
            String mediaUrl = receiverModel.getPowerupCpe().getVideoUrl();
            boolean autoPlay = receiverModel.getPowerupCpe().isAutoPlay();
            // Looping is a nullable Boolean, so Boolean.TRUE.equals turns a null value into false
            // instead of failing on unboxing.
            boolean shouldLoop = Boolean.TRUE.equals(receiverModel.getPowerupCpe().getLooping());
            PlayerConfig playerConfig = new PlayerConfig();
            playerConfig.setMediaUrl(mediaUrl);
            playerConfig.setLoop(shouldLoop);
            playerConfig.setAutoPlay(autoPlay);
            VideoPlayerManager.getInstance().initialize(getContext(), playerView, playerConfig);
        }
    }

    /**
     * The fragment has to be created through this factory, because initFragment reads the model
     * from the arguments under the logTag key.
     */
    public static PowerupReceiverFragment newInstance(PowerupReceiverModel response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(logTag, response);
        PowerupReceiverFragment fragment = new PowerupReceiverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Looks up each view by id and registers this fragment as click listener for the link line,
     * the player frame and the left button, which onClick later tells apart by view id.
     */
    private void bindViews(View view) {
        playerView = view.findViewById(AppResources13.Id.homesetup_exoplayer);
        videoDescriptionView = view.findViewById(AppResources13.Id.textview_video_description);
        titleDescriptionView = view.findViewById(AppResources13.Id.textViewTitleDescription);
        videoTitleView = view.findViewById(AppResources13.Id.textViewVideoTitle);
        titlePrefixView = view.findViewById(AppResources13.Id.textViewTitlePrefix);
        titlePrefixView.setOnClickListener(this);
        playerFrame = view.findViewById(AppResources13.Id.frame_player);
        playerFrame.setOnClickListener(this);
        leftButton = view.findViewById(AppResources13.Id.btn_left);
        leftButton.setOnClickListener(this);
    }


    /**
     * Joins the heading items into one spanned string; each item adds its text and optionally an
     * icon drawn over a space character by an ImageSpan, after or before the text depending on
     * getImageFirst. For a text-first item with text Plug in and an icon, the builder gets Plug in
     * plus a space, the span then covers that last space so it shows the icon, and one more space
     * follows; an image-first item gives a space shown as the icon, then Plug in, then a space.
     */
    private void bindVideoTitle() {
        List<DescHeadingWithImage> list = receiverModel.getPowerupCpe().getDescHeadingWithImages();

        SpannableStringBuilder  ssb = new SpannableStringBuilder();
        for(int i=0;i< list.size();i++){
            final DescHeadingWithImage item = list.get(i);
            if(!item.getImageFirst()){
                ssb.append(item.getText());
                ssb.append(SPACE);
                if (!TextUtils.isEmpty(item.getIcon())) {
                    // The icon name is joined to the resource prefix and resolved by name with no
                    // type or package given, so prefix plus name has to form a full resource
                    // reference; the drawable needs bounds set before an ImageSpan can draw it.
                    int imageId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + item.getIcon(), null, null);
                    Drawable drawable = getResources().getDrawable(imageId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // The span covers only the last character, the space appended just above, so
                    // the icon takes that space's place in the text.
                    ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append(SPACE);
                }
            }else{
                if (!TextUtils.isEmpty(item.getIcon())) {
                    int imageId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + item.getIcon(), null, null);
                    Drawable drawable = getResources().getDrawable(imageId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ssb.append(SPACE);
                    // SPAN_INCLUSIVE_EXCLUSIVE here, against EXCLUSIVE_EXCLUSIVE in the text-first
                    // branch, decides whether text inserted at the span's start is taken into it;
                    // the appends that follow land after its end and stay outside it in both
                    // cases.
                    ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                ssb.append(item.getText());
                ssb.append(SPACE);
            }
        }
        videoTitleView.setText(ssb);
    }

    /**
     * Same construction as bindVideoTitle for the description items, but with different spacing: a
     * text-first item with an icon gives text, space, icon, space, and an image-first one gives
     * icon, space, text. The image-first branch adds no space after its text, so the next item's
     * output follows it directly.
     */
    private void bindTitleDescription() {
        List<DescMessageWithImage> descList = receiverModel.getPowerupCpe().getDescMessageWithImages();

        SpannableStringBuilder  ssb = new SpannableStringBuilder();
        for(int i=0;i< descList.size();i++){
            final DescMessageWithImage item = descList.get(i);
            if(!item.getImageFirst()){
                ssb.append(item.getText());
                ssb.append(SPACE);
                if (!TextUtils.isEmpty(item.getIcon())) {
                    int imageId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + item.getIcon(), null, null);
                    Drawable drawable = getResources().getDrawable(imageId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ssb.append(SPACE);
                    ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(SPACE);
                }
            }else{
                if (!TextUtils.isEmpty(item.getIcon())) {
                    int imageId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + item.getIcon(), null, null);
                    Drawable drawable = getResources().getDrawable(imageId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ssb.append(SPACE);
                    ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(SPACE);
                }
                ssb.append(item.getText());
            }
        }

        titleDescriptionView.setText(ssb);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id: the left button runs the primary action, the link line runs
        // the links action, and a tap on the player frame resumes the shared player.
        if (leftButton.getId() == v.getId()) {
            performAction(ActionKey.PRIMARY_BUTTON.getAction());
        } else if (titlePrefixView.getId() == v.getId()) {
            performAction(ActionKey.LINKS_BUTTON.getAction());
        } else if (playerFrame.getId() == v.getId()) {
            VideoPlayerManager.getInstance().resumePlayer();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the page visible as soon as its view exists, which tags the page view and sets the
        // header through the override of setUserVisibleHint.
        setUserVisibleHint(true);
        applyInitialVisibility();
    }

    private void applyInitialVisibility() {
        // applyAutoFirst is called only when the content carries an autoFirst value; a missing
        // model, content or value skips the call.
        if (receiverModel != null && receiverModel.getPowerupCpe() != null && receiverModel.getPowerupCpe().getAutoFirst() != null) {
            Boolean autoFirst = receiverModel.getPowerupCpe().getAutoFirst();
            String pageType = receiverModel.getPowerupCpe().getPageType();
            applyAutoFirst(autoFirst, pageType);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the receiver registration made by performAction, clears the visible hint and
        // releases the player that onStart configured.
        BroadcastHelper.getInstance(getActivity()).unregisterReceiver(localReceiver);
        setUserVisibleHint(false);
        FileLogger2.debug("5GHome", "BASE_FRAGMENT" + "onStop  --> ");
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.debug("5GHome", "BASE_FRAGMENT" + "onResume  --> ");
        VideoPlayerManager.getInstance().startPlayer();
    }

    private void updateHeader() {
        FileLogger2.debug("5GHome", "BASE_FRAGMENT" + "setHeaderPart is called");
        // Only a host activity implementing HeaderSetter receives the screen heading; other hosts
        // are left as they are.
        if (getActivity() instanceof HeaderSetter) {
            FileLogger2.debug("5GHome", "BASE_FRAGMENT" + "Set the title");
            HeaderSetter headerSetter = (HeaderSetter) getActivity();
            headerSetter.setHeaderName(receiverModel.getPowerupCpe().getScreenHeading());
        }
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.homesetup_receiver_powerup;
    }

    @Override
    public String getPageType() {
        return receiverModel.getPageType();
    }

    @Override
    public void onBaseResume() {
        FileLogger2.debug("5GHome", logTag + "baseResumeFragment");

    }

    @Override
    public void onBasePause() {
        FileLogger2.debug("5GHome", logTag + "basePauseFragment");
    }

    @Override
    public String getParentPageType() {
        // Falls back to an empty string rather than null when the model or its content is missing.
        if (receiverModel != null && receiverModel.getPowerupCpe() != null) {
            return receiverModel.getPowerupCpe().getParentPageType();
        } else {
            return "";
        }

    }

    @Override
    public void sendSupportPayload() {
        // Copies the content's support payload into the SupportPayloadUtils singleton; when there
        // is no payload no call is made, so whatever value the singleton held stays.
        if (receiverModel != null && receiverModel.getPowerupCpe() != null && receiverModel.getPowerupCpe().getSupportPayload() != null) {
            HashMap<String, String> map = receiverModel.getPowerupCpe().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(map);
        }
    }

    @Override
    public void injectFragment() {
        FileLogger2.debug("5GHome", "WelcomeSplashScreen object Injected->");
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }


    /**
     * Shared by button taps and the left swipe: looks up the Action stored under the given key,
     * and a missing key does nothing beyond registering localReceiver. An action whose page type
     * matches the back key, compared ignoring case, pops the back stack at once; any other shows
     * the presenter's spinner and lets the presenter execute it.
     */
    private void performAction(String actionType) {
        // Registered on every call, before the lookup; localReceiver unregisters itself on its
        // first broadcast, and onStop unregisters it as well.
        BroadcastHelper.getInstance(getActivity()).registerReceiver(localReceiver, new IntentFilter("LOCAL_BROADCAST_INTENT"));
        final Action primaryBtnAction = receiverModel.getPowerupCpe().getButtonMap().get(actionType);
        if (primaryBtnAction != null) {
            // Injects again so that presenter holds an instance before it is used in the else
            // branch below.
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            if (primaryBtnAction.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.displayProgressSpinner();
                presenter.executeAction(primaryBtnAction);
            }
        }
    }

    /**
     * Handles LOCAL_BROADCAST_INTENT once per registration: it unregisters itself on receipt and
     * only writes log lines, one more when the page is currently visible.
     */
    private BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FileLogger2.debug("5GHome", logTag + "Local Broadcast Received ");
            BroadcastHelper.getInstance(getActivity()).unregisterReceiver(localReceiver);
            if (getUserVisibleHint()) {
                FileLogger2.debug("5GHome", logTag + "Local Broadcast Received start the player ");
            }
        }
    };

    /**
     * Runs on every visibility change but acts only on becoming visible with an attached activity:
     * it tags the page view, shows the navigation features and sets the header. The cast requires
     * the host activity to implement HeaderSetter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", logTag + " setUserVisibleHint " + isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            tagPageView();
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            updateHeader();
        }
    }

    /**
     * Appends the suffix to the links action's title prefix and underlines only the suffix; with a
     * prefix Need help? the text becomes Need help? Tap here, and the underline covers the last 9
     * characters, the suffix length, leading space included. The links entry must exist in the
     * button map, as its title prefix is read without a check.
     */
    private void setupTapHereLink() {
        HomesetupActionMapModel actionMap = receiverModel.getPowerupCpe().getButtonMap().get(ActionKey.LINKS_BUTTON.getAction());
        String textToBind = actionMap.getTitlePrefix();
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(textToBind);
        builder.append(tapHereSuffix);
        builder.setSpan(new UnderlineSpan(), builder.length() - tapHereSuffix.length(),
                builder.length(), 0);
        titlePrefixView.setText(builder);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        // Returns null, not an empty map, when there is no payload, so callers have to handle
        // null.
        if (receiverModel != null && receiverModel.getPowerupCpe() != null && receiverModel.getPowerupCpe().getSupportPayload() != null) {
            final HashMap<String, String> map = receiverModel.getPowerupCpe().getSupportPayload();
            FileLogger2.debug("5GHome", logTag + " added support payload");
            return map;
        }
        return null;
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        final Map<String, Object> temp = new HashMap<>();
        // Only while the page is visible and the content has analytics data does the result come
        // from that data, copied into a new map; in every other case the base class supplies it.
        if (getUserVisibleHint()) {
            if (receiverModel != null && receiverModel.getPowerupCpe() != null && receiverModel.getPowerupCpe().getAnalyticsData() != null) {
                temp.putAll(receiverModel.getPowerupCpe().getAnalyticsData());
                return temp;
            }
        }
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onSwipeLeft() {
        // A left swipe runs the action stored under the swipe-left key, through the same lookup
        // and back-or-presenter choice as the button taps.
        performAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onStart() {
        super.onStart();
        startPlayback();
    }
}
