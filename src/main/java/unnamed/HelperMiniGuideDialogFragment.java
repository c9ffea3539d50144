/*
 * Shows a mini guide as a full-screen dialog whose slides are paged in a ViewPager with a matching
 * page indicator. The guide is read from the arguments in onCreate, the pager and close button are
 * built in onCreateView, and a page-view analytics event is sent in onViewCreated. The fragment is
 * its own page-change listener: each selection updates the indicator, stores the slide's action
 * type and, when the page actually changes, reports a pagination action. Back is consumed and
 * cancelling is off, so the dialog closes only through the close button or a
 * DismissHelperDialogEvent, received between onResume and onPause.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.core.events.DismissHelperDialogEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

public class HelperMiniGuideDialogFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener {

    private GuidePagerAdapter slideAdapter;
    private ViewPager guidePager;
    protected AnalyticsReporter analyticsUtil;
    protected EventBus2 eventBus;
    protected EventBus2 stickyEventBus;
    private HelperMiniGuide miniGuide;
    private MFViewPagerIndicator pageIndicator;
    /**
     * Index of the last selected slide, used to restore the pager in onResume and to skip tracking
     * when the same page is selected again.
     */
    private int currentPage;
    private String currentActionType;
    private RelativeLayout indicatorContainer;
    private ImageView closeButton;

    public static HelperMiniGuideDialogFragment newInstance(HelperMiniGuide miniGuide) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("bundleMiniGuideResponse", miniGuide);
        final HelperMiniGuideDialogFragment helperMiniGuideDialogFragment = new HelperMiniGuideDialogFragment();
        helperMiniGuideDialogFragment.setArguments(bundle);
        return helperMiniGuideDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onResume and tagPageView use the buses and
        // analyticsUtil.
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
        if (getArguments() != null) {
            miniGuide = getArguments().getParcelable("bundleMiniGuideResponse");
        }
        // 1 = no-title dialog style
        setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
        // Together with the key listener in onCreateDialog, this keeps back presses and outside
        // touches from closing the dialog.
        setCancelable(false);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key; every other key falls through to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreate has loaded the guide, so its page type is available
        // for the page view.
        tagPageView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.helper_fragment, container, false);
        guidePager = view.findViewById(R.id.guideSlidePager);
        pageIndicator = view.findViewById(R.id.container_indicators);
        closeButton = view.findViewById(R.id.closeGuideImageView);
        indicatorContainer = view.findViewById(R.id.guideSlideIndicatorContainer);
        setupAdapter();
        // miniGuide must be non-null here, so the fragment needs arguments from newInstance; one
        // indicator is shown per slide.
        pageIndicator.setIndicatorCount(miniGuide.getGuide().size());
        setupCloseButton();
        return view;
    }

    private void setupAdapter() {
        slideAdapter = new GuidePagerAdapter(getChildFragmentManager(), miniGuide.getGuide());
        guidePager.setAdapter(slideAdapter);
        guidePager.addOnPageChangeListener(this);
    }

    private void setupCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already set the adapter, so each resume rebuilds it and returns the
        // pager to currentPage.
        if (slideAdapter != null) {
            setupAdapter();
            slideAdapter.notifyDataSetChanged();
            guidePager.setCurrentItem(currentPage);
        }
        if (!stickyEventBus.isRegistered(this)) {
            // registerSticky also delivers a DismissHelperDialogEvent already held by the sticky
            // bus, so a dismiss posted while the dialog was paused still closes it on resume.
            stickyEventBus.registerSticky(this);
        }
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Called when ViewPage changed
     */
    @Override
    public void onPageSelected(int position) {
        // Example: swiping from the first slide (0) to the second (1) reports page 2; selecting
        // the page already stored in currentPage reports nothing.
        if (this.currentPage != position) {
            trackPagination(position + 1);
        }
        this.currentPage = position;
        pageIndicator.updatePageIndicator(position);
        loadSlideActionType(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * @param position index of the slide whose action type is stored
     */
    private void loadSlideActionType(int position) {
        // Reset first so a slide without an action leaves null rather than the previous slide's
        // type.
        currentActionType = null;
        Slide slide = miniGuide.getGuide().getSlide(position);
        if (slide.getAction() != null) {
            currentActionType = slide.getAction().getActionType();
        }
    }

    public void tagPageView() {
        Map<String, Object> contextData = new HashMap<String, Object>();
        contextData.put("vzdl.page.flowName", "miniguide");
        contextData.put("vzdl.page.flowType", "miniguide");
        // Flow name and flow type are both "miniguide"; the page name comes from the guide model.
        analyticsUtil.trackPageView(miniGuide.getPageType(), contextData);
    }

    /**
     * @param pageNumber 1-based number of the page that was swiped to, tracked as a pagination action
     */
    public void trackPagination(int pageNumber) {
        // Nothing is reported when analyticsUtil was not injected.
        if (analyticsUtil != null) {
            Map<String, Object> contextData = new HashMap<String, Object>();
            // Example: pageNumber 3 gives "Paginate:3", and the slide at index 2 supplies the
            // headline title.
            String trackString = "Paginate:" + String.valueOf(pageNumber);
            contextData.put("vzdl.page.linkName", trackString);
            contextData.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + trackString);
            contextData.put("vzdl.page.screenSwipeIndex", String.valueOf(pageNumber));

            if (null != miniGuide.getGuide()) {
                Guide guide = miniGuide.getGuide();
                Slide slide = guide.getSlide(pageNumber - 1);
                if (null != slide) {
                    contextData.put("vzwi.mvmapp.planHeadline", "Swipe:" + miniGuide.getGuide().getSlide(pageNumber - 1).getTitle());
                }
            }
            analyticsUtil.trackAction("Paginate", contextData);
        }
    }

    /**
     * Runs on the main thread, following the onEventMainThread naming. The event is removed from
     * the sticky bus before dismissing, so guide dialogs that register later are not closed by it.
     */
    public void onEventMainThread(DismissHelperDialogEvent dismissHelperDialogEvent) {
        stickyEventBus.removeStickyEvent(dismissHelperDialogEvent);
        dismiss();
    }
}
