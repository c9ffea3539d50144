/*
 * Setup welcome screen built from a list of templates: bindPageData adds one WelcomeLayout per
 * template to a container, where a "prospectPlan" template gets a seek bar that switches between
 * plan groups and each other template is sized to the full device screen with a background image
 * loaded through Volley's ImageLoader. A scroll hint with an animated arrow shows until the user
 * scrolls past a threshold, then fades out and stays off. initViews must run before bindPageData,
 * because binding uses the views and image loader it assigns. The sticky event bus registration is
 * held only between onResume and onPause.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.events.ToolbarAlwaysShowEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomeProspectModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomeProspectPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomeTemplatesModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

public class WelcomeProspectFragment extends SetupBaseFragment implements ViewTreeObserver.OnScrollChangedListener {
    private static final String TAG = "qob";
    private LinearLayout container;
    private WelcomeProspectPageModel pageModel;

    /**
     * Index of the chosen plan group; -1 until the first plan template is bound, which then picks
     * the last group. The value survives rebinds, so a later bind restores the user's choice.
     */
    private int selectedPosition = -1;
    private MFTextView scrollText;
    private ImageView gifAnimationView;
    /**
     * Cleared once the hint has faded out, so a later bindPageData does not show the hint again.
     */
    private boolean showScrollHint = true;
    private ScrollView scrollView;
    private boolean toolbarAlwaysShow;
    private View toolbar;
    private ImageView toolbarIcon;

    public static WelcomeProspectFragment newInstance(WelcomeProspectModel screenInfo) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
        WelcomeProspectFragment fragment = new WelcomeProspectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.welcome_prospect_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if (pageData != null) {
            pageModel = (WelcomeProspectPageModel) pageData;
            // The click reads the pageModel field at click time, so it uses the model from the
            // latest bind.
            toolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Action action = pageModel.getAction();
                    if (action != null)
                        getPresenter().executeAction(action);
                }
            });
            if (pageModel.getSubheading() != null && showScrollHint) {
                scrollText.setText(pageModel.getSubheading());
                // A null colour falls back to white; otherwise Color.parseColor is used, which
                // throws IllegalArgumentException for a string it cannot parse.
                if (pageModel.getTextColor() == null)
                    scrollText.setTextColor(getResources().getColor(R.color.white));
                else
                    scrollText.setTextColor(Color.parseColor(pageModel.getTextColor()));
                scrollText.setVisibility(View.VISIBLE);
                gifAnimationView.setVisibility(View.VISIBLE);
                gifAnimationView.setBackgroundResource(R.drawable.scroll_down_animation);
                // The background resource is a frame animation, so the drawable is cast to
                // AnimationDrawable and started by hand.
                AnimationDrawable animationDrawable = (AnimationDrawable)
                        gifAnimationView.getBackground();
                animationDrawable.start();
            }
            List<WelcomeTemplatesModel> templates = pageModel.getTemplates();
            for (int i = 0; i < templates.size(); ++i) {
                final WelcomeTemplatesModel model = templates.get(i);

                WelcomeLayout welcomeLayout;
                int height = 0, width = 0;
                int textColor;

                if ("prospectPlan".equals(model.getTemplateId())) {
                    textColor = getResources().getColor(R.color.black);
                    if (model.getTextColor() != null)
                        textColor = Color.parseColor(model.getTextColor());
                    final List planlistAll = model.getPlanGroups();
                    final int groupCount = planlistAll.size();
                    // Example: with three plan groups and no prior choice, selectedPosition
                    // becomes 2, so the adapter starts on the last group and the seek bar is set
                    // to 2.
                    if (selectedPosition == -1)
                        selectedPosition = groupCount - 1;
                    welcomeLayout = new WelcomeLayout(getContext(), null, groupCount, selectedPosition);

                    final Action action = model.getAction();
                    if (action != null) {
                        welcomeLayout.getGetStartedText().setVisibility(View.VISIBLE);
                        welcomeLayout.getGetStartedText().setText(action.getTitle());
                        LinkTextHelper.makeClickable(welcomeLayout.getGetStartedText(), textColor, new LinkTextHelper.ClickListener() {
                            @Override
                            public void onClick() {
                                executeAction11(action);
                            }
                        });
                    }

                    // planlistAll is a raw list whose elements are themselves plan lists; the
                    // element at the selected index feeds the adapter, which is reused as the seek
                    // bar moves.
                    final CustomPlanAdapter customPlanAdapter = new CustomPlanAdapter(getActivity(), (List) planlistAll.get(selectedPosition), getPresenter());
                    welcomeLayout.getLinearListView().setAdapter(customPlanAdapter);
                    welcomeLayout.getBottomText().setText(model.getButtonColor());
                    welcomeLayout.getBottomText().setTextColor(textColor);
                    final TextView[] ticks = welcomeLayout.getTicks();
                    final SeekBar seekBar = welcomeLayout.getSeekBar();
                    // Progress is set in a posted runnable so it applies after the seek bar's
                    // pending layout; the listener below ignores it because the change is not from
                    // the user.
                    seekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress(selectedPosition);
                        }
                    });
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                            // Only user-driven changes are handled: the tick at the new progress
                            // turns white and all others black, and the adapter's plans are
                            // replaced. Dragging to 0 of 3 selects group 0, with tick 0 white and
                            // ticks 1 and 2 black.
                            if (b) {
                                for (int j = 0; j < groupCount; ++j) {
                                    if (j == progress) {
                                        selectedPosition = progress;
                                        ticks[j].setTextColor(getResources().getColor(R.color.white));
                                    }else
                                        ticks[j].setTextColor(getResources().getColor(R.color.black));
                                }
                                customPlanAdapter.setPlans((List) planlistAll.get(progress));
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                } else {
                    welcomeLayout = new WelcomeLayout(getContext(), null, 0, 0);
                    textColor = getResources().getColor(R.color.white);
                    if(model.getTextColor() != null)
                        textColor = Color.parseColor(model.getTextColor());
                    // Non-plan templates record the device size here; a non-zero height later
                    // resizes the layout to one full screen.
                    height = SupportUtils.getDeviceHeight(getContext());
                    width = SupportUtils.getDeviceWidth(getContext());
                    final Action action = model.getAction();
                    if (action != null) {
                        welcomeLayout.getLearnMoreText().setVisibility(View.VISIBLE);
                        welcomeLayout.getLearnMoreText().setText(action.getTitle());
                        welcomeLayout.getLearnMoreText().setTextColor(textColor);
                        LinkTextHelper.makeClickable(welcomeLayout.getLearnMoreText(), textColor, new LinkTextHelper.ClickListener() {
                            @Override
                            public void onClick() {
                                executeActionWithTracking(action);
                            }
                        });
                    }
                }

                welcomeLayout.getTitle().setText(model.getTitle());
                welcomeLayout.getSubTitle().setText(model.getMessage());
                welcomeLayout.getTitle().setTextColor(textColor);
                welcomeLayout.getSubTitle().setTextColor(textColor);
                // The size is set after addView because the container supplies default layout
                // params when the view is added, so getLayoutParams is non-null only from here.
                container.addView(welcomeLayout);
                // Non-plan templates fill the whole screen
                if (height != 0) {
                    welcomeLayout.getLayoutParams().height = height;
                    welcomeLayout.getLayoutParams().width = width;
                }
                loadBackgroundImage(welcomeLayout, model);

            }
        }


    }

    private void executeAction11(Action action) {
        getPresenter().executeAction(action);
    }

    /**
     * Runs the action through the presenter without its extra tracking, then tracks it here with a
     * copy of the action's analytics data plus a page-type link entry; page type "plans" and title
     * "Learn more" give "plans|Learn more".
     */
    private void executeActionWithTracking(Action action) {
        getPresenter().executeActionWithoutExtraTrackAction(action);
        HashMap analyticsMap = new HashMap<>(action.getAnalyticsData());
        analyticsMap.put("vzwi.mvmapp.pageTypeLink", action.getPageType() + "|" + action.getTitle());
        getAnalyticsUtil().trackAction(action.getTitle(), analyticsMap);
    }

    /**
     * Assigned in initViews from ImageLoaderProvider, so it is null until the view has been set
     * up.
     */
    private ImageLoader mImageLoader;

    /**
     * The template's sub-message holds the image URL; with no sub-message nothing is loaded and
     * the layout keeps its default background.
     */
    private void loadBackgroundImage(final WelcomeLayout welcomeLayout, final WelcomeTemplatesModel model) {
        String img = model.getSubMessage();
        if (img != null) {
            try {
                final URI imgUri = new URI(img);
                // The CommonUtils width parameter is appended only when the URL has no query
                // string; if the URL cannot be parsed, the error is logged and the string is
                // requested unchanged.
                if (imgUri.getRawQuery() == null)
                    img += CommonUtils.getJpgWidthParam(getContext());
            } catch (URISyntaxException e) {
                MobileFirstApplication.getLogHandler().e(TAG, e.getMessage(), e);
            }
            final String url = img;
            mImageLoader.get(url, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                    // Volley's ImageLoader can call back first with a null bitmap while the
                    // request is in flight, which sets black until the bitmap arrives; a null
                    // context, once the fragment is detached, also falls to black. A received
                    // bitmap is scaled to the device width and height.
                    if (imageContainer.getBitmap() != null && getContext() != null) {
                        welcomeLayout.setBackground(new BitmapDrawable(getResources(),
                                Bitmap.createScaledBitmap(imageContainer.getBitmap(), SupportUtils.getDeviceWidth(getContext()), SupportUtils.getDeviceHeight(getContext()), true)));
                        ImageLoaderUtil.setTag(welcomeLayout, url);
                    } else {
                        welcomeLayout.setBackgroundResource(android.R.color.black);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A failed request leaves the layout black.
                    welcomeLayout.setBackgroundResource(android.R.color.black);
                }
            });
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        toolbar = view.findViewById(R.id.toolbar);
        if (getActivity() instanceof SetUpActivity) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        container = (LinearLayout) view.findViewById(R.id.container);
        mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        toolbarIcon = (ImageView) view.findViewById(R.id.toolbar_Icon1);
        toolbarIcon.setVisibility(View.VISIBLE);
        scrollText = (MFTextView) view.findViewById(R.id.scroll_text);
        gifAnimationView = (ImageView) view.findViewById(R.id.gifanimationview);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        // This listener drives the fade-out of the hint in onScrollChanged.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected <T> T getRequestParams(String requestType) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    // Fades out the scroll hint once the user has scrolled far enough
    @Override
    public void onScrollChanged() {
        if (scrollView == null || scrollText == null || gifAnimationView == null) {
            return;
        }
        // getResources is only usable while the fragment is attached, hence the isAdded check
        // before the threshold is read.
        if (!isAdded()) return;
        // The scroll offset must exceed the scroll_down_hide_pixel integer resource and both hint
        // views must still be visible, so the fade runs once.
        if (scrollView.getScrollY() > getResources().getInteger(R.integer.scroll_down_hide_pixel) && scrollText.getVisibility() == View.VISIBLE && gifAnimationView.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(MobileFirstApplication.getAppContext(), R.anim.fade_out);
            scrollText.startAnimation(animation);
            gifAnimationView.startAnimation(animation);
            scrollText.setVisibility(View.GONE);
            gifAnimationView.setVisibility(View.GONE);
            showScrollHint = false;
            // The listener removes itself after hiding the hint, as there is nothing further to
            // react to.
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }

    }

    @Override
    public void onDestroyView() {
        if (scrollView != null) {
            // Removing the listener here stops scroll callbacks reaching this fragment after its
            // views are gone.
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSecondaryButtonClicked(View view) {
        super.onSecondaryButtonClicked(view);
        showToolbarAlways();
    }

    private void showToolbarAlways() {
        // Posts a ToolbarAlwaysShowEvent carrying true, after the base secondary-button handling
        // has run.
        toolbarAlwaysShow = true;
        getEventBus().post(new ToolbarAlwaysShowEvent(toolbarAlwaysShow));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the host is SetUpActivity, its toolbar is disabled on every resume.
        if (getActivity() instanceof SetUpActivity)
            ((SetUpActivity) getActivity()).disableToolBar();

        // The isRegistered guards keep registration single, so repeated resume and pause calls
        // neither register twice nor unregister an absent subscriber.
        if (!getStickyEventBus().isRegistered(this)) {
            getStickyEventBus().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getStickyEventBus().isRegistered(this)) {
            getStickyEventBus().unregister(this);
        }
    }
}
