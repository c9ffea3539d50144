/*
 * Runs a swipeable welcome tour in which a ViewPager of pages drives one shared VideoView behind
 * header texts, a page indicator, a hand-swipe hint and a final button. initFragment wires the
 * listeners, fills videoModels and attaches the adapter; the first at-rest onPageScrolled then
 * starts the first page. Each selection plays a one-shot transition clip picked by swipe
 * direction, onCompletion swaps in that page's loop clip, and onPrepared repeats only the loop
 * clip, with the looping flag carrying this between callbacks. Playback errors, the close icon and
 * the final button all run the response's SecondaryButton action through actionHandler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.WelcomeScreenModel;
import com.cybemex.mobilefirst.setup.views.CustomView;
import com.cybemex.mobilefirst.setup.views.WelcomeScreenVideoModel;

import java.util.ArrayList;
import java.util.List;

public class WelcomeScreenFragment extends BaseFragment
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, ViewPager.OnPageChangeListener,
        WelcomeVideoPagerAdapter.PlayerListener, WelcomeVideoPagerAdapter.NavigationListener {

    private ViewPager viewPager;
    private MFTextView headerTextView;
    private MFTextView subHeaderTextView;
    private VideoView videoView;
    private RoundRectButton letsGoButton;
    private RelativeLayout footerLayout;
    private GifAnimationView gifAnimationView;
    private MFViewPagerIndicator pagerIndicator;
    private ConstraintLayout parentLayout;
    private ImageView closeIcon;

    private final int layout_margin = 10;
    private final int padding = 15;
    private final int DELAY = 100;

    /**
     * Parsed response read from the "screenInfo" argument; it supplies the page type, the optional
     * video list and the SecondaryButton action.
     */
    private WelcomeScreenModel screenModel;

    private WelcomeVideoPagerAdapter pagerAdapter;

    /**
     * One entry per pager page; its size sets the indicator count and decides which position
     * counts as the last page.
     */
    private List<WelcomeScreenVideoModel> videoModels;

    private final int initialPosition = 0;
    private final float transitionOffset = -0.3F;

    /**
     * True until the tour has started; onPageScrolled, onCompletion and onStart all check it, and
     * the code only ever sets it to false.
     */
    private Boolean firstScroll = true;
    /**
     * Set true before a transition clip is loaded and false before a loop clip, so onPrepared
     * knows whether to make the player repeat.
     */
    private boolean looping = true;
    @SuppressWarnings("FieldCanBeLocal")
    private final String resourceType = "raw";
    /**
     * Built in initFragment from the package name; getVideoUri appends a numeric resource id to
     * it.
     */
    private String resourcePrefix;

    /**
     * Page last selected; onCompletion and onStart use it to pick which clip to play.
     */
    private int currentPosition = 0;
    /**
     * Compared with each newly selected position to set movingForward.
     */
    private int previousPosition = 0;
    private WelcomeScreenFragmentFactory currentPage;
    /**
     * Keeps its last value when the same position is selected again, and onStart reuses it to
     * replay the matching transition.
     */
    private boolean movingForward = true;

    /**
     * Covers the video area until the player reports that it is prepared.
     */
    private CustomView placeholderView;

    /**
     * Set by the members injector; it must be present before any SecondaryButton action runs,
     * including the one in initFragment on old platforms.
     */
    ToolbarHolder actionHandler;

    /**
     * Stores the response under "screenInfo", the key that loadFragmentArguments reads back.
     */
    public static WelcomeScreenFragment newInstance(BaseResponse baseResponse) {
        Bundle welcomeTypeBundle = new Bundle();
        welcomeTypeBundle.putParcelable("screenInfo", baseResponse);
        WelcomeScreenFragment welcomeScreenFragment = new WelcomeScreenFragment();
        welcomeScreenFragment.setArguments(welcomeTypeBundle);
        return welcomeScreenFragment;
    }

    @Override
    public String getPageType() {
        // screenModel is only set when the fragment has arguments, so this needs the bundle that
        // newInstance builds.
        return screenModel.getPageType();
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.welcome_screen;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        viewPager = rootView.findViewById(AppResources10.Id.viewpager);
        pagerIndicator = rootView.findViewById(AppResources10.Id.container_indicators);
        headerTextView = rootView.findViewById(AppResources10.Id.header);
        subHeaderTextView = rootView.findViewById(AppResources10.Id.sub_header);
        videoView = rootView.findViewById(AppResources10.Id.videoview);
        letsGoButton = rootView.findViewById(AppResources10.Id.btn_letsgo);
        gifAnimationView = rootView.findViewById(AppResources10.Id.gifanimationview);
        parentLayout = rootView.findViewById(AppResources10.Id.linear_parent);
        footerLayout = rootView.findViewById(AppResources10.Id.relative_footer_parent);
        // Raises the text, footer and hint views in their parents' drawing order so they stay
        // above the VideoView.
        headerTextView.bringToFront();
        subHeaderTextView.bringToFront();
        footerLayout.bringToFront();
        gifAnimationView.bringToFront();
        getContext().getResources().getDisplayMetrics();
        placeholderView = rootView.findViewById(AppResources10.Id.placeholder);
        closeIcon = rootView.findViewById(AppResources10.Id.close_icon);


        // Below Lollipop the tour is skipped: the SecondaryButton action runs at once and the
        // fragment removes itself, leaving the player and the pager unwired.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            actionHandler.executeAction(screenModel.getFooter().getButtonActionMap().get("SecondaryButton"));
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
        else {
            // Listeners, resourcePrefix and videoModels are set up before the adapter is attached,
            // because the adapter receives the same list and the first onPageScrolled callback
            // already needs the player listeners and the prefix.
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnErrorListener(this);
            viewPager.addOnPageChangeListener(this);
            viewPager.setPageTransformer(true, new WelcomePageTransformer());
            videoModels = new ArrayList<>();
            resourcePrefix = "android.resource://" + getActivity().getPackageName() + "/";
            loadVideoModels();
            // The count follows the list loaded just above: six when the bundled fallback is used.
            pagerIndicator.setIndicatorCount(videoModels.size());
            setupViewPager();
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionHandler.executeAction(screenModel.getFooter().getButtonActionMap().get("SecondaryButton"));
                }
            });
        }
    }


    @Override
    public void injectFragment() {
        // Injection goes through the application-level graph reached from the application context,
        // not through the activity.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("screenInfo");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only after the tour has started: it replays the current page's transition clip in
        // the last swipe direction, with looping true so the loop clip follows when the transition
        // completes.
        if (!firstScroll) {
            looping = true;
            WelcomeScreenFragmentFactory fragment = currentPage;
            if (movingForward) {
                videoView.setVideoURI(getVideoUri(videoModels.get(currentPosition).getPosterUrl()));
            } else {
                videoView.setVideoURI(getVideoUri(videoModels.get(currentPosition).getSubtitle()));
            }
            videoView.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the fragment leaves the screen; onStart then restarts from the
        // transition clip rather than resuming.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }


    public void setHeaderTitle(String headerText) {
        headerTextView.setText(headerText);
    }

    public void setHeaderMessage(String header) {
        subHeaderTextView.setText(header);
    }

    public void setLetsGoVisibility(int visibility) {
        letsGoButton.setVisibility(visibility);
    }

    /**
     * The button's click listener is replaced each time the last page is selected, so repeated
     * visits still leave a single listener.
     */
    public void bindLetsGoButton() {
        letsGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionHandler.executeAction(screenModel.getFooter().getButtonActionMap().get("SecondaryButton"));
            }
        });
    }


    public void showHandSwipeAnimation(int visibility) {
        // Sets the hint page and calls playAnimation on every call, including calls that hide the
        // view.
        gifAnimationView.setHtmlURL("file:///android_asset/htmls/handswipe.html");
        gifAnimationView.playAnimation();
        gifAnimationView.setVisibility(visibility);
    }

    // Uses the response's video list, or the bundled videos when it has none.
    private void loadVideoModels() {
        // Clears the list created in initFragment. A non-empty response list then replaces the
        // reference itself, so videoModels and the response share one list object.
        videoModels.clear();
        if (screenModel.getVideoList() != null && !screenModel.getVideoList().isEmpty())
            videoModels = screenModel.getVideoList();
        else {
            // With this fallback of six pages, the last page is position 5; the last two strings
            // of each entry come from string resources.
            videoModels.add(new WelcomeScreenVideoModel("loop1", "transition1", "transition2_reversed", getString(AppResources10.Font2.intro_msg), getString(AppResources10.Font2.swipe_msg)));
            videoModels.add(new WelcomeScreenVideoModel("loop2", "transition2", "transition3_reversed", getString(AppResources10.Font2.data_msg), getString(AppResources10.Font2.control_msg)));
            videoModels.add(new WelcomeScreenVideoModel("loop3", "transition3", "transition4_reversed", getString(AppResources10.Font2.support_msg), getString(AppResources10.Font2.smart_support_msg)));
            videoModels.add(new WelcomeScreenVideoModel("loop4", "transition4", "transition5_reversed", getString(AppResources10.Font2.shop_msg), getString(AppResources10.Font2.fast_shop_msg)));
            videoModels.add(new WelcomeScreenVideoModel("loop5", "transition5", "transition6_reversed", getString(AppResources10.Font2.bill_msg), getString(AppResources10.Font2.pay_msg)));
            videoModels.add(new WelcomeScreenVideoModel("loop6", "transition6", "transition7_reversed", getString(AppResources10.Font2.feed_msg), getString(AppResources10.Font2.feed_msg_cont)));
        }
    }

    private Uri getVideoUri(String videoResourceName) {
        // Example: "loop1" becomes the prefix plus the id of raw resource loop1; a name with no
        // such raw resource gets id 0 from getIdentifier.
        return Uri.parse(resourcePrefix + getResources().getIdentifier(videoResourceName, resourceType, getContext().getPackageName()));
    }

    private void setupViewPager() {
        // The fragment is passed as both the adapter's player listener and its navigation
        // listener.
        pagerAdapter = new WelcomeVideoPagerAdapter(this, this, getActivity().getSupportFragmentManager(), videoModels, screenModel);
        viewPager.setAdapter(pagerAdapter);
        viewPager.requestTransparentRegion(viewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Acts once, on the first scroll callback that reports a page at rest (offset 0 and 0
        // pixels). It starts that page's transition clip, sets and slides in its texts with the
        // delayed animation, and shows the hand-swipe hint; clearing firstScroll afterwards turns
        // later scroll callbacks into no-ops.
        if (firstScroll && positionOffset == 0F && positionOffsetPixels == 0) {
            looping = true;
            updateCurrentPage(position);
            videoView.stopPlayback();
            videoView.setVideoURI(getVideoUri(videoModels.get(position).getPosterUrl()));
            videoView.start();
            animateContent(position, firstScroll);
            pagerIndicator.setVisibility(View.INVISIBLE);
            playAnimation(createFadeInAnimation(), gifAnimationView);
            showHandSwipeAnimation(View.VISIBLE);
            setLetsGoVisibility(View.INVISIBLE);
            firstScroll = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 shows the swipe hint, the last page (size - 1) shows and binds the button, and
        // every other page shows the indicator; with a single page, position 0 takes only the
        // first branch.
        if (position == 0) {
            pagerIndicator.setVisibility(View.INVISIBLE);
            playAnimation(createFadeInAnimation(), gifAnimationView);
            showHandSwipeAnimation(View.VISIBLE);
            setLetsGoVisibility(View.INVISIBLE);
        } else if (position == videoModels.size() - 1) {
            playAnimation(createFadeInAnimation(), letsGoButton);
            setLetsGoVisibility(View.VISIBLE);
            bindLetsGoButton();
            showHandSwipeAnimation(View.INVISIBLE);
            pagerIndicator.setVisibility(View.INVISIBLE);

        } else {
            setLetsGoVisibility(View.INVISIBLE);
            showHandSwipeAnimation(View.INVISIBLE);
            pagerIndicator.setVisibility(View.VISIBLE);
        }
        // Before the tour has started, onPageScrolled runs the text animation itself, so this call
        // is skipped.
        if (!firstScroll)
            animateContent(position, firstScroll);
        currentPosition = position;
        pagerIndicator.updatePageIndicator(position);
        looping = true;
        updateCurrentPage(position);
        // Direction decides between the forward and the reversed transition video.
        if (previousPosition > position) {
            // Example: moving from page 3 to page 2 sets movingForward false, so the getSubtitle
            // clip plays; selecting 2 again changes nothing and keeps the last direction.
            movingForward = false;
        } else if (previousPosition < position) {
            movingForward = true;
        }
        previousPosition = position;
        // Stops whatever clip is playing, loop or transition, before this page's transition clip
        // is loaded.
        videoView.stopPlayback();
        if (movingForward) {
            videoView.setVideoURI(getVideoUri(videoModels.get(position).getPosterUrl()));
        } else {
            videoView.setVideoURI(getVideoUri(videoModels.get(position).getSubtitle()));
        }
        videoView.start();
    }

    private void animateContent(int position, boolean firstScroll) {
        // On the first start the texts are set at once and the content slides up after a 1000 ms
        // delay; later changes slide the old content out and swap the texts when that ends.
        if (firstScroll)
            playAnimation(createDelayedSlideUpAnimation(), parentLayout, firstScroll, position);
        else
            playAnimation(createSlideOutAnimation(), parentLayout, false, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only one-shot clips get here, because onPrepared sets loop clips to repeat; the finished
        // player is reset and the current page's loop clip is loaded.
        mp.reset();
        if (firstScroll) {
            // A finished first clip also counts as the tour having started.
            firstScroll = false;
        }
        playLoopVideo(currentPosition);
    }

    private void playLoopVideo(int index) {
        // Cleared before loading, so that onPrepared marks this clip as repeating.
        looping = false;
        videoView.setVideoURI(getVideoUri(videoModels.get(index).getVideoUrl()));
        videoView.start();
    }

    private void updateCurrentPage(int position) {
        // Asks the adapter for the page object at this position and casts it; an adapter item of
        // another type throws ClassCastException.
        currentPage = (WelcomeScreenFragmentFactory) viewPager.getAdapter().instantiateItem(viewPager, position);
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Any playback error ends the tour through the SecondaryButton action; returning true
        // marks the error as handled, so the completion callback does not also fire.
        actionHandler.executeAction(screenModel.getFooter().getButtonActionMap().get("SecondaryButton"));
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The placeholder is hidden from a task posted to the current thread's message loop, so it
        // runs on a later turn rather than inside this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                placeholderView.setVisibility(View.GONE);
            }
        }, 0);
        // Only loop clips repeat: looping is false only after playLoopVideo, so transition clips
        // play once and end in onCompletion.
        if (!looping)
            mp.setLooping(true);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Reports every info event as handled and does nothing else.
        return true;
    }

    private void playAnimation(AnimationSet set, View view) {
        // The listener methods are empty, so this overload only starts the set on the view.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    private void playAnimation(AnimationSet set, final ViewGroup container, final boolean firstScroll, final int position) {

        // On the first start the texts change before the animation, because there is no old
        // content to slide out.
        if (firstScroll) {
            setHeaderTitle(videoModels.get(position).getTitle());
            setHeaderMessage(videoModels.get(position).getMsg());
        }
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // For later page changes the texts are swapped only after the slide-out ends. Then
                // each child animates back in: the delayed slide-up for page 0,
                // createSlideDownAnimation for any other page.
                if (!firstScroll) {
                    setHeaderTitle(videoModels.get(position).getTitle());
                    setHeaderMessage(videoModels.get(position).getMsg());
                    for (int index = 0; index < container.getChildCount(); ++index) {
                        View nextChild = null;
                        // A failure on one child is printed, and the loop goes on to the next
                        // child.
                        try {
                            nextChild = container.getChildAt(index);
                            nextChild.startAnimation(position == 0 ? createDelayedSlideUpAnimation() : createSlideDownAnimation());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The same set instance is started on every direct child of the container, and its
        // listener reacts when the set ends.
        for (int index = 0; index < container.getChildCount(); ++index) {
            View nextChild = null;
            try {
                nextChild = container.getChildAt(index);
                nextChild.startAnimation(set);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private AnimationSet createSlideDownAnimation() {
        // The view starts one own height below its place (y 1.0 relative to itself) and moves into
        // place over 500 ms while fading in; fillAfter keeps the end state.
        Animation slideDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0F);
        slideDown.setDuration(500);
        slideDown.setFillAfter(true);
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setDuration(500);
        alpha.setFillAfter(true);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alpha);
        set.addAnimation(slideDown);
        return set;
    }

    private AnimationSet createSlideOutAnimation() {
        // The view moves down by one own height while fading from opaque to transparent over 500
        // ms; fillAfter keeps it hidden until the next animation.
        Animation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1.0F);
        slideOut.setDuration(500);
        slideOut.setFillAfter(true);
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
        alpha.setDuration(500);
        alpha.setFillAfter(true);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alpha);
        set.addAnimation(slideOut);
        return set;
    }

    private AnimationSet createDelayedSlideUpAnimation() {
        // Same motion and fade as createSlideDownAnimation, but both parts wait 1000 ms, so the
        // content is in place 1500 ms after the start.
        Animation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0F);
        slideUp.setDuration(500);
        slideUp.setFillAfter(true);
        slideUp.setStartOffset(1000);
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setDuration(500);
        alpha.setFillAfter(true);
        alpha.setStartOffset(1000);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alpha);
        set.addAnimation(slideUp);
        return set;
    }

    private AnimationSet createFadeInAnimation() {
        AlphaAnimation alphaFadeIn = new AlphaAnimation(0.0F, 1.0F);
        // Waits 500 ms, then fades in over 1000 ms, so it finishes 1500 ms after the start.
        alphaFadeIn.setDuration(1000);
        alphaFadeIn.setFillAfter(true);
        alphaFadeIn.setStartOffset(500);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alphaFadeIn);
        return set;
    }
}
