/*
 * Shows a credit overview made of a header, an optional action button and a swipeable pager of
 * coins with dot indicators. loadFragmentArguments unpacks the CreditOverviewResponse and its
 * model, and initFragment then sets up the button, pager, indicators and header in that order.
 * Each page selection updates the dots, announces "Page n of m" for accessibility and, on forward
 * swipes, posts a PageSelectedEvent on the injected event bus. The bus is registered only between
 * onResume and onPause.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.track.CreditOverviewModel;
import com.cybemex.mobilefirst.loyalty.models.track.CreditOverviewResponse;
import com.cybemex.mobilefirst.loyalty.presenters.TrackRewardsPresenter;

public class TrackCreditOverviewFragment extends BaseEntertainmentFragment implements ViewPager.OnPageChangeListener {

    CreditOverviewModel creditOverviewModel;

    TrackRewardsPresenter presenter;

    /**
     * Injected by the members injector; registered only while the fragment is resumed.
     */
    protected EventBus2 eventBus;
    private View view;
    private CreditOverviewResponse creditOverview;
    private LinearLayout indicatorLayout;

    /**
     * Starts at -1 so that the first selection of page 0 counts as a forward move.
     */
    private int currentPosition = -1;

    private static final String TAG = "kqn";

    public static TrackCreditOverviewFragment newInstance(CreditOverviewResponse creditOverviewResponse) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("creditOverview", creditOverviewResponse);
        TrackCreditOverviewFragment fragment = new TrackCreditOverviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.track_credit_overview_fragment;
    }

    @Override
    public String getPageType() {
        return creditOverview.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Assumes the arguments hold a response under "creditOverview", as newInstance sets up.
        creditOverview = getArguments().getParcelable("creditOverview");
        creditOverviewModel = creditOverview.getModel();
    }

    @Override
    public void initFragment(View view) {
        this.view = view;
        disableGlobalAnimation();
        setupUseNowButton(view);
        setupViewPager(view);
        setupIndicators(view);
        bindHeader(view);
    }

    /**
     * Only onPageSelected acts on pager events; the other two callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isRegistered checks let pause and resume repeat without a double unregister or
        // double register.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    private void setupIndicators(View view) {
        indicatorLayout = view.findViewById(AppResources10.Id.slideIndicatorLinearLayout);
        // Dots appear only with two or more coins; with zero or one coin the layout keeps its
        // visibility from the layout file. Page 1 is announced at start.
        if (creditOverviewModel.getCoins().size() > 1) {
            processAccessibilityText(1, creditOverviewModel.getCoins().size(), getContext());
            indicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < creditOverviewModel.getCoins().size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                // Each dot gets spacing_large left padding, which spaces the row.
                imageView.setPadding(getActivity().getResources().getDimensionPixelSize(AppResources10.Dimen.spacing_large), 0, 0, 0);

                if (i == 0) {
                    // The first dot starts selected; above 12 coins the smaller drawables are
                    // used, so 13 coins give small dots and 12 give regular ones.
                    if (creditOverviewModel.getCoins().size() > 12) {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_selected_smaller);
                    } else {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_selected);
                    }
                } else {
                    if (creditOverviewModel.getCoins().size() > 12) {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_normal_grav_smaller);
                    } else {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_normal_grav);
                    }
                }
                indicatorLayout.addView(imageView);
            }
        }
    }

    private void updateIndicators(int position) {
        // Walks the dots already added; the dot whose index equals the pager position is drawn
        // selected, using the same size rule of more than 12 coins.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (imageView != null) {
                if (i == position) {
                    if (creditOverviewModel.getCoins().size() > 12) {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_selected_smaller);
                    } else {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_selected);
                    }
                } else {
                    if (creditOverviewModel.getCoins().size() > 12) {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_normal_grav_smaller);
                    } else {
                        imageView.setImageResource(AppResources10.DrawableIds.mf_indicator_normal_grav);
                    }
                }
            }
        }
    }

    private void setupUseNowButton(View view) {
        final Action action = creditOverviewModel.getAction();
        // With no action, the button keeps its layout defaults.
        if (action != null) {
            RoundRectButton btnSubmit = view.findViewById(AppResources10.Id.useNowActionButton);
            // Turning off state saving stops a restored state from overriding the text and state
            // set here.
            btnSubmit.setSaveEnabled(false);
            btnSubmit.setSaveFromParentEnabled(false);
            btnSubmit.setText(action.getTitle());
            // An inactive action still shows its title but gets no click listener.
            if (action.isActive()) {
                btnSubmit.setButtonState(2);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click hands the action to the presenter.
                        presenter.trackAction2(action);
                    }
                });
            }
        }
    }

    protected void setupViewPager(View view) {
        ViewPager pager = view.findViewById(AppResources10.Id.trackCoinViewPager);
        // The child fragment manager makes the coin pages children of this fragment.
        pager.setAdapter(new CoinPagerAdapter(getChildFragmentManager(), creditOverviewModel.getCoins()));
        pager.addOnPageChangeListener(this);
        pager.requestTransparentRegion(pager);
        pager.setOffscreenPageLimit(0);
        // Equal side padding with clipToPadding off lets neighbouring coins show inside the
        // padding.
        int padding = Coin.computeTrackPadding(getContext());
        pager.setPadding(padding, 0, padding, 0);
        pager.setClipToPadding(false);
    }

    private void bindHeader(View view) {
        // Requires the model to carry a header.
        Header header = creditOverviewModel.getHeader();
        MFHeaderView headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerView);
        MFTextView title = headerView.getTitle();
        MFTextView message = headerView.getMessage();

        title.setText(header.getTitle());
        message.setText(header.getMessage());
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicators(position);
        FileLogger2.debug(TAG, "onPageSelected " + position);
        // The announcement is 1-based, so pager position 2 of 5 coins reads "Page 3 of 5".
        processAccessibilityText(position + 1, creditOverviewModel.getCoins().size(), getContext());
        // Only forward swipes post a page event
        if (currentPosition < position) {
            if ((!(currentPosition == 1 && position == 0) && !(currentPosition == 2 && position == 1))) {
                eventBus.post(new PageSelectedEvent(position));
            }
        }
        FileLogger2.debug(TAG, "onPageSelected previousPosition " + currentPosition + " position " + position);

        // Updated after the comparison so the next selection is compared with this one.
        currentPosition = position;
    }

    private void processAccessibilityText(int position, int totalNoPages, Context context) {
        String text = "Multi page view. Page " + position + " of " + totalNoPages + ". Please swipe with two fingers to switch between pages";
        FileLogger2.debug(TAG, "processAccessibilityText " + position + " text for reading " + text);
        // The class name goes with the text to the helper along with the context.
        AccessibilityHelper.fireEventToNotifyUser(context, text, this.getClass().getName());
    }

    @Override
    public boolean isRequiredToReplaceTitleWithImage() {
        return false;
    }
}
