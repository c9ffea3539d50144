/*
 * Presents a paged guide from a HelperMiniGuide passed in the arguments, with a dot indicator, a
 * close button and a page-view analytics call. onCreate injects dependencies and reads the guide;
 * onCreateView builds the pager, indicator and close button; onPageSelected keeps the current
 * page, the indicator dots and the current action type in step. The dialog is not cancelable and
 * consumes Back, leaving the close button and DismissHelperDialogEvent as the ways it is dismissed
 * here. That event is handled on both buses between onResume and onPause.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.core.events.DismissHelperDialogEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;

import java.util.HashMap;
import java.util.Map;

public class HelperMiniGuideDialogFragment2 extends BaseDialogFragment
        implements ViewPager.OnPageChangeListener {

    protected AnalyticsReporter analyticsUtil;

    private ViewPager viewPager;
    private GuidePagerAdapter2 pagerAdapter;
    private ImageView closeButton;
    private LinearLayout indicatorLayout;
    private HelperMiniGuide miniGuide;
    private RelativeLayout indicatorContainer;
    private int currentPage;
    private String currentActionType;
    protected EventBus2 eventBus;
    protected EventBus2 stickyEventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onResume, which dereferences both bus fields. fromContext
        // throws UnsupportedOperationException if the application context is not an
        // InjectorProvider.
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject100(this);
        Bundle args = getArguments();

        if (args != null) {
            // Without arguments, miniGuide stays null and onCreateView fails when it reads the
            // guide.
            this.miniGuide = args.getParcelable("bundleMiniGuideResponse");
        }

        setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every Back key event, whether down or up, is consumed, so Back never reaches the
                // dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page view is tracked on each onViewCreated call, once the view exists.
        tagPageView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pr_shop_helper_fragment, container, false);

        viewPager = v.findViewById(R.id.guideSlidePager);
        indicatorLayout = v.findViewById(R.id.guideSlideIndicatorLinearLayout);
        closeButton = v.findViewById(R.id.closeGuideImageView);
        indicatorContainer = v.findViewById(R.id.guideSlideIndicatorContainer);

        // All three setup calls depend on the view lookups above and on miniGuide having been set
        // in onCreate.
        setupPager();
        initPageIndicator();
        setupCloseButton();
        return v;
    }

    private void setupPager() {
        // Each call builds a new adapter and adds this fragment as a page-change listener again.
        pagerAdapter = new GuidePagerAdapter2(getChildFragmentManager(), miniGuide.getGuide());

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    private void initPageIndicator() {
        // A one-slide guide hides the indicator, after which updateIndicator does nothing. A
        // zero-slide guide leaves the layout visible but empty.
        if (miniGuide.getGuide().size() == 1) { // Hide indicator
            indicatorLayout.setVisibility(View.GONE);
        } else {
            for (int idx = 0; idx < miniGuide.getGuide().size(); idx++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setPadding(
                        getActivity().getResources().getDimensionPixelSize(R.dimen.spacing_large),
                        0, 0, 0);

                // The first dot starts red to match page 0; each dot's tag holds the same drawable
                // id as its image.
                if (idx == 0) {
                    imageView.setTag(R.drawable.pr_shop_red_selection_circle);
                    imageView.setImageResource(R.drawable.pr_shop_red_selection_circle);
                } else {
                    imageView.setTag(R.drawable.pr_shop_grey_selection_circle);
                    imageView.setImageResource(R.drawable.pr_shop_grey_selection_circle);
                }
                indicatorLayout.addView(imageView);
            }
        }
    }

    private void updateIndicator(int currentPage) {
        // Example with three slides on page 1: child 1 turns red and children 0 and 2 turn grey.
        // Each child is cast to ImageView, as initPageIndicator added them.
        if (indicatorLayout.getVisibility() == View.GONE) return;


        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (imageView != null) {
                if (i == currentPage) {
                    imageView.setTag(R.drawable.pr_shop_red_selection_circle);
                    imageView.setImageResource(R.drawable.pr_shop_red_selection_circle);
                } else {
                    imageView.setTag(R.drawable.pr_shop_grey_selection_circle);
                    imageView.setImageResource(R.drawable.pr_shop_grey_selection_circle);
                }
            }
        }
    }

    private void setupCloseButton() {

        // The close icon is built from two color resources and the label "X" rather than from a
        // drawable resource.
        Drawable close = IconUtils.getCustomizedIcon(
                getContext(),
                R.color.mf_styleguide_bggray1,
                R.color.mf_styleguide_charcoal,
                "X");

        closeButton.setImageDrawable(close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelperMiniGuideDialogFragment2.this.dismiss();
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
        // pagerAdapter is non-null once onCreateView has run. The pager is then rebuilt and moved
        // back to the page that onPageSelected saved in currentPage.
        if (pagerAdapter != null) {
            // Re-setup the adapter
            setupPager();

            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(currentPage);
        }

        // Sticky registration pairs with the removeStickyEvent call in the dismiss handler below.
        if(!stickyEventBus.isRegistered(this))
            stickyEventBus.registerSticky(this);

        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Both buses are released on pause, and onResume registers them again.
        if(stickyEventBus.isRegistered(this))
            stickyEventBus.unregister(this);

        if(eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    // region - ViewPager.OnPageChangeListener Methods
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is kept so that onResume can restore this page after rebuilding the adapter.
        currentPage = position;
        updateIndicator(position);
        updateCurrentAction(position);
    }

    private void updateCurrentAction(int currentPage) {
        // Resetting first means a slide without an action leaves currentActionType null instead of
        // the previous slide's value.
        currentActionType = null;
        Slide slide = miniGuide.getGuide().getSlide(currentPage);
        if (slide.getAction() != null) {
            currentActionType = slide.getAction().getActionType();
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    // endregion


    // region - tracking

    public void tagPageView() {
        Map<String, Object> contextMap = new HashMap<>();
        // Both flow keys carry the same value; the page type comes from the guide model.
        contextMap.put("vzdl.page.subFlow", "miniguide");
        contextMap.put("vzdl.page.flow", "miniguide");
        this.analyticsUtil.trackPageView(this.miniGuide.getPageType(), contextMap);
    }
    // endregion

    public void onEventMainThread(DismissHelperDialogEvent event) {
        // The event is removed from the sticky bus before the dialog is dismissed.
        stickyEventBus.removeStickyEvent(event);
        dismiss();
    }
}
