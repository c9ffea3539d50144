/*
 * Carousel card that pages through the items of a PrepayCarouselFeedModel in a view pager with a
 * page indicator. initLayout builds the adapter with the injected action handler, keeps every page
 * alive, sets a side padding so a neighboring page can peek in, and selects the first indicator
 * dot. Each page selection then moves the indicator, sends a swipe analytics event and moves the
 * padding to the proper side. If the feed model is another type, the pager is left without an
 * adapter.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.WrapContentViewPager;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay.common.views.component.MFPrepayViewPagerIndicator;
import com.cybemex.mobilefirst.prepay.home.models.PrepayCarouselFeedListModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayCarouselFeedModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayCarouselViewHolder extends CaretFeedCardViewHolder implements ViewPager.OnPageChangeListener {

    private WrapContentViewPager carouselViewPager;
    private int pagePadding;
    private MFPrepayViewPagerIndicator pageIndicator;
    private List<PrepayCarouselFeedListModel> carouselFeedList;
    private int cardWidthDp;
    ActionHandler actionListener;

    public PrepayCarouselViewHolder(BaseFragment fragment, View view, ActionHandler actionListener) {
        super(fragment, view);
        this.actionListener = actionListener;
    }

    @Override
    public void initLayout(View convertView) {
        carouselViewPager = (WrapContentViewPager) convertView.findViewById(AppResources10.Id.feed_view_pager);
        pageIndicator = (MFPrepayViewPagerIndicator) convertView.findViewById(AppResources10.Id.indicator);
        cardWidthDp = (int) getScreenCardWidth();

        applyTypefaces();

        if (feedModel instanceof PrepayCarouselFeedModel) {
            carouselFeedList = ((PrepayCarouselFeedModel) feedModel).getItems();
            PrepayCarouselAdapter carouselAdapter = new PrepayCarouselAdapter(carouselFeedList, actionListener);
            carouselViewPager.setAdapter(carouselAdapter);
            // The offscreen limit equals the item count, so all pages stay created.
            carouselViewPager.setOffscreenPageLimit(carouselFeedList.size());
            carouselViewPager.addOnPageChangeListener(this);
            carouselViewPager.setSaveEnabled(false);

            // With clipping off, pages draw into the padding area instead of being cut at it.
            carouselViewPager.setClipToPadding(false);
            //Only set padding where a type1_Large will be/is
            if (carouselFeedList.get(0).getType().equalsIgnoreCase("FC_T1_LargeText")) {
                pagePadding = fragment.getResources().getDimensionPixelSize(AppResources10.Dimen.view_margin_forty_dp);
            } else {
                pagePadding = 0;
            }
            updatePadding(0);
            pageIndicator.setIndicatorCount(carouselFeedList.size());
            pageIndicator.setSelectedIndex(0);
        }

    }

    /**
     * For three items, positions 0 and 1 put the padding on the right and position 2 on the left;
     * with a padding of 0 both are empty.
     */
    private void updatePadding(int intPosition) {
        if (carouselFeedList != null) {
            if (intPosition == carouselFeedList.size() - 1) {
                //Set the padding on the left because it's the last page
                carouselViewPager.setPadding(pagePadding, 0, 0, 0);
            } else {
                //Set padding on the right except for the last page.
                carouselViewPager.setPadding(0, 0, pagePadding, 0);
            }
        }

    }

    @Override
    protected int getTopViewHeight() {
        return FeedViewUtils.calculateScaledHeight(cardWidthDp, 360, 360);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        pageIndicator.setSelectedIndex(position);
        trackPageSwipe(position);
        updatePadding(position);
    }

    private void trackPageSwipe(int position) {
        // This listener is added only after carouselFeedList is set, so the list is present; items
        // without a content ID send nothing.
        if (carouselFeedList.get(position) != null && carouselFeedList.get(position).getContentID() != null) {
            Map<String, Object> pageAnalytics = new HashMap<>();
            // For content ID "abc", header "Deals" and position 1 the name is "abc:Deals:1"; the
            // item's type is the action name.
            String name = carouselFeedList.get(position).getContentID() + ":" + carouselFeedList.get(position).getHeader() + ":" + position;
            pageAnalytics.put("vzdl.page.linkName", name);
            pageAnalytics.put("vzdl.page.pageLinkName", "/mf/myfeed" + "|" + name);
            pageAnalytics.put("vzwi.mvmapp.feedSwipeCompleted", "1");
            pageAnalytics.put("vzdl.page.screenSwipeIndex", String.valueOf(position));
            this.fragment.getAnalyticsUtil().trackAction(carouselFeedList.get(position).getType(), pageAnalytics);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
